/*
 * Wraps a native option handle (OPT) and a configuration handle (CFG) behind one object that holds
 * every run setting, plus Java-side lists for input directories, double-dash definitions and one
 * chosen solver per model type. The constructor loads both handles from the workspace system
 * directory and reads the option definition and configuration files. It then fills its state in
 * one of three ways: by copying another instance, by reading a parameter file, or by taking the
 * configured default solver for each model type. Most accessors check the disposed flag and then
 * read or write one keyed value on OPT, and the enum accessors map between int or string codes and
 * nested enums. export and copyAttributes turn the state back into a parameter file, and dispose
 * frees both handles, after which every guarded accessor throws GAMSException.
 */
package com.lanlevex.api;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Both constructors are package-private, so only classes in com.lanlevex.api create instances;
 * each instance owns two native handles that are released only through dispose or finalize.
 */
public class GAMSOptions {

	static final String API_VERSION = "24.5.1";

	/**
	 * Supplies the system directory (libraries, definition file, configuration file), the working
	 * directory (bare parameter-file names and scratch files) and the debug level that decides
	 * logging and scratch-file deletion.
	 */
	private GAMSWorkspace optWorkspace = null; 

	/**
	 * Native option store holding every keyed setting; it is created in the constructor and freed
	 * in dispose, which is why each guarded accessor checks _disposed before touching it.
	 */
	opt OPT = null;
	/**
	 * Configuration handle used to name model types 1..15, find their default solvers and test
	 * whether a solver can handle a type; it is freed together with OPT.
	 */
	cfgm CFG = null;
	
	/**
	 * Slot 0 is a placeholder and slots 1..15 hold the solver chosen for each model type index, so
	 * the list must contain 16 entries before any model-type getter, setter or export reads it.
	 */
	private List<String> selectedSolvers = null;
	/**
	 * Filled by copyAttributes from another instance and replaced wholesale by setSolversOptions.
	 */
	private List<String> solversOptions = null; 

	/**
	 * Set once by dispose(boolean); every guarded accessor checks it so that no call reaches a
	 * freed handle.
	 */
	private boolean _disposed = false;
	/**
	 * Static, so a single lock is shared by all instances: two threads constructing options at the
	 * same moment read the definition file one after the other.
	 */
	private static Object optLock = new Object();

	/**
	 * Double-dash definitions keyed by symbol name without the leading dashes; export writes each
	 * one back as --key=value.
	 */
	public Map<String,String> definitions = null;
	/**
	 * Input directories in order; the entry at position p-1 becomes InputDir p in export, which
	 * accepts at most 40 of them.
	 */
	public List<String> IDir = null;
	
	/**
	 * With neither a source instance nor an option file, construction takes the last branch and
	 * gives each model type the configured default solver.
	 */
	GAMSOptions(GAMSWorkspace ws) {
		this(ws,null,null);
	}

	/**
	 * The order of steps matters: both handles must load and read their files before the
	 * collections exist, and the collections must exist before copyAttributes or
	 * readFromOptionFile fill them. When other is non-null, optFile is ignored.
	 */
	GAMSOptions(GAMSWorkspace ws, GAMSOptions other, String optFile) {
		optWorkspace = ws;
		_disposed = false;

		OPT = new opt();
		// One-element array used as an out-parameter, so CreateD can hand back the load error text
		// in msg[0].
		String[] msg = new String[1];
		String sysDir = optWorkspace.systemDirectory();
		
		// Any status other than 1 counts as a failed load; construction stops here and CFG is
		// never created.
		if (OPT.CreateD(sysDir, msg) != 1) {
			throw new GAMSException("could not load opt library from [" + sysDir + "] : " + msg[0]);
		}
		
		int rc;
		// Path of the option definition file in the system directory; any non-zero status from
		// reading it is treated as failure below.
		String optDef = optWorkspace.systemDirectory() + GAMSGlobals.FILE_SEPARATOR + "optgams.def";
		
		// serialize reading of the option definition file
		synchronized (optLock) {
			// Only the read itself is inside the lock; rc is examined after the lock has been
			// released.
			rc = OPT.ReadDefinition(optDef);
		}

		if (rc != 0) {
			// Details are printed only when the debug level is SHOW_LOG or higher; the exception
			// below is thrown whatever the level.
			if(!optWorkspace.getDebugLevel().isLowerThan(GAMSGlobals.DebugLevel.SHOW_LOG)) {

				System.out.println(
						"error processing file [" +
						optDef + "] : returned status=" + rc);
				
				String[] strMsg = new String[1];
				int[] msgType = {0};

				// Messages are numbered from 1 through MessageCount inclusive, and strMsg and
				// msgType are reused as out-parameters on each pass.
				for (int p = 1; p <= OPT.MessageCount(); p++) {
					OPT.GetMessage(p, strMsg, msgType);
					System.out.println("error processing file [" +
							optDef + "] : message=" + strMsg[0]);
				}
			}
			throw new GAMSException("could not read definition file [" + optDef + "]");
		}

		// Loaded the same way as OPT: a CreateD status of 1 means success and anything else aborts
		// construction with the message from cMsg[0].
		CFG = new cfgm();
		String[] cMsg = new String[1];

		if ((CFG.CreateD(optWorkspace.systemDirectory(), cMsg) != 1)) {
			throw new GAMSException("could not load cfg library from [" + optWorkspace.systemDirectory() + "] : " + cMsg[0]);
		}
		
		// The configuration file name comes from GAMSGlobals.getGAMSCmpFile() and is joined to the
		// system directory; a non-zero status aborts construction.
		if (CFG.ReadConfig(optWorkspace.systemDirectory() + GAMSGlobals.FILE_SEPARATOR
				+ GAMSGlobals.getGAMSCmpFile()) != 0) {
			throw new GAMSException("could not read configuration file [" + optWorkspace.systemDirectory() + GAMSGlobals.FILE_SEPARATOR
					+ GAMSGlobals.getGAMSCmpFile() + "]");
		}
		// Synchronized wrappers serialize each single call such as add, get or put; they are
		// created before any of the three fill paths below use them.
		IDir = Collections.synchronizedList(new ArrayList<>());
		definitions = Collections.synchronizedMap(new HashMap<>());
		selectedSolvers = Collections.synchronizedList(new ArrayList<>());
		solversOptions = Collections.synchronizedList(new ArrayList<>());
		
		// copy attributes of other, else read the option file
		if (other != null) {
			// Copy path: other's OPT settings move through a scratch parameter file and its lists
			// are appended here, so this instance starts with other's 16 solver slots.
			copyAttributes(other);
		}
		else if (optFile != null) {
			// File path: OPT is loaded from the file, and the solver slots are built from the
			// defaults and then overridden by model-type keys found in the file.
			readFromOptionFile(optFile);
		}
		else 
		{ 
			// when other and optFile are both null: default solver per model type
			selectedSolvers.add(GAMSGlobals.EMPTY_STRING);
			// Indices 1..15 are the model types known to CFG: DefaultAlg gives the default solver
			// number and AlgName turns it into a name. With slot 0 added first, the list ends up
			// with 16 entries.
			for(int i = 1; i < 16; i++) {
				selectedSolvers.add(CFG.AlgName(CFG.DefaultAlg(i)));
			}
		}
	}

	/**
	 * try to copy attributes of other to this.
	 *
	 * @param other Other GAMSOptions-instance.
	 */


	private void copyAttributes(GAMSOptions other) {

		// Asserts run only when enabled on the JVM; with them disabled, a null other fails at its
		// first dereference below instead.
		assert other != null : "cannot copy attribute of a null object ";

		// Scratch name is the working directory, a separator, scratchFilePrefix, other's hash code
		// and .pf; the hash code makes the name differ from one source object to another.
		String filename = optWorkspace.workingDirectory() + GAMSGlobals.FILE_SEPARATOR + GAMSGlobals.scratchFilePrefix + other.hashCode() + ".pf";

		// writeParameterFile throws GAMSException if other has already been disposed, so a
		// disposed source cannot be copied.
		other.writeParameterFile(filename);

		// Loading the scratch file into this OPT carries over every option other had set,
		// including InputDirN keys and model-type keys.
		OPT.ReadParameterFile(filename);

		// definitions is still empty at this point of construction, so after the loop it holds the
		// same pairs as other's map.
		for (Map.Entry<String,String> entry : other.getDefinitions().entrySet()) {
			definitions.put(entry.getKey(), entry.getValue());
		}

		// Appending into the still-empty list keeps other's slot layout: slot 0 stays the
		// placeholder and slots 1..15 keep their model-type order.
		for (String solver : other.getAllSelectedSolvers()) {
			selectedSolvers.add(solver);
		}
		
		for (String option : other.getAllSolversOptions()) {
			solversOptions.add(option);
		}
		
		for (String idir : other.getInputDirectories()) {
			IDir.add(idir);
		}

		// The scratch file is removed unless the debug level is KEEP_FILES or higher; any failure
		// while deleting is swallowed so that the copy still completes.
		if (optWorkspace.getDebugLevel().isLowerThan(GAMSGlobals.DebugLevel.KEEP_FILES)) {
			try {
				new File(filename).delete();
			} catch (Exception ignored) {
			}
		}
	}

	/**
	 * try to read options from option file.
	 *
	 * @param optionFile name or path of the parameter file
	 */


	private void readFromOptionFile(String optionFile) {
		// A bare name such as run.pf has no parent and is looked up in the workspace working
		// directory; a name with a directory part, such as cfg/run.pf, is kept as given and
		// resolved by File against the process current directory.
		File paramFile = new File(optionFile);
		// no path given?
		if (paramFile.getParent() == null) {
			paramFile = new File(optWorkspace.workingDirectory(), optionFile);
		}

		// Existence is checked before OPT sees the file, so the error names the resolved path
		// rather than a status code.
		if (!paramFile.exists()) throw new GAMSException("Problem reading parameter file, [" + paramFile + "] does not exist");

		// Any non-zero status from ReadParameterFile aborts the read before the Java-side lists
		// are touched.
		if (OPT.ReadParameterFile(paramFile.getAbsolutePath()) != 0) {
			// fetch pending messages
			String[] strMsg = {GAMSGlobals.EMPTY_STRING};
			int[] msgType = {0};

			// Pending messages are fetched and dropped; the exception thrown next carries only the
			// file path.
			for (int p = 1; p <= OPT.MessageCount(); p++) {
				OPT.GetMessage(p, strMsg, msgType);
			}
			
			// throw exception
			throw new GAMSException("Problem reading parameter file [" + paramFile + "]");
		}

		// InputDir
		for (int i = 1; i <= 40; i++) {
			// Keys InputDir1 through InputDir40 are probed in order and only defined ones are
			// appended, so a file setting InputDir1 and InputDir3 gives IDir two entries, which
			// export later writes as InputDir1 and InputDir2.
			if (OPT.GetDefinedStr("InputDir" + i)) {
				IDir.add(OPT.GetStrStr("InputDir" + i));
			}
		}

		// process double-dash parameters
		String[] name = {GAMSGlobals.EMPTY_STRING};
		// name and value serve as out-parameters that each GetFromAnyStrList call overwrites.
		String[] value = {GAMSGlobals.EMPTY_STRING};
		// The loop ends when GetFromAnyStrList returns 0; every pair it yields before that is
		// stored.
		while (OPT.GetFromAnyStrList(1, name, value) != 0) {
			// The leading -- is stripped, so --size with value 10 becomes the definitions entry
			// size=10; a name without dashes is stored unchanged, and a repeated name keeps its
			// last value.
			if (name[0].startsWith("--")) {
				name[0] = name[0].substring(2, name[0].length());
			}
			definitions.put(name[0], value[0]);
		}
		
		// Same default layout as the constructor: the placeholder, then one default solver for
		// each model type 1..15.
		selectedSolvers.add(GAMSGlobals.EMPTY_STRING);
		for(int i = 1; i < 16; i++) {
			selectedSolvers.add(CFG.AlgName(CFG.DefaultAlg(i)));
		}

		// Any model type whose name is a defined key in the file overrides its default slot; set
		// is used rather than add so the list stays at 16 entries.
		for(int i = 1; i < 16; i++) {
			if (OPT.GetDefinedStr(CFG.ModelTypeName(i))) {
				selectedSolvers.set(i, OPT.GetStrStr(CFG.ModelTypeName(i))) ;
			}
		}
	}

