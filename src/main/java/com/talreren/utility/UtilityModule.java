package com.talreren.utility;

public class UtilityModule {
    static {
        // Referencing the loader makes sure the native libraries are loaded.
        int loadState = NativeLibraryLoader.LOAD_STATE;
    }

    /**
     * Get the version number of the TalrerenUtility component.
     *
     * @return version number
     */
    public static String getVersion(){
        // Joins the Java build version and the native algorithm version, e.g. "1.2.20(Algorithm:"
        // + native version + ")".
        return BuildConfig.DYNAMSOT_PRODUCT_VERSION+"(Algorithm:"+ nativeModuleGetVersion() +")";
    }
    public static native String nativeModuleGetVersion();

}
