package com.talreren.dce;

import android.util.Log;

/**
 * Errors of the camera module. Codes: -60045 no sensor, -60006 unknown camera id, -10038 invalid
 * region, -10005 file not found, -10030 JSON that cannot be parsed; -10000 when none is given.
 */
public class CameraEnhancerException extends Exception {
    int errorCode = -10000;

    private static final String TAG = "DCEException";

    public CameraEnhancerException(String message) {
        super(message);
    }

    public CameraEnhancerException(int errorCode, String message) {
        super(message);
        Log.e(TAG, "CameraEnhancerException() called with: errorCode = [" + errorCode + "], message = [" + message + "]");
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
