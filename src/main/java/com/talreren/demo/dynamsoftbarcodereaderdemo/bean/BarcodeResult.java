/*
 * Holds one barcode read result: the decoded text, two format codes each with a string form, and
 * four x/y integer pairs. The @JsonObject and @JsonField annotations mark it for LoganSquare.
 * BarcodeResult$$JsonObjectMapper reads and writes every field through the getters and setters
 * here, so renaming an accessor means changing that mapper too. Until a setter or the mapper fills
 * them, strings are null and ints are 0.
 */
package com.talreren.demo.dynamsoftbarcodereaderdemo.bean;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class BarcodeResult {
    @JsonField
    private String barcodeText;
    @JsonField
    private int barcodeFormat;
    @JsonField
    private String barcodeFormatString;
    @JsonField
    private int barcodeFormat_2;
    @JsonField
    private String barcodeFormatString_2;
    /**
     * x1 to x4 pair with y1 to y4 by number. The accessors below use lowercase names such as getx1
     * and setx1, and the mapper calls those exact names.
     */
    @JsonField
    private int x1,x2,x3,x4;
    @JsonField
    private int y1,y2,y3,y4;


    public String getBarcodeText() {
        return barcodeText;
    }

    public void setBarcodeText(String barcodeText) {
        this.barcodeText = barcodeText;
    }

    public int getBarcodeFormat() {
        return barcodeFormat;
    }

    public void setBarcodeFormat(int barcodeFormat) {
        this.barcodeFormat = barcodeFormat;
    }

    public String getBarcodeFormatString() {
        return barcodeFormatString;
    }

    public void setBarcodeFormatString(String barcodeFormatString) {
        this.barcodeFormatString = barcodeFormatString;
    }

    public int getBarcodeFormat_2() {
        return barcodeFormat_2;
    }

    public void setBarcodeFormat_2(int barcodeFormat_2) {
        this.barcodeFormat_2 = barcodeFormat_2;
    }

    public String getBarcodeFormatString_2() {
        return barcodeFormatString_2;
    }

    public void setBarcodeFormatString_2(String barcodeFormatString_2) {
        this.barcodeFormatString_2 = barcodeFormatString_2;
    }

    public int getx1() {
        return x1;
    }

    public void setx1(int x1) {
        this.x1 = x1;
    }

    public int gety1() {
        return y1;
    }

    public void sety1(int y1) {
        this.y1 = y1;
    }

    public int getx2() {
        return x2;
    }

    public void setx2(int x2) {
        this.x2 = x2;
    }

    public int gety2() {
        return y2;
    }

    public void sety2(int y2) {
        this.y2 = y2;
    }

    public int getx3() {
        return x3;
    }

    public void setx3(int x3) {
        this.x3 = x3;
    }

    public int gety3() {
        return y3;
    }

    public void sety3(int y3) {
        this.y3 = y3;
    }

    public int getx4() {
        return x4;
    }

    public void setx4(int x4) {
        this.x4 = x4;
    }

    public int gety4() {
        return y4;
    }

    public void sety4(int y4) {
        this.y4 = y4;
    }
}
