/*
 * Package-private pair of string arrays whose constructors are both private; toString prints each
 * array through Arrays.toString, which prints null as "null".
 */
package com.talreren.cvr;

import java.util.Arrays;

class DCVResources {
    String[] modelNames;
    String[] codeSpecs;

    private DCVResources(String[] modelNames, String[] codeSpecs) {
        this.modelNames = modelNames;
        this.codeSpecs = codeSpecs;
    }

    private DCVResources() {
    }

    @Override
    public String toString() {
        return "DCVResources{" +
                "modelNames=" + Arrays.toString(modelNames) +
                ", codeSpecs=" + Arrays.toString(codeSpecs) +
                '}';
    }
}
