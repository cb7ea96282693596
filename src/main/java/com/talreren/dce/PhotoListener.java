package com.talreren.dce;

/**
 * Receives the bytes of a photo taken with CameraEnhancer.takePhoto.
 */
public interface PhotoListener {
    void photoOutputCallback(byte[] bytes);
}
