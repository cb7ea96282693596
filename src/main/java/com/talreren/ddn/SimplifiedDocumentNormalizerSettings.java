package com.talreren.ddn;

/**
 * Document normalizer settings by value.
 */
public class SimplifiedDocumentNormalizerSettings {
    public SimplifiedDocumentNormalizerSettings() {
    }
}
