package com.talreren.core.intermediate_results;

import com.talreren.core.basic_structures.Quadrilateral;

/**
 * A zone holding text, and the characters found in it.
 */
public class TextZone {
    public Quadrilateral location;
    public int[] charContoursIndices;

    public TextZone() {
    }
}
