/*
 * A variable symbol that either wraps a given native symbol pointer or, with the second
 * constructor, registers itself in the database when it is built. Records handed out by its
 * iterator are created through CheckAndReturnRecord.
 */
package com.lanlevex.api;

public class GAMSVariable extends GAMSSymbol<GAMSVariableRecord> {

    GAMSVariable(GAMSDatabase database, long newSymPtr) {
        super(database, newSymPtr);
    }

    GAMSVariable(GAMSDatabase database, String name, int dimension, GAMSGlobals.VarType varType,
        String explanatoryText, Object... domains) {
        super(database, name, dimension, explanatoryText);

        // set the type of the GAMSVariable
        super.setSymVarType(varType);

        // Both native add calls read the type set above through getVarType(), so the type must be
        // set first; null or empty domains take the path without domain information.
        if (domains == null || domains.length == 0) {
            // no domains given: add the symbol without domain information
            long[] varPtr = { 0 };
            symDatabase.checkForGMDError(symDatabase.GMD().AddSymbol(symName,
                symDimension, GAMSGlobals.DataType.VAR.value(), this.getVarType().value(), symText, varPtr));
            setSymPtr(varPtr[0]);
        } else {
            // domains given as GAMSSet objects or as domain names
            final long[] domainPtr = new long[symDimension];
            final String[] domainName = new String[symDimension];
            // Each of the first symDimension entries fills one slot of either array and leaves the
            // other at its default. For dimension 2 with domains (setI, "j"), domainPtr becomes
            // {pointer of setI, 0} and domainName becomes {null, "j"}. Fewer entries than the
            // dimension throw ArrayIndexOutOfBoundsException, and extra entries are ignored.
            for (int i = 0; i < symDimension; i++) {
                if (domains[i] instanceof GAMSSet) {
                    domainPtr[i] = ((GAMSSet) domains[i]).getSymPtr();
                } else if (domains[i] instanceof String) {
                    domainName[i] = (String) domains[i];
                } else {
                    throw new GAMSException(
                        "Expect a domain of GAMSSet or String type, "
                            + "but domains[" + i + "] contains ["
                            + domains[i].getClass() + "] type");
                }
            }
            long[] varPtr = { 0 };
            symDatabase.checkForGMDError(
                symDatabase.GMD().AddSymbolX(symName, symDimension, GAMSGlobals.DataType.VAR.value(),
                    this.getVarType().value(), symText,
                    domainPtr, domainName, varPtr));
            setSymPtr(varPtr[0]);
        }

        // This is checked after either path, so a construction that leaves no native symbol
        // pointer fails here.
        if (symPtr == 0) {
            throw new GAMSException("Could not create a GAMSVariable [" + symName + "]");
        }
    }

    /* type of variable */
    public GAMSGlobals.VarType getVarType() {
        return getSymVarType();
    }

    @Override
    protected GAMSVariableRecord CheckAndReturnRecord(long newSymIterPtr) {
        // Refuses to wrap the iterator handle when this variable has no native symbol.
        if (symPtr == 0) {
            throw new GAMSException("Invalid pointer of GAMSVariable [" + symName + "]");
        }
        return new GAMSVariableRecord(this, newSymIterPtr);
    }

}
