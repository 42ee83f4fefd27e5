package com.lanlevex.api;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * Class. GAMSSymbol represents a multiple-dimensional data container 
 * that is of type GAMSSymbolRecord. Moreover, it is an inheritable parent to
 * the specific subclass symbols, such as GAMSParameter, GAMSSet, GAMSVariable and GAMSEquation.
 *
 * @param <T>
 *            the generic type, i.e., symbol record
 */
public abstract class GAMSSymbol<T extends GAMSSymbolRecord> implements
		Iterable<T> {
	//The GAMSDatabase this symbol will belong to.
	GAMSDatabase symDatabase = null;
	
	//The symbol identifier.
	String symName = GAMSGlobals.EMPTY_STRING;
	
	//The symbol description text.
	String symText = GAMSGlobals.EMPTY_STRING;
	
	//The symbol pointer.
	long symPtr = 0;
	
	//The symbol dimension.
	int symDimension = 0;
	
	//The symbol equation type.
	GAMSGlobals.EquType symEquType = GAMSGlobals.EquType.UNDEFINED_TYPE; 
	
	//The symbol variable type.
	GAMSGlobals.VarType symVarType = GAMSGlobals.VarType.UNDEFINED_TYPE; 
	
	//The symbol domain, which can be of GAMSSet or String type. GAMS special "*" set is stored as String.
	List<Object> symDomains = null;
	
	//The symbol domain names.
	List<String> symDomainsAsStrings = null;
		
	//Current iterator pointer used.
	protected long currentItrPtr = 0;

	/**
	 * Instantiates a new symbol with the provided parent database.
	 *
	 * @param database
	 *            the database this symbol will belong to
	 * @param symbolPtr
	 *            the symbol pointer
	 */
	protected GAMSSymbol(GAMSDatabase database, long symbolPtr) {
		// Only checked when assertions are on; otherwise a disposed database surfaces in the
		// native calls below.
		assert !database.isDisposed();
		// Handles are positive; zero or negative means nothing to wrap.
		if(symbolPtr <= 0) 
			throw new GAMSException("Could not create a GAMSSymbol, symbol does not exist");
		setSymPtr(symbolPtr);
		symDatabase = database;
		int[] dType = {0};
		// The data type is stored provisionally in symVarType and overwritten below for variables.
		symDatabase.checkForGMDError(symDatabase.GMD().SymbolType(symPtr, dType));
		setSymVarType(GAMSGlobals.VarType.lookup(dType[0]));

		String[] identifier = {GAMSGlobals.EMPTY_STRING};
		int[] dInts = {0};
		double[] dDoubles = {0.0};

		// Info slot 0 returns the name, slot 1 the dimension, 4 the variable or equation subtype,
		// and 5 the text.
		symDatabase.checkForGMDError(symDatabase.GMD().SymbolInfo(symPtr, 0, dInts,
				dDoubles, identifier));
		symName = identifier[0];
		// Out buffers are reset between calls so no value leaks from the previous query.
		identifier[0] = GAMSGlobals.EMPTY_STRING;
		dInts[0] = 0;
		dDoubles[0] = 0;
		symDatabase.checkForGMDError(symDatabase.GMD().SymbolInfo(symPtr, 1, dInts,
				dDoubles, identifier));
		symDimension = dInts[0];
		GAMSGlobals.DataType dt = GAMSGlobals.DataType.lookup(dType[0]);
		// Only variables and equations have a subtype to read.
		if (dt == GAMSGlobals.DataType.EQU || dt == GAMSGlobals.DataType.VAR){
			identifier[0] = GAMSGlobals.EMPTY_STRING;
			dInts[0] = 0;
			dDoubles[0] = 0;
			symDatabase.checkForGMDError(symDatabase.GMD().SymbolInfo(symPtr, 4, dInts, dDoubles, identifier));
			if (dt == GAMSGlobals.DataType.EQU)
				symEquType = GAMSGlobals.EquType.lookup(dInts[0]);
			else
				setSymVarType(GAMSGlobals.VarType.lookup(dInts[0]));
		}
		identifier[0] = GAMSGlobals.EMPTY_STRING;
		dInts[0] = 0;
		dDoubles[0] = 0;
		symDatabase.checkForGMDError(symDatabase.GMD().SymbolInfo(symPtr, 5, dInts, dDoubles, identifier));
		symText = identifier[0];
	}

	/**
	 * Instantiates a new symbol with the provided name and dimension.
	 *
	 * @param database
	 *            the database this symbol will belong to
	 * @param symbolName
	 *            the symbol identifier
	 * @param symbolDimension
	 *            the symbol dimension (overall number of set indices)
	 * @param symbolText
	 *            the symbol text description
	 */
	protected GAMSSymbol(GAMSDatabase database, String symbolName,
			int symbolDimension, String symbolText) {
		assert !database.isDisposed();
		if (symbolName == null)
			throw new GAMSException(
					"Could not create a symbol with NULL identifier.");
		// Dimension must lie in 0..20 inclusive; 21 or -1 are rejected before any database call.
		if (symbolDimension < 0 || symbolDimension > 20)
			throw new GAMSException(
					"Invalid dimension for creating a GAMSSymbol object, specified dimension is out of range [0,20]");
		symDatabase = database;
		symName = symbolName;
		symDimension = symbolDimension;
		// The handle stays 0 here; subclasses must create the symbol and call setSymPtr.
		symText = symbolText;
	}

	
	/**
	 * Gets the first record from this GAMSSymbol and returns a GAMSSymbolRecord.
	 *
	 * @return the first record
	 */
	public T getFirstRecord() {
		long[] symIter = {0};
		symDatabase.checkForGMDError(symDatabase.GMD().FindFirstRecord(symPtr, symIter));
		// Remembers the iterator as the current record position shared by all lookups.
		currentItrPtr = symIter[0];
		return CheckAndReturnRecord(currentItrPtr);
	}

	/**
	 * Gets the first record from this GAMSSymbol and returns the selected GAMSSymbolRecord.
	 *
	 * @param keys
	 *            the selected keys
	 * @return the first record
	 */
	public T getFirstRecord(String ...keys) {
		// Slice lookups need one key per dimension, for example 2 keys for a 2-dimensional symbol.
		if (keys.length != symDimension)
			throw new GAMSException("Could not get the first record of [" + symName + "]"
					+ " with different dimensions: [" + keys.length + "] and [" + symDimension +"]");

		long[] symIter = {0};
		symDatabase.checkForGMDError(symDatabase.GMD().FindFirstRecordSlice(symPtr, keys, symIter));
		currentItrPtr = symIter[0];
		return CheckAndReturnRecord(currentItrPtr);
	}
	
	/**
	 * Gets the last record from this GAMSSymbol and returns a GAMSSymbolRecord.
	 *
	 * @return the last record
	 */
	public T getLastRecord() {
		long[] symIter = {0};
		symDatabase.checkForGMDError(symDatabase.GMD().FindLastRecord(symPtr, symIter));
		currentItrPtr = symIter[0];
		return CheckAndReturnRecord(currentItrPtr);
	}

	/**
	 * Gets the last record from this GAMSSymbol and returns the selected GAMSSymbolRecord.
	 *
	 * @param keys
	 *            the selected keys
	 * @return the last record
	 */
	public T getLastRecord(String ...keys) {
		if (keys.length != symDimension)
			throw new GAMSException("Could not get the last record of [" + symName + "]"
					+ " with different dimensions: [" + keys.length + "] and [" + symDimension +"]");

		long[] symIter = {0};
		symDatabase.checkForGMDError(symDatabase.GMD().FindLastRecordSlice(symPtr, keys, symIter));
		currentItrPtr = symIter[0];
		return CheckAndReturnRecord(currentItrPtr);
	}
		

	/**
	 * Finds in this GAMSSymbol the GAMSSymbolRecord with the provided key.
	 *
	 * @param keys
	 *            the provided key, the array length should match the dimension of the
	 *            host GAMSSymbol
	 * @return the GAMSSymbolRecord constructed with the provided first index
	 */
	public T findRecord(String ...keys) {
		if(symDatabase.isDisposed())
			throw new GAMSException("The database of this symbol [" + symName + 
					"] has already been disposed, resources are no longer available");
		
		// Rejects a null array, a wrong key count or any null key before calling the database.
		invalidateNullKeys(keys);

		currentItrPtr = FindSymIterationPtr(keys);
		// A zero iterator means no such record; the message lists the keys comma-separated, for
		// example [i1,j2].
		if(currentItrPtr==0) {
			StringBuffer recordKeys = new StringBuffer(GAMSGlobals.EMPTY_STRING);
			for(int i = 0; i < keys.length; i++) {
				recordKeys.append(keys[i]);                                                  
				if(i+1 < keys.length)                                       
					recordKeys.append(",");                            
			}
			throw new GAMSException("Could not find record [" + recordKeys.toString()  + 
					"] from symbol [" + symName + "]");
		}
		return CheckAndReturnRecord(currentItrPtr);					
	}

	/**
	 * Finds a particular record from symbol data given a specific
	 * keys.
	 *
	 * @param keys
	 *            the provided key, the array length should match the dimension of the
	 *            host GAMSSymbol
	 * @return the iterator pointer of the record, 0 if not found
	 */
	long FindSymIterationPtr(String ...keys) {
		long[] symIter = {0};
		// Uses the database error check, then returns 0 when the record is absent.
		symDatabase.checkForGMDError(symDatabase.GMD().FindRecord(getSymPtr(), keys, symIter));
		return symIter[0];
	}

	/**
	 * Throws an error if the provided string reference is null, its length
	 * does not match the symbol dimension, or it has a null key.
	 *
	 * @param keys
	 *            the string reference
	 */
	void invalidateNullKeys(String ...keys) {
		if (keys == null)
			throw new GAMSException("Could not find a GAMSSymbol [" + symName 
					+ "] with a null reference");						
		if (keys.length != symDimension)
			throw new GAMSException("Could not find a GAMSSymbol [" + symName + "]" 
					+ " with different dimensions: [" + keys.length + "] and [" + symDimension +"]");
		
		for (String k : keys)
			if (k == null)
				throw new GAMSException("Could not find a record of [" +symName + "]" 
						+ " with a null key reference");			
	}
	
	/**
	 * Gets the ptr of this GAMSSymbol.
	 *
	 * @return the ptr
	 */
	long getSymPtr() {
		return symPtr;
	}
	
	/**
	 * Sets the ptr of this GAMSSymbol.
	 *
	 * @param ptr 
	 *          the ptr
	 */
	void setSymPtr(final long ptr) {
		symPtr = ptr;
	}

	/**
	 * Gets the VarType of this GAMSSymbol.
	 *
	 * @return the VarType
	 */
	GAMSGlobals.VarType getSymVarType() {
		return symVarType;
	}
	
	/**
	 * Sets the VarType of this GAMSSymbol.
	 *
	 * @param varType 
	 *          the VarType
	 */
	void setSymVarType(final GAMSGlobals.VarType varType) {
		symVarType = varType;
	}
	
	/**
	 * Gets the EquType of this GAMSSymbol.
	 *
	 * @return the EquType
	 */
	GAMSGlobals.EquType getSymEquType() {
		return symEquType;
	}
	
	/**
	 * Sets the EquType of this GAMSSymbol.
	 *
	 * @param equType 
	 *           the EquType
	 */
	void setSymEquType(final GAMSGlobals.EquType equType) {
		symEquType = equType;
	}
	
	
	/**
	 * Add record into this GAMSSymbol with the provided key.
	 *
	 * @param key
	 *            the selected key
	 * @return the GAMSSymbolRecord constructed with the provided first index
	 */
	public T addRecord(Vector<String> key) {
		String[] keys = new String[key.size()];
		for (int i = 0; i < key.size(); ++i)
		   keys[i] = key.get(i);
		return addRecord(keys);
	}
	
	/**
	 * Adds a record into this GAMSSymbol with the provided key.
	 * @param keys the provided key
	 * @return the GAMSSymbolRecord constructed with the provided first index
	 */
	public T addRecord(String ...keys) {
		// A record-locked database refuses new records before any key validation.
		if (symDatabase.dbRecordLock)
			throw new GAMSException("Could not add data records to record-locked database");
		
		invalidateNullKeys(keys);
		long[] symIter = {0};
		symDatabase.checkForGMDError(symDatabase.GMD().AddRecord(getSymPtr(), keys, symIter));
		// Zero iterator after a successful call still counts as failure to add.
		if(symIter[0]==0) {
			StringBuffer recordKeys = new StringBuffer(GAMSGlobals.EMPTY_STRING);
			for(int i = 0; i < keys.length; i++) {
				recordKeys.append(keys[i]);                                                  
				if(i+1 < keys.length)                                       
					recordKeys.append(",");                            
			}
			throw new GAMSException("Could not add record [" + recordKeys.toString()  
					+ "] into symbol [" + symName + "]");
		}
		currentItrPtr = symIter[0];
		return CheckAndReturnRecord(currentItrPtr);
	}
	
	/**
	 * Merge a GAMSSymbolRecord into this GAMSSymbol with the provided key.
	 * @param keys the provided key
	 * @return the GAMSSymbolRecord constructed with the provided first index
	 */
	public T mergeRecord(String ...keys) {
		invalidateNullKeys(keys);
		T rec;
		long[] iterPtr = {0};
		// The return value is not checked; a zero iterator is read as "absent" and leads to an
		// add.
		symDatabase.GMD().FindRecord(getSymPtr(), keys, iterPtr);
		if(iterPtr[0] != 0) {
			//record already exists
			currentItrPtr = iterPtr[0];
			rec = CheckAndReturnRecord(currentItrPtr);
		} else {
			//record did not exist, add it.
			rec = addRecord(keys);
		}
		return rec;
	}
	
	/**
	 * Delete a record from this GAMSSymbol with the provided key.
	 * @param keys the provided key
	 * @return whether deleted or not
	 */
	public boolean deleteRecord(String ...keys) {
		if (symDatabase.dbRecordLock)
			throw new GAMSException("Could not remove data record from record-locked database ["+symDatabase.getName() + "]");
		
		invalidateNullKeys(keys);

		long[] itrPtr = {0};
		// A missing record gives false rather than an exception.
		symDatabase.GMD().FindRecord(symPtr, keys, itrPtr);
		if (itrPtr[0] == 0)
			return false; //could not find record to delete!
		else{
			symDatabase.checkForGMDError(symDatabase.GMD().DeleteRecord(itrPtr[0]));
			// The iterator from FindRecord is freed after deletion.
			symDatabase.checkForGMDError(symDatabase.GMD().FreeSymbolIterator(itrPtr[0]));
			return true;
		}
	}
	
	/**
	 * Clears all records in this GAMSSymbol.
	 *
	 * @return true, if successful
	 */
	public boolean clear() {
		if (symDatabase.dbRecordLock)
			throw new GAMSException("Could not remove data records from record-locked database ["+symDatabase.getName() + "]");
		
		// Returns the database result directly; no error check is applied.
		return symDatabase.GMD().ClearSymbol(symPtr);
	}
	
	/**
	 * Compacts the GAMSSymbol. Currently this does nothing.
	 */
	public void compact() {}
	
	
	/**
	 * Copy this symbol with records of type <T> from the current database (if sameDB then otherwise to another database.
	 * It is assumed that this symbol is defined in the other database as well.
	 *
	 * @param target
	 *            this is the target symbol to copy to
	 */
	public void copySymbol(GAMSSymbol<?> target){
		//Check for confinements
		if (target.symDatabase.dbRecordLock)
			throw new GAMSException("Could not copy symbol, target symbol is contained in a record-locked database ["+target.symDatabase.getName() + "]");
				
		// Both databases must still be alive, and the target must not be record-locked.
		if(this.symDatabase.isDisposed())
			throw new GAMSException("Source GAMSDatabase [" + this.symDatabase.getName() +
					"] has already been disposed, resources are no longer available");
		
		if(target.symDatabase.isDisposed())
			throw new GAMSException("Target GAMSDatabase [" + target.symDatabase.getName() +
					"] has already been disposed, resources are no longer available");
		
		//use GAMSDatabase for copy
		this.symDatabase.checkForGMDError(this.symDatabase.GMD().CopySymbol(target.symPtr, this.symPtr));
	}

	/**
	 * Returns the parent database of this GAMSSymbol.
	 * @return 
	 *            the parent database this symbol belongs to
	 */
	public GAMSDatabase getDatabase() {
		return symDatabase;
	}

	/**
	 * Returns the number of dimensions of this GAMSSymbol.
	 *
	 * @return the dimension of this GAMSSymbol
	 */
	public int getDimension() {
		return symDimension;
	}

	/**
	 * Returns the identifier of this GAMSSymbol.
	 *
	 * @return the identifier of this GAMSSymbol
	 */
	public String getName() {
		return symName;
	}

	/**
	 * Returns the description text associated with this GAMSSymbol.
	 *
	 * @return the description text of this GAMSSymbol
	 */
	public String getText() {
		return symText;
	}

	/**
	 * Returns the number of records in this symbol object.
	 *
	 * @return the total number of records in this symbol
	 */
	public int getNumberOfRecords() {
		String[] identifier = {GAMSGlobals.EMPTY_STRING};
		int[] dInts = {0};
		double[] dDoubles = {0.0};
		// Info slot 3 holds the record count; the return value is not checked, so a failed call
		// yields 0.
		symDatabase.GMD().SymbolInfo(getSymPtr(), 3, dInts,
				dDoubles, identifier);
		return dInts[0];
	}

	/**
	 * Gets the domains for this GAMSSymbol.  The domains can be either of GAMSSet or String types.
	 * @return the domains for this symbol
	 */
	public List<Object> getDomains() {
		// Domains are resolved once and cached, so later domain changes in the database are not
		// reflected.
		if(symDomains==null) {
			long[] domainPtrs = new long[symDimension];
			String[] domainNames = new String[symDimension];
			for (int i = 0; i < symDimension; i++) {
				domainPtrs[i] = 0;
				domainNames[i] = GAMSGlobals.EMPTY_STRING;
			}
			
			symDomains = new ArrayList<Object>();
			
			// A scalar symbol has no domains; the empty list is cached and returned.
			if(symDimension == 0)
				return symDomains;
			
			symDatabase.checkForGMDError(symDatabase.GMD().GetDomain(symPtr, symDimension, domainPtrs, domainNames));
			for (int i = 0; i < symDimension; i++) {
				// A zero pointer means a name-only domain, returned as its String.
				if(domainPtrs[i] == 0)
					symDomains.add(domainNames[i]);
				else {
					// The universe set is returned as "*" instead of a GAMSSet wrapper.
					if(domainPtrs[i] != symDatabase.getUniverse().getSymPtr())
						symDomains.add(new GAMSSet(symDatabase, domainPtrs[i]));
					else
						symDomains.add("*");
				}
			}				
		}
		return symDomains;
	}
	
	/**
	 * Gets the domains for this GAMSSymbol as Strings.
	 * @return the domains for this symbol
	 */
	public List<String> getDomainsAsStrings() {
		// Cached like getDomains, but always returns the raw domain names.
		if(symDomainsAsStrings==null) {
			long[] domainPtrs = new long[symDimension];
			String[] domainNames = new String[symDimension];
			for (int i = 0; i < symDimension; i++) {
				domainPtrs[i] = 0;
				domainNames[i] = GAMSGlobals.EMPTY_STRING;
			}
			
			symDomainsAsStrings = new ArrayList<String>();
			
			if(symDimension == 0)
				return symDomainsAsStrings;
			
			symDatabase.checkForGMDError(symDatabase.GMD().GetDomain(symPtr, symDimension, domainPtrs, domainNames));
			for (int i = 0; i < symDimension; i++) {
				symDomainsAsStrings.add(domainNames[i]);
			}	
		}
		return symDomainsAsStrings;
	}
	
	/**
	 * Checks the domains of this GAMSSymbol.
	 * @return true if no domain violation was found, false otherwise
	 */
	public boolean checkDomains() {
		boolean[] violation = {false};
		symDatabase.checkForGMDError(symDatabase.GMD().CheckSymbolDV(symPtr, violation));		
		// The database reports a violation flag, which is inverted to "no violations".
		return (!violation[0]);
	}
	
	/**
	 * Gets a set of domain violations for this symbol.
	 * @param limit 
	 *            the number of allowed violations, 0 is infinite
	 * @return the set of domain violations
	 */
	public List<GAMSSymbolDomainViolation> getSymbolDomainViolations(int limit) {
		return getSymbolDVs(false, limit);
	}

	//Collects up to limit domain violations (0 = no limit); unless dvOnly, finishes the domain check and frees the handle
	List<GAMSSymbolDomainViolation> getSymbolDVs(boolean dvOnly, int limit) {
		List<GAMSSymbolDomainViolation> symbolDV = new ArrayList<GAMSSymbolDomainViolation>();
		long[] pDVIter = {0};
		boolean[] more = {false};
		symDatabase.checkForGMDError(symDatabase.GMD().GetFirstDVInSymbol(symPtr, pDVIter));
		// A zero handle means no violations, so the loop is skipped.
		if(pDVIter[0]!=0) {
			more[0] = true;
		}
		// With limit 3 and 10 violations, only 3 records are collected; limit 0 collects all.
		while(more[0] && (limit==0 || symbolDV.size() < limit) ) {
			int[] pIntDVInd = new int[symDimension];
			boolean[] gamsDVInd = new boolean[symDimension];
			long[] pIter = {0};
			symDatabase.checkForGMDError(symDatabase.GMD().GetDVSymbolRecord(pDVIter[0], pIter));
			symDatabase.checkForGMDError(symDatabase.GMD().GetDVIndicator(pDVIter[0], pIntDVInd));
			for(int i=0; i < symDimension; i++)
				gamsDVInd[i] = pIntDVInd[i]!=0;
			GAMSSymbolRecord rec = CheckAndReturnRecord(pIter[0]);
			symbolDV.add(new GAMSSymbolDomainViolation(gamsDVInd, rec));
			symDatabase.checkForGMDError(symDatabase.GMD().MoveNextDVInSymbol(pDVIter[0], more));
		}
		// With dvOnly the domain check is left open and the handle is not freed, leaving both to
		// the caller.
		if(!dvOnly) {
			symDatabase.checkForGMDError(symDatabase.GMD().DomainCheckDone());
			symDatabase.checkForGMDError(symDatabase.GMD().FreeDVHandle(pDVIter[0]));
		}
		return symbolDV;
	}
	
	/**
	 * Returns the iterator pointer of the most recently accessed record.
	 * @return the data pointer related to the current record
	 */
	long getCurrentItrPtr() {
		return currentItrPtr;
	}
	
	/**
	 * Set the data pointer related to the current record.
	 * @param ptr 
	 *          the data pointer
	 */
	void setCurrentItrPtr(long ptr) {
		currentItrPtr = ptr;
	}
	
	
	/**
	 *  Method. Checks the symbol pointer and wraps the given iterator
	 *  pointer into a record of type T.
	 *
	 * @param symIteratorPtr the iterator pointer of the record
	 * @return the record
	 */
	protected abstract T CheckAndReturnRecord(long symIteratorPtr);
	
	/**
	 * Gets an Iterator over symbols of type T. This is fully operational iterator
	 * that iterates over elements in the GAMSSymbol using the appropriate GAMS API calls.
	 *
	 * @return the iterator
	 */
	@Override
	public Iterator<T> iterator() {
		return new GAMSSymbolIterator<T>(this);
	}
}
