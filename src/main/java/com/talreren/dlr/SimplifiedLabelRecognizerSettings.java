package com.talreren.dlr;

/**
 * Label recognizer settings by value.
 */
public class SimplifiedLabelRecognizerSettings {
    public SimplifiedLabelRecognizerSettings() {
    }
}
