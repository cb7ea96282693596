/*
 * Carries an array of result units that only the private constructor sets; the public one leaves
 * it null, and the getter returns the array itself.
 */
package com.talreren.core.intermediate_results;

public class IntermediateResult {

    private IntermediateResultUnit[] intermediateResultUnits;

    private IntermediateResult(IntermediateResultUnit[] units) {
        this.intermediateResultUnits = units;
    }

    public IntermediateResult() {}

    public IntermediateResultUnit[] getIntermediateResultUnits() {
        return this.intermediateResultUnits;
    }
}
