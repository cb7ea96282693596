package com.talreren.ddn.intermediate_results;

import com.talreren.core.intermediate_results.IntermediateResultUnit;

/**
 * Intermediate result: the candidate edges of a document's quadrilateral.
 */
public class CandidateQuadEdgesUnit extends IntermediateResultUnit {
    private CandidateQuadEdgesUnit(long cppInstance) {
        super(cppInstance);
    }
}
