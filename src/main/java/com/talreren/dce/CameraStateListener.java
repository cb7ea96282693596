package com.talreren.dce;

/**
 * Told the camera state (CameraEnhancer.getCameraState) each time the camera's state changes.
 */
public interface CameraStateListener {
    void onCameraStateChanged(int state);
}