	/**
	 * writes settings to a file
	 *
	 * @param filename path of the file to write; double-dash definitions are written as --symbol=value
	 * @throws IOException 
	 */


	public void export(String filename) throws IOException {
		// Checked before OPT is used, since dispose frees the handle.
		if (_disposed) {
			throw new GAMSException("GAMSOptions has already been disposed, resources are no longer available");
		}
		File paramFile = new File(filename);

		// write parameter file
		OPT.WriteParameterFile(paramFile.getAbsolutePath());

		// OPT has already written its settings to the file; this FileWriter opens in append mode,
		// so the lines below follow them instead of replacing them.
		PrintWriter out = new PrintWriter(new BufferedWriter(new FileWriter(paramFile, true)));
		try {
			// First appended line, ahead of the directories, solvers and definitions.
			out.println("EolOnly=1");

			// input directories
			if (IDir.size() > 0) {
				// The limit of 40 matches the InputDir1..InputDir40 keys. More entries throw
				// inside try, so finally still closes the writer, but by then OPT's part of the
				// file has already been written.
				if (IDir.size() > 40) {
					throw new GAMSException("Cannot handle more than 40 IDirs");
				}
				// Positions in the file are 1-based: IDir [a, b] gives InputDir1=a and
				// InputDir2=b.
				for (int p = 1; p <= IDir.size(); p++) {
					out.println("InputDir" + p + "=" + IDir.get(p - 1));
				}
			}


			// One name=solver line for each model type 1..15, including slots that hold the
			// placeholder; selectedSolvers must have 16 entries or get(i) throws.
			for(int i = 1; i < 16; i++) {
				out.println(CFG.ModelTypeName(i) + "=" + selectedSolvers.get(i));
			}

			// Each definition becomes --key=value, for example size with 10 gives --size=10, which
			// undoes the stripping done in readFromOptionFile.
			if (definitions.size() > 0) {
				for (Map.Entry<String,String> entry : definitions.entrySet()) {
					out.println("--" + entry.getKey() + "=" + entry.getValue());
				}
			}
		} finally {
			// Closing flushes the BufferedWriter; without it the appended lines could stay in the
			// buffer and never reach the file.
			out.close();
		}
	}

	/**
	 * InputDir section
	 */

	public List<String> getInputDirectories(){
		// Returns the live list rather than a copy, so a caller's additions change what export
		// writes.
		return this.IDir;
	}

	/**
	 * Getter & setter of Selected Solver section
	 */
	public String getSelectedSolvers(int index) {
		// Index 0 is the placeholder and 1..15 are model types; any index outside 0..15 throws
		// IndexOutOfBoundsException from the list.
		return selectedSolvers.get(index);
	}
	
	public List<String> getAllSelectedSolvers() {
		// Live list; copyAttributes on another instance iterates it when copying from this one.
		return selectedSolvers;
	}
	
	public void setAllSelectedSolvers(List<String> selSolvers) {
		// Replaces the list reference itself, so the given list must already hold 16 entries in
		// the slot layout, or the model-type getters, setters and export throw.
		selectedSolvers = selSolvers;
	}
	
	public List<String> getAllSolversOptions() {
		return solversOptions;
	}
	
	public void setSolversOptions(List<String> solversOpt) {
		// Replaces the reference; later copies made by copyAttributes read the new list.
		solversOptions = solversOpt;
	}
	
	public List<String> getIDir() { 
		// The same live list that getInputDirectories returns.
		return IDir;
	}

	public boolean isIDirEmpty() { 
		return IDir.isEmpty(); 
	}

	public String getIDir(int index) { 
		// An out-of-range index gives null instead of throwing, for example getIDir(2) on a
		// two-entry list, or getIDir(-1).
		return (index >= 0 && index < IDir.size()) ? IDir.get(index) : null;
	}

	public Map<String,String> getDefinitions() {
		return definitions;
	}

	public boolean isDefinitionEmpty() { 
		return definitions.isEmpty(); 
	}

	public String getDefinitionOf(String name) { 
		// Names are stored without leading dashes, so look up size, not --size; an absent name
		// gives null.
		return definitions.get(name);
	}
	public void defines(String key, String value) {
		// Pass the bare name: export adds the dashes itself, so a key given as --size would be
		// written as ----size=value.
		definitions.put(key, value);
	}

