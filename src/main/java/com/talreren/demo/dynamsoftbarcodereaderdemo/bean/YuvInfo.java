/*
 * Groups a YuvImage with a cache name, which starts empty rather than null, a used flag and two
 * TextResult arrays.
 */
package com.talreren.demo.dynamsoftbarcodereaderdemo.bean;

import android.graphics.YuvImage;

import com.talreren.dbr.TextResult;

public class YuvInfo {
    public YuvImage yuvImage;
    public String cacheName = "";
    public boolean ifUsed;
    public TextResult[] textResult;
    public TextResult[] oriResult;
}
