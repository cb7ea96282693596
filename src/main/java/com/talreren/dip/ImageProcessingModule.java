package com.talreren.dip;

/**
 * Module for the JNI image processing library.
 */
public class ImageProcessingModule {

    private static native String nativeGetVersion();

    static {
        // Loads the native library once, at class initialization, so it is present before
        // nativeGetVersion is called.
        System.loadLibrary("TalrerenImageProcessingJni");
    }

    /**
     * @function
     *    getVersion
     * @description
     *    get Image Processing Algorithm Version
     * @return
     *    Return Image Processing Algorithm Version
     */
    public static String getVersion() {
        // Combines the Java-side product version with the version the native library reports.
        return String.format("%s(Algorithm:%s)", BuildConfig.DYNAMSOT_PRODUCT_VERSION, nativeGetVersion());
    }
}
