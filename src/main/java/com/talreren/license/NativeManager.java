/*
 * Declares the native methods that the license classes call, and loads the JNI library when the
 * class is first initialized, so the library loads before the first native call runs.
 */
package com.talreren.license;

/**
 * The interface for handler native method
 */
abstract class NativeManager {

    public native static void nativeInitLicense(String key);

    public static native String nativeGetVersion();

    public native static void nativeSetArg(String str1, String str2, String str3, String str4);

    public native static void nativeSetClientRemark(String remark);

    public native static String nativeGetDeviceUUID();

    public native static void  nativeSetDeviceFriendlyName(String name);

    static{
        System.loadLibrary("TalrerenLicenseJni");
    }
}
