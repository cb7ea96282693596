/*
 * Holds a start and an end point; the empty constructor leaves both null for the caller to set.
 */
package com.talreren.core.basic_structures;

import android.graphics.Point;

/**
 * An edge between two points.
 */
public class Edge {
    public Point startPoint;
    public Point endPoint;

    public Edge() {
    }

    public Edge(Point startPoint, Point endPoint) {
        this.startPoint = startPoint;
        this.endPoint = endPoint;
    }
}
