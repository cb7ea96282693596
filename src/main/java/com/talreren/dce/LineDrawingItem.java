package com.talreren.dce;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.PointF;

import com.talreren.core.basic_structures.LineSegment;
import com.talreren.core.basic_structures.Quadrilateral;

/**
 * A line drawing item inherited from {@link DrawingItem}.
 *
 * @see DrawingItem
 * @see TextDrawingItem
 * @see QuadDrawingItem
 * @see RectDrawingItem
 */
public class LineDrawingItem extends DrawingItem<PointF[]> {
    private static final String TAG = "LineDrawingItem";
    private final LineSegment lineSegment;

    /**
     * Result of updateTransformedPoints. The same array is returned on every call, so earlier
     * callers see later values.
     */
    private final PointF[] transformedPoints = new PointF[2];
    /**
     * Half-width of the touch band around the line, in view pixels.
     */
    private final int margin = 50;
    private Point touchPoint;
    private Quadrilateral touchArea;
    /**
     * Last density passed in; zoomPoints reuses it.
     */
    private float mDensity;

    public LineDrawingItem(LineSegment line) {
        this.lineSegment = line;
        this.virtualDrawingArea = new PointF[2];
    }

    /**
     * Constructs LineDrawingItem with a user defined coordinate base and
     * {@link com.talreren.core.basic_structures.LineSegment} which contains start and end points.
     *
     * @param lineSegment start and end points of the line segment.
     * @param coordinateBase Specify whether the start and end points are on the image or the {@link ImageEditorView}.
     * @see DrawingItem#getCoordinateBase()
     */
    public LineDrawingItem(LineSegment lineSegment, int coordinateBase) {
        this(lineSegment);
        setCoordinateBase(coordinateBase);
    }

    @Override
    public int getMediaType() {
        return 32;
    }

    // Maps a point to view coordinates, scaling by density when on a user-defined layer.
    private PointF amendPoint(PointF pf, float density) {
        mDensity = density;
        PointF pointF = null;
        int coordinateBase;
        boolean isOnUserDefinedLayer;
        PointTransformer imageTransform = getTransform();//image To View
        // Returns null until a transform is set, and callers store that null as the point.
        if (imageTransform == null) {
            return null;
        } else {
            coordinateBase = getCoordinateBase();
            isOnUserDefinedLayer = isOnUserDefinedLayer();
            pointF = new PointF(pf.x, pf.y);
        }

        // Image-based points (base 0) pass through the image-to-view transform. Points in the
        // other base are used as they are. On user layers, density scaling comes first in both
        // cases.
        if (coordinateBase == 0) {
            if (isOnUserDefinedLayer) {
                pointF.x = pointF.x * density;
                pointF.y = pointF.y * density;
            }
            imageTransform.mapPoint(pointF);
        } else {
            if (isOnUserDefinedLayer) {
                pointF.x = pointF.x * density;
                pointF.y = pointF.y * density;
            }
        }
        return pointF;
    }

    // Returns the angle of the vector (x, y) in radians.
    private double getDegrees(double x, double y) {
        return Math.atan2(y, x);
    }

    public PointF amendEndPoint(float density) {
        mDensity = density;
        virtualDrawingArea[1] = amendPoint(new PointF(lineSegment.endPoint), density);
        return virtualDrawingArea[1];
    }

    // Computes both end points once and refreshes the touch area.
    public PointF[] amendPoints(float density) {
        mDensity = density;
        // Both points are computed only on the first call. Later calls reuse them even if density
        // or transform changed; amendStartPoint and amendEndPoint recompute one end each.
        if (virtualDrawingArea[0] == null) {
            virtualDrawingArea[0] = amendPoint(new PointF(lineSegment.startPoint), density);
            virtualDrawingArea[1] = amendPoint(new PointF(lineSegment.endPoint), density);
        }
        if (virtualDrawingArea[0] != null) {
            updateTouchArea(virtualDrawingArea[0], virtualDrawingArea[1]);
        }
        return virtualDrawingArea;
    }

    public PointF amendStartPoint(float density) {
        virtualDrawingArea[0] = amendPoint(new PointF(lineSegment.startPoint), density);
        return virtualDrawingArea[0];
    }

    /**
     * Returns the line segment.
     *
     * @return line segment object
     */
    public LineSegment getLine() {
        return lineSegment;
    }

    public Quadrilateral getTouchArea() {
        return touchArea;
    }

    public Point getTouchPoint() {
        return touchPoint;
    }

    public PointF getVirtualEndPoint() {
        return virtualDrawingArea[1];
    }

