/*
 * Represents a segment between two Points with an id that defaults to -1 and is set only through
 * the private constructor. Copies go through the copy constructor, and matrix transforms are done
 * by CoroutineBuilders.transform, whose result is cast back to LineSegment.
 */
package com.talreren.core.basic_structures;

import android.graphics.Matrix;
import android.graphics.Point;

import geometry.CoroutineBuilders;

import common.KotlinIntrinsics;

/**
 * This class is used to define a line segment.
 */
public class LineSegment implements KotlinIntrinsics {
    public Point startPoint;
    public Point endPoint;

    private int id = -1;

    public LineSegment() {
    }

    public LineSegment(Point startPoint, Point endPoint) {
        this.startPoint = startPoint;
        this.endPoint = endPoint;
    }

    private LineSegment(Point startPoint, Point endPoint, int id) {
        this(startPoint, endPoint);
        this.id = id;
    }

    /**
     * Each endpoint is copied into a new Point so the copy shares no Point with the source; null
     * endpoints stay null.
     */
    public LineSegment(LineSegment lineSegment) {
        if (lineSegment.startPoint != null) {
            startPoint = new Point(lineSegment.startPoint);
        }
        if (lineSegment.endPoint != null) {
            endPoint = new Point(lineSegment.endPoint);
        }
        id = lineSegment.id;
    }

    @Override
    public LineSegment clone() {
        return new LineSegment(this);
    }

    @Override
    public LineSegment transformByMatrix(Matrix matrix) {
        return (LineSegment) CoroutineBuilders.transform(matrix, this);
    }

    @Override
    public String toString() {
        return "LineSegment{" +
                "startPoint=" + startPoint +
                ", endPoint=" + endPoint +
                ", id=" + id +
                '}';
    }

}
