// Stand-in for Material's ViewUtils.RelativePadding under its R8 name: a start, b top, c end,
// d bottom.
package com.google.android.material.internal;

public class p_2 {
    public int a;
    public int b;
    public int c;
    public int d;

    public p_2(int start, int top, int end, int bottom) {
        a = start;
        b = top;
        c = end;
        d = bottom;
    }
}
