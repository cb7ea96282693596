package com.talreren.dlr.intermediate_results;

import com.talreren.core.intermediate_results.IntermediateResultUnit;

/**
 * Intermediate result: the text lines located.
 */
public class LocalizedTextLinesUnit extends IntermediateResultUnit {
    private LocalizedTextLinesUnit(long cppInstance) {
        super(cppInstance);
    }
}
