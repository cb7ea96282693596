package com.talreren.cvr;

import com.talreren.dbr.TalrerenNativeLoader;
import com.talreren.utility.NativeLibraryLoader;

/**
 * Loads the native libraries of the router and the modules it drives, once.
 */
public abstract class NativeLoader {
    private static boolean loaded = false;

    public static synchronized void init() {
        if (loaded) {
            return;
        }
        int dbr = TalrerenNativeLoader.defaultValue;
        int utility = NativeLibraryLoader.LOAD_STATE;
        System.loadLibrary("TalrerenCaptureVisionRouterJni");
        loaded = true;
    }
}
