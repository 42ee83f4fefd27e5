package com.lanlevex.api;

/**
 * Class. GAMSEquation represents a multiple-dimensional data container of type
 * GAMSEquationRecord, as it is read from a database.
 */
public class GAMSEquation extends GAMSSymbol<GAMSEquationRecord> {

    /**
     * Built only from a symbol pointer found in a database, never under a new identifier.
     */
    GAMSEquation(GAMSDatabase database, long newSymPtr) {
        super(database, newSymPtr);
    }

    @Override
    protected GAMSEquationRecord CheckAndReturnRecord(long newSymIterPtr) {
        // Records must not be created for an equation whose native symbol was never set.
        if (symPtr == 0) {
            throw new GAMSException("Invalid pointer of GAMSEquation [" + symName + "]");
        }
        return new GAMSEquationRecord(this, newSymIterPtr);
    }
}