	public void readFromStr(String str) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}

		// Parses settings from the string straight into OPT; IDir, definitions and the solver
		// slots are not updated from it.
		OPT.ReadFromStr(str);
	}

	public int writeParameterFile(String fileName) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Returns OPT's status unchanged; copyAttributes relies on this method to move settings
		// from one instance to another.
		return OPT.WriteParameterFile(fileName);
	}

	// Gdx
	public String getGDX() {
		// This guard appears in every OPT accessor below: once dispose has freed the handle, the
		// call is refused with GAMSException instead of reaching it.
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		return OPT.GetStrStr("GDX");
	}

	/**
	 * user must be non-null, because endsWith is called on it.
	 */
	public void setGDX(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}

		// Forces a .gdx extension: results becomes results.gdx, model.txt becomes model.gdx, and
		// data.gdx is kept. The test is case-sensitive, so x.GDX is stripped and becomes x.gdx.
		if (!user.endsWith(".gdx")) {
			int idx = user.lastIndexOf('.');
			if (idx >= 0) {
				user = user.substring(0, idx);
			}
			user = user + ".gdx";
		}
		OPT.SetStrStr("GDX", user);
	}

	// Restart
	String getRestart() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Package-private pair: only classes in com.lanlevex.api read or change Restart, and the
		// value passes to and from OPT without any rewriting such as setGDX applies.
		return OPT.GetStrStr("Restart");
	}
	void setRestart(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Stored as given; no extension or path handling is applied before the value reaches OPT.
		OPT.SetStrStr("Restart", user);
	}

	// Input
	String getInput() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Package-private like Restart; the string returned is whatever OPT currently holds under
		// Input.
		return OPT.GetStrStr("Input");
	}
	
	void setInput(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("Input", user);
	}

	// Output
	public String getOutput() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Public string option: the value goes straight through to OPT with no path resolution
		// against the working directory.
		return OPT.GetStrStr("Output");
	}
	
	public void setOutput(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("Output", user);
	}

	// Save
	String getSave() {
		// Checked first, as in every accessor, so that a disposed instance fails before the freed
		// OPT handle is used.
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		return OPT.GetStrStr("Save");
	}
	
	void setSave(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Package-private setter; callers outside the package cannot change Save directly.
		OPT.SetStrStr("Save", user);
	}

	// Symbol
	public String getSymbol() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Public string option read from OPT on each call; nothing is cached on the Java side.
		return OPT.GetStrStr("Symbol");
	}
	
	public void setSymbol(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("Symbol", user);
	}

	// XSave
	String getXSave() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Package-private pair for XSave, with the same pass-through behaviour as Save.
		return OPT.GetStrStr("XSave");
	}
	
	void setXSave(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("XSave", user);
	}

	// Expand
	public String getExpand() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Public string option; the empty or unset value is whatever OPT reports, not a Java
		// default.
		return OPT.GetStrStr("Expand");
	}
	
	public void setExpand(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("Expand", user);
	}

	// PageWidth
	public int getPageWidth() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Integer option returned straight from OPT; no range is applied on this side.
		return OPT.GetIntStr("PageWidth");
	}
	
	public void setPageWidth(int user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Any int is passed through unchecked; whether a value is accepted is left to OPT.
		OPT.SetIntStr("PageWidth", user);
	}

	// PageSize
	public int getPageSize() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Same pass-through int pattern as PageWidth, under its own key.
		return OPT.GetIntStr("PageSize");
	}
	
	public void setPageSize(int user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetIntStr("PageSize", user);
	}

	// PageContr
	public enum EPageContr {
		/**
		 * Constants map to ints by declaration order: NoPageContrWithPadding is 0 and
		 * FormfeedCharNewPage is 3. UndefinedPageContr, at 4, is declared last so that lookup can
		 * exclude it.
		 */
		NoPageContrWithPadding,         
		FortranStyle,              
		NoPageContrNoPadding,           
		FormfeedCharNewPage,            
		UndefinedPageContr;
		public static EPageContr lookup( int k ) {
			// values().length - 1 is 4 here, so only 0..3 map to real constants; lookup(4),
			// lookup(-1) and lookup(9) all give UndefinedPageContr instead of throwing.
			return (k >= 0 && k < values().length - 1) ? values()[k] : UndefinedPageContr;
		}
		public int value() { 
			// The code sent to OPT is the ordinal, so reordering or inserting constants changes
			// the numbers written.
			return this.ordinal(); 
		}
	}

	public EPageContr getPageContr() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Any stored int outside 0..3 comes back as UndefinedPageContr, so callers must handle
		// that constant.
		return EPageContr.lookup(OPT.GetIntStr("PageContr"));
	}
	
	public void setPageContr(EPageContr user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// user must be non-null; setPageContr(UndefinedPageContr) sends 4, which getPageContr maps
		// back to UndefinedPageContr.
		OPT.SetIntStr("PageContr", user.value());
	}

	// Action
	public enum EAction {
		/**
		 * Each constant carries a fixed option code, and lookup compares against these exactly, so
		 * case matters: ce does not match CE.
		 */
		RestartAfterSolve("R"),          
		CompileOnly("C"),              
		ExecuteOnly("E"),       
		CompileAndExecute("CE"),
		GlueCodeGeneration("G"),
		TraceReport("GT"),
		UndefinedAction(GAMSGlobals.EMPTY_STRING);        

		private final String value;
		/**
		 * k must be non-null, because k.equals is called on it.
		 */
		public static EAction lookup( String k ) {
			EAction[] elements = EAction.values();
			EAction result = UndefinedAction;
			boolean found=false;
			int i=0;
			// Linear scan in declaration order that stops at the first match; with no match i runs
			// past the end, found stays false and UndefinedAction is returned. Lookup of GT finds
			// TraceReport at index 5.
			while (!found && i < elements.length) {
				if (k.equals(elements[i].value())) found=true;
				else i++;
			}
			if (found) result=elements[i];
			return result;
		}
		public String value() { 
			return this.value; 
		}
		/**
		 * Private constructor storing the code that value() hands back and that setAction writes
		 * to OPT.
		 */
		private EAction(String value) {
			this.value = value;
		}
	}

	public EAction getAction() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Action is held in OPT as a string, so this getter goes through the string lookup, not an
		// ordinal.
		return EAction.lookup(OPT.GetStrStr("Action"));
	}
	
	public void setAction(EAction user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Writes the constant's code, for example CompileAndExecute writes CE; UndefinedAction
		// writes its own stored code.
		OPT.SetStrStr("Action", user.value());
	}

	// SubSys
	String getSubSys() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Package-private string option, passed through unchanged.
		return OPT.GetStrStr("SubSys");
	}
	
	void setSubSys(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("SubSys", user);
	}

	// ErrNam
	String getErrNam() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Package-private pair; the file name is neither resolved nor checked for existence here.
		return OPT.GetStrStr("ErrNam");
	}
	
	void setErrNam(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("ErrNam", user);
	}

	// ScrDir
	String getScrDir() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Package-private; the directory string is not resolved against the workspace here.
		return OPT.GetStrStr("ScrDir");
	}
	
	void setScrDir(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("ScrDir", user);
	}

	// ScrNam
	String getScrNam() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Package-private string option with the same pass-through behaviour as ScrDir.
		return OPT.GetStrStr("ScrNam");
	}
	
	void setScrNam(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("ScrNam", user);
	}

	// SysDir
	String getSysDir() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Package-private; this value lives in OPT and is independent of the system directory that
		// optWorkspace reports and that the constructor used.
		return OPT.GetStrStr("SysDir");
	}
	
	void setSysDir(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("SysDir", user);
	}

	// CurDir
	String getCurDir() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Package-private pass-through string option.
		return OPT.GetStrStr("CurDir");
	}
	
	void setCurDir(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("CurDir", user);
	}

	// WorkDir
	String getWorkDir() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Package-private; distinct from optWorkspace.workingDirectory(), which copyAttributes and
		// readFromOptionFile use, so changing it here does not move those files.
		return OPT.GetStrStr("WorkDir");
	}
	
	void setWorkDir(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("WorkDir", user);
	}

	// PutDir
	public String getPutDir() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Public pass-through string option; no directory is created or checked.
		return OPT.GetStrStr("PutDir");
	}
	
	public void setPutDir(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("PutDir", user);
	}

	// GridDir
	public String getGridDir() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Public pass-through string option for the GridDir key.
		return OPT.GetStrStr("GridDir");
	}
	
	public void setGridDir(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("GridDir", user);
	}
	
	// ScriptNext
	String getScriptNext() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Package-private pass-through string option.
		return OPT.GetStrStr("ScriptNext");
	}
	
	void setScriptNext(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("ScriptNext", user);
	}

	// ScriptExit
	public String getScriptExit() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Public pass-through string option for ScriptExit.
		return OPT.GetStrStr("ScriptExit");
	}
	
	public void setScriptExit(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("ScriptExit", user);
	}

	// ScriptFrst
	String getScriptFrst() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Package-private pass-through string option for ScriptFrst.
		return OPT.GetStrStr("ScriptFrst");
	}
	
	void setScriptFrst(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("ScriptFrst", user);
	}

	// LogLine
	public enum ELogLine {
		/**
		 * Ordinals 0..2 are the defined codes and UndefinedLogLine (3) is last, so lookup accepts
		 * only 0, 1 and 2.
		 */
		NoTracing,  
		MinimumTracing,       
		Automatic,   
		UndefinedLogLine;    
		public static ELogLine lookup( int k ) {
			// values().length - 1 is 3: lookup(2) gives Automatic and lookup(3) gives
			// UndefinedLogLine.
			return (k >= 0 && k < values().length - 1) ? values()[k] : UndefinedLogLine;
		}
		public int value() { 
			return this.ordinal(); 
		}
	}

	public ELogLine getLogLine() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Stored ints outside 0..2 read back as UndefinedLogLine.
		return ELogLine.lookup(OPT.GetIntStr("LogLine"));
	}
	
	public void setLogLine(ELogLine user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// user must be non-null; the ordinal is the code written, so MinimumTracing writes 1.
		OPT.SetIntStr("LogLine", user.value());
	}

	// LogOption
	int getLogOption() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Package-private integer option, passed through without a range check.
		return OPT.GetIntStr("LogOption");
	}
	
	void setLogOption(int user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetIntStr("LogOption", user);
	}

	// LogFile
	String getLogFile() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Package-private string option; the path is not resolved here.
		return OPT.GetStrStr("LogFile");
	}
	
	void setLogFile(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("LogFile", user);
	}

	// Trace
	public String getTrace() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Public string option for Trace, passed straight through.
		return OPT.GetStrStr("Trace");
	}
	
	public void setTrace(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("Trace", user);
	}

	// AppendOut
	public enum EAppendOut {
		/**
		 * Reset is 0 and Append is 1; UndefinedAppendOut (2) exists only as the fallback for
		 * unknown codes.
		 */
		Reset,        
		Append,          
		UndefinedAppendOut; 
		public static EAppendOut lookup( int k ) {
			// Only 0 and 1 map to real constants; any other int, such as 2 or -1, gives
			// UndefinedAppendOut.
			return (k >= 0 && k < values().length - 1) ? values()[k] : UndefinedAppendOut;
		}
		public int value() { 
			return this.ordinal(); 
		}
	}

	public EAppendOut getAppendOut() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		return EAppendOut.lookup(OPT.GetIntStr("AppendOut"));
	}
	
	public void setAppendOut(EAppendOut user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// The ordinal is written, so Append sends 1 and UndefinedAppendOut would send 2.
		OPT.SetIntStr("AppendOut", user.value());
	}

	// AppendLog
	int getAppendLog() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Package-private int pass-through, unlike the enum-typed AppendOut.
		return OPT.GetIntStr("AppendLog");
	}
	
	void setAppendLog(int user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetIntStr("AppendLog", user);
	}

	// StepSum
	public enum EStepSum {
		/**
		 * NoStepSummmary is 0 and StepSummary is 1; the constant name is used exactly as declared.
		 */
		NoStepSummmary,         
		StepSummary,           
		UndefinedStepSum;       
		public static EStepSum lookup( int k ) {
			// Accepts 0 and 1; anything else falls back to UndefinedStepSum.
			return (k >= 0 && k < values().length - 1) ? values()[k] : UndefinedStepSum;
		}
		public int value() { 
			return this.ordinal(); 
		}
	}

	public EStepSum getStepSum() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// A stored value outside 0..1 comes back as UndefinedStepSum.
		return EStepSum.lookup(OPT.GetIntStr("StepSum"));
	}
	
	public void setStepSum(EStepSum user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetIntStr("StepSum", user.value());
	}

	// MultiPass
	int getMultiPass() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Package-private integer option with no range check here.
		return OPT.GetIntStr("MultiPass");
	}
	
	void setMultiPass(int user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetIntStr("MultiPass", user);
	}

	// Suppress
	public enum ESuppress {
		/**
		 * Two real codes, 0 and 1, followed by the fallback constant at 2.
		 */
		StandardCompilerListing,         
		SuppressCompilerListing,           
		UndefinedSuppress;       
		public static ESuppress lookup( int k ) {
			// lookup(1) gives SuppressCompilerListing; lookup(2) gives UndefinedSuppress.
			return (k >= 0 && k < values().length - 1) ? values()[k] : UndefinedSuppress;
		}
		public int value() { 
			return this.ordinal(); 
		}
	}

	public ESuppress getSuppress() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		return ESuppress.lookup(OPT.GetIntStr("Suppress"));
	}
	
	public void setSuppress(ESuppress user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// user must be non-null, since value() is called on it.
		OPT.SetIntStr("Suppress", user.value());
	}

	// DFormat
	public enum EDFormat {
		/**
		 * Slash 0, Dot 1, Dash 2; UndefinedDFormat (3) is the fallback.
		 */
		Slash,         
		Dot,           
		Dash,
		UndefinedDFormat;       
		public static EDFormat lookup( int k ) {
			// Accepts 0..2; lookup(3) and any larger or negative value give UndefinedDFormat.
			return (k >= 0 && k < values().length - 1) ? values()[k] : UndefinedDFormat;
		}
		public int value() { 
			return this.ordinal(); 
		}
	}

	public EDFormat getDFormat() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Converted through the lookup, so unknown stored codes do not throw.
		return EDFormat.lookup(OPT.GetIntStr("DFormat"));
	}
	
	public void setDFormat(EDFormat user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetIntStr("DFormat", user.value());
	}

	// TFormat
	public enum ETFormat {
		/**
		 * Colon is 0 and Dot is 1; this Dot is a separate constant from EDFormat.Dot.
		 */
		Colon,         
		Dot,           
		UndefinedTFormat;       
		public static ETFormat lookup( int k ) {
			// Only 0 and 1 are real codes; anything else gives UndefinedTFormat.
			return (k >= 0 && k < values().length - 1) ? values()[k] : UndefinedTFormat;
		}
		public int value() { 
			return this.ordinal(); 
		}
	}

	public ETFormat getTFormat() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		return ETFormat.lookup(OPT.GetIntStr("TFormat"));
	}
	
	public void setTFormat(ETFormat user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetIntStr("TFormat", user.value());
	}

	// TabIn
	public int getTabIn() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Public int option passed straight through from OPT.
		return OPT.GetIntStr("TabIn");
	}
	
	public void setTabIn(int user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// No range check on this side; the int goes to OPT as given.
		OPT.SetIntStr("TabIn", user);
	}
	
	// SolverCntr
	String getSolverCntr() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Package-private; this and the next five Solver* pairs share the same pass-through
		// pattern under different keys.
		return OPT.GetStrStr("SolverCntr");
	}
	
	void setSolverCntr(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("SolverCntr", user);
	}

	// SolverMatr
	String getSolverMatr() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Package-private pass-through string option for SolverMatr.
		return OPT.GetStrStr("SolverMatr");
	}
	
	void setSolverMatr(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("SolverMatr", user);
	}

	// SolverInst
	String getSolverInst() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Package-private pass-through string option for SolverInst.
		return OPT.GetStrStr("SolverInst");
	}
	
	void setSolverInst(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("SolverInst", user);
	}

	// SolverStat
	String getSolverStat() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Package-private pass-through string option for SolverStat.
		return OPT.GetStrStr("SolverStat");
	}
	
	void setSolverStat(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("SolverStat", user);
	}

	// SolverSolu
	String getSolverSolu() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Package-private pass-through string option for SolverSolu.
		return OPT.GetStrStr("SolverSolu");
	}
	
	void setSolverSolu(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("SolverSolu", user);
	}

	// SolverDict
	String getSolverDict() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Package-private pass-through string option for SolverDict.
		return OPT.GetStrStr("SolverDict");
	}
	
	void setSolverDict(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("SolverDict", user);
	}

	// IntVarUp
	public enum EIntVarUp {
		/**
		 * Four real codes, 0 (INF) to 3 (Pass100ToSolverAndError), then UndefinedIntVarUp at 4.
		 */
		INF,         
		Pass100ToSolver,           
		INFandLog,
		Pass100ToSolverAndError,     
		UndefinedIntVarUp;       
		public static EIntVarUp lookup( int k ) {
			// values().length - 1 is 4, so lookup(3) gives Pass100ToSolverAndError and lookup(4)
			// gives UndefinedIntVarUp.
			return (k >= 0 && k < values().length - 1) ? values()[k] : UndefinedIntVarUp;
		}
		public int value() { 
			return this.ordinal(); 
		}
	}

	public EIntVarUp getIntVarUp() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Unknown stored ints map to UndefinedIntVarUp instead of throwing.
		return EIntVarUp.lookup(OPT.GetIntStr("IntVarUp"));
	}
	
	public void setIntVarUp(EIntVarUp user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// The code written is the ordinal, for example INFandLog sends 2.
		OPT.SetIntStr("IntVarUp", user.value());
	}

	// Case
	public enum ECase {
		/**
		 * MixedCase is 0 and UpperCase is 1; this UpperCase is distinct from EFileCase.UpperCase.
		 */
		MixedCase,         
		UpperCase,           
		UndefinedCase;       
		public static ECase lookup( int k ) {
			// Accepts 0 and 1 only.
			return (k >= 0 && k < values().length - 1) ? values()[k] : UndefinedCase;
		}
		public int value() { 
			return this.ordinal(); 
		}
	}

	public ECase getCase() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Any other stored code reads back as UndefinedCase.
		return ECase.lookup(OPT.GetIntStr("Case"));
	}
	
	public void setCase(ECase user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetIntStr("Case", user.value());
	}

	// G205
	int getG205() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Package-private int pass-through; the key is used exactly as spelled.
		return OPT.GetIntStr("G205");
	}
	
	void setG205(int user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetIntStr("G205", user);
	}

	// License
	public String getLicense() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Public string option; the value is handed to OPT without reading or checking any file.
		return OPT.GetStrStr("License");
	}
	
	public void setLicense(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("License", user);
	}

	// DumpParms
	public enum EDumpParms {
		/**
		 * No is 0, AcceptedParameters 1 and FileOperationsAcceptedParameters 2; UndefinedDumpParms
		 * is 3.
		 */
		No,         
		AcceptedParameters,           
		FileOperationsAcceptedParameters,       
		UndefinedDumpParms;       
		public static EDumpParms lookup( int k ) {
			// lookup(2) gives FileOperationsAcceptedParameters, and lookup(3) or above gives
			// UndefinedDumpParms.
			return (k >= 0 && k < values().length - 1) ? values()[k] : UndefinedDumpParms;
		}
		public int value() { 
			return this.ordinal(); 
		}
	}

	public EDumpParms getDumpParms() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Converted through lookup, so codes outside 0..2 read as undefined.
		return EDumpParms.lookup(OPT.GetIntStr("DumpParms"));
	}
	
	public void setDumpParms(EDumpParms user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetIntStr("DumpParms", user.value());
	}

	// NoCr
	int getNoCr() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Package-private int pass-through for NoCr.
		return OPT.GetIntStr("NoCr");
	}
	
	void setNoCr(int user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetIntStr("NoCr", user);
	}

	// Profile
	public int getProfile() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Public int option passed straight through; ProfileTol and ProfileFile are separate keys.
		return OPT.GetIntStr("Profile");
	}
	
	public void setProfile(int user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetIntStr("Profile", user);
	}

	// InputDir1
	String getInputDir1() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Reads OPT's InputDir1 slot directly. This is separate from the IDir list, which
		// readFromOptionFile fills from the same keys and export appends after OPT's output.
		return OPT.GetStrStr("InputDir1");
	}
	
	void setInputDir1(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// The value lives only in OPT, so export writes it through WriteParameterFile, while IDir
		// entries are appended afterwards under the same InputDirN key names.
		OPT.SetStrStr("InputDir1", user);
	}

	// InputDir2
	String getInputDir2() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		return OPT.GetStrStr("InputDir2");
	}
	
	void setInputDir2(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("InputDir2", user);
	}

	// InputDir3
	String getInputDir3() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		return OPT.GetStrStr("InputDir3");
	}
	
	void setInputDir3(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("InputDir3", user);
	}

	// InputDir4
	String getInputDir4() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		return OPT.GetStrStr("InputDir4");
	}
	
	void setInputDir4(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("InputDir4", user);
	}

	// InputDir5
	String getInputDir5() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		return OPT.GetStrStr("InputDir5");
	}
	
	void setInputDir5(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("InputDir5", user);
	}

	// InputDir6
	String getInputDir6() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		return OPT.GetStrStr("InputDir6");
	}
	
	void setInputDir6(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("InputDir6", user);
	}

	// InputDir7
	String getInputDir7() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		return OPT.GetStrStr("InputDir7");
	}
	
	void setInputDir7(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("InputDir7", user);
	}

	// InputDir8
	String getInputDir8() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		return OPT.GetStrStr("InputDir8");
	}
	
	void setInputDir8(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("InputDir8", user);
	}

	// InputDir9
	String getInputDir9() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		return OPT.GetStrStr("InputDir9");
	}
	
	void setInputDir9(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("InputDir9", user);
	}

	// InputDir10
	String getInputDir10() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		return OPT.GetStrStr("InputDir10");
	}
	
	void setInputDir10(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("InputDir10", user);
	}

	// InputDir11
	String getInputDir11() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		return OPT.GetStrStr("InputDir11");
	}
	
	void setInputDir11(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("InputDir11", user);
	}

	// InputDir12
	String getInputDir12() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		return OPT.GetStrStr("InputDir12");
	}
	
	void setInputDir12(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("InputDir12", user);
	}

	// InputDir13
	String getInputDir13() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		return OPT.GetStrStr("InputDir13");
	}
	
	void setInputDir13(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("InputDir13", user);
	}

	// InputDir14
	String getInputDir14() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		return OPT.GetStrStr("InputDir14");
	}
	
	void setInputDir14(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("InputDir14", user);
	}

	// InputDir15
	String getInputDir15() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		return OPT.GetStrStr("InputDir15");
	}
	
	void setInputDir15(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("InputDir15", user);
	}

	// InputDir16
	String getInputDir16() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		return OPT.GetStrStr("InputDir16");
	}
	
	void setInputDir16(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("InputDir16", user);
	}

	// InputDir17
	String getInputDir17() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		return OPT.GetStrStr("InputDir17");
	}
	
	void setInputDir17(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("InputDir17", user);
	}

	// InputDir18
	String getInputDir18() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		return OPT.GetStrStr("InputDir18");
	}
	
	void setInputDir18(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("InputDir18", user);
	}

	// InputDir19
	String getInputDir19() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		return OPT.GetStrStr("InputDir19");
	}
	
	void setInputDir19(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("InputDir19", user);
	}

	// InputDir20
	String getInputDir20() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Same pattern as InputDir1 for slot 20; setting it here does not add an entry to IDir.
		return OPT.GetStrStr("InputDir20");
	}
	
	void setInputDir20(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("InputDir20", user);
	}

	// InputDir21
	String getInputDir21() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		return OPT.GetStrStr("InputDir21");
	}
	
	void setInputDir21(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("InputDir21", user);
	}

	// InputDir22
	String getInputDir22() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		return OPT.GetStrStr("InputDir22");
	}
	
	void setInputDir22(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("InputDir22", user);
	}

	// InputDir23
	String getInputDir23() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		return OPT.GetStrStr("InputDir23");
	}
	
	void setInputDir23(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("InputDir23", user);
	}

	// InputDir24
	String getInputDir24() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		return OPT.GetStrStr("InputDir24");
	}
	
	void setInputDir24(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("InputDir24", user);
	}

	// InputDir25
	String getInputDir25() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		return OPT.GetStrStr("InputDir25");
	}
	
	void setInputDir25(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("InputDir25", user);
	}

	// InputDir26
	String getInputDir26() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		return OPT.GetStrStr("InputDir26");
	}
	
	void setInputDir26(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("InputDir26", user);
	}

	// InputDir27
	String getInputDir27() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		return OPT.GetStrStr("InputDir27");
	}
	
	void setInputDir27(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("InputDir27", user);
	}

	// InputDir28
	String getInputDir28() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		return OPT.GetStrStr("InputDir28");
	}
	
	void setInputDir28(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("InputDir28", user);
	}

	// InputDir29
	String getInputDir29() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		return OPT.GetStrStr("InputDir29");
	}
	
	void setInputDir29(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("InputDir29", user);
	}

	// InputDir30
	String getInputDir30() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		return OPT.GetStrStr("InputDir30");
	}
	
	void setInputDir30(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("InputDir30", user);
	}

	// InputDir31
	String getInputDir31() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		return OPT.GetStrStr("InputDir31");
	}
	
	void setInputDir31(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("InputDir31", user);
	}

	// InputDir32
	String getInputDir32() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		return OPT.GetStrStr("InputDir32");
	}
	
	void setInputDir32(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("InputDir32", user);
	}

	// InputDir33
	String getInputDir33() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		return OPT.GetStrStr("InputDir33");
	}
	
	void setInputDir33(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("InputDir33", user);
	}

	// InputDir34
	String getInputDir34() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		return OPT.GetStrStr("InputDir34");
	}
	
	void setInputDir34(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("InputDir34", user);
	}

	// InputDir35
	String getInputDir35() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		return OPT.GetStrStr("InputDir35");
	}
	
	void setInputDir35(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("InputDir35", user);
	}

	// InputDir36
	String getInputDir36() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		return OPT.GetStrStr("InputDir36");
	}
	
	void setInputDir36(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("InputDir36", user);
	}

	// InputDir37
	String getInputDir37() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		return OPT.GetStrStr("InputDir37");
	}
	
	void setInputDir37(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("InputDir37", user);
	}

	// InputDir38
	String getInputDir38() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		return OPT.GetStrStr("InputDir38");
	}
	
	void setInputDir38(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("InputDir38", user);
	}

	// InputDir39
	String getInputDir39() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		return OPT.GetStrStr("InputDir39");
	}
	
	void setInputDir39(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("InputDir39", user);
	}

	// InputDir40
	String getInputDir40() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Highest numbered slot, matching the limit of 40 in both readFromOptionFile and export.
		return OPT.GetStrStr("InputDir40");
	}
	
	void setInputDir40(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("InputDir40", user);
	}

	// InputDir
	String getInputDir() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// The unnumbered InputDir key; readFromOptionFile only probes InputDir1 to InputDir40, so
		// this value never reaches IDir.
		return OPT.GetStrStr("InputDir");
	}
	
	void setInputDir(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("InputDir", user);
	}

	// LibIncDir
	public String getLibIncDir() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Public string option passed straight through to OPT.
		return OPT.GetStrStr("LibIncDir");
	}
	
	public void setLibIncDir(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("LibIncDir", user);
	}

	// SysIncDir
	public String getSysIncDir() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Public string option; no directory check is made here.
		return OPT.GetStrStr("SysIncDir");
	}
	
	public void setSysIncDir(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("SysIncDir", user);
	}

	// User1
	public String getUser1() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// User1 to User5 are five public string pairs with the same pass-through pattern,
		// differing only in key.
		return OPT.GetStrStr("User1");
	}
	
	public void setUser1(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("User1", user);
	}

	// User2
	public String getUser2() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		return OPT.GetStrStr("User2");
	}
	
	public void setUser2(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("User2", user);
	}

	// User3
	public String getUser3() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		return OPT.GetStrStr("User3");
	}
	
	public void setUser3(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("User3", user);
	}

	// User4
	public String getUser4() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		return OPT.GetStrStr("User4");
	}
	
	public void setUser4(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("User4", user);
	}

	// User5
	public String getUser5() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Last of the five User keys; nothing on the Java side reads these values.
		return OPT.GetStrStr("User5");
	}
	
	public void setUser5(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("User5", user);
	}

	// ForceWork

	public enum EForceWork {
		/**
		 * NoTranslation is 0 and TryTranslation is 1; UndefinedForceWork (2) is the fallback.
		 */
		NoTranslation,         
		TryTranslation,           
		UndefinedForceWork;       
		public static EForceWork lookup( int k ) {
			// Only 0 and 1 map to real constants.
			return (k >= 0 && k < values().length - 1) ? values()[k] : UndefinedForceWork;
		}
		public int value() { 
			return this.ordinal(); 
		}
	}

	public EForceWork getForceWork() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// A stored code other than 0 or 1 reads back as UndefinedForceWork.
		return EForceWork.lookup(OPT.GetIntStr("ForceWork"));
	}
	
	public void setForceWork(EForceWork user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetIntStr("ForceWork", user.value());
	}

	// CErr
	public int getCErr() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Public int option, no range check here.
		return OPT.GetIntStr("CErr");
	}
	
	public void setCErr(int user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetIntStr("CErr", user);
	}

	// FErr
	public String getFErr() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Public string option passed through unchanged.
		return OPT.GetStrStr("FErr");
	}
	
	public void setFErr(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("FErr", user);
	}

	// OptFile
	public int getOptFile() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Int option number only; OptFileExtension turns such a number into an extension, e.g. 2
		// gives .op2, but this getter does not call it.
		return OPT.GetIntStr("OptFile");
	}
	
	public void setOptFile(int user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Any int is stored; OptFileExtension would throw for values outside 1..999, but this
		// setter does not call it.
		OPT.SetIntStr("OptFile", user);
	}

	// FSave
	int getFSave() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Package-private int pass-through for FSave.
		return OPT.GetIntStr("FSave");
	}
	
	void setFSave(int user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetIntStr("FSave", user);
	}

	// DumpOpt
	public enum EDumpOpt {
		/**
		 * Eleven real constants at ordinals 0..10 and UndefinedDumpOpt at 11; the ordinal, not any
		 * number in a constant's name, is the code written.
		 */
		No,         
		RefDataOriginalSetElementNames,           
		RefDataNewSetElementNames,
		RefDataNewSetElementNamesDropSymbolText,
		RefSymbol,
		Deprecated_10,
		InputFileWOComments,
		Deprecated_12,
		Deprecated_19,
		Deprecated_20,
		InputFileWithComments,
		UndefinedDumpOpt;       
		public static EDumpOpt lookup( int k ) {
			// values().length - 1 is 11, so 0..10 are accepted: lookup(4) gives RefSymbol,
			// lookup(5) Deprecated_10 and lookup(10) InputFileWithComments.
			return (k >= 0 && k < values().length - 1) ? values()[k] : UndefinedDumpOpt;
		}
		public int value() { 
			return this.ordinal(); 
		}
	}

	public EDumpOpt getDumpOpt() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Stored codes 11 and above, or negative ones, read as UndefinedDumpOpt.
		return EDumpOpt.lookup(OPT.GetIntStr("DumpOpt"));
	}
	
	public void setDumpOpt(EDumpOpt user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Writes the ordinal: No sends 0, RefSymbol 4, InputFileWithComments 10.
		OPT.SetIntStr("DumpOpt", user.value());
	}

	// ErrMsg
	public enum EErrMsg {
		/**
		 * EndOfCompilerListing 0, FollowingError 1, Suppress 2; UndefinedErrMsg is 3.
		 */
		EndOfCompilerListing,   
		FollowingError,   
		Suppress,   
		UndefinedErrMsg;    
		public static EErrMsg lookup( int k ) {
			// Accepts 0..2 only.
			return (k >= 0 && k < values().length - 1) ? values()[k] : UndefinedErrMsg;
		}
		public int value() { 
			return this.ordinal(); 
		}
	}

	public EErrMsg getErrMsg() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Unknown stored codes map to UndefinedErrMsg.
		return EErrMsg.lookup(OPT.GetIntStr("ErrMsg"));
	}
	
	public void setErrMsg(EErrMsg user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetIntStr("ErrMsg", user.value());
	}

	// Opt
	public int getOpt() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Public int pass-through for the key Opt; unrelated to the OPT field name.
		return OPT.GetIntStr("Opt");
	}
	
	public void setOpt(int user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetIntStr("Opt", user);
	}

	// RelPath
	int getRelPath() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Package-private int pass-through for RelPath.
		return OPT.GetIntStr("RelPath");
	}
	
	void setRelPath(int user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetIntStr("RelPath", user);
	}

	// StringChk

	public enum EStringChk {
		/**
		 * NoError 0, Error 1, NoErrorRemoveSymbol 2; UndefinedStringChk is 3.
		 */
		NoError,    
		Error,
		NoErrorRemoveSymbol,
		UndefinedStringChk; 
		public static EStringChk lookup( int k ) {
			// lookup(2) gives NoErrorRemoveSymbol; 3 and beyond give the fallback.
			return (k >= 0 && k < values().length - 1) ? values()[k] : UndefinedStringChk;
		}
		public int value() {
			return this.ordinal(); 
		}
	}

	public EStringChk getStringChk() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Codes outside 0..2 read as UndefinedStringChk.
		return EStringChk.lookup(OPT.GetIntStr("StringChk"));
	}
	
	public void setStringChk(EStringChk user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetIntStr("StringChk", user.value());
	}

	// Reference
	public String getReference() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Public string option passed straight through.
		return OPT.GetStrStr("Reference");
	}
	
	public void setReference(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("Reference", user);
	}

	// OptDir
	public String getOptDir() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Public string option; the directory is not checked here.
		return OPT.GetStrStr("OptDir");
	}
	
	public void setOptDir(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("OptDir", user);
	}

	// ExecErr
	public int getExecErr() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Public int option, no range check here.
		return OPT.GetIntStr("ExecErr");
	}
	
	public void setExecErr(int user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetIntStr("ExecErr", user);
	}

	// ErrorLog
	int getErrorLog() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Package-private int pass-through for ErrorLog.
		return OPT.GetIntStr("ErrorLog");
	}
	
	void setErrorLog(int user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetIntStr("ErrorLog", user);
	}

	// LimRow
	public int getLimRow() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Public int option; the value goes to and from OPT unchanged.
		return OPT.GetIntStr("LimRow");
	}
	
	public void setLimRow(int user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetIntStr("LimRow", user);
	}

	// LimCol
	public int getLimCol() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Same pass-through pattern as LimRow under its own key.
		return OPT.GetIntStr("LimCol");
	}
	
	public void setLimCol(int user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetIntStr("LimCol", user);
	}

	// CharSet
	public enum ECharSet {
		/**
		 * LimitedGAMSCharSet is 0 and AnyChar is 1; the fallback sits at 2.
		 */
		LimitedGAMSCharSet,   
		AnyChar,  
		UndefinedCharSet;      
		public static ECharSet lookup( int k ) {
			// Only 0 and 1 are real codes.
			return (k >= 0 && k < values().length - 1) ? values()[k] : UndefinedCharSet;
		}
		public int value() { 
			return this.ordinal(); 
		}
	}

	public ECharSet getCharSet() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Any other stored code reads back as UndefinedCharSet.
		return ECharSet.lookup(OPT.GetIntStr("CharSet"));
	}
	
	public void setCharSet(ECharSet user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetIntStr("CharSet", user.value());
	}

	// Keep
	public enum EKeep {
			/**
			 * DeleteAllFiles is 0 and KeepAllTempFiles is 1; this option is independent of the
			 * workspace debug level that copyAttributes consults for its own scratch file.
			 */
			DeleteAllFiles,  
		KeepAllTempFiles,      
		UndefinedKeep;     
		public static EKeep lookup( int k ) {
			// Only 0 and 1 map to real constants.
			return (k >= 0 && k < values().length - 1) ? values()[k] : UndefinedKeep;
		}
		public int value() { 
			return this.ordinal(); 
		}
	}

	public EKeep getKeep() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Codes outside 0..1 read as UndefinedKeep.
		return EKeep.lookup(OPT.GetIntStr("Keep"));
	}
	
	public void setKeep(EKeep user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetIntStr("Keep", user.value());
	}

	// IDE
	int getIDE() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Package-private int pass-through for IDE.
		return OPT.GetIntStr("IDE");
	}
	
	void setIDE(int user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetIntStr("IDE", user);
	}

	// TraceOpt
	public enum ETraceOpt {
		/**
		 * Six real codes, 0..5, then UndefinedTraceOpt at 6.
		 */
		SolverAndGAMSStepTraceWOHeaders,         
		SolverAndGAMSStepTrace,           
		SolverStepTraceOnly,   
		TraceFileFormatGAMSPerformanceWorld,
		TraceFileFormatSupportingNLPEC,
		TraceFileWithAllAvailableTraceFields,
		UndefinedTraceOpt;          
		public static ETraceOpt lookup( int k ) {
			// values().length - 1 is 6: lookup(5) gives TraceFileWithAllAvailableTraceFields, and
			// lookup(6) gives the fallback.
			return (k >= 0 && k < values().length - 1) ? values()[k] : UndefinedTraceOpt;
		}
		public int value() { 
			return this.ordinal(); 
		}
	}

	public ETraceOpt getTraceOpt() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Unknown stored codes map to UndefinedTraceOpt.
		return ETraceOpt.lookup(OPT.GetIntStr("TraceOpt"));
	}
	
	public void setTraceOpt(ETraceOpt user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Writes the ordinal, for example SolverStepTraceOnly sends 2.
		OPT.SetIntStr("TraceOpt", user.value());
	}

	// IterLim
	public int getIterLim() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Public int option passed straight through.
		return OPT.GetIntStr("IterLim");
	}
	
	public void setIterLim(int user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetIntStr("IterLim", user);
	}

	// DomLim
	public int getDomLim() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Public int option passed straight through.
		return OPT.GetIntStr("DomLim");
	}
	
	public void setDomLim(int user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetIntStr("DomLim", user);
	}

	// ResLim
	public double getResLim() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Double option read with GetDblStr; no unit conversion is made on this side.
		return OPT.GetDblStr("ResLim");
	}
	
	public void setResLim(double user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// The double goes to OPT unchanged and without a range check.
		OPT.SetDblStr("ResLim", user);
	}

	// OptCR
	public double getOptCR() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Double pass-through; no bounds are enforced here.
		return OPT.GetDblStr("OptCR");
	}
	
	public void setOptCR(double user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetDblStr("OptCR", user);
	}

	// OptCA
	public double getOptCA() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Double pass-through under OptCA, separate from OptCR.
		return OPT.GetDblStr("OptCA");
	}
	
	public void setOptCA(double user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetDblStr("OptCA", user);
	}

	// SysOut
	public enum ESysOut {
		/**
		 * SuppressAdditionalSolverOutput is 0 and IncludeAdditionalSolverOutput is 1.
		 */
		SuppressAdditionalSolverOutput,   
		IncludeAdditionalSolverOutput,  
		UndefinedSysOut;   
		public static ESysOut lookup( int k ) {
			// Only 0 and 1 are accepted; the rest give UndefinedSysOut.
			return (k >= 0 && k < values().length - 1) ? values()[k] : UndefinedSysOut;
		}
		public int value() { 
			return this.ordinal(); 
		}
	}

	public ESysOut getSysOut() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Converted through lookup, so unknown codes do not throw.
		return ESysOut.lookup(OPT.GetIntStr("SysOut"));
	}
	
	public void setSysOut(ESysOut user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetIntStr("SysOut", user.value());
	}

	// SolPrint
	public enum ESolPrint {
		/**
		 * Three real codes, 0..2, then UndefinedSolPrint at 3.
		 */
		RemoveSolLstFollowingSolves,   
		IncludeSolLstFollowingSolves,  
		SuppressAllSolInfo,
		UndefinedSolPrint;   
		public static ESolPrint lookup( int k ) {
			// lookup(2) gives SuppressAllSolInfo; lookup(3) gives the fallback.
			return (k >= 0 && k < values().length - 1) ? values()[k] : UndefinedSolPrint;
		}
		public int value() { 
			return this.ordinal(); 
		}
	}

	public ESolPrint getSolPrint() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Codes outside 0..2 read as UndefinedSolPrint.
		return ESolPrint.lookup(OPT.GetIntStr("SolPrint"));
	}
	
	public void setSolPrint(ESolPrint user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetIntStr("SolPrint", user.value());
	}

	// Bratio
	public double getBratio() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Double pass-through, no range check here.
		return OPT.GetDblStr("Bratio");
	}
	
	public void setBratio(double user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetDblStr("Bratio", user);
	}

	// HoldFixed
	public enum EHoldFixed {
		/**
		 * Code 0 is FixedVarsNotTreatedAsConstants and 1 is FixedVarsTreatedAsConstants.
		 */
		FixedVarsNotTreatedAsConstants,   
		FixedVarsTreatedAsConstants,  
		UndefinedHoldFixed;     
		public static EHoldFixed lookup( int k ) {
			// Accepts 0 and 1 only.
			return (k >= 0 && k < values().length - 1) ? values()[k] : UndefinedHoldFixed;
		}
		public int value() { 
			return this.ordinal(); 
		}
	}

	public EHoldFixed getHoldFixed() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Other stored codes map to UndefinedHoldFixed.
		return EHoldFixed.lookup(OPT.GetIntStr("HoldFixed"));
	}
	
	public void setHoldFixed(EHoldFixed user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetIntStr("HoldFixed", user.value());
	}

	// NodLim
	public int getNodLim() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Public int pass-through for NodLim.
		return OPT.GetIntStr("NodLim");
	}
	
	public void setNodLim(int user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetIntStr("NodLim", user);
	}

	// WorkFactor
	public double getWorkFactor() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Double pass-through for WorkFactor.
		return OPT.GetDblStr("WorkFactor");
	}
	
	public void setWorkFactor(double user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetDblStr("WorkFactor", user);
	}

	// WorkSpace
	public double getWorkSpace() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Double pass-through for WorkSpace; unrelated to the GAMSWorkspace object held in
		// optWorkspace.
		return OPT.GetDblStr("WorkSpace");
	}
	
	public void setWorkSpace(double user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetDblStr("WorkSpace", user);
	}

	// ForLim
	public int getForLim() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Public int pass-through for ForLim.
		return OPT.GetIntStr("ForLim");
	}
	
	public void setForLim(int user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetIntStr("ForLim", user);
	}

	// Seed
	public int getSeed() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Public int pass-through; the seed is stored, not used, by this class.
		return OPT.GetIntStr("Seed");
	}
	
	public void setSeed(int user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetIntStr("Seed", user);
	}

	// On115
	public enum EOn115 {
		/**
		 * NoMessages is 0 and IssueMessages is 1.
		 */
		NoMessages,   
		IssueMessages,  
		UndefinedOn115;  
		public static EOn115 lookup( int k ) {
			// Only 0 and 1 are accepted.
			return (k >= 0 && k < values().length - 1) ? values()[k] : UndefinedOn115;
		}
		public int value() { 
			return this.ordinal(); 
		}
	}

	public EOn115 getOn115() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Other stored codes read as UndefinedOn115.
		return EOn115.lookup(OPT.GetIntStr("On115"));
	}
	
	public void setOn115(EOn115 user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetIntStr("On115", user.value());
	}

	// ExecMode
	public enum EExecMode {
		/**
		 * Five real codes, 0 (EverythingAllowed) to 4 (EchoAndPutProhibited), then the fallback at
		 * 5.
		 */
		EverythingAllowed,   
		InteractiveShellsProhibited,
		CallAndExecuteProhibited,
		EchoAndPutOnlyToWorkdir,
		EchoAndPutProhibited,
		UndefinedExecMode;         
		public static EExecMode lookup( int k ) {
			// values().length - 1 is 5, so lookup(4) gives EchoAndPutProhibited and lookup(5)
			// gives UndefinedExecMode.
			return (k >= 0 && k < values().length - 1) ? values()[k] : UndefinedExecMode;
		}
		public int value() { 
			return this.ordinal(); 
		}
	}

	public EExecMode getExecMode() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Unknown codes map to UndefinedExecMode rather than throwing.
		return EExecMode.lookup(OPT.GetIntStr("ExecMode"));
	}
	
	public void setExecMode(EExecMode user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Writes the ordinal, for example CallAndExecuteProhibited sends 2.
		OPT.SetIntStr("ExecMode", user.value());
	}

	// InteractiveSolver
	public enum EInteractiveSolver {
		/**
		 * NoInteraction is 0 and AllowInteraction is 1.
		 */
		NoInteraction,   
		AllowInteraction, 
		UndefinedInteractiveSolver;   
		public static EInteractiveSolver lookup( int k ) {
			// Only 0 and 1 map to real constants.
			return (k >= 0 && k < values().length - 1) ? values()[k] : UndefinedInteractiveSolver;
		}
		public int value() { 
			return this.ordinal(); 
		}
	}

	public EInteractiveSolver getInteractiveSolver() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Other codes read back as UndefinedInteractiveSolver.
		return EInteractiveSolver.lookup(OPT.GetIntStr("InteractiveSolver"));
	}
	
	public void setInteractiveSolver(EInteractiveSolver user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetIntStr("InteractiveSolver", user.value());
	}

	// PLicense
	public String getPLicense() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Public string option separate from License; passed straight through.
		return OPT.GetStrStr("PLicense");
	}
	
	public void setPLicense(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("PLicense", user);
	}

	// JobTrace
	public String getJobTrace() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Public string option passed through unchanged.
		return OPT.GetStrStr("JobTrace");
	}
	
	public void setJobTrace(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("JobTrace", user);
	}

	// Warnings
	public int getWarnings() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Public int pass-through for Warnings.
		return OPT.GetIntStr("Warnings");
	}
	
	public void setWarnings(int user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetIntStr("Warnings", user);
	}

	// TraceLevel
	public int getTraceLevel() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Public int pass-through for TraceLevel; independent of the ETraceOpt setting.
		return OPT.GetIntStr("TraceLevel");
	}
	
	public void setTraceLevel(int user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetIntStr("TraceLevel", user);
	}

	// Timer
	public int getTimer() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Public int pass-through for Timer.
		return OPT.GetIntStr("Timer");
	}
	
	public void setTimer(int user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetIntStr("Timer", user);
	}

	// FileCase
	public enum EFileCase {
		/**
		 * DefaultCase 0, UpperCase 1, LowerCase 2; the fallback is at 3.
		 */
		DefaultCase,   
		UpperCase, 
		LowerCase,
		UndefinedFileCase; 
		public static EFileCase lookup( int k ) {
			// lookup(2) gives LowerCase; lookup(3) gives UndefinedFileCase.
			return (k >= 0 && k < values().length - 1) ? values()[k] : UndefinedFileCase;
		}
		public int value() { 
			return this.ordinal(); 
		}
	}

	public EFileCase getFileCase() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Codes outside 0..2 read as UndefinedFileCase.
		return EFileCase.lookup(OPT.GetIntStr("FileCase"));
	}
	
	public void setFileCase(EFileCase user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetIntStr("FileCase", user.value());
	}

	// SavePoint
	public enum ESavePoint {
		/**
		 * NoPointFile 0, LastSolvePointFile 1, EverySolvePointFile 2.
		 */
		NoPointFile,   
		LastSolvePointFile, 
		EverySolvePointFile,
		UndefinedSavePoint; 
		public static ESavePoint lookup( int k ) {
			// Accepts 0..2; anything else gives UndefinedSavePoint.
			return (k >= 0 && k < values().length - 1) ? values()[k] : UndefinedSavePoint;
		}
		public int value() { 
			return this.ordinal(); 
		}
	}

	public ESavePoint getSavePoint() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Unknown codes map to the fallback constant.
		return ESavePoint.lookup(OPT.GetIntStr("SavePoint"));
	}
	
	public void setSavePoint(ESavePoint user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetIntStr("SavePoint", user.value());
	}

	// SolveLink
	public enum ESolveLink {
		/**
		 * Six real codes, ChainScript 0 to LoadLibrary 5, then UndefinedSolveLink at 6.
		 */
		ChainScript,   
		CallScript,  
		CallModule,
		AsyncGrid,
		AsyncSimulate,
		LoadLibrary,
		UndefinedSolveLink;  
		public static ESolveLink lookup( int k ) {
			// values().length - 1 is 6: lookup(3) gives AsyncGrid and lookup(6) the fallback.
			return (k >= 0 && k < values().length - 1) ? values()[k] : UndefinedSolveLink;
		}
		public int value() { 
			return this.ordinal(); 
		}
	}

	public ESolveLink getSolveLink() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Codes outside 0..5 read as UndefinedSolveLink.
		return ESolveLink.lookup(OPT.GetIntStr("SolveLink"));
	}
	
	public void setSolveLink(ESolveLink user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Writes the ordinal, so LoadLibrary sends 5.
		OPT.SetIntStr("SolveLink", user.value());
	}

	// Sys10
	public enum ESys10 {
		/**
		 * Disable is 0 and Enable is 1.
		 */
		Disable,   
		Enable,    
		UndefinedSys10;   
		public static ESys10 lookup( int k ) {
			// Only 0 and 1 are accepted.
			return (k >= 0 && k < values().length - 1) ? values()[k] : UndefinedSys10;
		}
		public int value() { 
			return this.ordinal(); 
		}
	}

	public ESys10 getSys10() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Other codes read back as UndefinedSys10.
		return ESys10.lookup(OPT.GetIntStr("Sys10"));
	}
	
	public void setSys10(ESys10 user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetIntStr("Sys10", user.value());
	}

	// Sys11
	public enum ESys11 {
		/**
		 * AutomaticOptimization 0, NoOptimization 1, AlwaysOptimize 2.
		 */
		AutomaticOptimization,   
		NoOptimization, 
		AlwaysOptimize,
		UndefinedSys11; 
		public static ESys11 lookup( int k ) {
			// Accepts 0..2; lookup(3) gives UndefinedSys11.
			return (k >= 0 && k < values().length - 1) ? values()[k] : UndefinedSys11;
		}
		public int value() { 
			return this.ordinal(); 
		}
	}

	public ESys11 getSys11() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Unknown codes map to UndefinedSys11.
		return ESys11.lookup(OPT.GetIntStr("Sys11"));
	}
	
	public void setSys11(ESys11 user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetIntStr("Sys11", user.value());
	}

	// Sys12
	public int getSys12() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Public int pass-through for Sys12.
		return OPT.GetIntStr("Sys12");
	}
	
	public void setSys12(int user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetIntStr("Sys12", user);
	}

	// ZeroRes
	public double getZeroRes() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Double pass-through for ZeroRes.
		return OPT.GetDblStr("ZeroRes");
	}
	
	public void setZeroRes(double user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetDblStr("ZeroRes", user);
	}

	// ZeroResRep
	public enum EZeroResRep {
		/**
		 * NoWarning is 0 and IssueWarning is 1.
		 */
		NoWarning,   
		IssueWarning, 
		UndefinedZeroResRep; 
		public static EZeroResRep lookup( int k ) {
			// Only 0 and 1 map to real constants.
			return (k >= 0 && k < values().length - 1) ? values()[k] : UndefinedZeroResRep;
		}
		public int value() { 
			return this.ordinal(); 
		}
	}

	public EZeroResRep getZeroResRep() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Other codes read as UndefinedZeroResRep.
		return EZeroResRep.lookup(OPT.GetIntStr("ZeroResRep"));
	}
	
	public void setZeroResRep(EZeroResRep user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetIntStr("ZeroResRep", user.value());
	}

	// HeapLimit
	public double getHeapLimit() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Double pass-through; no limit is applied on the Java side.
		return OPT.GetDblStr("HeapLimit");
	}
	
	public void setHeapLimit(double user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetDblStr("HeapLimit", user);
	}

	// ScrExt
	String getScrExt() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Package-private string pass-through for ScrExt.
		return OPT.GetStrStr("ScrExt");
	}
	
	void setScrExt(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("ScrExt", user);
	}

	// ProcDir
	String getProcDir() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Package-private string pass-through for ProcDir; MaxProcDir is a separate int key.
		return OPT.GetStrStr("ProcDir");
	}
	
	void setProcDir(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("ProcDir", user);
	}

	// gdxCompress
	public enum EgdxCompress {
		/**
		 * DoNotCompressGDX is 0 and CompressGDX is 1.
		 */
		DoNotCompressGDX,   
		CompressGDX, 
		UndefinedgdxCompress;
		public static EgdxCompress lookup( int k ) {
			// Only 0 and 1 are accepted.
			return (k >= 0 && k < values().length - 1) ? values()[k] : UndefinedgdxCompress;
		}
		public int value() { 
			return this.ordinal(); 
		}
	}

	public EgdxCompress getgdxCompress() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Other codes read as UndefinedgdxCompress.
		return EgdxCompress.lookup(OPT.GetIntStr("gdxCompress"));
	}
	
	public void setgdxCompress(EgdxCompress user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetIntStr("gdxCompress", user.value());
	}

	// gdxConvert
	public enum EgdxConvert {
		/**
		 * Stored as strings, not ordinals: Version5 carries v5, Version6 v6 and Version7 v7.
		 */
		Version5("v5"), 
		Version6("v6"), 
		Version7("v7"), 
		UndefinedgdxConvert(GAMSGlobals.EMPTY_STRING);
		private final String value;
		/**
		 * k must be non-null, since k.equals is called on it.
		 */
		public static EgdxConvert lookup( String k ) {
			EgdxConvert[] elements = EgdxConvert.values();
			EgdxConvert result = UndefinedgdxConvert;
			boolean found=false;
			int i=0;
			// Exact, case-sensitive scan: v6 gives Version6, V6 gives UndefinedgdxConvert.
			while (!found && i < elements.length) {
				if (k.equals(elements[i].value())) found=true;
				else i++;
			}
			if (found) result=elements[i];
			return result;
		}
		public String value() { 
			return this.value; 
		}
		/**
		 * Private constructor storing the string that setgdxConvert writes.
		 */
		private EgdxConvert(String value) {
			this.value = value;
		}
	}

	public EgdxConvert getgdxConvert() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Read through the string lookup, since gdxConvert is held as a string.
		return EgdxConvert.lookup(OPT.GetStrStr("gdxConvert"));
	}
	
	public void setgdxConvert(EgdxConvert user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Writes the stored string, so Version7 sends v7.
		OPT.SetStrStr("gdxConvert", user.value());
	}

	// AppendExpand
	public enum EAppendExpand {
		/**
		 * Reset is 0 and Append is 1; separate from EAppendOut although the constant names match.
		 */
		Reset,   
		Append, 
		UndefinedAppendExpand; 
		public static EAppendExpand lookup( int k ) {
			// Only 0 and 1 map to real constants.
			return (k >= 0 && k < values().length - 1) ? values()[k] : UndefinedAppendExpand;
		}
		public int value() { 
			return this.ordinal(); 
		}
	}

	public EAppendExpand getAppendExpand() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Other codes read as UndefinedAppendExpand.
		return EAppendExpand.lookup(OPT.GetIntStr("AppendExpand"));
	}
	
	public void setAppendExpand(EAppendExpand user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetIntStr("AppendExpand", user.value());
	}

	// ETLim
	public double getETLim() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Double pass-through for ETLim.
		return OPT.GetDblStr("ETLim");
	}
	
	public void setETLim(double user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetDblStr("ETLim", user);
	}

	// ProfileTol
	public double getProfileTol() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Double pass-through for ProfileTol.
		return OPT.GetDblStr("ProfileTol");
	}
	
	public void setProfileTol(double user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetDblStr("ProfileTol", user);
	}

	// ProfileFile
	public String getProfileFile() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Public string pass-through for ProfileFile.
		return OPT.GetStrStr("ProfileFile");
	}
	
	public void setProfileFile(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("ProfileFile", user);
	}

	// MaxProcDir
	public int getMaxProcDir() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Public int pass-through for MaxProcDir.
		return OPT.GetIntStr("MaxProcDir");
	}
	
	public void setMaxProcDir(int user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetIntStr("MaxProcDir", user);
	}

	// Integer1
	public int getInteger1() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Integer1 to Integer5 are five public int pairs with the same pass-through pattern,
		// differing only in key.
		return OPT.GetIntStr("Integer1");
	}
	
	public void setInteger1(int user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetIntStr("Integer1", user);
	}

	// Integer2
	public int getInteger2() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		return OPT.GetIntStr("Integer2");
	}
	
	public void setInteger2(int user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetIntStr("Integer2", user);
	}

	// Integer3
	public int getInteger3() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		return OPT.GetIntStr("Integer3");
	}
	
	public void setInteger3(int user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetIntStr("Integer3", user);
	}

	// Integer4
	public int getInteger4() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		return OPT.GetIntStr("Integer4");
	}
	
	public void setInteger4(int user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetIntStr("Integer4", user);
	}

	// Integer5
	public int getInteger5() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Last of the five Integer keys; nothing on the Java side reads them.
		return OPT.GetIntStr("Integer5");
	}
	
	public void setInteger5(int user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetIntStr("Integer5", user);
	}

	// GridScript
	public String getGridScript() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Public string pass-through for GridScript; separate from GridDir.
		return OPT.GetStrStr("GridScript");
	}
	
	public void setGridScript(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("GridScript", user);
	}

	// Threads
	public int getThreads() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Public int pass-through; this class starts no threads itself.
		return OPT.GetIntStr("Threads");
	}
	
	public void setThreads(int user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetIntStr("Threads", user);
	}

	// UseDLL
	int getUseDLL() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Package-private int pass-through for UseDLL.
		return OPT.GetIntStr("UseDLL");
	}
	
	void setUseDLL(int user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetIntStr("UseDLL", user);
	}

	// Debug
	int getDebug() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Package-private int option, independent of the workspace debug level used in the
		// constructor and copyAttributes.
		return OPT.GetIntStr("Debug");
	}
	
	void setDebug(int user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetIntStr("Debug", user);
	}

	// PID2Error
	int getPID2Error() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Package-private int pass-through for PID2Error.
		return OPT.GetIntStr("PID2Error");
	}
	
	void setPID2Error(int user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetIntStr("PID2Error", user);
	}

	// NoNewVarEqu
	public enum ENoNewVarEqu {
		/**
		 * AllowNewVarEqu is 0 and DoNotAllowNewVarEqu is 1.
		 */
		AllowNewVarEqu,   
		DoNotAllowNewVarEqu,  
		UndefinedNoNewVarEqu;  
		public static ENoNewVarEqu lookup( int k ) {
			// Only 0 and 1 are accepted.
			return (k >= 0 && k < values().length - 1) ? values()[k] : UndefinedNoNewVarEqu;
		}
		public int value() { 
			return this.ordinal(); 
		}
	}

	public ENoNewVarEqu getNoNewVarEqu() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Other codes read back as UndefinedNoNewVarEqu.
		return ENoNewVarEqu.lookup(OPT.GetIntStr("NoNewVarEqu"));
	}
	
	public void setNoNewVarEqu(ENoNewVarEqu user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetIntStr("NoNewVarEqu", user.value());
	}

	// ForceOptFile
	public int getForceOptFile() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Public int pass-through, separate from OptFile.
		return OPT.GetIntStr("ForceOptFile");
	}
	
	public void setForceOptFile(int user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetIntStr("ForceOptFile", user);
	}

	// SymPrefix
	public String getSymPrefix() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Public string pass-through for SymPrefix.
		return OPT.GetStrStr("SymPrefix");
	}
	
	public void setSymPrefix(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("SymPrefix", user);
	}

	// ServerRun
	int getServerRun() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Package-private int pass-through for ServerRun.
		return OPT.GetIntStr("ServerRun");
	}
	
	void setServerRun(int user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetIntStr("ServerRun", user);
	}

	// gdxUels
	public enum EgdxUels {
		/**
		 * String-coded like EgdxConvert: squeezed carries Squeezed and full carries Full.
		 */
		squeezed("Squeezed"),
		full("Full"),
		UndefinedgdxUels(GAMSGlobals.EMPTY_STRING);
		private final String value;
		/**
		 * k must be non-null, since k.equals is called on it.
		 */
		public static EgdxUels lookup( String k ) {
			EgdxUels[] elements = EgdxUels.values();
			EgdxUels result = UndefinedgdxUels;
			boolean found=false;
			int i=0;
			// Matching is case-sensitive: Squeezed gives squeezed, but squeezed in lower case
			// gives UndefinedgdxUels.
			while (!found && i < elements.length) {
				if (k.equals(elements[i].value())) found=true;
				else i++;
			}
			if (found) result=elements[i];
			return result;
		}
		public String value() { 
			return this.value; 
		}
		/**
		 * Private constructor storing the string that setgdxUels writes.
		 */
		private EgdxUels(String value) {
			this.value = value;
		}
	}

	public EgdxUels getgdxUels() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Read through the string lookup, since gdxUels is held as a string.
		return EgdxUels.lookup(OPT.GetStrStr("gdxUels"));
	}
	
	public void setgdxUels(EgdxUels user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Writes the stored string, so full sends Full.
		OPT.SetStrStr("gdxUels", user.value());
	}

	// DumpParmsLogPrefix
	public String getDumpParmsLogPrefix() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Public string pass-through for DumpParmsLogPrefix.
		return OPT.GetStrStr("DumpParmsLogPrefix");
	}
	
	public void setDumpParmsLogPrefix(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("DumpParmsLogPrefix", user);
	}

	// strictSingleton
	public enum EstrictSingleton {
		/**
		 * FirstRecord is 0 and Error is 1; this Error is distinct from EStringChk.Error.
		 */
		FirstRecord,   
		Error,  
		UndefinedstrictSingleton;  
		public static EstrictSingleton lookup( int k ) {
			// Only 0 and 1 map to real constants.
			return (k >= 0 && k < values().length - 1) ? values()[k] : UndefinedstrictSingleton;
		}
		public int value() { 
			return this.ordinal(); 
		}
	}

	public EstrictSingleton getstrictSingleton() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Other codes read as UndefinedstrictSingleton.
		return EstrictSingleton.lookup(OPT.GetIntStr("strictSingleton"));
	}
	
	public void setstrictSingleton(EstrictSingleton user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetIntStr("strictSingleton", user.value());
	}

	// SaveObfuscate
	String getSaveObfuscate() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		return OPT.GetStrStr("SaveObfuscate");
	}
	
	void setSaveObfuscate(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("SaveObfuscate", user);
	}

	// XSaveObfuscate
	String getXSaveObfuscate() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		return OPT.GetStrStr("XSaveObfuscate");
	}
	
	void setXSaveObfuscate(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("XSaveObfuscate", user);
	}

	// RestartNamed
	String getRestartNamed() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Package-private string pass-through, separate from the Restart key.
		return OPT.GetStrStr("RestartNamed");
	}
	
	void setRestartNamed(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("RestartNamed", user);
	}

	// Sys14
	int getSys14() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Package-private int pass-through for Sys14.
		return OPT.GetIntStr("Sys14");
	}
	
	void setSys14(int user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetIntStr("Sys14", user);
	}

	// FDDelta
	public double getFDDelta() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Double pass-through for FDDelta.
		return OPT.GetDblStr("FDDelta");
	}
	
	public void setFDDelta(double user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetDblStr("FDDelta", user);
	}

	// FDOpt
	public enum EFDOpt {
		/**
		 * Ten real codes, 0 (GHAnalyticHNumericGradScale) to 9 (FGHNumericNoScale), then
		 * UndefinedFDOpt at 10.
		 */
		GHAnalyticHNumericGradScale,         
		GHAnalyticHNumericFuncScale,           
		GAnalyticFHNumericGradScale,
		GAnalyticFHNumericFuncScale,
		FGHNumericScale,
		GHAnalyticHNumericGradNoScale,
		GHAnalyticHNumericFuncNoScale,
		GAnalyticFHNumericGradNoScale,
		GAnalyticFHNumericFuncNoScale,
		FGHNumericNoScale,
		UndefinedFDOpt;          
		public static EFDOpt lookup( int k ) {
			// values().length - 1 is 10: lookup(4) gives FGHNumericScale, lookup(9)
			// FGHNumericNoScale and lookup(10) the fallback.
			return (k >= 0 && k < values().length - 1) ? values()[k] : UndefinedFDOpt;
		}
		public int value() { 
			return this.ordinal(); 
		}
	}

	public EFDOpt getFDOpt() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Codes outside 0..9 read as UndefinedFDOpt.
		return EFDOpt.lookup(OPT.GetIntStr("FDOpt"));
	}
	
	public void setFDOpt(EFDOpt user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Writes the ordinal, so GHAnalyticHNumericGradNoScale sends 5.
		OPT.SetIntStr("FDOpt", user.value());
	}

	// Solver
	String getSolver() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Package-private; this Solver key lives only in OPT and is not kept in step with the
		// selectedSolvers slots.
		return OPT.GetStrStr("Solver");
	}
	
	void setSolver(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("Solver", user);
	}

	// DocFile
	String getDocFile() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Package-private string pass-through for DocFile.
		return OPT.GetStrStr("DocFile");
	}
	
	void setDocFile(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("DocFile", user);
	}

	// SparseRun
	String getSparseRun() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Package-private string pass-through for SparseRun.
		return OPT.GetStrStr("SparseRun");
	}
	
	void setSparseRun(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetStrStr("SparseRun", user);
	}

	// Sys15
	int getSys15() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Sys15, Sys16 and Sys17 are package-private int pass-throughs with the same pattern.
		return OPT.GetIntStr("Sys15");
	}
	
	void setSys15(int user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetIntStr("Sys15", user);
	}

	// Sys16
	int getSys16() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		return OPT.GetIntStr("Sys16");
	}
	
	void setSys16(int user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetIntStr("Sys16", user);
	}

	// Sys17
	int getSys17() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Last of the three Sys int keys.
		return OPT.GetIntStr("Sys17");
	}
	
	void setSys17(int user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetIntStr("Sys17", user);
	}

	// PrefixLoadPath
	public enum EPrefixLoadPath {
		/**
		 * Off is 0 and On is 1.
		 */
		Off,   
		On,    
		UndefinedPrefixLoadPath;   
		public static EPrefixLoadPath lookup( int k ) {
			// Only 0 and 1 are accepted.
			return (k >= 0 && k < values().length - 1) ? values()[k] : UndefinedPrefixLoadPath;
		}
		public int value() { 
			return this.ordinal(); 
		}
	}

	public EPrefixLoadPath getPrefixLoadPath() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Other codes read back as UndefinedPrefixLoadPath.
		return EPrefixLoadPath.lookup(OPT.GetIntStr("PrefixLoadPath"));
	}
	
	public void setPrefixLoadPath(EPrefixLoadPath user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		OPT.SetIntStr("PrefixLoadPath", user.value());
	}
	

	// LP Solver
	public String getLP() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Reads slot 1 of the Java-side list, not OPT; the value reaches OPT only through
		// setModelTypesForSolvers or export.
		return selectedSolvers.get(1); 
	}
	
	public void setLP(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// AlgNumber turns the name into CFG's solver number and AlgCapability tests it against
		// model type 1; if the solver cannot handle that type the call returns with no change and
		// no error.
		if (CFG.AlgCapability(CFG.AlgNumber(user), 1)) { 
			selectedSolvers.set(1, user); 
		}
	}

	// MIP
	public String getMIP() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Slot 2, read from the list without touching OPT.
		return selectedSolvers.get(2);
	}
	
	public void setMIP(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Same capability check against model type 2; slot 2 changes only when it passes.
		if (CFG.AlgCapability(CFG.AlgNumber(user), 2)) { 
			selectedSolvers.set(2, user); 
		}
	}

	// RMIP
	public String getRMIP() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Slot 3 of the list.
		return selectedSolvers.get(3);
	}
	
	public void setRMIP(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Capability test against type 3; an incapable name leaves the previous choice in place.
		if (CFG.AlgCapability(CFG.AlgNumber(user), 3)) { 
			selectedSolvers.set(3, user); 
		}
	}

	// NLP
	public String getNLP() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Slot 4 of the list.
		return selectedSolvers.get(4);
	}
	
	public void setNLP(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Capability test against type 4; slot 4 is written only on success.
		if (CFG.AlgCapability(CFG.AlgNumber(user), 4)) {
			selectedSolvers.set(4, user);
		}
	}

	// MCP
	public String getMCP() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Slot 5 of the list.
		return selectedSolvers.get(5);
	}
	
	public void setMCP(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Capability test against type 5, silently ignored on failure.
		if (CFG.AlgCapability(CFG.AlgNumber(user), 5)) { 
			selectedSolvers.set(5, user); 
		}
	}

	// MPEC
	public String getMPEC() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Slot 6 of the list.
		return selectedSolvers.get(6);
	}
	
	public void setMPEC(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Capability test against type 6; the slot is unchanged if it fails.
		if (CFG.AlgCapability(CFG.AlgNumber(user), 6)) { 
			selectedSolvers.set(6, user); 
		}
	}

	// RMPEC
	public String getRMPEC() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Slot 7 of the list.
		return selectedSolvers.get(7);
	}
	
	public void setRMPEC(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Capability test against type 7.
		if (CFG.AlgCapability(CFG.AlgNumber(user), 7)) { 
			selectedSolvers.set(7, user); 
		}
	}

	// CNS
	public String getCNS() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Slot 8 of the list.
		return selectedSolvers.get(8);
	}
	
	public void setCNS(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Capability test against type 8; no exception is raised for an unsuitable name.
		if (CFG.AlgCapability(CFG.AlgNumber(user), 8)) { 
			selectedSolvers.set(8, user); 
		}
	}

	// DNLP
	public String getDNLP() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Slot 9 of the list.
		return selectedSolvers.get(9);
	}
	
	public void setDNLP(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Capability test against type 9.
		if (CFG.AlgCapability(CFG.AlgNumber(user), 9)) { 
			selectedSolvers.set(9, user); 
		}
	}

	// RMINLP
	public String getRMINLP() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Slot 10 of the list.
		return selectedSolvers.get(10);
	}
	
	public void setRMINLP(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Capability test against type 10.
		if (CFG.AlgCapability(CFG.AlgNumber(user), 10)) { 
			selectedSolvers.set(10, user); 
		}
	}

	// MINLP
	public String getMINLP() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Slot 11 of the list.
		return selectedSolvers.get(11);
	}
	
	public void setMINLP(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Capability test against type 11.
		if (CFG.AlgCapability(CFG.AlgNumber(user), 11)) { 
			selectedSolvers.set(11, user); 
		}
	}

	// QCP
	public String getQCP() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Slot 12 of the list.
		return selectedSolvers.get(12);
	}
	
	public void setQCP(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Capability test against type 12.
		if (CFG.AlgCapability(CFG.AlgNumber(user), 12)) { 
			selectedSolvers.set(12, user); 
		}
	}

	// MIQCP
	public String getMIQCP() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Slot 13 of the list.
		return selectedSolvers.get(13);
	}
	
	public void setMIQCP(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Capability test against type 13.
		if (CFG.AlgCapability(CFG.AlgNumber(user), 13)) { 
			selectedSolvers.set(13, user); 
		}
	}

	// RMIQCP
	public String getRMIQCP() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Slot 14 of the list.
		return selectedSolvers.get(14);
	}
	
	public void setRMIQCP(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Capability test against type 14.
		if (CFG.AlgCapability(CFG.AlgNumber(user), 14)) { 
			selectedSolvers.set(14, user); 
		}
	}

	// EMP
	public String getEMP() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Slot 15, the last model-type slot.
		return selectedSolvers.get(15);
	}
	
	public void setEMP(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Capability test against type 15, the highest index the loops elsewhere reach.
		if (CFG.AlgCapability(CFG.AlgNumber(user), 15)) { 
			selectedSolvers.set(15, user); 
		}
	}

	// Common method
	public void setAllModelTypes(String user) {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Unlike the single setters, an incapable slot is cleared to the placeholder rather than
		// left alone: if the solver handles only types 1 and 4, slots 1 and 4 get its name and the
		// other 13 slots are cleared.
		for (int i = 1; i < 16; i++) {
			
			// AlgNumber is looked up again on each of the 15 passes; the same number is tested
			// against each type i.
			if (CFG.AlgCapability(CFG.AlgNumber(user), i)) {
				selectedSolvers.set(i, user);
			}
			else {
				selectedSolvers.set(i, GAMSGlobals.EMPTY_STRING);
			}
		}
	 }

	public void setModelTypesForSolvers() {
		if (_disposed) {
			throw new GAMSException("this GAMSOptions instance has already been disposed, resources are no longer available");
		}
		// Pushes the Java-side choices into OPT under CFG's name for each model type, which is how
		// the per-type setters take effect in OPT.
		for (int i = 1; i < 16; i++) {
			// Placeholder slots are skipped, so a cleared slot leaves whatever OPT already holds
			// for that type.
			if (!selectedSolvers.get(i).equals(GAMSGlobals.EMPTY_STRING)) {
				OPT.SetStrStr(CFG.ModelTypeName(i), selectedSolvers.get(i));
			}
		}
	}
	
	// Helper method: extension of the n-th solver option file (.opt, .op2 ... .999)
	String OptFileExtension(int	optFN) {
		// The stem is trimmed so that the number always fills a three-character extension.
		String extension = ".opt";
		// Number 1 keeps the plain extension .opt.
		if (optFN == 1) {
			return extension;
		}
		else if (2 <= optFN && optFN <= 9) {
			// 2 to 9 keep three characters: 2 gives .op2 and 9 gives .op9.
			return extension.substring(0,3) + optFN;
		}
		else if (10 <= optFN && optFN <= 99) {
			// 10 to 99 keep two characters: 12 gives .o12.
			return extension.substring(0,2) + optFN;
		}
		else if (100 <= optFN && optFN <= 999) {
			// 100 to 999 keep only the dot: 123 gives .123.
			return extension.substring(0,1) + optFN;
		}
		else {
			// 0, negative numbers and 1000 or more have no extension and throw.
			throw new GAMSException("Option File Exentsion : Index out of bounds");
		}
	}
	
	/**
	 * Restores GAMSOption to default values.
	 */


	
	public void ResetToDefault()	{
		// ResetAll restores OPT's own settings; the Java-side lists are reset separately below,
		// and solversOptions is left as it is.
		OPT.ResetAll();
		// Clears IDir, so export afterwards writes no InputDirN lines.
		IDir.clear();
		definitions.clear();
	    selectedSolvers.clear();
		// Clearing and then re-adding rebuilds the 16-entry layout: the placeholder, then the
		// default solver for each type 1..15.
		selectedSolvers.add(GAMSGlobals.EMPTY_STRING);
	    for(int i = 1; i < 16; i++) {
			selectedSolvers.add(CFG.AlgName(CFG.DefaultAlg(i)));
		}
	}

	/**
	 * Called by the collector when it finalizes the object; through the _disposed guard it frees
	 * the handles only if dispose was not already called.
	 */
	@Override
	protected void finalize() {
		dispose();
	}

	public void dispose() {
		// Calling dispose twice is harmless, because dispose(boolean) checks _disposed first.
		dispose(true);
	}

	private void dispose(boolean disposing) {
		// The guard makes release happen at most once per instance.
		if (!this._disposed) {
			if (disposing) {
				// OPT is assigned early in construction, but CFG stays null if construction failed
				// before it was created, and finalize can still reach here, so each handle is
				// checked.
				if (OPT != null) {
					OPT.Free();
				}
				if (CFG != null) {
					CFG.Free();
				}
			}
			
			// The flag is set even when disposing is false, so later accessors throw whichever
			// path led here.
			this._disposed = true;
		}
	}

}
