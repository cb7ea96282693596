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
    void onDecodedBarcodesReceived(DecodedBarcodesResult result);

    /**
     * @brief Callback to receive detected quads results.
     *
     * @param result detected quads results
     */
    void onDetectedQuadsReceived(DetectedQuadsResult result);

    /**
     * @brief Callback to receive normalized images results.
     *
     * @param result normalized images results
     */
    void onNormalizedImagesReceived(NormalizedImagesResult result);

    /**
     * @brief Callback to receive original image results.
     *
     * @param result original image results
     */
    void onOriginalImageResultReceived(OriginalImageResultItem result);

    /**
     * @brief Callback to receive parsed results.
     *
     * @param result parsed results
     */
    void onParsedResultsReceived(ParsedResult result);

    /**
     * @brief Callback to receive recognized text lines results.
     *
     * @param result recognized text lines results
     */
    void onRecognizedTextLinesReceived(RecognizedTextLinesResult result);
}
