package com.talreren.core.basic_structures;

/**
 * Four integers, e.g. the hierarchy of a contour (next, previous, first child, parent).
 */
public class Vector4 {
    public int[] value = new int[4];

    public Vector4() {
    }

    public Vector4(int v1, int v2, int v3, int v4) {
        value = new int[]{v1, v2, v3, v4};
    }
}
