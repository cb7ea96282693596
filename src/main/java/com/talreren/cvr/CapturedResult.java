package com.talreren.cvr;

import android.graphics.Matrix;

import com.talreren.core.basic_structures.CapturedResultItem;
import com.talreren.core.basic_structures.ImageTag;
import com.talreren.dbr.DecodedBarcodesResult;
import com.talreren.dcp.ParsedResult;
import com.talreren.ddn.DetectedQuadsResult;
import com.talreren.ddn.NormalizedImagesResult;
import com.talreren.dlr.RecognizedTextLinesResult;

/**
 * @brief Result object for a single video frame or image.
 */
public class CapturedResult {

    private String originalImageHashId;
    private ImageTag originalImageTag;
    /**
     * Never null: it starts empty, and the full constructor keeps this empty array when items is
     * null.
     */
    private CapturedResultItem[] items = new CapturedResultItem[0];
    private Matrix rotationTransformMatrix;
    private int errorCode;
    private String errorMessage;

    /**
     * Leaves rotationTransformMatrix, hash id, tag and message null and errorCode zero.
     */
    public CapturedResult() {
    }

    public CapturedResult(String originalImageHashId, ImageTag originalImageTag, CapturedResultItem[] items, float[] matrix, int errorCode, String errorMessage) {
        this.originalImageHashId = originalImageHashId;
        this.originalImageTag = originalImageTag;
        if (items != null) {
            this.items = items;
        }
        rotationTransformMatrix = new Matrix();
        // Matrix.setValues reads nine floats, a row-major 3x3, so matrix must hold at least nine.
        rotationTransformMatrix.setValues(matrix);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    /**
     * Builds a JNI object type descriptor: DecodedBarcodesResult.class gives
     * Lcom/talreren/dbr/DecodedBarcodesResult;. Nested classes keep the '$' from getName.
     */
    private <T> String getJNISignature(Class<T> tClass) {
        StringBuilder sb = new StringBuilder();
        sb.append("L");
        sb.append(tClass.getName().replace('.', '/'));
        sb.append(";");
        return sb.toString();
    }

    /**
     * Nothing is cached: every typed getter asks native code again, passing the class and its
     * descriptor.
     */
    private <T> T getSpecificResult(Class<T> tClass) {
        return nativeGetSpecificResult(tClass, getJNISignature(tClass));
    }

    private native <T> T nativeGetSpecificResult(Class<T> tClass, String jniSignature);

    /**
     * @brief Gets decoded barcodes result from the inner intermediate results found in the current result.
     *
     * @return decoded barcodes result
     */
    public DecodedBarcodesResult getDecodedBarcodesResult() {
        return getSpecificResult(DecodedBarcodesResult.class);
    }

    /**
     * @brief Gets detected quads result from the inner intermediate results found in the current result.
     *
     * @return detected quads result
     */
    public DetectedQuadsResult getDetectedQuadsResult() {
        return getSpecificResult(DetectedQuadsResult.class);
    }

    /**
     * @brief Gets the error code of captured result.
     *
     * @return error code
     */
    public int getErrorCode() {
        return errorCode;
    }

    /**
     * @brief Gets the error message of captured result.
     *
     * @return  error message
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * @brief Gets captured result items of current result.
     *
     * @return captured result items
     */
    public CapturedResultItem[] getItems() {
        // Returns the stored array itself, so changes made by the caller are seen by later calls.
        return items;
    }

    /**
     * @brief Gets normalized images result from the inner intermediate results found in the current result.
     *
     * @return normalized images result
     */
    public NormalizedImagesResult getNormalizedImagesResult() {
        return getSpecificResult(NormalizedImagesResult.class);
    }

    /**
     * @brief Gets original image id of current result.
     * 
     * @return original image id
     */
    public String getOriginalImageHashId() {
        return originalImageHashId;
    }

    /**
     * @brief Gets original image tag of current result.
     *
     * @return original image tag
     */
    public ImageTag getOriginalImageTag() {
        return originalImageTag;
    }

    /**
     * @brief Gets parsed results from the inner intermediate results found in the current result.
     *
     * @return parsed results
     */
    public ParsedResult getParsedResult() {
        return getSpecificResult(ParsedResult.class);
    }

    /**
     * @brief Gets recognized text lines result from the inner intermediate results found in the current result.
     *
     * @return recognized text lines result
     */
    public RecognizedTextLinesResult getRecognizedTextLinesResult() {
        return getSpecificResult(RecognizedTextLinesResult.class);
    }

    /**
     * @brief Gets the rotation transform matrix of the current result.
     *
     * @return transform matrix
     */
    public Matrix getRotationTransformMatrix() {
        // Null when the result was built with the no-arg constructor.
        return rotationTransformMatrix;
    }
}
