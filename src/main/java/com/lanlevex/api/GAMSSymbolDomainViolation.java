package com.lanlevex.api;

/**
 * Class. GAMSSymbolDomainViolation provides a container for
 * GAMS Symbol Domain Violation related properties and actions.
 *
 */
public class GAMSSymbolDomainViolation {
	//the array of indicators - if one is true then the indicator is violated at the index position of the array (according to the GAMSSymbol)
	private boolean[] violationArray;  
	//the GAMSSymbolRecord that is in violation (see violation array)
	private GAMSSymbolRecord record; 

	/**
	 * Only an indicator exactly 1 counts as a violation here, unlike the nonzero test in
	 * GAMSSymbol.
	 */
	GAMSSymbolDomainViolation(int[] violation, final GAMSSymbolRecord gamsRecord) {
		violationArray = new boolean[violation.length];
		for(int i=0; i < violation.length; i++) {
			violationArray[i] = (violation[i]==1);
		}
		record = gamsRecord;
	}

	GAMSSymbolDomainViolation(boolean[] gamsViolation, final GAMSSymbolRecord gamsRecord) {
		// The array is kept by reference, so later changes by the caller are visible here.
		violationArray = gamsViolation;
		record = gamsRecord;
	}

	/**
	 * Accessor method to the violation array.
	 *
	 * @return the violation array
	 */
    public boolean[] getViolationArray() {
		// Returns the internal array itself; writes into it change this object.
		return violationArray;
	}
    
    /**
     * Accessor method to a GAMSSymbolRecord.
     *
     * @return the GAMSSymbolRecord in violation (see violation array)
     */
	public GAMSSymbolRecord getRecord() {
		return record;
	}
}
