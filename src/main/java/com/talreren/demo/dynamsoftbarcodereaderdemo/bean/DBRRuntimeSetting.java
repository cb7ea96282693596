/*
 * Holds the tunable reading settings as int and int[] fields whose defaults come from their
 * initializers, with getters and setters that return and store values as given. The LoganSquare
 * annotations mark every field for JSON mapping. DBRRuntimeSetting$$JsonObjectMapper creates an
 * instance with the no-argument constructor and overwrites only the keys present in the JSON, so
 * these initializers are the values for anything left out. Implementing Serializable also lets an
 * instance pass through Java serialization, which its int and int[] fields support.
 */
package com.talreren.demo.dynamsoftbarcodereaderdemo.bean;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * The mapper builds instances with new DBRRuntimeSetting(), so any constructor added with
 * parameters must keep a no-argument one alongside it.
 */
@JsonObject
public class DBRRuntimeSetting implements Serializable {

    /**
     * Each field name is also its JSON key: the mapper compares and writes these names as string
     * literals in both parseField and serialize, so renaming a field means changing both places or
     * the key is silently ignored on read.
     */
    @JsonField
    private int terminatePhase = 32;

    @JsonField
    private int timeout = 10000;

    @JsonField
    private int expectedBarcodesCount = 512;

    /**
     * barcodeFormatIds and barcodeFormatIds2 are separate ints, each read and written under its
     * own key, so one can change without touching the other.
     */
    @JsonField
    private int barcodeFormatIds = 504367103;
    @JsonField
    private int barcodeFormatIds2 = 0;

    @JsonField
    private int pdfRasterDPI = 300;

    @JsonField
    private int scaleDownThreshold = 1300;

    /*
     * Mode arrays hold up to eight modes in priority order; unused slots are 0.
     */
    @JsonField
    private int[] binarizationModes = {2, 0, 0, 0, 0, 0, 0, 0};

    /**
     * Four slots start filled, in the order 2, 16, 4, 8, followed by four 0 slots.
     */
    @JsonField
    private int[] localizationModes = {2, 16, 4, 8, 0, 0, 0, 0};

    /**
     * Every slot is 0, so by the rule above no mode is listed here by default.
     */
    @JsonField
    private int[] colourClusteringModes = {0, 0, 0, 0, 0, 0, 0, 0};

    @JsonField
    private int[] colourConversionModes = {1, 0, 0, 0, 0, 0, 0, 0};

    @JsonField
    private int[] grayscaleTransformationModes = {2, 0, 0, 0, 0, 0, 0, 0};

    @JsonField
    private int[] regionPredetectionModes = {2, 0, 0, 0, 0, 0, 0, 0};

    @JsonField
    private int[] imagePreprocessingModes = {2, 0, 0, 0, 0, 0, 0, 0};

    @JsonField
    private int[] textureDetectionModes = {2, 0, 0, 0, 0, 0, 0, 0};

    @JsonField
    private int[] textFilterModes = {2, 0, 0, 0, 0, 0, 0, 0};

    /**
     * A single int rather than an array, unlike the mode arrays around it; the mapper reads it
     * with getValueAsInt, so a JSON array sent under this key sets it to 0.
     */
    @JsonField
    private int textAssistedCorrectionMode = 2;

    @JsonField
    private int[] dpmCodeReadingModes = {0, 0, 0, 0, 0, 0, 0, 0};

    @JsonField
    private int[] deformationResistingModes = {0, 0, 0, 0, 0, 0, 0, 0};

    @JsonField
    private int[] barcodeComplementModes = {0, 0, 0, 0, 0, 0, 0, 0};

    @JsonField
    private int[] barcodeColourModes = {1, 0, 0, 0, 0, 0, 0, 0};

    @JsonField
    private int[] scaleUpModes = {1, 0, 0, 0, 0, 0, 0, 0};

    @JsonField
    private int deblurLevel = 9;

    /**
     * Written in hexadecimal here, but the mapper writes a plain JSON number, so the default
     * appears in JSON as 4881.
     */
    @JsonField
    private int intermediateResultTypes = 0x1311;

    @JsonField
    private int resultCoordinateType = 1;

    /**
     * Three slots start filled, in the order 1, 2, 4, followed by five 0 slots.
     */
    @JsonField
    private int[] textResultOrderModes = {1, 2, 4, 0, 0, 0, 0, 0};

    @JsonField
    private int minBarcodeTextLength = 0;

    @JsonField
    private int minResultConfidence = 20;

    @JsonField
    private int pdfReadingMode = 1;

    @JsonField
    private int barcodeZoneMinDistanceToImageBorders = 100;

    /**
     * Scalar accessors do no validation; any int, negatives included, is stored and returned as
     * given.
     */
    public int getBarcodeZoneMinDistanceToImageBorders() {
        return barcodeZoneMinDistanceToImageBorders;
    }

    public void setBarcodeZoneMinDistanceToImageBorders(int barcodeZoneMinDistanceToImageBorders) {
        this.barcodeZoneMinDistanceToImageBorders = barcodeZoneMinDistanceToImageBorders;
    }

    public int getPdfReadingMode() {
        return pdfReadingMode;
    }

    public void setPdfReadingMode(int pdfReadingMode) {
        this.pdfReadingMode = pdfReadingMode;
    }

    public int getTerminatePhase() {
        return terminatePhase;
    }

