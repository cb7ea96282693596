package com.talreren.utility;

public abstract class NativeLibraryLoader {
    // Assigned in the static block so that reading it triggers the library loading.
    public static final int LOAD_STATE;

    static
    {
        LOAD_STATE = 0;
        // The optional modules may be absent; their libraries are skipped then.
        try{
            System.loadLibrary("TalrerenBarcodeReaderJni");
        }catch (UnsatisfiedLinkError e){
        }

        try{
            System.loadLibrary("TalrerenLabelRecognizerJni");
        }catch (UnsatisfiedLinkError e){
        }

        try{
            System.loadLibrary("TalrerenDocumentNormalizerJni");
        }catch (UnsatisfiedLinkError e){
        }

        try{
            System.loadLibrary("TalrerenCodeParserJni");
        }catch (UnsatisfiedLinkError e){
        }

        // Core and Utility load without a catch, so a missing one fails initialization of every
        // class that reads LOAD_STATE.
        System.loadLibrary("TalrerenCoreJni");
        System.loadLibrary("TalrerenUtilityJni");
    }
}
