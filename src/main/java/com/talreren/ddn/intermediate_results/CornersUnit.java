package com.talreren.ddn.intermediate_results;

import com.talreren.core.intermediate_results.IntermediateResultUnit;

/**
 * Intermediate result: the corners found for a document.
 */
public class CornersUnit extends IntermediateResultUnit {
    private CornersUnit(long cppInstance) {
        super(cppInstance);
    }
}
