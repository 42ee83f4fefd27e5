/*
 * Base for records that read a symbol's data and move through it by a native iterator handle, with
 * every call going through the owning symbol's database and its error check. A record either takes
 * the handle it is given or, when built from another record, gets a fresh copy of that record's
 * handle, so the two records move independently. finalize frees the handle.
 */
package com.lanlevex.api;

/**
 * A GAMSSymbolRecord instance denotes a record-instance of a symbol.
 */
public abstract class GAMSSymbolRecord {
    long symIterPtr;
    GAMSSymbol<?> symbol;


    protected GAMSSymbolRecord(GAMSSymbol<?> newSymbol, long newSymIterPtr) {
        assert (!newSymbol.symDatabase.isDisposed());
        symbol = newSymbol;
        symIterPtr = newSymIterPtr;
    }

    protected GAMSSymbolRecord(GAMSSymbolRecord copiedRecord) {
        assert (!copiedRecord.symbol.symDatabase.isDisposed());
        symbol = copiedRecord.symbol;
        long[] newSymIterPtr = { 0 };
        symbol.symDatabase.checkForGMDError(symbol.symDatabase.GMD()
            .CopySymbolIterator(copiedRecord.symIterPtr, newSymIterPtr));
        symIterPtr = newSymIterPtr[0];
    }

    GAMSSymbol<?> getSymbol() {
        return symbol;
    }


    public String[] getKeys() {
        // The array length is the symbol's dimension, so a scalar symbol yields an empty array;
        // the native call fills one key per dimension.
        String[] keys = new String[symbol.symDimension];
        symbol.symDatabase.checkForGMDError(
            symbol.symDatabase.GMD().GetKeys(symIterPtr, symbol.symDimension, keys));
        return keys;
    }

    public String getKey(int dimPosition) {
        String[] key = { GAMSGlobals.EMPTY_STRING };
        symbol.symDatabase.checkForGMDError(
            symbol.symDatabase.GMD().GetKey(symIterPtr, dimPosition, key));
        return key[0];
    }

    boolean equals(GAMSSymbolRecord other) {
        return (symbol == other.symbol) && (symIterPtr == other.symIterPtr);
    }

    @Override
    protected void finalize() {
        gmd.FreeSymbolIterator(symIterPtr);
    }


    public boolean moveNext() {
        return symbol.symDatabase.GMD().RecordMoveNext(symIterPtr);
    }

    public boolean movePrevious() {
        return symbol.symDatabase.GMD().RecordMovePrev(symIterPtr);
    }

}
