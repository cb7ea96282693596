package com.talreren.dce;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.PointF;

import com.talreren.core.basic_structures.Quadrilateral;

/**
 * A drawing item which has four vertices of a quadrilateral.
 *
 * @see DrawingItem
 * @see TextDrawingItem
 * @see RectDrawingItem
 * @see LineDrawingItem
 */
public class QuadDrawingItem extends DrawingItem<PointF[]> {
    private static final String TAG = "QuadDrawingItem";
    Quadrilateral quad;

    public QuadDrawingItem(Quadrilateral quad) {
        this.quad = new Quadrilateral(quad);
    }

    public QuadDrawingItem(Quadrilateral quad, int coordinateBase) {
        this(quad);
        setCoordinateBase(coordinateBase);
    }

    // Maps the quadrilateral's vertices to view coordinates and stores them as the virtual drawing area.
    public PointF[] amendDrawingPoints(float density) {
        Point[] points = quad.points;
        PointF[] virtualQuad = null;
        PointF[] tmp;
        PointTransformer imageTransform;
        int coordinateBase;
        boolean isOnUserDefinedLayer;
        // Anything other than four points stores an array of four nulls as the area, not null.
        if (points.length == 4) {
            tmp = new PointF[points.length];
            for (int i = 0; i < tmp.length; i++) {
                tmp[i] = new PointF(points[i].x, points[i].y);
            }
            imageTransform = getTransform();//image To View
            // With no transform, returns null and leaves the stored area unchanged.
            if (imageTransform == null) {
                return null;
            } else {
                coordinateBase = getCoordinateBase();
                isOnUserDefinedLayer = isOnUserDefinedLayer();
                virtualQuad = tmp;
            }
        } else {
            // Not a four-point quadrilateral: keep an empty area
            virtualQuad = new PointF[4];
            this.virtualDrawingArea = virtualQuad;
            return virtualQuad;
        }

        // Same rule as for lines: on user layers, scale by density first; image-based points then
        // go through the image-to-view transform.
        if (coordinateBase == 0) {
            if (isOnUserDefinedLayer) {
                for (PointF pointF : virtualQuad) {
                    ImageTransform.scalePoint(pointF, density);
                }
            }
            for (PointF pointF : virtualQuad) {
                imageTransform.mapPoint(pointF);
            }

        } else {
            if (isOnUserDefinedLayer) {
                for (PointF pointF : virtualQuad) {
                    ImageTransform.scalePoint(pointF, density);
                }
            }
        }
        this.virtualDrawingArea = virtualQuad;
        return virtualQuad;
    }

    @Override
    public int getMediaType() {
        return 2;
    }

    /**
     * Returns a {@link Quadrilateral} object for this item. Once a virtual drawing area exists, its points are
     * mapped back and reordered to start from the vertex with the smallest x + y.
     *
     * @return a {@link Quadrilateral} object
     */
    public Quadrilateral getQuad() {
        // Before amendDrawingPoints has run, the stored quad is returned as given, without
        // reordering.
        if (virtualDrawingArea == null) {
            return quad;
        }
        Quadrilateral quadrilateral = new Quadrilateral();
        Point[] points = new Point[4];
        int startPoint = 0;
        int minSum = Integer.MAX_VALUE;
        // Points not on user layers go back to image coordinates. User-layer points come back in
        // stored units, with the density scaling not undone.
        if (!isOnUserDefinedLayer()) {
            Matrix matrix = new Matrix();
            getTransform().matrix.invert(matrix);
            for (int i = 0; i < points.length; i++) {
                float[] floats = new float[2];
                floats[0] = virtualDrawingArea[i].x;
                floats[1] = virtualDrawingArea[i].y;
                matrix.mapPoints(floats);
                points[i] = new Point((int) floats[0], (int) floats[1]);
                if (points[i].x + points[i].y < minSum) {
                    minSum = points[i].x + points[i].y;
                    startPoint = i;
                }
            }

        } else {
            for (int i = 0; i < points.length; i++) {
                points[i] = new Point((int) virtualDrawingArea[i].x, (int) virtualDrawingArea[i].y);
                if (points[i].x + points[i].y < minSum) {
                    minSum = points[i].x + points[i].y;
                    startPoint = i;
                }
            }
        }
        // Rotating keeps the winding. For example, start 2 gives the order 2, 3, 0, 1.
        if (startPoint == 0) {
            quadrilateral.points = points;
        } else {
            for (int i = 0; i < 4; i++) {
                quadrilateral.points[i] = points[(i + startPoint) % 4];
            }
        }
        return quadrilateral;
    }
}
