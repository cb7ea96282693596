package com.talreren.ddn.intermediate_results;

import com.talreren.core.intermediate_results.IntermediateResultUnit;

/**
 * Intermediate result: the long lines found for a document.
 */
public class LongLinesUnit extends IntermediateResultUnit {
    private LongLinesUnit(long cppInstance) {
        super(cppInstance);
    }
}
