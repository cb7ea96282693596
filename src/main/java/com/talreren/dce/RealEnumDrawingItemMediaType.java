/*
 * Maps drawing-item media types to the codes 1, 2, 4 and 32. fromValue returns null for an unknown
 * code, so getOrdinal then throws NullPointerException.
 */
package com.talreren.dce;

public enum RealEnumDrawingItemMediaType {
    DIMT_RECTANGLE(1), DIMT_QUADRILATERAL(2), DIMT_TEXT(4), DIMT_LINE(32);

    final int value;

    private static final int ENUM_COUNT = 4;

    private RealEnumDrawingItemMediaType(int value) {
        this.value = value;
    }

    public static RealEnumDrawingItemMediaType fromValue(int value) {
        for (RealEnumDrawingItemMediaType method : RealEnumDrawingItemMediaType.values()) {
            if (method.value == value) {
                return method;
            }
        }
        return null;
    }

    public static int getCount(){
        return ENUM_COUNT;
    }

    public static int getOrdinal(int value) {
        return fromValue(value).ordinal();
    }
}
