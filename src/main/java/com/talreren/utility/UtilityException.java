package com.talreren.utility;

import android.util.Log;

/**
 * Checked exception from the utility module that carries an optional numeric error code.
 */
public class UtilityException extends Exception {
    /**
     * -10000 remains the code for every constructor that takes no errorCode argument.
     */
    int errorCode = -10000;

    private final static String TAG = "UtilityException";

    /**
     * Constructs an UtilityException with the specified detail message
     *
     * @param message
     *            The detail message (which is saved for later retrieval by the
     *            {@link #getMessage()} method)
     */
    public UtilityException(String message) {
        super(message);
    }

    public UtilityException() {
    }

    public UtilityException(int errorCode, String message) {
        super(message);
        // Only this constructor logs; it writes the code and message at error level under TAG
        // before storing the code.
        Log.e(TAG,"CaptureVisionRouterException() called with: errorCode = [" + errorCode + "], message = [" + message + "]");
        this.errorCode = errorCode;
    }

    /**
     * Constructs an UtilityException with the specified detail message and cause.
     * <p>Note that the detail message associated with {@code cause} is
     * <i>not</i> automatically incorporated into this exception's detail
     * message.
     *
     * @param message
     *            The detail message (which is saved for later retrieval by the
     *            {@link #getMessage()} method)
     *
     * @param cause
     *            The cause (which is saved for later retrieval by the
     *            {@link #getCause()} method).  (A <tt>null</tt> value is
     *            permitted, and indicates that the cause is nonexistent or
     *            unknown.)
     */
    public UtilityException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Unlike the (int, String) constructor, this one does not log.
     */
    public UtilityException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
