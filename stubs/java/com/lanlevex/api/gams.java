/*
 * Runs one job in a fixed order: options from optgams.def and the parameter file, the %name%
 * values, the log target, the Restart file, compilation of Input into the gmd database, then the
 * GDX and Save files, and last the listing of echoed source and status. Unlike the GAMS executable
 * it accepts only declarations with data, '*' comment lines and the dollar commands include,
 * gdxin, load and call; assignments, models and solve statements end in a compilation error.
 */
package com.lanlevex.api;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the modeling system's gams executable (see README.md), started by the script
 * stubs/system/gams as "gams dummy pid2error=1 pf=FILE". It prints its process id on stderr,
 * reads the parameter file, loads the Restart checkpoint, compiles the Input file in a small
 * language of declarations and dollar commands into a gmd database, and writes the log, the
 * listing, the GDX and the Save file. It solves nothing. It exits 0, or 2 on an error; on SIGINT
 * it ends a running $call command and exits non-zero.
 */
public class gams {

	/**
	 * Each statement declares a single name, whereas GAMS lets one declaration list several names
	 * separated by commas; the variable kinds are only the five listed, without the sos1, sos2,
	 * semicont and semiint kinds of GAMS.
	 */
	private static final Pattern DECLARATION = Pattern.compile(
			"(?:(free|positive|negative|binary|integer)\\s+)?(sets?|parameters?|scalars?|variables?|equations?)"
			+ "\\s+([A-Za-z_][A-Za-z0-9_]*)\\s*(?:\\(([^)]*)\\))?\\s*(?:'([^']*)'|\"([^\"]*)\")?",
			Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

	private static volatile Process running = null;
	//Set by the SIGINT hook; under the class lock, so no $call starts after the hook has run.
	private static boolean stopping = false;

	private final opt options = new opt();
	private final gmd db = new gmd();
	private final Map<String, String> definitions = new HashMap<String, String>();
	private final List<String> listing = new ArrayList<String>();
	private PrintStream log = null;
	private String curDir;
	private gmd gdxIn = null;
	//Where the statement being read started, for error messages.
	private String where = GAMSGlobals.EMPTY_STRING;

	//A compilation error, with the place it was found.
	private static class CompileError extends Exception {
		private static final long serialVersionUID = 1L;

		CompileError(String message) {
			super(message);
		}
	}

	public static void main(String[] args) throws Exception {
		Runtime.getRuntime().addShutdownHook(new Thread(() -> {
			Process p;
			synchronized (gams.class) {
				stopping = true;
				p = running;
			}
			if (p != null) {
				p.descendants().forEach(ProcessHandle::destroyForcibly);
				p.destroyForcibly();
			}
		}));
		System.err.println("PID: " + ProcessHandle.current().pid());
		System.err.flush();
		String pf = null;
		for (String arg : args)
			if (arg.toLowerCase().startsWith("pf="))
				pf = arg.substring(3);
		System.exit(new gams().run(pf));
	}

	private File file(String name) {
		File f = new File(name);
		return f.isAbsolute() ? f : new File(curDir, name);
	}

	private void log(String line) {
		if (log != null)
			log.println(line);
	}

	private int run(String pf) throws IOException {
		options.CreateD(System.getProperty("gams.sysdir"), new String[1]);
		options.ReadDefinition(System.getProperty("gams.sysdir") + File.separator + "optgams.def");
		if (pf == null || options.ReadParameterFile(pf) != 0) {
			System.out.println("*** could not read the parameter file [" + pf + "]");
			return 2;
		}
		String[] name = {null}, value = {null};
		while (options.GetFromAnyStrList(1, name, value) != 0)
			definitions.put(name[0].toLowerCase(), value[0]);
		curDir = options.GetStrStr("CurDir").isEmpty() ? "." : options.GetStrStr("CurDir");
		// Only 2 (to the LogFile) and 3 (to standard output) give a log here; GAMS also logs to
		// the console for 1 and to both file and standard output for 4, which this stub leaves
		// silent.
		int logOption = options.GetIntStr("LogOption");
		if (logOption == 3)
			log = System.out;
		else if (logOption == 2)
			log = new PrintStream(file(options.GetStrStr("LogFile")));
		String input = options.GetStrStr("Input");
		log("--- Job " + input + " Start");
		int status = 0;
		try {
			if (!options.GetStrStr("Restart").isEmpty()
					&& !db.InitFromGDX(file(options.GetStrStr("Restart")).getPath()))
				throw new CompileError("could not restart: " + db.GetLastError());
			compile(file(input), 0);
			if (!options.GetStrStr("GDX").isEmpty() && !db.WriteGDX(file(options.GetStrStr("GDX")).getPath()))
				throw new CompileError(db.GetLastError());
			// The Save file is written in the same format as the GDX file, while GAMS saves a work
			// file, which is not a GDX file.
			if (!options.GetStrStr("Save").isEmpty() && !db.WriteGDX(file(options.GetStrStr("Save")).getPath()))
				throw new CompileError(db.GetLastError());
			listing.add("**** Status: Normal completion");
		} catch (CompileError e) {
			String message = "*** Error " + where + ": " + e.getMessage();
			listing.add(message);
			listing.add("**** Status: Compilation error(s)");
			log(message);
			status = 2;
		}
		log("*** Status: " + (status == 0 ? "Normal completion" : "Compilation error(s)"));
		log("--- Job " + input + " Stop");
		if (!options.GetStrStr("Output").isEmpty())
			Files.write(file(options.GetStrStr("Output")).toPath(), listing);
		if (log != null)
			log.flush();
		return status;
	}

	//Compiles a file: dollar commands, comments and declarations ending with ';'.
	private void compile(File source, int depth) throws IOException, CompileError {
		if (!source.isFile())
			throw new CompileError("file [" + source + "] does not exist");
		if (depth > 40)
			throw new CompileError("too many nested $include files");
		log("--- Compiling " + source);
		StringBuilder statement = new StringBuilder();
		int number = 0;
		for (String line : Files.readAllLines(source.toPath())) {
			number++;
			listing.add(String.format("%4d  %s", number, line));
			if (statement.toString().trim().isEmpty())
				where = "in [" + source + "] line " + number;
			if (line.startsWith("*"))
				continue;
			line = substitute(line);
			// Blanks before '$' are allowed here, while GAMS takes a dollar command only with '$'
			// in the first column.
			if (line.trim().startsWith("$")) {
				where = "in [" + source + "] line " + number;
				dollar(line.trim().substring(1).trim(), depth);
				continue;
			}
			for (String part : split(line, ";", true)) {
				if (part.equals(";")) {
					declare(statement.toString().trim());
					statement.setLength(0);
					where = "in [" + source + "] line " + number;
				} else {
					statement.append(part);
				}
			}
			statement.append('\n');
		}
		if (!statement.toString().trim().isEmpty())
			throw new CompileError("';' expected at the end of the file");
	}

	private String substitute(String line) throws CompileError {
		Matcher m = Pattern.compile("%([A-Za-z0-9_.]+)%").matcher(line);
		StringBuilder b = new StringBuilder();
		while (m.find()) {
			String value = definitions.get(m.group(1).toLowerCase());
			if (value == null)
				throw new CompileError("%" + m.group(1) + "% is not defined");
			m.appendReplacement(b, Matcher.quoteReplacement(value));
		}
		return m.appendTail(b).toString();
	}

	private void dollar(String command, int depth) throws IOException, CompileError {
		String[] words = command.split("\\s+", 2);
		String rest = (words.length > 1) ? words[1].trim() : GAMSGlobals.EMPTY_STRING;
		switch (words[0].toLowerCase()) {
		case "include":
			String name = new File(rest).getName().contains(".") ? rest : rest + ".gms";
			File found = file(name);
			for (int i = 1; i <= 40 && !found.isFile(); i++)
				if (options.GetDefinedStr("InputDir" + i))
					found = new File(options.GetStrStr("InputDir" + i), name);
			if (!found.isFile())
				throw new CompileError("could not find $include file [" + rest + "]");
			compile(found, depth + 1);
			break;
		case "gdxin":
			gdxIn = new gmd();
			gdxIn.SetEPS(GAMSGlobals.SpecialValues.EPS.value());
			File gdx = file(new File(rest).getName().contains(".") ? rest : rest + ".gdx");
			if (!gdxIn.InitFromGDX(gdx.getPath()))
				throw new CompileError(gdxIn.GetLastError());
			break;
		case "load":
			if (gdxIn == null)
				throw new CompileError("$load without $gdxin");
			for (String symbol : rest.split("[\\s,]+")) {
				gmd.Sym source = gdxIn.symbols.get(symbol.toLowerCase());
				if (source == null)
					throw new CompileError("symbol [" + symbol + "] is not in the $gdxin file");
				gmd.Sym target = db.symbols.get(symbol.toLowerCase());
				if (target == null ? db.addLike(source) == null : !db.CopySymbol(target.handle, source.handle))
					throw new CompileError(db.GetLastError());
			}
			break;
		case "call":
			call(rest);
			break;
		default:
			throw new CompileError("unknown dollar command [$" + words[0] + "]");
		}
	}

	private void call(String command) throws IOException, CompileError {
		log("--- $call " + command);
		Process p;
		synchronized (gams.class) {
			if (stopping)
				throw new CompileError("$call [" + command + "] was interrupted");
			p = new ProcessBuilder("/bin/sh", "-c", command).directory(new File(curDir))
					.redirectErrorStream(true).start();
			running = p;
		}
		try (BufferedReader out = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
			String line;
			while ((line = out.readLine()) != null)
				log(line);
			if (p.waitFor() != 0)
				throw new CompileError("$call [" + command + "] ended with exit code " + p.exitValue());
		} catch (InterruptedException e) {
			throw new CompileError("$call [" + command + "] was interrupted");
		} finally {
			running = null;
		}
	}

	//Splits at any of the delimiters outside quotes; with keep the delimiters are parts too.
	private static List<String> split(String text, String delimiters, boolean keep) {
		List<String> parts = new ArrayList<String>();
		StringBuilder part = new StringBuilder();
		char quote = 0;
		for (char c : text.toCharArray()) {
			if (quote == 0 && delimiters.indexOf(c) >= 0) {
				parts.add(part.toString());
				part.setLength(0);
				if (keep)
					parts.add(String.valueOf(c));
			} else {
				if (quote == 0 && (c == '\'' || c == '"'))
					quote = c;
				else if (c == quote)
					quote = 0;
				part.append(c);
			}
		}
		parts.add(part.toString());
		return parts;
	}

	private double number(String value) throws CompileError {
		switch (value.toLowerCase()) {
		case "inf": return Double.POSITIVE_INFINITY;
		case "-inf": return Double.NEGATIVE_INFINITY;
		case "eps": return GAMSGlobals.SpecialValues.EPS.value();
		default:
			try {
				return Double.parseDouble(value);
			} catch (NumberFormatException e) {
				throw new CompileError("[" + value + "] is not a number");
			}
		}
	}

	private void declare(String statement) throws CompileError {
		if (statement.isEmpty())
			return;
		List<String> parts = split(statement, "/", false);
		Matcher m = DECLARATION.matcher(parts.get(0).trim());
		if (!m.matches() || parts.size() == 2 || parts.size() > 3 || (parts.size() == 3 && !parts.get(2).trim().isEmpty()))
			throw new CompileError("not a declaration of the stand-in's language: " + statement);
		String keyword = m.group(2).toLowerCase().replaceAll("s$", GAMSGlobals.EMPTY_STRING);
		String kind = (m.group(1) == null) ? "free" : m.group(1).toLowerCase();
		if (m.group(1) != null && !keyword.equals("variable"))
			throw new CompileError("[" + m.group(1) + "] goes with variables only");
		//A set declared without domains is a set of labels, that is of the universe.
		String[] domains = (m.group(4) != null) ? m.group(4).trim().split("\\s*,\\s*")
				: keyword.equals("set") ? new String[] {"*"} : new String[0];
		int type = keyword.equals("set") ? GAMSGlobals.DataType.SET.value()
				: keyword.equals("variable") ? GAMSGlobals.DataType.VAR.value()
				: keyword.equals("equation") ? GAMSGlobals.DataType.EQU.value() : GAMSGlobals.DataType.PAR.value();
		if (keyword.equals("scalar") && domains.length > 0)
			throw new CompileError("a scalar has no domain");
		if (type >= GAMSGlobals.DataType.VAR.value() && parts.size() > 1)
			throw new CompileError("variables and equations take no data");
		long[] domPtrs = new long[domains.length];
		for (int i = 0; i < domains.length; i++) {
			gmd.Sym d = db.symbols.get(domains[i].toLowerCase());
			if (!domains[i].equals("*") && (d == null || d.type != GAMSGlobals.DataType.SET.value()))
				throw new CompileError("domain [" + domains[i] + "] is not a set declared before");
			domPtrs[i] = (d == null) ? 0 : d.handle;
		}
		int userInfo = (type == GAMSGlobals.DataType.VAR.value()) ? GAMSGlobals.VarType.valueOf(kind.toUpperCase()).value()
				: (type == GAMSGlobals.DataType.EQU.value()) ? GAMSGlobals.EquType.UNDEFINED_TYPE.ordinal() : 0;
		String text = (m.group(5) != null) ? m.group(5) : (m.group(6) != null) ? m.group(6) : GAMSGlobals.EMPTY_STRING;
		long[] symPtr = {0};
		if (!db.AddSymbolX(m.group(3), domains.length, type, userInfo, text, domPtrs, domains, symPtr))
			throw new CompileError(db.GetLastError());
		if (parts.size() == 3)
			data(symPtr[0], m.group(3), type, domains.length, parts.get(1));
	}

	//Reads the entries between the slashes: "key ['text']" for sets, "key value" for parameters.
	private void data(long symPtr, String name, int type, int dim, String entries) throws CompileError {
		for (String entry : split(entries, ",\n", false)) {
			entry = entry.trim();
			if (entry.isEmpty())
				continue;
			String[] words = (dim == 0) ? new String[] {GAMSGlobals.EMPTY_STRING, entry} : entry.split("\\s+", 2);
			String[] keys = (dim == 0) ? new String[0] : words[0].split("\\.");
			if (keys.length != dim || (type == GAMSGlobals.DataType.PAR.value() && words.length != 2))
				throw new CompileError("entry [" + entry + "] does not fit a symbol of dimension " + dim);
			long[] iter = {0};
			if (!db.AddRecord(symPtr, keys, iter))
				throw new CompileError(db.GetLastError());
			if (type == GAMSGlobals.DataType.PAR.value())
				db.SetLevel(iter[0], number(words[1].trim()));
			else if (words.length == 2)
				db.SetElemText(iter[0], words[1].trim().replaceAll("^['\"]|['\"]$", GAMSGlobals.EMPTY_STRING));
			gmd.FreeSymbolIterator(iter[0]);
		}
		boolean[] violation = {false};
		db.CheckSymbolDV(symPtr, violation);
		if (violation[0])
			throw new CompileError("domain violation in the data of [" + name + "]");
	}
}
