package com.talreren.dce;

/**
 * Lookup table sized by the array returned from m.w_2.f(5). Entries 2, 0, 1, 3 and 4 are set to 1
 * through 5 in that order, so index 2 reads 1 and index 0 reads 2. Each store catches
 * NoSuchFieldError, and all other slots stay 0.
 */
public abstract class SwitchMapping{
    public final static int[] ordinalMap;
    static{
        ordinalMap = new int[m.w_2.f(5).length];
        try {
            SwitchMapping.ordinalMap[2] = 1;
        }
        catch (final NoSuchFieldError noSuchFieldError) {}
        try {
            SwitchMapping.ordinalMap[0] = 2;
        }
        catch (final NoSuchFieldError noSuchFieldError2) {}
        try {
            SwitchMapping.ordinalMap[1] = 3;
        }
        catch (final NoSuchFieldError noSuchFieldError3) {}
        try {
            SwitchMapping.ordinalMap[3] = 4;
        }
        catch (final NoSuchFieldError noSuchFieldError4) {}
        try {
            SwitchMapping.ordinalMap[4] = 5;
        }
        catch (final NoSuchFieldError noSuchFieldError5) {}
    }
}
