/*
 * Holds one saved scan result as a LitePal model; extending LitePalSupport lets the library map
 * these private fields to table columns, and plain getters and setters fill or read a record.
 */
package com.talreren.barcodereaderdemo.bean;

import org.litepal.crud.LitePalSupport;

public class ResultProperties extends LitePalSupport {

    /**
     * Stays 0 until setSaveTime is called.
     */
    private long saveTime = 0;

    private String resultFormat;

    private String resultText;

    private String mode;

    public long getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(long saveTime) {
        this.saveTime = saveTime;
    }

    public String getResultFormat() {
        return resultFormat;
    }

    public void setResultFormat(String resultFormat) {
        this.resultFormat = resultFormat;
    }

    public String getResultText() {
        return resultText;
    }

    public void setResultText(String resultText) {
        this.resultText = resultText;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }
}
