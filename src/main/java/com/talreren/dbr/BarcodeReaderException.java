package com.talreren.dbr;

/**
 * Error of the barcode reader, with its error code (e.g. -10007 for an image format not supported).
 */
public class BarcodeReaderException extends Exception {
    int errorCode;

    public BarcodeReaderException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
