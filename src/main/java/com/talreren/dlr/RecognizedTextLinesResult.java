package com.talreren.dlr;

/**
 * The text lines recognized in one image.
 */
public class RecognizedTextLinesResult {
    private RecognizedTextLinesResult() {
    }
}