    /**
     * Returns the start point of the line in the virtual drawing area.
     *
     * @return the start point of the virtual drawing area.
     */
    public PointF getVirtualStartPoint() {
        return virtualDrawingArea[0];
    }

    /**
     * Sets the touch point after touch event happen.
     *
     * @param touchPt The touch point on the screen.
     */
    public void setTouchPoint(Point touchPt) {
        touchPoint = touchPt;
    }

    /**
     * Updates current touch area when user interacts with the screen.
     *
     * @param pt1 one end point of the line
     * @param pt2 other end point of the line
     */
    public void updateTouchArea(PointF pt1, PointF pt2) {
        int startPointX;
        int startPointY;
        int endPointX;
        int endPointY;
        // Orders the ends so the start has the smaller y. The angle from atan2 then lies in [0,
        // π], which keeps the offset directions consistent.
        if (pt1.y >= pt2.y) {
            startPointX = (int) pt2.x;
            startPointY = (int) pt2.y;
            endPointX = (int) pt1.x;
            endPointY = (int) pt1.y;
        } else {
            startPointX = (int) pt1.x;
            startPointY = (int) pt1.y;
            endPointX = (int) pt2.x;
            endPointY = (int) pt2.y;
        }
        touchArea = new Quadrilateral();

        double angle = getDegrees(endPointX - startPointX, endPointY - startPointY);
        // (x5, y5) is a perpendicular offset of length margin. Line (0,100)-(200,100): angle 0, x5
        // 0, y5 -50, corners (0,150), (0,50), (200,50), (200,150).
        double x5 = Math.abs(margin * Math.sin(angle));
        double y5 = (angle > Math.PI / 2 && angle < Math.PI) ? Math.abs(margin * Math.cos(angle)) : -margin * Math.cos(angle);

        Point[] points = new Point[4];
        points[0] = new Point((int) (startPointX - x5), (int) (startPointY - y5));
        points[1] = new Point((int) (startPointX + x5), (int) (startPointY + y5));
        points[2] = new Point((int) (endPointX + x5), (int) (endPointY + y5));
        points[3] = new Point((int) (endPointX - x5), (int) (endPointY - y5));
        touchArea.points = points;
    }

    // Maps the virtual end points back through the inverse of the transform.
    public PointF[] updateTransformedPoints() {
        // Needs both virtual points and a transform to be set. The result is in image coordinates.
        float[] mLineStartFloats = new float[]{ virtualDrawingArea[0].x, virtualDrawingArea[0].y };
        float[] mLineEndFloats = new float[]{ virtualDrawingArea[1].x, virtualDrawingArea[1].y };

        Matrix viewToImageMatrix = new Matrix();
        getTransform().matrix.invert(viewToImageMatrix);

        viewToImageMatrix.mapPoints(mLineStartFloats);
        viewToImageMatrix.mapPoints(mLineEndFloats);
        transformedPoints[0] = new PointF(mLineStartFloats[0], mLineStartFloats[1]);
        transformedPoints[1] = new PointF(mLineEndFloats[0], mLineEndFloats[1]);
        return transformedPoints;
    }

    /**
     * Changes the stored points in place. Returns early if amendPoints has not filled them yet.
     */
    public void zoomPoints(Matrix matrix) {
        if (virtualDrawingArea[0] == null) {
            return;
        }
        Matrix viewToImageMatrix = new Matrix(matrix);
        int coordinateBase = getCoordinateBase();
        boolean isOnUserDefinedLayer = isOnUserDefinedLayer();
        if (coordinateBase == 0) {
            if (isOnUserDefinedLayer) {
                ImageTransform.scalePoint(virtualDrawingArea[0], mDensity);
                ImageTransform.scalePoint(virtualDrawingArea[1], mDensity);
            }
            float[] mLineStartFloats = new float[]{ virtualDrawingArea[0].x, virtualDrawingArea[0].y };
            viewToImageMatrix.mapPoints(mLineStartFloats);
            virtualDrawingArea[0].x = mLineStartFloats[0];
            virtualDrawingArea[0].y = mLineStartFloats[1];

            float[] mLineEndFloats = new float[]{ virtualDrawingArea[1].x, virtualDrawingArea[1].y };
            viewToImageMatrix.mapPoints(mLineEndFloats);
            virtualDrawingArea[1].x = mLineEndFloats[0];
            virtualDrawingArea[1].y = mLineEndFloats[1];
        } else {
            if (isOnUserDefinedLayer) {
                ImageTransform.scalePoint(virtualDrawingArea[0], mDensity);
                ImageTransform.scalePoint(virtualDrawingArea[1], mDensity);
            }
        }
    }
}
