package com.talreren.dce;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Drawing item that defines a rectangle by its top, bottom, left and right sides.
 *
 * <pre>
 * Rect rect = new Rect(100, 200, 500, 600);
 * RectDrawingItem userDefinedItem = new RectDrawingItem(rect);
 * </pre>
 */
public class RectDrawingItem extends DrawingItem<RectF> {
    Rect rect;

    /**
     * Constructor.
     * @param rect A Rect object that specifies the four sides of this rectangle to be created.
     */
    public RectDrawingItem(Rect rect) {
        // The Rect is copied, so later changes to the caller's Rect don't move this item. sort()
        // then makes left <= right and top <= bottom, e.g. (500, 600, 100, 200) becomes (100, 200,
        // 500, 600).
        this.rect = new Rect(rect);
        this.rect.sort();
    }

    public RectDrawingItem(Rect rect, int baseLayerId) {
        this(rect);
        setCoordinateBase(baseLayerId);
    }

    /**
     * Returns a RectF object that defines the virtual area of this drawing item on the canvas.
     * @param scaleFactor The view scale factor.
     * @return A RectF object.
     */
    public RectF amendDrawingRect (float scaleFactor){
        // Returns null until a transform exists, and virtualDrawingArea is then left as it was.
        PointTransformer transform = getTransform();
        if (transform == null) return null;
        int baseLayerId = getCoordinateBase();
        boolean isUserDefined = isOnUserDefinedLayer();
        RectF drawingRect = new RectF(rect);
        // On base layer 0, user-layer scaling comes first and the transform matrix second. Other
        // bases get only the scaling.
        if (baseLayerId == 0) {
            if (isUserDefined) {
                Matrix matrix = new Matrix();
                matrix.setScale(scaleFactor, scaleFactor);
                matrix.mapRect(drawingRect);
            }
            transform.matrix.mapRect(drawingRect);
        } else {
            if (isUserDefined) {
                Matrix matrix = new Matrix();
                matrix.setScale(scaleFactor, scaleFactor);
                matrix.mapRect(drawingRect);
            }
        }
        // Kept so getRect can map the area back.
        this.virtualDrawingArea = drawingRect;
        return drawingRect;
    }

    @Override
    public int getMediaType() {
        return RealEnumDrawingItemMediaType.DIMT_RECTANGLE.value;
    }

    /**
     * Returns a Rect object that defines the four sides of this rectangle.
     * @return A Rect object.
     */
    public Rect getRect() {
        // Before amendDrawingRect has run, the stored rect itself is returned, not a copy.
        if (virtualDrawingArea == null) {
            return rect;
        }
        RectF srcRect = new RectF(virtualDrawingArea);
        // User-defined items return the scaled area as is. Others are mapped back through the
        // inverted transform. roundOut then widens to whole pixels, e.g. 10.2..20.7 becomes
        // 10..21.
        if (!isOnUserDefinedLayer()) {
            Matrix m = new Matrix();
            getTransform().matrix.invert(m);
            m.mapRect(srcRect, virtualDrawingArea);
        }
        Rect rect = new Rect();
        srcRect.roundOut(rect);
        return rect;
    }
}
