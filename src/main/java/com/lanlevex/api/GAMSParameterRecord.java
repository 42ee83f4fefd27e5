package com.lanlevex.api;

/**
 * Class. A GAMSParameterRecord represents a numerical data record of a associated
 * GAMSParameter object.
 *
 */
public class GAMSParameterRecord extends GAMSSymbolRecord {
	
	GAMSParameterRecord(GAMSParameterRecord paramRec){
		super(paramRec);
	}
	
	GAMSParameterRecord(GAMSParameter symbol, long symIteratorPtr){
		super(symbol, symIteratorPtr);
	}
	
	/** 
	 * Gets the numerical value associated with this GAMSParameterRecord.
	 * @return the numerical value
	 */
	public double getValue() {
		// Pre-set out value; a failed lookup throws the database error.
		double[] value = {0.0};
		boolean success = symbol.symDatabase.GMD().GetLevel(symIterPtr, value);
		symbol.symDatabase.checkForGMDError(success);
		return value[0];
	}
	
	/**
	 * Sets the new numerical value for this GAMSParameterRecord.
	 * @param value the new value
	 */
	public void setValue(double value) {
		// A parameter value is kept in the record's level slot, matching getValue.
		symbol.symDatabase.checkForGMDError(symbol.symDatabase.GMD().SetLevel(symIterPtr, value));
	}
}
