package com.talreren.dbr;

public abstract class TalrerenNativeLoader {
    // Assigned in the static block so that reading it initializes this class.
    public static final int defaultValue;

    static {
        defaultValue = 0;
        // Runs once, on class initialization. If the library is missing, UnsatisfiedLinkError
        // makes that initialization fail.
        System.loadLibrary("TalrerenBarcodeReaderJni");
    }
}
