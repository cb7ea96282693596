package com.talreren.dce;

/**
 * A video frame as CameraListener receives it.
 */
public class Frame {
}
