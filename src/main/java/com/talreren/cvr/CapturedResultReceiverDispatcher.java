/*
 * Static targets for the default methods of CapturedResultReceiver: each default callback hands
 * itself and its result here, and every method ignores both. A receiver only acts on the result
 * kinds whose callbacks it overrides.
 */
package com.talreren.cvr;

import com.talreren.core.basic_structures.OriginalImageResultItem;
import com.talreren.dbr.DecodedBarcodesResult;
import com.talreren.dcp.ParsedResult;
import com.talreren.ddn.DetectedQuadsResult;
import com.talreren.ddn.NormalizedImagesResult;
import com.talreren.dlr.RecognizedTextLinesResult;

// Default no-op handlers for CapturedResultReceiver callbacks.
public abstract class CapturedResultReceiverDispatcher {
    /**
     * Reached when onCapturedResultReceived is not overridden, so the whole per-frame result goes
     * unused.
     */
    public static void dispatchCapturedResult(CapturedResultReceiver captureVisionRouter, CapturedResult result) {
    }

    /**
     * As in every method here, the first parameter is the calling receiver and is never read.
     */
    public static void dispatchDecodedBarcodes(CapturedResultReceiver captureVisionRouter, DecodedBarcodesResult result) {
    }

    public static void dispatchDetectedQuads(CapturedResultReceiver captureVisionRouter, DetectedQuadsResult result) {
    }

    public static void dispatchNormalizedImages(CapturedResultReceiver captureVisionRouter, NormalizedImagesResult result) {
    }

    public static void dispatchOriginalImageResult(CapturedResultReceiver captureVisionRouter, OriginalImageResultItem result) {
    }

    public static void dispatchParsedResults(CapturedResultReceiver captureVisionRouter, ParsedResult result) {
    }

    public static void dispatchRecognizedTextLines(CapturedResultReceiver captureVisionRouter, RecognizedTextLinesResult result) {
    }
}
