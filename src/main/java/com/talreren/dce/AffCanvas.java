/*
 * Draws the line and quadrilateral items of the visible drawing layers over its child views and
 * lets the user pick and drag a line. A touch-down hit-tests each line's touch area, selects the
 * nearest line and places two draggable pointer views at its ends. On each redraw the selected
 * item's virtual points are copied back from the pointer centres before all items are painted. On
 * touch-up a listener receives a copy of the selected line, which for most layers is mapped into
 * image coordinates through the inverse of the matrix passed to setImageMatrix.
 */
package com.talreren.dce;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.talreren.core.basic_structures.LineSegment;
import com.talreren.core.basic_structures.Quadrilateral;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public class AffCanvas extends FrameLayout {
    private static final String TAG = "AffCanvas";

    /**
     * Layers keyed by id; both drawing and hit-testing walk them in the map's own iteration order
     * and skip null or hidden layers. onTouchEvent reads the map without a null check, so it must
     * be set before touches arrive.
     */
    Map<Integer, DrawingLayer> mLayers = null;
    /**
     * The line being edited; its virtual points follow the two pointer views, and
     * getSelectedDrawingItem builds its result from it.
     */
    private DrawingItem mSelectedItem;
    final Handler mMagnifierHandler = new MagnifierHandler(this, Looper.myLooper(), 0);
    /**
     * Maps image coordinates to view coordinates; getSelectedLineDrawingItem inverts it to take
     * virtual points back to image space.
     */
    private Matrix mImageMatrix;
    /**
     * Drag bounds for the pointers of items whose coordinate base is 0.
     */
    private RectF mImageRectF;
    /**
     * Becomes true once the pointers are added as children, so later selections only move them.
     */
    private boolean ifAddPointers;

    private final RectF mViewRectF = new RectF(-1, -1, -1, -1);
    private final Path mPath = new Path();
    /**
     * Display density, read once at construction and passed to the items' point amending before
     * each draw.
     */
    private final float density = getResources().getDisplayMetrics().density;
    FrameLayout.LayoutParams mLayoutParams = new FrameLayout.LayoutParams(0, 0);
    int mMagnifierSize;
    /**
     * Distance from a pointer view's top-left corner to its centre (padding plus radius);
     * addPointers subtracts it and dispatchDraw adds it back.
     */
    float mPointerOffset;
    private final ImageView pointer1 = getPointer();
    private final ImageView pointer2 = getPointer();
    AffView.DrawingItemEditListener mEditListener;
    // The magnifier shown while a pointer is dragged; created on the first drag.
    MagnifierView mMagnifierView;

    /**
     * Builds a pointer image view and hands it, with wrap-content layout params, to a
     * CircleViewUpdater posted on the main handler instead of applying them here.
     */
    private ImageView getPointer() {
        ImageView imageView = new ImageView(getContext());
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        MainHandlerHolder.mainHandler.post(new CircleViewUpdater(imageView, lp));
        return imageView;
    }

    /**
     * Clears the selection only when the selected item belongs to the given layer, then posts a
     * UiActionRunnable with code 1 for this canvas to the main handler.
     */
    public void resetSelectedItem(int id) {
        if (mSelectedItem != null && id == mSelectedItem.getLayerId()) {
            mSelectedItem = null;
            MainHandlerHolder.mainHandler.post(new UiActionRunnable(1, AffCanvas.this));
        }
    }

    public AffCanvas(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Centres the two pointer views on the given points and gives each a new touch listener. The
     * listener is bounded by the image rect when the coordinate base is 0, or by the whole view
     * for any other base.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void addPointers(PointF pointA, PointF pointB, int coordinateBase) {
        float mPointerRadius = getResources().getDimension(R.dimen.circle_pointer_diameter) / 2;
        float mPointerPadding = getResources().getDimension(R.dimen.circle_pointer_pading);
        // Example: a radius of 12 and padding of 8 give an offset of 20, so an end at (100, 50)
        // puts the pointer's top-left at (80, 30) and its centre on the point.
        mPointerOffset = (mPointerPadding + mPointerRadius);

        RectF imageRectF;
        if (coordinateBase == 0) {
            imageRectF = mImageRectF;
        } else {
            imageRectF = new RectF(0, 0, getWidth(), getHeight());
        }

        pointer1.setX(pointA.x - mPointerOffset);
        pointer1.setY(pointA.y - mPointerOffset);
        pointer2.setX(pointB.x - mPointerOffset);
        pointer2.setY(pointB.y - mPointerOffset);

        pointer1.setOnTouchListener(new AffMagnifierTouchListener(this, imageRectF));
        pointer2.setOnTouchListener(new AffMagnifierTouchListener(this, imageRectF));

        // The guard makes sure each pointer is added only once; adding a view that already has a
        // parent throws.
        if (!ifAddPointers) {
            ifAddPointers = true;
            addView(pointer1);
            addView(pointer2);
        }
    }

    /**
     * Perpendicular distance from C to the infinite line through A and B, using the line equation
     * (By−Ay)x + (Ax−Bx)y + (Bx·Ay − Ax·By) = 0. Example: A (0,0), B (10,0) and C (3,4) give |−40|
     * / 10 = 4.
     */
    private double distToLine(PointF pointA, PointF pointB, PointF pointC) {
        return Math.abs((pointB.y - pointA.y) * pointC.x + (pointA.x - pointB.x) * pointC.y + (pointB.x * pointA.y - pointA.x * pointB.y))
                / Math.sqrt((pointB.y - pointA.y) * (pointB.y - pointA.y) + (pointA.x - pointB.x) * (pointA.x - pointB.x));
    }

    /**
     * Creates a new square magnifier at the top-left corner and stores its side in mMagnifierSize.
     * The side is the larger of a fifth of the height and a quarter of the width, using integer
     * division; a view 600 wide and 1000 high gives max(200, 150) = 200.
     */
    final MagnifierView getMagnifierView() {
        //	add magnifier
        MagnifierView magnifier = new MagnifierView(getContext());
        mMagnifierSize = Math.max(getHeight() / 5, getWidth() / 4);
        magnifier.setLayoutParams(new FrameLayout.LayoutParams(mMagnifierSize, mMagnifierSize));
        magnifier.setX(0);
        magnifier.setY(0);
        return magnifier;
    }

    /**
     * Returns a new item rather than the selected one. The line is cloned, its ends are replaced
     * from the virtual points, and the note and transform are copied from mSelectedItem. Returns
     * null when the virtual start point is null.
     */
    private LineDrawingItem getSelectedLineDrawingItem(LineDrawingItem lineDrawingItem) {
        PointF pointA = lineDrawingItem.getVirtualStartPoint();
        PointF pointB = lineDrawingItem.getVirtualEndPoint();
        if (pointA == null) return null;
        LineSegment lineSegment = lineDrawingItem.getLine().clone();
        LineDrawingItem item = new LineDrawingItem(lineSegment);
        // For items off the user-defined layer, the virtual points and touch point are mapped back
        // through the inverted image matrix; user-defined items use them as they are. Every
        // coordinate is truncated to int.
        if (!lineDrawingItem.isOnUserDefinedLayer()) {
            float[] afterPointA = new float[]{pointA.x, pointA.y};
            float[] afterPointB = new float[]{pointB.x, pointB.y};
            Matrix invertImageMatrix = new Matrix();
            mImageMatrix.invert(invertImageMatrix);
            invertImageMatrix.mapPoints(afterPointA);
            invertImageMatrix.mapPoints(afterPointB);
            lineSegment.startPoint = new Point((int) afterPointA[0], (int) afterPointA[1]);
            lineSegment.endPoint = new Point((int) afterPointB[0], (int) afterPointB[1]);

            if (lineDrawingItem.getTouchPoint() != null) {
                float[] afterMapTouch = new float[]{lineDrawingItem.getTouchPoint().x, lineDrawingItem.getTouchPoint().y};
                invertImageMatrix.mapPoints(afterMapTouch);
                item.setTouchPoint(new Point((int) afterMapTouch[0], (int) afterMapTouch[1]));
            }
        } else {
            lineSegment.startPoint = new Point((int) pointA.x, (int) pointA.y);
            lineSegment.endPoint = new Point((int) pointB.x, (int) pointB.y);

            if (lineDrawingItem.getTouchPoint() != null) {
                item.setTouchPoint(new Point(lineDrawingItem.getTouchPoint().x, lineDrawingItem.getTouchPoint().y));
            }
        }
        item.copyNote(mSelectedItem);
        item.setTransform(mSelectedItem.getTransform());
        return item;
    }

    /**
     * Builds a closed path through the four corners and tests containment with a Region clipped to
     * the path's bounds. Both the bounds and the tested point are truncated to whole pixels first.
     */
    private boolean isPointInQuad(float x, float y, Quadrilateral quadrilateral) {
        Path path = new Path();
        path.reset();
        path.moveTo(quadrilateral.points[0].x, quadrilateral.points[0].y);
        path.lineTo(quadrilateral.points[1].x, quadrilateral.points[1].y);
        path.lineTo(quadrilateral.points[2].x, quadrilateral.points[2].y);
        path.lineTo(quadrilateral.points[3].x, quadrilateral.points[3].y);
        path.close();

        RectF rectF = new RectF();
        path.computeBounds(rectF, true);
        Region region = new Region();
        region.setPath(path, new Region((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom));
        if (region.contains((int) x, (int) y)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Renders the view into a new ARGB_8888 bitmap of its current size and returns null for a null
     * view. Bitmap.createBitmap throws if the width or height is zero, as it is before layout.
     */
    final Bitmap loadBitmapFromView(View view) {
        if (null == view) {
            return null;
        }
        final Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        //Bind a canvas to it
        final Canvas canvas = new Canvas(returnedBitmap);
        view.draw(canvas);
        return returnedBitmap;
    }

    final void setPointersVisibility(int visibility) {
        pointer1.setVisibility(visibility);
        pointer2.setVisibility(visibility);
    }

    /**
     * Children, including the pointers, are drawn first, so the layer items are painted over them.
     * While an item is selected, the pointers are shown and its first two virtual points are set
     * to the pointer centres, so a dragged pointer moves the line end before the line is painted.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mSelectedItem != null) {
            setPointersVisibility(VISIBLE);
            if (mSelectedItem instanceof QuadDrawingItem) {
                QuadDrawingItem quadDrawingItem = (QuadDrawingItem) mSelectedItem;
                PointF[] pointFS = quadDrawingItem.getVirtualDrawingArea();
                if (pointFS != null) {
                    pointFS[0].x = pointer1.getX() + mPointerOffset;
                    pointFS[0].y = pointer1.getY() + mPointerOffset;
                    pointFS[1].x = pointer2.getX() + mPointerOffset;
                    pointFS[1].y = pointer2.getY() + mPointerOffset;
                }
            } else if (mSelectedItem instanceof LineDrawingItem) {
                LineDrawingItem lineDrawingItem = (LineDrawingItem) mSelectedItem;
                PointF pointA = lineDrawingItem.getVirtualStartPoint();
                PointF pointB = ((LineDrawingItem) mSelectedItem).getVirtualEndPoint();
                if (pointA != null && pointB != null) {
                    pointA.x = pointer1.getX() + mPointerOffset;
                    pointA.y = pointer1.getY() + mPointerOffset;
                    pointB.x = pointer2.getX() + mPointerOffset;
                    pointB.y = pointer2.getY() + mPointerOffset;
                    ((LineDrawingItem) mSelectedItem).updateTransformedPoints();
                }
            }
        }

        if (mLayers == null || mLayers.isEmpty()) return;
        for (int id : mLayers.keySet()) {
            DrawingLayer layer = mLayers.get(id);
            if (layer == null || !layer.isVisible()) continue;
            ArrayList<DrawingItem> items = layer.getDrawingItems();
            if (items == null || items.isEmpty()) continue;
            for (int j = 0; j < items.size(); j++) {
                DrawingItem item = items.get(j);
                // An item's own style takes precedence; otherwise the layer's default for the
                // item's state and media type is used.
                DrawingStyle style = DrawingStyleManager.getDrawingStyle(item.getDrawingStyleId());
                if (style == null) {
                    style = DrawingStyleManager.getDrawingStyle(layer.getDefaultStyleId(item.getState(), item.getMediaType()));
                }
                if (item instanceof LineDrawingItem) {
                    LineDrawingItem lineDrawingItem = (LineDrawingItem) item;
                    // Lines are drawn from density-adjusted points, and an item with a null end is
                    // skipped.
                    PointF[] newPointFS = lineDrawingItem.amendPoints(density);
                    PointF pointA = newPointFS[0];
                    PointF pointB = newPointFS[1];
                    if (pointA == null || pointB == null) continue;
                    canvas.drawLine(pointA.x, pointA.y, pointB.x, pointB.y, style.getPaintStroke());
                } else if (item instanceof QuadDrawingItem) {
                    QuadDrawingItem quadDrawingItem = (QuadDrawingItem) item;
                    PointF[] points = quadDrawingItem.amendDrawingPoints(density);
                    if (points == null) continue;
                    mPath.reset();
                    mPath.moveTo(points[0].x, points[0].y);
                    mPath.lineTo(points[1].x, points[1].y);
                    mPath.lineTo(points[2].x, points[2].y);
                    mPath.lineTo(points[3].x, points[3].y);
                    mPath.close();
                    // The fill is drawn before the stroke so the outline stays on top.
                    canvas.drawPath(mPath, style.getPaintFill());
                    canvas.drawPath(mPath, style.getPaintStroke());
                }
            }
        }
    }

    /**
     * Returns a copy from getSelectedLineDrawingItem only when the selected item's media type is
     * 32; any other item yields null.
     */
    public DrawingItem getSelectedDrawingItem() {
        if (mSelectedItem == null) return null;
        if (mSelectedItem.getMediaType() != 32) {
            return null;
        }
        return getSelectedLineDrawingItem((LineDrawingItem) mSelectedItem);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops queued magnifier messages so none of them run after the view leaves the window.
        if (mMagnifierHandler != null) {
            mMagnifierHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        mViewRectF.set(left, top, right, bottom);
    }

    /**
     * On touch-down, each line in a visible layer whose touch area contains the point is stored in
     * a TreeMap keyed by its distance to the touch, so the first entry is the nearest. When two
     * lines are at exactly the same distance, only the last one stored is kept.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            Map<Float, DrawingItem> distanceMap = new TreeMap<>();
            for (int id : mLayers.keySet()) {
                DrawingLayer layer = mLayers.get(id);
                if (layer == null || !layer.isVisible()) continue;
                ArrayList<DrawingItem> items = layer.getDrawingItems();
                if (items == null || items.isEmpty()) continue;
                for (int j = 0; j < items.size(); j++) {
                    DrawingItem item = items.get(j);
                    if (item instanceof LineDrawingItem) {
                        LineDrawingItem lineDrawingItem = (LineDrawingItem) item;
                        Quadrilateral quadrilateral = lineDrawingItem.getTouchArea();
                        PointF pointA = lineDrawingItem.getVirtualStartPoint();
                        PointF pointB = lineDrawingItem.getVirtualEndPoint();
                        if (quadrilateral != null && isPointInQuad(event.getX(), event.getY(), quadrilateral)) {
                            PointF toCheckPoint = new PointF(event.getX(), event.getY());
                            float distance = (float) distToLine(pointA, pointB, toCheckPoint);
                            distanceMap.put(distance, lineDrawingItem);
                        }
                    }
                }
            }
            // On a hit, the previous selection goes back to state 1, the nearest line becomes
            // state 2, its touch point is stored and the pointers are placed at its ends.
            // Returning true claims the gesture, so the matching touch-up is also delivered here.
            if (!distanceMap.isEmpty()) {
                if (mSelectedItem != null) {
                    mSelectedItem.setState(1);
                }
                Map.Entry<Float, DrawingItem> firstEntry = distanceMap.entrySet().iterator().next();
                //	choose one with minimum distance
                mSelectedItem = firstEntry.getValue();
                PointF pointA = ((LineDrawingItem) mSelectedItem).getVirtualStartPoint();
                PointF pointB = ((LineDrawingItem) mSelectedItem).getVirtualEndPoint();
                mSelectedItem.setState(2);
                //	set touch point
                ((LineDrawingItem) mSelectedItem).setTouchPoint(new Point((int) event.getX(), (int) event.getY()));
                //	show pointers
                addPointers(pointA, pointB, mSelectedItem.getCoordinateBase());
                invalidate();
                return true;
            }

            // A miss keeps the previous selection and returns false, so under Android touch
            // dispatch the rest of this gesture, including its touch-up, is not delivered to this
            // view.
            invalidate();
        } else if (action == MotionEvent.ACTION_UP) {
            // On touch-up the listener receives the selected line's copy, or null.
            performClick();
            if (mEditListener != null) {
                mEditListener.onEdited(getSelectedDrawingItem());
            }
        }
        return false;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public void setDrawingItemEditListener(AffView.DrawingItemEditListener listener) {
        mEditListener = listener;
    }

    public void setImageMatrix(Matrix matrix) {
        mImageMatrix = matrix;
    }

    /**
     * Stores the rect without copying it, so widening an empty rect to the view size also changes
     * the caller's object; the width and height are still 0 before layout.
     */
    public void setImageRectF(RectF rect) {
        mImageRectF = rect;
        if (mImageRectF.equals(new RectF())) {
            mImageRectF.right = getWidth();
            mImageRectF.bottom = getHeight();
        }
    }

    /**
     * Moves the pointers back to the selected line's first two virtual points. The selection is
     * cast, so it must be a LineDrawingItem.
     */
    public void updatePointers() {
        if (mSelectedItem != null) {
            LineDrawingItem lineDrawingItem = (LineDrawingItem) mSelectedItem;
            addPointers(lineDrawingItem.virtualDrawingArea[0], lineDrawingItem.virtualDrawingArea[1], mSelectedItem.getCoordinateBase());
        }
    }
}
