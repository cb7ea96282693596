package com.talreren.core.basic_structures;

import android.graphics.Point;

/**
 * A contour: its points in order.
 */
public class Contour {
    public Point[] points;

    public Contour() {
    }

    public Contour(Point[] points) {
        this.points = points;
    }
}
