package com.talreren.core.basic_structures;

/**
 * Error of the core module, with an error code.
 */
public class CoreException extends RuntimeException {
    private final int errorCode;

    public CoreException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
