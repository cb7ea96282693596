/*
 * Wraps a native buffered-items manager that is looked up from a router's native handle. It
 * forwards reads of the buffered character item set, and reads and writes of the buffer capacity,
 * to native code. The handle is resolved once, in the constructor.
 */
package com.talreren.cvr;

import com.talreren.dlr.BufferedCharacterItemSet;

public class BufferedItemsManager {


    private long mInstance;
    private long mCvrInstance;

    private BufferedItemsManager(long cvrInstance) {
        mCvrInstance = cvrInstance;
        // This must come after mCvrInstance is set, because the lookup reads that field.
        mInstance = nativeGetInstanceFromCvr(mCvrInstance);
    }

    private native static long nativeGetInstanceFromCvr(long cvrInst);
    private native BufferedCharacterItemSet nativeGetBufferedCharacterItemSet(long instance);
    private native void nativeSetMaxBufferedItems(long instance, int maxBufferedItems);
    private native int nativeGetMaxBufferedItems(long instance);

    /**
     * Nothing is cached here, so each call builds a new wrapper and resolves the handle again.
     */
    public static BufferedItemsManager newInstance(long cvrInstance) {
        return new BufferedItemsManager(cvrInstance);
    }

    /**
     * Returns the buffered character item set.
     * @return BufferedCharacterItemSet
     */
    public BufferedCharacterItemSet getBufferedCharacterItemSet() {
        return nativeGetBufferedCharacterItemSet(mInstance);
    }

    /**
     * Returns the allowed maximum cached capacity
     * @return int
     */
    public int getMaxBufferedItems() {
        return nativeGetMaxBufferedItems(mInstance);
    }

    /**
     * Set the allowed maximum cached capacity
     * @param size int
     */
    public void setMaxBufferedItems(int size) {
        // The size is passed straight to native code with no range check in Java.
        nativeSetMaxBufferedItems(mInstance, size);
    }
}
