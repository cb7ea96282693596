/*
 * Carries what a decode produced for one image: the barcode items, the source image's hash id and
 * tag, and an error code with its message. The constructor sets every field, and the getters only
 * read them back.
 */
package com.talreren.dbr;

import com.talreren.core.basic_structures.ImageTag;

/**
 * The barcodes decoded from one image.
 */
public class DecodedBarcodesResult {
    private String originalImageHashId;
    private ImageTag originalImageTag;
    private BarcodeResultItem[] items;
    private int errorCode;
    private String errorMessage;

    public DecodedBarcodesResult(String originalImageHashId, ImageTag originalImageTag, BarcodeResultItem[] items, int errorCode, String errorMessage) {
        this.originalImageHashId = originalImageHashId;
        this.originalImageTag = originalImageTag;
        // The array is stored as passed, not copied, so getItems hands callers this same array.
        this.items = items;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public BarcodeResultItem[] getItems() {
        return items;
    }

    public String getOriginalImageHashId() {
        return originalImageHashId;
    }

    public ImageTag getOriginalImageTag() {
        return originalImageTag;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
