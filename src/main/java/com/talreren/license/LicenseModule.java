package com.talreren.license;

/**
 * Module for the JNI license library.
 */
public class LicenseModule {
    /**
     * @function
     * getVersion
     * @description
     * get License Algorithm Version
     * @return Return License Algorithm Version
     */
    public static String getVersion() {
        // Combines the Java-side product version with the version the native library reports.
        return String.format("%s(Algorithm:%s)", BuildConfig.DYNAMSOT_PRODUCT_VERSION, NativeManager.nativeGetVersion());
    }

}
