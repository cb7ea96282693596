package com.talreren.core.basic_structures;

import android.graphics.Point;

/**
 * A corner: where two lines meet, and its type.
 */
public class Corner {
    public int type;
    public Point intersection;
    public LineSegment line1;
    public LineSegment line2;

    public Corner() {
    }
}
