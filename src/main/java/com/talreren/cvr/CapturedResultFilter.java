package com.talreren.cvr;

import com.talreren.core.basic_structures.OriginalImageResultItem;
import com.talreren.dbr.DecodedBarcodesResult;
import com.talreren.dcp.ParsedResult;
import com.talreren.ddn.DetectedQuadsResult;
import com.talreren.ddn.NormalizedImagesResult;
import com.talreren.dlr.RecognizedTextLinesResult;

/**
 * @brief The CapturedResultFilter interface provides interfaces for filtering interested types of results.
 */
public interface CapturedResultFilter {

    /**
     * @brief Callback to receive decoded barcodes results.
     *
     * @param result decoded barcodes result
     */
    default void onDecodedBarcodesReceived(DecodedBarcodesResult result) { CapturedResultFilterDispatcher.dispatchDecodedBarcodes(this, result); }

    /**
     * @brief Callback to receive detected quads results.
     *
     * @param result detected quads results
     */
    default void onDetectedQuadsReceived(DetectedQuadsResult result) { CapturedResultFilterDispatcher.dispatchDetectedQuads(this, result); }

    /**
     * @brief Callback to receive normalized images results.
     *
     * @param result normalized images results
     */
    default void onNormalizedImagesReceived(NormalizedImagesResult result) { CapturedResultFilterDispatcher.dispatchNormalizedImages(this, result); }

    /**
     * @brief Callback to receive original image results.
     *
     * @param result original image results
     */
    default void onOriginalImageResultReceived(OriginalImageResultItem result) { CapturedResultFilterDispatcher.dispatchOriginalImageResult(this, result); }

    /**
     * @brief Callback to receive parsed results.
     *
     * @param result parsed results
     */
    default void onParsedResultsReceived(ParsedResult result) { CapturedResultFilterDispatcher.dispatchParsedResults(this, result); }

    /**
     * @brief Callback to receive recognized text lines results.
     *
     * @param result recognized text lines results
     */
    default void onRecognizedTextLinesReceived(RecognizedTextLinesResult result) { CapturedResultFilterDispatcher.dispatchRecognizedTextLines(this, result); }
}
