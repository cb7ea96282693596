package com.talreren.core.basic_structures;

/**
 * Receives the outcome of an asynchronous call such as CaptureVisionRouter.startCapturing.
 */
public interface CompletionListener {
    void onSuccess();

    void onFailure(int errorCode, String errorString);
}
