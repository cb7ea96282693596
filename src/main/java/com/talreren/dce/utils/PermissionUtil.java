/*
 * Requests the runtime camera permission from an activity, under a fixed request code the
 * activity's permission-result callback can match.
 */
package com.talreren.dce.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

public class PermissionUtil {
    public static final int CAMERA_PERMISSION_REQUEST_CODE = 10;

    /**
     * Asks for the camera permission unless it is already granted.
     */
    public static void requestCameraPermission(Activity activity) {
        // Nothing is asked when already granted; the result arrives asynchronously.
        if (activity.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
        }
    }
}