    public void setTerminatePhase(int terminatePhase) {
        this.terminatePhase = terminatePhase;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public int getExpectedBarcodesCount() {
        return expectedBarcodesCount;
    }

    public void setExpectedBarcodesCount(int expectedBarcodesCount) {
        this.expectedBarcodesCount = expectedBarcodesCount;
    }

    public int getBarcodeFormatIds() {
        return barcodeFormatIds;
    }

    public void setBarcodeFormatIds(int barcodeFormatIds) {
        this.barcodeFormatIds = barcodeFormatIds;
    }

    public int getBarcodeFormatIds2() {
        return barcodeFormatIds2;
    }

    public void setBarcodeFormatIds2(int barcodeFormatIds2) {
        this.barcodeFormatIds2 = barcodeFormatIds2;
    }

    public int getPdfRasterDPI() {
        return pdfRasterDPI;
    }

    public void setPdfRasterDPI(int pdfRasterDPI) {
        this.pdfRasterDPI = pdfRasterDPI;
    }

    public int getScaleDownThreshold() {
        return scaleDownThreshold;
    }

    public void setScaleDownThreshold(int scaleDownThreshold) {
        this.scaleDownThreshold = scaleDownThreshold;
    }

    /**
     * Array getters return the stored array itself, not a copy, so a caller that changes an
     * element changes this setting and what the mapper writes next.
     */
    public int[] getBinarizationModes() {
        return binarizationModes;
    }

    /**
     * Array setters keep the caller's reference, take arrays of any length, and accept null; a
     * null array is left out when the mapper serializes, and parsing that JSON then restores the
     * initializer default.
     */
    public void setBinarizationModes(int[] binarizationModes) {
        this.binarizationModes = binarizationModes;
    }

    public int[] getLocalizationModes() {
        return localizationModes;
    }

    public void setLocalizationModes(int[] localizationModes) {
        this.localizationModes = localizationModes;
    }

    public int[] getColourClusteringModes() {
        return colourClusteringModes;
    }

    public void setColourClusteringModes(int[] colourClusteringModes) {
        this.colourClusteringModes = colourClusteringModes;
    }

    public int[] getColourConversionModes() {
        return colourConversionModes;
    }

    public void setColourConversionModes(int[] colourConversionModes) {
        this.colourConversionModes = colourConversionModes;
    }

    public int[] getGrayscaleTransformationModes() {
        return grayscaleTransformationModes;
    }

    public void setGrayscaleTransformationModes(int[] grayscaleTransformationModes) {
        this.grayscaleTransformationModes = grayscaleTransformationModes;
    }

    public int[] getRegionPredetectionModes() {
        return regionPredetectionModes;
    }

    public void setRegionPredetectionModes(int[] regionPredetectionModes) {
        this.regionPredetectionModes = regionPredetectionModes;
    }

    public int[] getImagePreprocessingModes() {
        return imagePreprocessingModes;
    }

    public void setImagePreprocessingModes(int[] imagePreprocessingModes) {
        this.imagePreprocessingModes = imagePreprocessingModes;
    }

    public int[] getTextureDetectionModes() {
        return textureDetectionModes;
    }

    public void setTextureDetectionModes(int[] textureDetectionModes) {
        this.textureDetectionModes = textureDetectionModes;
    }

    public int[] getTextFilterModes() {
        return textFilterModes;
    }

    public void setTextFilterModes(int[] textFilterModes) {
        this.textFilterModes = textFilterModes;
    }

    public int getTextAssistedCorrectionMode() {
        return textAssistedCorrectionMode;
    }

    public void setTextAssistedCorrectionMode(int textAssistedCorrectionMode) {
        this.textAssistedCorrectionMode = textAssistedCorrectionMode;
    }

    public int[] getDpmCodeReadingModes() {
        return dpmCodeReadingModes;
    }

    public void setDpmCodeReadingModes(int[] dpmCodeReadingModes) {
        this.dpmCodeReadingModes = dpmCodeReadingModes;
    }

    public int[] getDeformationResistingModes() {
        return deformationResistingModes;
    }

    public void setDeformationResistingModes(int[] deformationResistingModes) {
        this.deformationResistingModes = deformationResistingModes;
    }

    public int[] getBarcodeComplementModes() {
        return barcodeComplementModes;
    }

    public void setBarcodeComplementModes(int[] barcodeComplementModes) {
        this.barcodeComplementModes = barcodeComplementModes;
    }

    public int[] getBarcodeColourModes() {
        return barcodeColourModes;
    }

    public void setBarcodeColourModes(int[] barcodeColourModes) {
        this.barcodeColourModes = barcodeColourModes;
    }

    public int[] getScaleUpModes() {
        return scaleUpModes;
    }

    public void setScaleUpModes(int[] scaleUpModes) {
        this.scaleUpModes = scaleUpModes;
    }

    public int getDeblurLevel() {
        return deblurLevel;
    }

    public void setDeblurLevel(int deblurLevel) {
        this.deblurLevel = deblurLevel;
    }

    public int getIntermediateResultTypes() {
        return intermediateResultTypes;
    }

    public void setIntermediateResultTypes(int intermediateResultTypes) {
        this.intermediateResultTypes = intermediateResultTypes;
    }

    public int getResultCoordinateType() {
        return resultCoordinateType;
    }

    public void setResultCoordinateType(int resultCoordinateType) {
        this.resultCoordinateType = resultCoordinateType;
    }

    public int[] getTextResultOrderModes() {
        return textResultOrderModes;
    }

    public void setTextResultOrderModes(int[] textResultOrderModes) {
        this.textResultOrderModes = textResultOrderModes;
    }

    public int getMinBarcodeTextLength() {
        return minBarcodeTextLength;
    }

    public void setMinBarcodeTextLength(int minBarcodeTextLength) {
        this.minBarcodeTextLength = minBarcodeTextLength;
    }

    public int getMinResultConfidence() {
        return minResultConfidence;
    }

    /**
     * Like every other setter here, this assignment is the only effect: nothing is clamped, and no
     * other field changes.
     */
    public void setMinResultConfidence(int minResultConfidence) {
        this.minResultConfidence = minResultConfidence;
    }
}
