package com.talreren.ddn;

/**
 * The normalized document images of one image.
 */
public class NormalizedImagesResult {
    private NormalizedImagesResult() {
    }
}
