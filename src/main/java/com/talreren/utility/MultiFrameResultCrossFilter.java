package com.talreren.utility;

import com.talreren.core.basic_structures.OriginalImageResultItem;
import com.talreren.cvr.CapturedResultFilter;
import com.talreren.dbr.DecodedBarcodesResult;
import com.talreren.dcp.ParsedResult;
import com.talreren.ddn.DetectedQuadsResult;
import com.talreren.ddn.NormalizedImagesResult;
import com.talreren.dlr.RecognizedTextLinesResult;

/**
 * Filters results across consecutive frames, with cross verification and deduplication set per
 * result item type; the settings are kept in a native filter instance.
 */
public class MultiFrameResultCrossFilter implements CapturedResultFilter {
    static {
        // Referencing the loader makes sure the native libraries are loaded.
        int loadState = NativeLibraryLoader.LOAD_STATE;
    }

    /**
     * Zero means there is no native filter; every public method checks this and then does nothing,
     * or returns false or 0.
     */
    private long mFilterInstance = 0;

    public MultiFrameResultCrossFilter(){
        // Passes this object itself to the native factory; if it returns 0, every method below
        // becomes a no-op.
        mFilterInstance = nativeCreateFilterInstance(this);
    }

    /**
     * Enable the result cross verification of the specified item type.
     * @param resultItemType The specified result item type. For example, {@link EnumCapturedResultItemType#CRIT_BARCODE}.
     * The bitwise OR operation can be performed to support multiple result item types, for example, {@link EnumCapturedResultItemType#CRIT_BARCODE}|{@link EnumCapturedResultItemType#CRIT_TEXT_LINE}
     * For currently supported item types, please see {@link EnumCapturedResultItemType}.
     * @param isEnabled {@code true} to enable; {@code false} to disable.
     */
    public void enableResultCrossVerification(int resultItemType, boolean isEnabled){
        // Without a native filter the setting is dropped silently and no exception is raised.
        if (mFilterInstance != 0)
            nativeEnableResultCrossVerification(mFilterInstance,resultItemType, isEnabled);
    }


    /**
     * Check whether the result cross verification of the specified item type is enabled.
     * @param resultItemType The specified result item type. For example, {@link EnumCapturedResultItemType#CRIT_BARCODE}.
     * For currently supported item types, please see {@link EnumCapturedResultItemType}.
     * @return Returns whether the verification is enabled.
     */
    public boolean isResultCrossVerificationEnabled(int resultItemType){
        if (mFilterInstance != 0) {
            return nativeIsResultCrossVerificationEnabled(mFilterInstance,resultItemType);
        }
        // False here means either disabled or no native filter, and callers cannot tell the two
        // apart.
        return false;
    }

    /**
     * Enable the result deduplication of the specified item type.
     * @param resultItemType The specified result item type. For example, {@link EnumCapturedResultItemType#CRIT_BARCODE}.
     * The bitwise OR operation can be performed to support multiple result item types, for example, {@link EnumCapturedResultItemType#CRIT_BARCODE}|{@link EnumCapturedResultItemType#CRIT_TEXT_LINE}
     * For currently supported item types, please see {@link EnumCapturedResultItemType}.
     * @param isEnabled {@code true} to enable; {@code false} to disable.
     */
    public void enableResultDeduplication(int resultItemType, boolean isEnabled){
        if (mFilterInstance != 0) {
            nativeEnableResultDeduplication(mFilterInstance,resultItemType, isEnabled);
        }
    }


    /**
     * Check whether the result deduplication of the specified item type is enabled.
     * @param resultItemType The specified result item type. For example, {@link EnumCapturedResultItemType#CRIT_BARCODE}.
     * For currently supported item types, please see {@link EnumCapturedResultItemType}.
     * @return Returns whether the deduplication is enabled.
     */
    public boolean isResultDeduplicationEnabled(int resultItemType){
        if (mFilterInstance != 0) {
            return nativeIsResultDeduplicationEnabled(mFilterInstance,resultItemType);
        }
        // Same fallback as the cross-verification query: false also when no native filter exists.
        return false;
    }

    /**
     * Set the timeout for the result to be considered as duplicate to be forgotten.
     * @param resultItemType The specified result item type. For example, {@link EnumCapturedResultItemType#CRIT_BARCODE}.
     * For currently supported item types, please see {@link EnumCapturedResultItemType}.
     * @param seconds The timeout to set. The unit is second.
     */
    public void setDuplicateForgetTime(int resultItemType, int seconds){
        // The seconds value is passed on unchanged; Java does no range check, so 0 or negative
        // values reach native code as given.
        if (mFilterInstance != 0) {
            nativeSetDuplicateForgetTime(mFilterInstance,resultItemType,seconds);
        }
    }

    /**
     * Get the timeout for the result to be considered as duplicate to be forgotten.
     * @param resultItemType The specified result item type. For example, {@link EnumCapturedResultItemType#CRIT_BARCODE}.
     * For currently supported item types, please see {@link EnumCapturedResultItemType}.
     * @return The timeout of the specified result type. The unit is second.
     */
    public int getDuplicateForgetTime(int resultItemType){
        if (mFilterInstance != 0) {
            return nativeGetDuplicateForgetTime(mFilterInstance,resultItemType);
        }
        // Without a native filter this returns 0, which looks the same as a stored forget time of
        // zero seconds.
        return 0;
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        // Runs after the superclass finalizer; nothing else in this class releases the native
        // filter.
        nativeDestroyFilterInstance(mFilterInstance);
    }

    private native long nativeCreateFilterInstance(MultiFrameResultCrossFilter filter);
    private native void nativeDestroyFilterInstance(long nativeFilterInstance);
    private native void nativeEnableResultCrossVerification(long nativeFilterInstance,int resultItemType, boolean isEnabled);
    private native boolean nativeIsResultCrossVerificationEnabled(long nativeFilterInstance,int resultItemType);
    private native void nativeEnableResultDeduplication(long nativeFilterInstance,int resultItemType, boolean isEnabled);
    private native boolean nativeIsResultDeduplicationEnabled(long nativeFilterInstance,int resultItemType);
    private native void nativeSetDuplicateForgetTime(long nativeFilterInstance,int resultItemType,int seconds);
    private native int nativeGetDuplicateForgetTime(long nativeFilterInstance,int resultItemType);
}
