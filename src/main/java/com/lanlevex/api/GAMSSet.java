package com.lanlevex.api;

/**
 * Class. GAMSSet represents a multiple-dimensional data container 
 * that is of type GAMSSetRecord.
 * It provides properties for data values associated with a single set record.
 *
 */
public class GAMSSet extends GAMSSymbol<GAMSSetRecord> {

	/**
	 * Wraps a set that already exists in the database; metadata is read back by the superclass.
	 */
	GAMSSet(GAMSDatabase database, long ptr) {
		super(database, ptr);
	}

	/**
	 * Instantiates a new GAMSSet with the provided identifier and 
	 * dimension. GAMSSet objects can contain zero or more set elements specified using the
	 * GAMSSetRecord object.
	 *
	 * @param database
	 *            the database this symbol will belong to
	 * @param symbolName
	 *            the Set identifier
	 * @param dimension
	 *            the Set dimension
	 * @param text
	 *            the Set description text
	 * @param domains
	 *            structural relationship with other elements, can be GAMSSet or String
	 */
	GAMSSet(GAMSDatabase database, String symbolName, int dimension,
			String text, Object... domains) {
		super(database, symbolName, dimension, text);
		
		// With domains, each dimension takes either a GAMSSet handle or a String name; a shorter
		// non-empty array raises ArrayIndexOutOfBoundsException.
		if( (domains!= null) && (domains.length != 0) ) {
			// Entries not filled stay 0 or null, unlike GAMSParameter, which fills empty strings.
			long[] domainPtrs = new long[symDimension];
			String[] domainNames = new String[symDimension];
			for (int i = 0; i < symDimension; i++) {
				if(domains[i] instanceof GAMSSet) {
					domainPtrs[i] = ((GAMSSet)domains[i]).getSymPtr();
				} else if (domains[i] instanceof String) {
					domainNames[i] = (String)domains[i];
				} else {
					// A null domain entry fails here with a NullPointerException on getClass.
					throw new GAMSException("Expect a domain of GAMSSet or String type, but domains[" + 
							i + "] contains [" + domains[i].getClass() +  "] type");	
				}	
			}
			long[] symPtr = {0};
			symDatabase.checkForGMDError(symDatabase.GMD().AddSymbolX(symName, symDimension, GAMSGlobals.DataType.SET.value(), 0,
					symText, domainPtrs, domainNames, symPtr));
			setSymPtr(symPtr[0]);	
		} else {
			long[] symPtr = {0};
			symDatabase.checkForGMDError(symDatabase.GMD().AddSymbol(symName, symDimension, GAMSGlobals.DataType.SET.value(), 0,
					symText, symPtr));
			setSymPtr(symPtr[0]);
		}
	}
	
	@Override
	protected GAMSSetRecord CheckAndReturnRecord(long symIteratorPtr) {
		// Refuses to build records for a set whose handle is zero.
		if(symPtr == 0)
			throw new GAMSException("Invalid pointer of GAMSSet [" + symName + "]");
		return new GAMSSetRecord(this, symIteratorPtr);
	}
}
