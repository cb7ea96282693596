/*
 * Holds a long instance handle, passed unchanged to IntermediateResultUnit; the private
 * constructor blocks creation elsewhere.
 */
package com.talreren.ddn.intermediate_results;

import com.talreren.core.intermediate_results.IntermediateResultUnit;

/**
 * Intermediate result: the document quadrilaterals detected.
 */
public class DetectedQuadsUnit extends IntermediateResultUnit {
    private DetectedQuadsUnit(long cppInstance) {
        super(cppInstance);
    }
}
