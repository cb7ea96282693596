/*
 * Static targets for the default methods of CapturedResultFilter: each default callback passes
 * itself and its result here, and every method ignores both. A filter that overrides none of them
 * therefore does nothing for any result type.
 */
package com.talreren.cvr;

import com.talreren.core.basic_structures.OriginalImageResultItem;
import com.talreren.dbr.DecodedBarcodesResult;
import com.talreren.dcp.ParsedResult;
import com.talreren.ddn.DetectedQuadsResult;
import com.talreren.ddn.NormalizedImagesResult;
import com.talreren.dlr.RecognizedTextLinesResult;

// Default no-op handlers for CapturedResultFilter callbacks.
public abstract class CapturedResultFilterDispatcher {
    /**
     * The first parameter is the calling filter, not a router, despite its name; it is never read.
     */
    public static void dispatchDecodedBarcodes(CapturedResultFilter captureVisionRouter, DecodedBarcodesResult result) {
    }

    public static void dispatchDetectedQuads(CapturedResultFilter captureVisionRouter, DetectedQuadsResult result) {
    }

    public static void dispatchNormalizedImages(CapturedResultFilter captureVisionRouter, NormalizedImagesResult result) {
    }

    public static void dispatchOriginalImageResult(CapturedResultFilter captureVisionRouter, OriginalImageResultItem result) {
    }

    public static void dispatchParsedResults(CapturedResultFilter captureVisionRouter, ParsedResult result) {
    }

    public static void dispatchRecognizedTextLines(CapturedResultFilter captureVisionRouter, RecognizedTextLinesResult result) {
    }
}
