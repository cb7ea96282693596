/*
 * Exception that carries an integer error code beside its message, for callers to read through
 * getErrorCode.
 */
package com.talreren.cvr;

import android.util.Log;

public class CaptureVisionRouterException extends Exception {
    /**
     * Stays -10000 unless a constructor that takes an error code sets it.
     */
    int errorCode = -10000;

    private static final String TAG = "CVRException";

    public CaptureVisionRouterException() {
    }

    public CaptureVisionRouterException(String message) {
        super(message);
    }

    public CaptureVisionRouterException(String message, Throwable cause) {
        super(message, cause);
    }

    public CaptureVisionRouterException(int errorCode, String message) {
        super(message);
        // Only this constructor logs, at error level, before the code is stored.
        Log.e(TAG, "CaptureVisionRouterException() called with: errorCode = [" + errorCode + "], message = [" + message + "]");
        this.errorCode = errorCode;
    }

    public CaptureVisionRouterException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
