package com.lanlevex.api;

import java.io.File;

/**
 * Class. A GAMSDatabase is an in-memory database of symbols (sets, parameters, variables and
 * equations) with their records. It is created by a GAMSWorkspace, empty, as a copy of another
 * database or from a data file (.gdx), and it exports itself to the file
 * [working directory]/[name].gdx so that a GAMSJob can read it.
 */
public class GAMSDatabase {

	//The workspace this database belongs to.
	private GAMSWorkspace dbWorkspace = null;

	//The database name.
	private String dbName = null;

	//The in-memory database holding the symbols and records.
	private gmd dbGMD = null;

	/**
	 * Set only by dispose and never cleared; GMD() checks it on every access.
	 */
	private boolean dbDisposed = false;

	//When set, records can neither be added nor removed.
	boolean dbRecordLock = false;

	/**
	 * Instantiates an empty database; a missing or taken name is replaced by a generated one.
	 */
	GAMSDatabase(GAMSWorkspace workspace, String databaseName) {
		this(workspace, null, databaseName);
	}

	/**
	 * Instantiates a copy of the source database under a generated name.
	 */
	GAMSDatabase(GAMSWorkspace workspace, GAMSDatabase sourceDatabase) {
		this(workspace, sourceDatabase, null);
	}

	/**
	 * Instantiates a copy of the source database, with all its symbols and records; a null
	 * source gives an empty database.
	 */
	GAMSDatabase(GAMSWorkspace workspace, GAMSDatabase sourceDatabase, String databaseName) {
		// The name is settled before the copy, so an error from a failing copy names this
		// database.
		create(workspace, workspace.verifyDatabaseName(databaseName));
		if (sourceDatabase != null)
			checkForGMDError(dbGMD.InitFromDB(sourceDatabase.GMD()));
	}

	/**
	 * Instantiates a database from the symbols and records of a data file.
	 */
	GAMSDatabase(String gdxFileName, GAMSWorkspace workspace, String databaseName) {
		this(gdxFileName, workspace, databaseName, false);
	}

	/**
	 * Instantiates a database from a data file; with forceName the name is taken as it is.
	 */
	GAMSDatabase(String gdxFileName, GAMSWorkspace workspace, String databaseName, boolean forceName) {
		// With forceName the workspace check is skipped, so a name taken from an output file is
		// kept exactly, even if it is already used.
		create(workspace, forceName ? databaseName : workspace.verifyDatabaseName(databaseName));
		checkForGMDError(dbGMD.InitFromGDX(gdxFileName));
	}

	private void create(GAMSWorkspace workspace, String databaseName) {
		dbWorkspace = workspace;
		dbName = databaseName;
		dbGMD = new gmd();
		// EPS is read from the shared enum at creation, so a later setValue affects only databases
		// created afterwards.
		dbGMD.SetEPS(GAMSGlobals.SpecialValues.EPS.value());
	}

	/**
	 * Returns the in-memory database.
	 * @return the in-memory database
	 * @throws GAMSException if this database has been disposed
	 */
	gmd GMD() {
		if (dbDisposed)
			throw new GAMSException("GAMSDatabase [" + dbName
					+ "] has already been disposed, resources are no longer available");
		return dbGMD;
	}

	/**
	 * Throws the last error of the in-memory database when a call to it failed.
	 * @param success the result of the call
	 */
	void checkForGMDError(boolean success) {
		// The error is read from dbGMD directly, without the disposed check of GMD().
		if (!success)
			throw new GAMSException("GAMSDatabase [" + dbName + "]: " + dbGMD.GetLastError());
	}

	/**
	 * Adds a set to this database.
	 *
	 * @param identifier the set identifier
	 * @param dimension the set dimension
	 * @param explanatoryText the set description text
	 * @param domains the domains, each a GAMSSet or a String; none for no domain information
	 * @return the new set
	 */
	public GAMSSet addSet(String identifier, int dimension, String explanatoryText, Object... domains) {
		return new GAMSSet(this, identifier, dimension, explanatoryText, domains);
	}

