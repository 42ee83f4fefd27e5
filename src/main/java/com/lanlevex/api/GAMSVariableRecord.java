package com.lanlevex.api;

/**
 * The GAMSVariableRecord class represents a record of a GAMSVariable symbol.
 */
public class GAMSVariableRecord extends GAMSSymbolRecord {

	GAMSVariableRecord(GAMSVariableRecord other) {
		super(other);
	}

	/* construct variable record with symbol- and iterator-vector */
	GAMSVariableRecord(GAMSVariable newVar, long newSymRecItr) {
		super(newVar, newSymRecItr);
	}

	/**
	 * Throws the database error when the value cannot be read; the same holds for marginal, scale,
	 * lower and upper.
	 */
	public double getLevel() {
		double[] level = { 0 };
		symbol.symDatabase.checkForGMDError(symbol.symDatabase.GMD().GetLevel(symIterPtr, level));
		return level[0];
	}

	/**
	 * Setters, like getters, report a failure through the database error check.
	 */
	public void setLevel(double newLevel) {
		symbol.symDatabase.checkForGMDError(symbol.symDatabase.GMD().SetLevel(symIterPtr, newLevel));
	}

	public double getMarginal() {
		double[] marginal = { 0 };
		symbol.symDatabase.checkForGMDError(symbol.symDatabase.GMD().GetMarginal(symIterPtr, marginal));
		return marginal[0];
	}

	public void setMarginal(double marginal) {
		symbol.symDatabase.checkForGMDError(symbol.symDatabase.GMD().SetMarginal(symIterPtr, marginal));
	}

	public double getScale() {
		double[] scale = { 0 };
		symbol.symDatabase.checkForGMDError(symbol.symDatabase.GMD().GetScale(symIterPtr, scale));
		return scale[0];
	}

	public void setScale(double scale) {
		symbol.symDatabase.checkForGMDError(symbol.symDatabase.GMD().SetScale(symIterPtr, scale));
	}

	public double getLower() {
		double[] lower = { 0 };
		symbol.symDatabase.checkForGMDError(symbol.symDatabase.GMD().GetLower(symIterPtr, lower));
		return lower[0];
	}

	public void setLower(double lower) {
		symbol.symDatabase.checkForGMDError(symbol.symDatabase.GMD().SetLower(symIterPtr, lower));
	}

	public double getUpper() {
		double[] upper = { 0 };
		symbol.symDatabase.checkForGMDError(symbol.symDatabase.GMD().GetUpper(symIterPtr, upper));
		return upper[0];
	}

	public void setUpper(double upper) {
		symbol.symDatabase.checkForGMDError(symbol.symDatabase.GMD().SetUpper(symIterPtr, upper));
	}

}
