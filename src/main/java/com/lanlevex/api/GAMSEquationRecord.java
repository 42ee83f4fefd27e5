package com.lanlevex.api;

/**
 * The GAMSEquationRecord class represents a record of a GAMSEquation symbol.
 */
public class GAMSEquationRecord extends GAMSSymbolRecord {

	/* construct equation record with symbol- and iterator-vector */
	GAMSEquationRecord(GAMSEquation newEqu, long newSymRecItr) {
		super(newEqu, newSymRecItr);
	}

	/**
	 * Throws the database error when the value cannot be read; the same holds for marginal, scale,
	 * lower and upper.
	 */
	public double getLevel() {
		// If the native call fails, checkForGMDError throws, so the 0 placed in the array is never
		// returned as a value.
		double[] level = { 0 };
		symbol.symDatabase.checkForGMDError(symbol.symDatabase.GMD().GetLevel(symIterPtr, level));
		return level[0];
	}

	/**
	 * The marginal, scale, lower and upper getters follow the same read-and-check steps as
	 * getLevel.
	 */
	public double getMarginal() {
		double[] marginal = { 0 };
		symbol.symDatabase.checkForGMDError(symbol.symDatabase.GMD().GetMarginal(symIterPtr, marginal));
		return marginal[0];
	}

	public double getScale() {
		double[] scale = { 0 };
		symbol.symDatabase.checkForGMDError(symbol.symDatabase.GMD().GetScale(symIterPtr, scale));
		return scale[0];
	}

	public double getLower() {
		double[] lower = { 0 };
		symbol.symDatabase.checkForGMDError(symbol.symDatabase.GMD().GetLower(symIterPtr, lower));
		return lower[0];
	}

	public double getUpper() {
		double[] upper = { 0 };
		symbol.symDatabase.checkForGMDError(symbol.symDatabase.GMD().GetUpper(symIterPtr, upper));
		return upper[0];
	}
}
