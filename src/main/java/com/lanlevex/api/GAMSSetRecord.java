package com.lanlevex.api;

/**
 * Class. A GAMSSetRecord represents a textual data record of a associated
 * GAMSSet object.
 *
 */
public class GAMSSetRecord extends GAMSSymbolRecord {
	
	GAMSSetRecord(GAMSSetRecord setRec){
		super(setRec);
	}
	
	GAMSSetRecord(GAMSSet symbol, long symIteratorPtr){
		super(symbol, symIteratorPtr);
	}

	/** 
	 * Gets the text value associated with this GAMSSetRecord.
	 * @return the text
	 */
	public String getText () {
		// Out parameter filled by the database; errors are raised, not hidden.
		String[] text = {GAMSGlobals.EMPTY_STRING};
		symbol.symDatabase.checkForGMDError(symbol.symDatabase.GMD().GetElemText(symIterPtr, text));
		return text[0];
	}
	
	/**
	 * Sets the new text for this GAMSSetRecord.
	 * @param text the new value
	 */
	public void setText (final String text) {
		// Writes the element text through the record's iterator handle.
		symbol.symDatabase.checkForGMDError(symbol.symDatabase.GMD().SetElemText(symIterPtr, text));
	}
}
