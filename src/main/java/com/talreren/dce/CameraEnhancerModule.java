/*
 * Exposes the module version as a constant string through a static method.
 */
package com.talreren.dce;

public class CameraEnhancerModule {
    public CameraEnhancerModule() {
    }

    public static String getVersion() {
        return "4.2.10";
    }
}
