package com.talreren.barcode.afterprocess.jni;

/**
 * A stitched image as the native panorama code hands it out; only passed back to native code
 * (getBitmapFromTagBMP), so it carries nothing on the Java side.
 */
public class TagBMP {
}
