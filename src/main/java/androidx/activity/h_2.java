package androidx.activity;

/**
 * ViewStateUtils under its R8 name, with the short names its callers use.
 */
public abstract class h_2 extends ViewStateUtils {

    public static String v(String string, String string2) {
        return concatStrings(string, string2);
    }

    public static String n(StringBuilder stringBuilder, String string, String string2) {
        return appendPair(stringBuilder, string, string2);
    }

    public static float j(float f, float f2, float f3, float f4) {
        return lerp(f, f2, f3, f4);
    }
}