	/**
	 * Adds a parameter to this database.
	 *
	 * @param identifier the parameter identifier
	 * @param dimension the parameter dimension
	 * @param explanatoryText the parameter description text
	 * @param domains the domains, each a GAMSSet or a String; none for no domain information
	 * @return the new parameter
	 */
	public GAMSParameter addParameter(String identifier, int dimension, String explanatoryText, Object... domains) {
		return new GAMSParameter(this, identifier, dimension, explanatoryText, domains);
	}

	/**
	 * Adds a variable to this database.
	 *
	 * @param identifier the variable identifier
	 * @param dimension the variable dimension
	 * @param varType the variable type
	 * @param explanatoryText the variable description text
	 * @param domains the domains, each a GAMSSet or a String; none for no domain information
	 * @return the new variable
	 */
	public GAMSVariable addVariable(String identifier, int dimension, GAMSGlobals.VarType varType,
			String explanatoryText, Object... domains) {
		return new GAMSVariable(this, identifier, dimension, varType, explanatoryText, domains);
	}

	/**
	 * Gets the set with the given identifier.
	 * @param identifier the set identifier
	 * @return the set
	 * @throws GAMSException if there is no symbol of that name or it is not a set
	 */
	public GAMSSet getSet(String identifier) {
		// Each call wraps the native symbol in a new GAMSSet object; two calls give two objects
		// over the same symbol.
		return new GAMSSet(this, findSymbol(identifier, GAMSGlobals.DataType.SET));
	}

	/**
	 * Gets the parameter with the given identifier.
	 * @param identifier the parameter identifier
	 * @return the parameter
	 * @throws GAMSException if there is no symbol of that name or it is not a parameter
	 */
	public GAMSParameter getParameter(String identifier) {
		return new GAMSParameter(this, findSymbol(identifier, GAMSGlobals.DataType.PAR));
	}

	/**
	 * Gets the variable with the given identifier.
	 * @param identifier the variable identifier
	 * @return the variable
	 * @throws GAMSException if there is no symbol of that name or it is not a variable
	 */
	public GAMSVariable getVariable(String identifier) {
		return new GAMSVariable(this, findSymbol(identifier, GAMSGlobals.DataType.VAR));
	}

	/**
	 * Gets the equation with the given identifier.
	 * @param identifier the equation identifier
	 * @return the equation
	 * @throws GAMSException if there is no symbol of that name or it is not an equation
	 */
	public GAMSEquation getEquation(String identifier) {
		return new GAMSEquation(this, findSymbol(identifier, GAMSGlobals.DataType.EQU));
	}

	//Returns the pointer of the named symbol, which must be of the given data type.
	private long findSymbol(String identifier, GAMSGlobals.DataType dataType) {
		// One-element arrays carry the results out of the native calls.
		long[] symPtr = {0};
		checkForGMDError(GMD().FindSymbol(identifier, symPtr));
		int[] dType = {0};
		checkForGMDError(GMD().SymbolType(symPtr[0], dType));
		// DataType ordinals are compared with the native type numbers, so the enum order must
		// match them.
		if (dType[0] != dataType.value())
			throw new GAMSException("Symbol [" + identifier + "] in GAMSDatabase [" + dbName
					+ "] is not of type " + dataType);
		return symPtr[0];
	}

	/**
	 * Gets the universe, the set of all labels of this database, whose name is "*".
	 * @return the universe set
	 */
	GAMSSet getUniverse() {
		long[] symPtr = {0};
		checkForGMDError(GMD().FindSymbol("*", symPtr));
		return new GAMSSet(this, symPtr[0]);
	}

	/**
	 * Writes all symbols and records to the file [working directory]/[name].gdx.
	 */
	public void export() {
		// The file name follows dbName alone, so a job can find the file through the database
		// name, as a define does.
		checkForGMDError(GMD().WriteGDX(
				new File(dbWorkspace.workingDirectory(), dbName + ".gdx").getAbsolutePath()));
	}

	/**
	 * Returns the name of this database.
	 * @return the database name
	 */
	public String getName() {
		return dbName;
	}

	/**
	 * Indicates whether this database has been disposed.
	 * @return true if disposed, false otherwise
	 */
	public boolean isDisposed() {
		return dbDisposed;
	}

	/**
	 * Releases the in-memory database; afterwards every access to it throws.
	 */
	public void dispose() {
		// Free runs at most once; calling dispose again only sets the flag again.
		if (!dbDisposed)
			dbGMD.Free();
		dbDisposed = true;
	}
}
