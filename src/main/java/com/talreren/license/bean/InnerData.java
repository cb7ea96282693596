package com.talreren.license.bean;

/**
 * Data the licence module hands to the licence library.
 */
public class InnerData {
    /**
     * The client remark sent with each licence request: which client asks.
     */
    public static final String remark = "android";
}
