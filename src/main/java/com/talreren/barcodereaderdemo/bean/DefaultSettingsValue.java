/*
 * Keeps the default values, as strings, for the scan options held in ScanFragment's settings
 * cache, and resetSettings writes them all back. For the reader and camera settings it stores
 * freshly serialized default objects, then parses them back into ScanFragment's static fields, so
 * the cache and the in-memory objects agree.
 */
package com.talreren.barcodereaderdemo.bean;

import com.bluelinelabs.logansquare.LoganSquare;
import com.talreren.barcodereaderdemo.scan.ScanFragment;

import java.io.IOException;

/**
 * 默认设置值
 *
 */
public class DefaultSettingsValue {
    public static final String IF_CONTINUOUS = "false";
    public static final String IF_MULTIPLE = "true";
    public static final String DEBUG_SAVE_COUNT = "0";
    public static final String ENABLE_IMAGE_CROPPER = "false";
    public static final String SCAN_MODE = "Speed First";
    public static final String SCAN_REGION = "Full Image";
    public static final String COLOR_OPTION = "Both";
    public static final String ENABLE_BEEP = "false";
    public static final String ENABLE_VIBRATE = "false";
    public static final String JSON_TEMPLATE = "";

    public static void resetSettings() {
        try {
            // ScanFragment.mSettingsCache must be non-null. If serializing or parsing throws
            // IOException, the error is printed and the plain string keys below are still reset.
            ScanFragment.mSettingsCache.put("DBRSettings", LoganSquare.serialize(new DBRRuntimeSetting()));
            // The second argument is only a fallback for a missing key; right after the put, the
            // stored value is that same JSON.
            ScanFragment.mDBRSettings = LoganSquare.parse(ScanFragment.mSettingsCache.getAsString("DBRSettings", LoganSquare.serialize(new DBRRuntimeSetting())), DBRRuntimeSetting.class);
            ScanFragment.mSettingsCache.put("DCESettings", LoganSquare.serialize(new DCERuntimeSetting()));
            ScanFragment.mCameraSettings = LoganSquare.parse(ScanFragment.mSettingsCache.getAsString("DCESettings", LoganSquare.serialize(new DCERuntimeSetting())), DCERuntimeSetting.class);
        } catch (IOException e) {
            e.printStackTrace();
        }
        ScanFragment.mSettingsCache.put("ifContinuous", IF_CONTINUOUS);
        ScanFragment.mSettingsCache.put("ifMultiple", IF_MULTIPLE);
        ScanFragment.mSettingsCache.put("debugSaveCount", DEBUG_SAVE_COUNT);
        ScanFragment.mSettingsCache.put("ifImageCropperEnabled", ENABLE_IMAGE_CROPPER);
        ScanFragment.mSettingsCache.put("scanMode", SCAN_MODE);
        ScanFragment.mSettingsCache.put("scanRegion", SCAN_REGION);
        ScanFragment.mSettingsCache.put("colorOption", COLOR_OPTION);
        ScanFragment.mSettingsCache.put("ifBeep", ENABLE_BEEP);
        ScanFragment.mSettingsCache.put("ifVibrate", ENABLE_VIBRATE);
        ScanFragment.mSettingsCache.put("jsonTemplate", JSON_TEMPLATE);
    }
}
