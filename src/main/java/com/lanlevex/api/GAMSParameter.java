package com.lanlevex.api;

/**
 * Class. GAMSParameter represents a multiple-dimensional data container 
 * that is of type GAMSParameterRecord. 
 * It provides properties for data values associated with a single parameter record.
 *
 */
public class GAMSParameter extends GAMSSymbol<GAMSParameterRecord> {

	/**
	 * Wraps a symbol that already exists in the database; name, dimension and text are read back
	 * by the superclass.
	 */
	GAMSParameter(GAMSDatabase database, long ptr) {
		super(database, ptr);
	}
	
	/**
	 * Instantiates a new GAMSParameter with the provided identifier and
	 * dimension. Parameters define data in concatenated form in GAMSDatabase objects , stored
	 * as a GAMSParameterRecords.
	 *
	 * @param database
	 *            the database this symbol will belong to
	 * @param symbolName
	 *            the Parameter identifier
	 * @param dimension
	 *            the Parameter dimension
	 * @param text
	 *            the Parameter description text
	 * @param domains
	 *            the Parameter domain
	 */
	GAMSParameter(GAMSDatabase database, String symbolName, int dimension,
			String text, Object... domains) {
		super(database, symbolName, dimension, text);
		// With domains, one entry per dimension is read, so a shorter non-empty array raises
		// ArrayIndexOutOfBoundsException and extra entries are ignored.
		if( (domains!= null) && (domains.length != 0) ) {
			long[] domainPtrs = new long[symDimension];
			String[] domainNames = new String[symDimension];
			for (int i = 0; i < symDimension; i++) {
				// Per dimension exactly one of pointer or name is filled; the other keeps its
				// neutral value.
				domainPtrs[i] = 0;
				domainNames[i] = GAMSGlobals.EMPTY_STRING;
				if(domains[i] instanceof GAMSSet) {
					domainPtrs[i] = ((GAMSSet)domains[i]).getSymPtr();
				} else if (domains[i] instanceof String) {
					domainNames[i] = (String)domains[i];
				} else {
					// A null entry also lands here and fails with a NullPointerException on
					// getClass.
					throw new GAMSException("Expect a domain of GAMSSet or String type, but domains[" + 
							i + "] contains [" + domains[i].getClass() +  "] type");	
				}	
			}
			// One-element array used as an out parameter receiving the new symbol handle.
			long[] symPtr = {0};
			symDatabase.checkForGMDError(symDatabase.GMD().AddSymbolX(symName, symDimension, GAMSGlobals.DataType.PAR.value(), 0,
					symText, domainPtrs, domainNames, symPtr));
			setSymPtr(symPtr[0]);	
		} else {
			long[] symPtr = {0};
			symDatabase.checkForGMDError(symDatabase.GMD().AddSymbol(symName, symDimension, GAMSGlobals.DataType.PAR.value(), 0,
					symText, symPtr));
			setSymPtr(symPtr[0]);
		}
		// A zero handle means the database produced no symbol even though no error was reported.
		if(symPtr == 0L)
			throw new GAMSException("Could not create a GAMSParameter [" + symName + "]");
	}

	@Override
	protected GAMSParameterRecord CheckAndReturnRecord(long symIteratorPtr) {
		// Refuses to build records for a parameter whose handle was never set or was reset to
		// zero.
		if(symPtr == 0)
			throw new GAMSException("Invalid pointer of GAMSParameter [" + symName + "]");
		return new GAMSParameterRecord(this, symIteratorPtr);
	}
}
