package com.talreren.cvr;

/**
 * Receives the state changes of the image source.
 */
public interface ImageSourceStateListener {
    void onImageSourceStateReceived(int state);
}
