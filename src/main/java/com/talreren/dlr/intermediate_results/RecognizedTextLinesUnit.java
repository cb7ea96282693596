package com.talreren.dlr.intermediate_results;

import com.talreren.core.intermediate_results.IntermediateResultUnit;

/**
 * Intermediate result: the text lines recognized.
 */
public class RecognizedTextLinesUnit extends IntermediateResultUnit {
    private RecognizedTextLinesUnit(long cppInstance) {
        super(cppInstance);
    }
}
