package com.talreren.dce;

import com.talreren.core.basic_structures.ImageData;

/**
 * Receives every frame the camera delivers, uncropped, on the analysis thread.
 */
public interface VideoFrameListener {
    void onFrameOutput(ImageData frame, long timeStamp);
}
