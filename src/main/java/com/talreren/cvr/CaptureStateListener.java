package com.talreren.cvr;

/**
 * Receives the state changes of capturing.
 */
public interface CaptureStateListener {
    void onCaptureStateChanged(int state);
}
