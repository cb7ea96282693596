package com.talreren.core.basic_structures;

/**
 * Receives the errors of an ImageSourceAdapter.
 */
public interface ImageSourceErrorListener {
    void onErrorReceived(int errorCode, String errorMessage);
}
