/*
 * Walks the records of one symbol through a native iterator handle kept in the symbol's database,
 * returning a record for each step that carries its own copied handle. The handle stays 0 until
 * the first next(), which places it on the first record; later calls advance it. remove() deletes
 * the record at the handle and steps the handle back, and the removeable flag allows this only
 * once after each next().
 */
package com.lanlevex.api;

import java.util.Iterator;

public class GAMSSymbolIterator<T extends GAMSSymbolRecord> implements Iterator<T> {

    GAMSSymbol<T> symbol;

    /**
     * Native iterator handle, where 0 means no record has been visited yet; hasNext() and next()
     * use this to choose between finding the first record and moving on.
     */
    private long symItrPtr;

    private boolean removeable;

    GAMSSymbolIterator(GAMSSymbol<T> symbol) {
        this.symbol = symbol;
        symItrPtr = 0;
        removeable = false;
    }

    @Override
    public boolean hasNext() {
        if (symbol.getNumberOfRecords() == 0) {
            return false;
        }

        // Before the first next(), a symbol with records always has a first record, so no native
        // call is needed.
        if (symItrPtr <= 0) {
            return true;
        } else {
            return symbol.symDatabase.GMD().RecordHasNext(symItrPtr);
        }
    }

    @Override
    public T next() {
        gmd GMD = symbol.symDatabase.GMD();
        // 1. first iteration
        if (symItrPtr <= 0) {
            long[] itrPtr = { 0 };
            checkErrorForNext(GMD.FindFirstRecord(symbol.symPtr, itrPtr));
            this.symItrPtr = itrPtr[0];
        } else {
            // 2. iteration other than the first one
            checkErrorForNext(GMD.RecordMoveNext(symItrPtr));
        }

        // the returned record gets its own copy of the iterator
        long[] copiedItrPtr = { 0 };
        // The copy lets the caller move the returned record without shifting this iterator's
        // position.
        checkErrorForNext(GMD.CopySymbolIterator(symItrPtr, copiedItrPtr));
        removeable = true;
        return symbol.CheckAndReturnRecord(copiedItrPtr[0]);
    }

    @Override
    public void remove() {
        if (symbol.getNumberOfRecords() == 0) {
            throw new GAMSException(
                "GAMSSymbol [" + symbol.getName() + "] has no record: could not remove a record");
        }
        gmd gmd = symbol.symDatabase.GMD();
        if (symbol.symDatabase.dbRecordLock) {
            throw new GAMSException("GAMSDatabase [" + symbol.symDatabase.getName()
                + "] has locked its records: could not remove a record");
        }
        if (!removeable) {
            throw new GAMSException("Removing a record from [" + symbol.getName()
                + "] is allowed only once per call to next(): could not remove a record");
        }
        // remove the record most recently returned by next()
        checkErrorForRemove(gmd.DeleteRecord(symItrPtr));
        // move the iterator back one element
        checkErrorForRemove(gmd.RecordMovePrev(symItrPtr));

        // With the handle stepped back, the following next() advances from the record before the
        // deleted one; clearing the flag blocks a second delete until next() is called again.
        removeable = false;
    }

    private void checkErrorForNext(boolean flag) {
        if (!flag)
            throw new GAMSException("Could not move to the next element of [" + symbol.getName()
                + "]  in database [" + symbol.symDatabase.getName() + "]");
    }

    private void checkErrorForRemove(boolean flag) {
        if (!flag)
            throw new GAMSException("Could not remove a record from [" + symbol.getName()
                + "] in database [" + symbol.symDatabase.getName() + "]");
    }

    @Override
    public void finalize() {
        if (symItrPtr != 0) {
            gmd.FreeSymbolIterator(symItrPtr);
            symItrPtr = 0;
        }
    }

}
