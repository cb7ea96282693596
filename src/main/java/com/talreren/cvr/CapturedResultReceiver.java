package com.talreren.cvr;

import com.talreren.core.basic_structures.OriginalImageResultItem;
import com.talreren.dbr.DecodedBarcodesResult;
import com.talreren.dcp.ParsedResult;
import com.talreren.ddn.DetectedQuadsResult;
import com.talreren.ddn.NormalizedImagesResult;
import com.talreren.dlr.RecognizedTextLinesResult;

/**
 * @brief The CapturedResultReceiver interface provides interfaces for receiving the results.
 */
public interface CapturedResultReceiver {

    /**
     * @brief Callback to receive captured results.
     *
     * @param result captured results
     */
    default void onCapturedResultReceived(CapturedResult result) { CapturedResultReceiverDispatcher.dispatchCapturedResult(this, result); }

    /**
     * @brief Callback to receive decoded barcodes results.
     *
     * @param result decoded barcodes result
     */
    default void onDecodedBarcodesReceived(DecodedBarcodesResult result) { CapturedResultReceiverDispatcher.dispatchDecodedBarcodes(this, result); }

    /**
     * @brief Callback to receive detected quads results.
     *
     * @param result detected quads results
     */
    default void onDetectedQuadsReceived(DetectedQuadsResult result) { CapturedResultReceiverDispatcher.dispatchDetectedQuads(this, result); }

    /**
     * @brief Callback to receive normalized images results.
     *
     * @param result normalized images results
     */
    default void onNormalizedImagesReceived(NormalizedImagesResult result) { CapturedResultReceiverDispatcher.dispatchNormalizedImages(this, result); }

    /**
     * @brief Callback to receive original image results.
     *
     * @param result original image results
     */
    default void onOriginalImageResultReceived(OriginalImageResultItem result) { CapturedResultReceiverDispatcher.dispatchOriginalImageResult(this, result); }

    /**
     * @brief Callback to receive parsed results.
     *
     * @param result parsed results
     */
    default void onParsedResultsReceived(ParsedResult result) { CapturedResultReceiverDispatcher.dispatchParsedResults(this, result); }

    /**
     * @brief Callback to receive recognized text lines results.
     *
     * @param result recognized text lines results
     */
    default void onRecognizedTextLinesReceived(RecognizedTextLinesResult result) { CapturedResultReceiverDispatcher.dispatchRecognizedTextLines(this, result); }
}
