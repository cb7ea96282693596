package com.talreren.cvr;

/**
 * @brief CaptureVisionRouterModule is the general module of CaptureVisionRouter.
 * CaptureVisionRouterModule provides an interface to get the version of this module.
 */
public class CaptureVisionRouterModule {

    static {
        // Runs on first use of this class, before nativeGetVersion can be called.
        NativeLoader.init();
    }

    /**
     * @brief Gets version and algorithm information about CaptureVisionRouter SDK.
     *
     * @return Version information about CaptureVisionRouter SDK.
     */
    public static String getVersion() {
        StringBuilder sb = new StringBuilder();
        // Result reads 2.2.30(Algorithm:X), X being the native version string.
        sb.append("2.2.30(Algorithm:");
        sb.append(nativeGetVersion());
        sb.append(")");
        return sb.toString();
    }

    private static native String nativeGetVersion();
}
