package com.lanlevex.api;

import java.io.File;

/**
 * Class. GAMSGlobals holds the constants, settings and enumerations shared by all classes of
 * the API.
 */
public class GAMSGlobals {

	public static final String EMPTY_STRING = "";

	public static final String FILE_SEPARATOR = File.separator;

	public static final String PATH_SEPARATOR = File.pathSeparator;

	/**
	 * The parent directory of the temporary working directories of workspaces created without a
	 * working directory.
	 */
	public static String workingDirectory = System.getProperty("java.io.tmpdir");

	/**
	 * The prefix of generated database, checkpoint, job and scratch file names.
	 */
	public static String scratchFilePrefix = "_gams_java_";

	/**
	 * The operating system of the run-time system.
	 */
	public enum OSType {
		WINDOWS, MAC, UNIX, UNKNOWN
	}

	/**
	 * The bitness of the Java virtual machine.
	 */
	public enum ArchType {
		ARCH_32_BITS, ARCH_64_BITS
	}

	/**
	 * Returns the operating system of the run-time system, told by its name.
	 * @return the operating system type
	 */
	public static OSType getOSType() {
		// The name is lower-cased so that "Windows" and "Mac OS X" match their prefixes; an absent
		// property gives "", which ends in UNKNOWN.
		String os = System.getProperty("os.name", EMPTY_STRING).toLowerCase();
		if (os.startsWith("win"))
			return OSType.WINDOWS;
		if (os.startsWith("mac"))
			return OSType.MAC;
		if (os.contains("nux") || os.contains("nix") || os.contains("sunos") || os.contains("aix"))
			return OSType.UNIX;
		return OSType.UNKNOWN;
	}

	/**
	 * Returns the bitness of the Java virtual machine, told by its architecture name.
	 * @return the architecture type
	 */
	public static ArchType getArchType() {
		String arch = System.getProperty("os.arch", EMPTY_STRING).toLowerCase();
		// For example, "amd64" and "aarch64" contain 64, and "sparcv9" is counted as 64-bit as
		// well; any other name, including an empty one, counts as 32 bits.
		return (arch.contains("64") || arch.contains("sparcv9")) ? ArchType.ARCH_64_BITS : ArchType.ARCH_32_BITS;
	}

	/**
	 * Returns the name of the configuration file in the system directory.
	 * @return the configuration file name
	 */
	public static String getGAMSCmpFile() {
		return (getOSType() == OSType.WINDOWS) ? "gmscmpnt.txt" : "gmscmpun.txt";
	}

	/**
	 * The debug levels, from the lowest to the highest.
	 */
	public enum DebugLevel {
		/**
		 * value() is the ordinal and the comparisons use it, so a new level must be placed at its
		 * rank.
		 */
		OFF, KEEP_FILES, SHOW_LOG, VERBOSE;

		public int value() {
			return ordinal();
		}

		public boolean isLowerThan(DebugLevel other) {
			return value() < other.value();
		}

		public boolean isHigherThan(DebugLevel other) {
			return value() > other.value();
		}

		/**
		 * Looks a level up by its lower-case name, for example "keep_files"; any other string
		 * gives OFF.
		 */
		public static DebugLevel lookup(String name) {
			// A name must match the lower-cased constant exactly: "KEEP_FILES" and null both give
			// OFF.
			for (DebugLevel level : values())
				if (level.name().toLowerCase().equals(name))
					return level;
			return OFF;
		}
	}

	/**
	 * The data types of symbols.
	 */
	public enum DataType {
		/**
		 * findSymbol compares these ordinals with native type numbers, so the order must not
		 * change.
		 */
		SET, PAR, VAR, EQU;

		public int value() {
			return ordinal();
		}

		public static DataType lookup(int k) {
			// Out of range gives null here, while VarType and EquType fall back to UNDEFINED_TYPE.
			return (k >= 0 && k < values().length) ? values()[k] : null;
		}
	}

	/**
	 * The types of variables.
	 */
	public enum VarType {
		UNDEFINED_TYPE, BINARY, INTEGER, POSITIVE, NEGATIVE, FREE;

		public int value() {
			return ordinal();
		}

		public static VarType lookup(int k) {
			return (k >= 0 && k < values().length) ? values()[k] : UNDEFINED_TYPE;
		}
	}

	/**
	 * The types of equations; any other number is UNDEFINED_TYPE.
	 */
	public enum EquType {
		/**
		 * No value() here; UNDEFINED_TYPE is last, so lookup(6) returns it like any out-of-range
		 * number.
		 */
		E, G, L, N, X, C, UNDEFINED_TYPE;

		public static EquType lookup(int k) {
			return (k >= 0 && k < values().length) ? values()[k] : UNDEFINED_TYPE;
		}
	}

	/**
	 * The actions a GAMSModifier applies to a symbol.
	 */
	public enum UpdateAction {
		UPPER, LOWER, FIXED, PRIMAL, DUAL
	}

	/**
	 * The special values that a database reads and writes by name.
	 */
	public enum SpecialValues {
		/**
		 * Double.MIN_VALUE is the smallest positive double. setValue changes the one shared
		 * constant for the whole JVM.
		 */
		EPS(Double.MIN_VALUE);

		private double value;

		private SpecialValues(double value) {
			this.value = value;
		}

		public double value() {
			return value;
		}

		public void setValue(double value) {
			this.value = value;
		}
	}
}
