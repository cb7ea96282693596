package com.talreren.core.basic_structures;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;

import geometry.CoroutineBuilders;

import common.KotlinIntrinsics;
import common.NativeLibraryLoader;

import java.util.Arrays;

/**
 * This class is used to store coordinates of a quadrilateral.
 */
public class Quadrilateral implements KotlinIntrinsics {
    /**
     * The order is top-left, top-right, bottom-right, bottom-left, as in the four-point
     * constructor.
     */
    public Point[] points;

    static {
        // Reading the loader's field makes sure the native library is loaded.
        int loadResult = NativeLibraryLoader.loadResult;
    }

    public Quadrilateral() {
        // Starts as four points at (0, 0), never null.
        points = new Point[4];
        for (int i = 0; i < 4; i++) {
            points[i] = new Point();
        }
    }

    /**
     * Stores the given Point objects without copying them, so later changes to them show up here.
     * Null points are accepted.
     */
    public Quadrilateral(Point topLeftPoint, Point topRightPoint, Point bottomRightPoint, Point bottomLeftPoint) {
        points = new Point[4];
        points[0] = topLeftPoint;
        points[1] = topRightPoint;
        points[2] = bottomRightPoint;
        points[3] = bottomLeftPoint;
    }

    /**
     * A null source gives four points at (0, 0). A source without exactly four points leaves all
     * four entries null. A null entry in the source throws NullPointerException.
     */
    public Quadrilateral(Quadrilateral quad) {
        points = new Point[4];
        if (quad == null) {
            for (int i = 0; i < 4; i++) {
                points[i] = new Point();
            }
        } else {
            if (quad.points != null && quad.points.length == 4) {
                for (int i = 0; i < 4; i++) {
                    points[i] = new Point(quad.points[i]);
                }
            }
        }

    }

    private static native boolean nativeIsPointInQuadrilateral(Point point, Quadrilateral quadrilateral);

    private static native int nativeQuadGetArea(Quadrilateral quadrilateral);

    @Override
    public Quadrilateral clone() {
        // Deep copy: the clone shares no Point objects with this quadrilateral.
        return new Quadrilateral(this);
    }

    @Override
    public Quadrilateral transformByMatrix(Matrix matrix) {
        return (Quadrilateral) CoroutineBuilders.transform(matrix, this);
    }

    /**
     * Get the quadrilateral area.
     *
     * @return Area of the quadrilateral.
     */
    public int getArea() {
        // The area is computed natively and returned as an int.
        return nativeQuadGetArea(this);
    }

    /**
     * Get the rectangle surrounding the quadrilateral.
     *
     * @return Surrounding rectangle.
     */
    public Rect getBoundingRect() {
        // Every point must be non-null. Rect treats right and bottom as exclusive, so x values
        // from 10 to 50 give a width of 40.
        int left = Math.min(Math.min(points[0].x, points[1].x), Math.min(points[2].x, points[3].x));
        int right = Math.max(Math.max(points[0].x, points[1].x), Math.max(points[2].x, points[3].x));
        int top = Math.min(Math.min(points[0].y, points[1].y), Math.min(points[2].y, points[3].y));
        int bottom = Math.max(Math.max(points[0].y, points[1].y), Math.max(points[2].y, points[3].y));
        return new Rect(left, top, right, bottom);
    }

    /**
     * Whether the specified point is inside the quadrilateral.
     *
     * @param point Specified point.
     * @return <p>boolean</p>
     * <ul>
     *     <li>
     *         true:the specified point is inside the quadrilateral.
     *     </li>
     *     <li>
     *         false:otherwise.
     *     </li>
     * </ul>
     */
    public boolean isPointInQuadrilateral(Point point) {
        // Points on the edge are classified by the native code.
        return nativeIsPointInQuadrilateral(point, this);
    }

    @Override
    public String toString() {
        return "Quadrilateral{" +
                "points=" + (Arrays.toString(points)) +
                '}';
    }
}
