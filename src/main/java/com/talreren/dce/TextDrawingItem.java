/*
 * Text drawing item placed by a top-left point with a width and height, whose geometry is mapped
 * to canvas coordinates. With coordinate base 0, the geometry is scaled by scaleFactor when the
 * item is on a user-defined layer and then mapped through the transform's matrix. Any other base
 * only receives that scale. amendDrawingRect stores its result as the virtual drawing area, and
 * amendDrawingPoint moves the point left by the width when the matrix flips x.
 */
package com.talreren.dce;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;

public class TextDrawingItem extends DrawingItem<RectF> {
    private final Point topLeftPoint;
    private final String text;
    private final int width;
    private final int height;

    /**
     * Constructor
     * @param text A String object.
     * @param topLeftPoint A Point object representing top left point of text.
     * @param width Int value.
     * @param height Int value.
     */
    public TextDrawingItem (String text, Point topLeftPoint, int width, int height) {
        this.text = text;
        this.topLeftPoint = topLeftPoint;
        this.width = width;
        this.height = height;
    }

    /**
     * Same as the four-argument constructor, then records baseLayerId as the coordinate base.
     */
    public TextDrawingItem (String text, Point topLeftPoint, int width, int height, int baseLayerId) {
        this(text, topLeftPoint, width, height);
        setCoordinateBase(baseLayerId);
    }

    /**
     * Scaled only on user-defined layers, and truncated: a height of 25 at 1.5 gives 37.
     */
    public int amendDrawingHeight(float scaleFactor){
        return isOnUserDefinedLayer() ? (int) (this.height * scaleFactor) : this.height;
    }

    public PointF amendDrawingPoint(float scaleFactor) {
        PointTransformer transform = getTransform();
        // Returns null before any mapping when there is no transform.
        if (transform == null) return null;
        int baseLayerId = getCoordinateBase();
        boolean isUserDefined = isOnUserDefinedLayer();
        PointF drawingPoint = new PointF(topLeftPoint);
        if (baseLayerId == 0) {
            if (isUserDefined) {
                drawingPoint.x = drawingPoint.x * scaleFactor;
                drawingPoint.y = drawingPoint.y * scaleFactor;
            }
            transform.mapPoint(drawingPoint);
            boolean isLeft = false;
            Matrix m = transform.matrix;
            if (m != null) {
                float[] values = new float[9];
                m.getValues(values);
                // A negative x scale flips the x axis, so the mapped top-left point lands on the
                // text's right edge.
                if (values[Matrix.MSCALE_X] < 0) {
                    isLeft = true;
                }
            }
            if (isLeft) {
                // Subtracting the width, which is scaled on user-defined layers, moves the point
                // back to the left edge.
                drawingPoint.x = drawingPoint.x - amendDrawingWidth(scaleFactor);
            }
        } else {
            if (isUserDefined) {
                drawingPoint.x = drawingPoint.x * scaleFactor;
                drawingPoint.y = drawingPoint.y * scaleFactor;
            }
        }
        return drawingPoint;
    }

    public RectF amendDrawingRect (int previewHeight, float scalFactor){
        PointTransformer transform = getTransform();
        int width = this.width;
        // Returns null, leaving the virtual drawing area unchanged, when there is no transform or
        // the width is zero or negative.
        if (transform == null || width <= 0) return null;
        // A zero or negative height falls back to previewHeight. With top 100, a height of 40
        // gives bottom 140, while a height of 0 with previewHeight 600 gives bottom 700.
        float height = this.height > 0 ? (int) (this.height + topLeftPoint.y) : (previewHeight + topLeftPoint.y);
        RectF drawingRect = new RectF(topLeftPoint.x, topLeftPoint.y, topLeftPoint.x + width, height);
        int baseLayerId = getCoordinateBase();
        boolean isUserDefined = isOnUserDefinedLayer();
        if (baseLayerId == 0) {
            if (isUserDefined) {
                Matrix matrix = new Matrix();
                matrix.setScale(scalFactor, scalFactor);
                // The scale is applied in source coordinates before the transform. Example: with
                // factor 2, a corner at (10, 20) becomes (20, 40) before the matrix maps it.
                matrix.mapRect(drawingRect);
            }
            Matrix m = transform.matrix;
            // mapRect keeps the axis-aligned bounds of the mapped corners, so a rotating matrix
            // yields the enclosing box.
            m.mapRect(drawingRect);
        } else {
            if (isUserDefined) {
                Matrix matrix = new Matrix();
                matrix.setScale(scalFactor, scalFactor);
                matrix.mapRect(drawingRect);
            }
        }
        this.virtualDrawingArea = drawingRect;
        return drawingRect;
    }

    public int amendDrawingWidth(float scaleFactor){
        return isOnUserDefinedLayer() ? (int) (this.width * scaleFactor) : this.width;
    }

    public int getHeight (){
        return height;
    }

    @Override
    public int getMediaType() {
        return RealEnumDrawingItemMediaType.DIMT_TEXT.value;
    }

    public String getText () {
        return text;
    }

    public Point getTopLeftPoint() {
        return topLeftPoint;
    }

    public int getWidth (){
        return width;
    }
}
