package com.talreren.ddn;

/**
 * The document quadrilaterals detected in one image.
 */
public class DetectedQuadsResult {
    private DetectedQuadsResult() {
    }
}
