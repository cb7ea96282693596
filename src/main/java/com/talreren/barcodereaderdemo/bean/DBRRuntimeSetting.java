/*
 * Holds the barcode reader's runtime options as plain Serializable fields with getters and
 * setters. The field initialisers are the defaults a new instance starts with, and they also fill
 * any key missing from parsed JSON. initSettings copies the current values out of the reader
 * library's PublicRuntimeSettings.
 */
package com.talreren.barcodereaderdemo.bean;

import com.talreren.dbr.PublicRuntimeSettings;

import java.io.Serializable;

/**
 * DBR运行时参数设置类
 *
 */
public class DBRRuntimeSetting implements Serializable {
    /**
     * Default for a new instance, kept when parsed JSON has no timeout key.
     */
    private int timeout = 500;

    private int expectedBarcodesCount = 0;

    private int barcodeFormatIds = -29360129;

    private int barcodeFormatIds2 = 0;

    /**
     * The mode arrays start with eight entries. Setters and getters pass the array reference
     * itself, so changing a returned array changes this object.
     */
    private int[] localizationModes = new int[]{16, 2, 0, 0, 0, 0, 0, 0};

    private int[] grayscaleTransformationModes = new int[]{2, 1, 0, 0, 0, 0, 0, 0};

    private int[] imagePreprocessingModes = new int[]{2, 0, 0, 0, 0, 0, 0, 0};

    private int[] dpmCodeReadingModes = new int[]{0, 0, 0, 0, 0, 0, 0, 0};

    private int deblurLevel = 0;

    private int minBarcodeTextLength = 0;

    private int minResultConfidence = 30;

    /**
     * Defaults to the empty string. initSettings does not touch it, so a value set earlier
     * survives a copy from the library settings.
     */
    private String barcodeTextRegExPattern = "";

    public DBRRuntimeSetting() {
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

    public int[] getLocalizationModes() {
        return localizationModes;
    }

    public void setLocalizationModes(int[] localizationModes) {
        // Null is accepted, and it is what the JSON mapper stores when the value is not an array.
        this.localizationModes = localizationModes;
    }

    public int[] getGrayscaleTransformationModes() {
        return grayscaleTransformationModes;
    }

    public void setGrayscaleTransformationModes(int[] grayscaleTransformationModes) {
        this.grayscaleTransformationModes = grayscaleTransformationModes;
    }

    public int[] getImagePreprocessingModes() {
        return imagePreprocessingModes;
    }

    public void setImagePreprocessingModes(int[] imagePreprocessingModes) {
        this.imagePreprocessingModes = imagePreprocessingModes;
    }

    public int[] getDpmCodeReadingModes() {
        return dpmCodeReadingModes;
    }

    public void setDpmCodeReadingModes(int[] dpmCodeReadingModes) {
        this.dpmCodeReadingModes = dpmCodeReadingModes;
    }

    public int getDeblurLevel() {
        return deblurLevel;
    }

    public void setDeblurLevel(int deblurLevel) {
        this.deblurLevel = deblurLevel;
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

    public void setMinResultConfidence(int minResultConfidence) {
        this.minResultConfidence = minResultConfidence;
    }

    public String getBarcodeTextRegExPattern() {
        return barcodeTextRegExPattern;
    }

    public void setBarcodeTextRegExPattern(String barcodeTextRegExPattern) {
        this.barcodeTextRegExPattern = barcodeTextRegExPattern;
    }

    /**
     * Reads mSettings.furtherModes for three of the arrays, so both mSettings and its furtherModes
     * must be non-null. The arrays are assigned by reference, so this object then shares them with
     * mSettings.
     */
    public void initSettings(PublicRuntimeSettings mSettings) {
        setTimeout(mSettings.timeout);
        setExpectedBarcodesCount(mSettings.expectedBarcodesCount);
        setBarcodeFormatIds(mSettings.barcodeFormatIds);
        setBarcodeFormatIds2(mSettings.barcodeFormatIds_2);
        setLocalizationModes(mSettings.localizationModes);
        setGrayscaleTransformationModes(mSettings.furtherModes.grayscaleTransformationModes);
        setImagePreprocessingModes(mSettings.furtherModes.imagePreprocessingModes);
        setDpmCodeReadingModes(mSettings.furtherModes.dpmCodeReadingModes);
        setDeblurLevel(mSettings.deblurLevel);
        setMinBarcodeTextLength(mSettings.minBarcodeTextLength);
        setMinResultConfidence(mSettings.minResultConfidence);
    }
}
