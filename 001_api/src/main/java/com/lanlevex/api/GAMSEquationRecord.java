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
	 * Returns NaN instead of throwing when the value cannot be read; the same holds for marginal,
	 * scale, lower and upper.
	 */
	public double getLevel() {
		double[] level = { 0 };
		return symbol.symDatabase.GMD().GetLevel(symIterPtr, level) ? level[0] : Double.NaN;
	}

	public double getMarginal() {
		double[] marginal = { 0 };
		return symbol.symDatabase.GMD().GetMarginal(symIterPtr, marginal) ? marginal[0] : Double.NaN;
	}

	public double getScale() {
		double[] scale = { 0 };
		return symbol.symDatabase.GMD().GetScale(symIterPtr, scale) ? scale[0] : Double.NaN;
	}

	public double getLower() {
		double[] lower = { 0 };
		return symbol.symDatabase.GMD().GetLower(symIterPtr, lower) ? lower[0] : Double.NaN;
	}

	public double getUpper() {
		double[] upper = { 0 };
		return symbol.symDatabase.GMD().GetUpper(symIterPtr, upper) ? upper[0] : Double.NaN;
	}
}
