/*
 * Two drawing-item states with codes 1 and 2; DEFAULT refers to DIS_DEFAULT. An unknown code makes
 * fromValue return null and getOrdinal throw NullPointerException.
 */
package com.talreren.dce;

public enum RealEnumDrawingItemState {
    DIS_DEFAULT(1), DIS_SELECTED(2);

    final int value;

    private static final int ENUM_COUNT = 2;

    public static final RealEnumDrawingItemState DEFAULT = DIS_DEFAULT;

    private RealEnumDrawingItemState(int value) {
        this.value = value;
    }

    public static RealEnumDrawingItemState fromValue(int value) {
        for (RealEnumDrawingItemState method : RealEnumDrawingItemState.values()) {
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
