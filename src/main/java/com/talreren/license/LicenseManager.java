/*
 * Static entry points for license setup, backed by the native calls in NativeManager. initLicense
 * sends a client remark, then gathers the package name, the external files folder, a stored device
 * id and a second device identifier, and passes them to nativeSetArg. It then starts a new thread
 * that runs an o0_2 built from the product key, 23 and the callback. verifyLicense instead runs
 * the native license init on the calling thread and reports through the callback.
 * initLicenseFinished is shared state: initLicense clears it and runLicenseInit sets it.
 */
package com.talreren.license;

import android.content.Context;
import android.util.Base64;

import androidx.appcompat.app.o0_2;

import com.talreren.license.bean.InnerData;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.UUID;

import org.json.JSONException;

import deviceid.DeviceIdRecord;

public class LicenseManager {
    // This flag indicates whether the license initialization has been finished.
    private static boolean initLicenseFinished = false;

    /**
     * @param licenseKey
     *      The license key.
     * @param callback
     *      The callback is notified of the result of the verification.
     */
    public static void verifyLicense(String licenseKey, LicenseVerificationListener callback) {
        // Runs on the caller's thread, so this call blocks until the native init returns or
        // throws.
        runLicenseInit(licenseKey, callback);
    }

    /**
     * Private, so the class is used only through its static methods.
     */
    private LicenseManager() {
    }

    /**
     * @return
     *      The device UUID reported by the native library.
     */
    public static String getDeviceUUID() {
        return NativeManager.nativeGetDeviceUUID();
    }

    /**
     * @param productKey
     *      The productKey is used to identify the product.
     * @param context
     * @param initLicenseCallback
     * @description
     *      Initialize the SDK with Product Key.
     */
    public static void initLicense (String productKey, Context context, LicenseVerificationListener initLicenseCallback) {
        // Cleared first so isInitLicenseFinished reads false from here on; only runLicenseInit
        // sets it back to true.
        initLicenseFinished = false;
        NativeManager.nativeSetClientRemark(InnerData.remark.toString());

        // A null context returns after the remark is sent but before nativeSetArg and before any
        // thread starts, so the callback is never called.
        if (context == null) {
            return;
        }

        String appName = context.getPackageName();
        String appDir = context.getExternalFilesDir("").getAbsolutePath();

        DeviceIdRecord deviceIdRecord = null;
        try {
            // A read or JSON failure is printed and leaves mDeviceId null, and that null is what
            // nativeSetArg receives.
            deviceIdRecord = LicenseUtil.loadOrCreateDeviceId(context);
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        String mDeviceId  = deviceIdRecord != null ? deviceIdRecord.deviceId : null;
        String mDeviceName = LicenseUtil.getDeviceIdentifier(context);

        DeviceIdRecord deviceNameRecord = null;
        // The identifier from serial or ANDROID_ID is preferred; the cached UUID file is used only
        // when that returns null.
        if(mDeviceName != null) {
            deviceNameRecord = new DeviceIdRecord(mDeviceName, 1);
        }
        else {
            // Fall back to a random UUID cached on external storage.
            String path = context.getExternalFilesDir("").getPath();
            String sFile = "uuid";
            String fileName = "";
            // Same uuid folder and the same Base64-of-"sd" file name as the sd file in
            // loadOrCreateDeviceId, so both read one stored value.
            File dir = new File(path, sFile);

            // Base64.DEFAULT ends with a line break, so the breaks are stripped to keep the name
            // on one line.
            fileName += Base64.encodeToString("sd".getBytes(), Base64.DEFAULT).replace("\r", "").replace("\n", "");
            File tmpFile = new File(dir, fileName);
            String localUUID = null;
            if(tmpFile.exists()) {
                try {
                    FileInputStream fileInputStream = new FileInputStream(tmpFile);
                    // For a local file, available() gives the whole size, so one read fills the
                    // buffer; the bytes are decoded with the platform charset.
                    int length = fileInputStream.available();
                    byte[] buffer = new byte[length];
                    fileInputStream.read(buffer);
                    fileInputStream.close();
                    localUUID = new String(buffer);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                deviceNameRecord= new DeviceIdRecord(localUUID, 1);
            }
            else {
                // On first use a random UUID is written and then read back, so the record holds
                // what is on disk; if the write fails, the read may fail too and leave localUUID
                // null.
                String tmpId =  UUID.randomUUID().toString();
                try {
                    tmpFile.getParentFile().mkdirs();
                    tmpFile.createNewFile();
                    LicenseUtil.writeToFile(tmpFile, tmpId);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    FileInputStream fileInputStream = new FileInputStream(tmpFile);
                    int length = fileInputStream.available();
                    byte[] buffer = new byte[length];
                    fileInputStream.read(buffer);
                    fileInputStream.close();
                    localUUID = new String(buffer);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                deviceNameRecord= new DeviceIdRecord(localUUID, 1);
            }
        }

        // Argument order is app folder, stored device id, second identifier, then package name.
        NativeManager.nativeSetArg(appDir, mDeviceId, deviceNameRecord.deviceId, appName);
        Runnable initLicenseRunnable = new o0_2(productKey, 23, initLicenseCallback);
        // initLicense returns at once, and any result is left to the started thread.
        new Thread(initLicenseRunnable).start();
    }

    public static boolean isInitLicenseFinished() {
        return initLicenseFinished;
    }

    private static void runLicenseInit(String licenseKey, LicenseVerificationListener callback) {
        try {

            // Any Exception from the native call is reported as false with that exception;
            // otherwise the callback gets true with null.
            NativeManager.nativeInitLicense(licenseKey);
            initLicenseFinished = true;
            if (callback != null) {
                callback.onLicenseVerified(true, null);
            }
        } catch (Exception e) {

            // The flag is set on both paths, so it means the attempt ended, not that it succeeded.
            initLicenseFinished = true;
            if (callback != null) {
                callback.onLicenseVerified(false, e);
            }
        }
    }

    /**
     * Set the display name of the device.
     *
     * @param name
     *
     */
    public static void setDeviceFriendlyName(String name) {
        NativeManager.nativeSetDeviceFriendlyName(name);
    }
}
