/*
 * Holds a long instance handle, passed unchanged to IntermediateResultUnit; the private
 * constructor blocks creation elsewhere.
 */
package com.talreren.ddn.intermediate_results;

import com.talreren.core.intermediate_results.IntermediateResultUnit;

/**
 * Intermediate result: the normalized document images.
 */
public class NormalizedImagesUnit extends IntermediateResultUnit {
    private NormalizedImagesUnit(long cppInstance) {
        super(cppInstance);
    }
}
