/*
 * Draws layered annotation items (quadrilaterals, rectangles, text boxes and lines) over an image
 * inside a FrameLayout, and lets the user select a quadrilateral or rectangle by touch and reshape
 * it with eight handle views. Layers live in a map sorted by layer id, and dispatchDraw walks it
 * in ascending order, resolving each item's style and painting it within imageBounds. A touch down
 * hit-tests the items, marks the selection, places the handles around it and attaches their touch
 * listeners. Each later draw reads the handle positions back into the selected item's virtual
 * drawing area, so moving a handle reshapes the item. orientation and classifyQuad classify the
 * corner turns of four points.
 */
package com.talreren.dce;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.talreren.core.basic_structures.Quadrilateral;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * Callers assign layers and imageBounds: a null layers map draws nothing, while touch handling and
 * quad or rect drawing use both fields directly.
 */
class ImageEditorCanvas extends FrameLayout {
    final public static int DEFAULT_LAYER_ID = 0; 
    /**
     * Sorted by layer id, so drawing and hit testing visit layers in ascending id order. The
     * concurrent map's weakly consistent iteration does not throw ConcurrentModificationException
     * when entries change during a walk.
     */
    public ConcurrentSkipListMap<Integer, DrawingLayer> layers = null;
    public final MagnifierHandler handler;
    /**
     * Same object as this; it is handed to the edge-midpoint handle listeners.
     */
    public final ImageEditorCanvas self = this;
    /**
     * Four corner handles and four edge-midpoint handles. Field initializers run after the
     * FrameLayout constructor, so getContext works here, but handler and density are not yet
     * assigned.
     */
    public final ImageView handleTopLeft = createHandle();
    public final ImageView handleTopRight = createHandle();
    public final ImageView handleBottomRight = createHandle();
    public final ImageView handleBottomLeft = createHandle();
    public final ImageView handleTopMid = createHandle();
    public final ImageView handleRightMid = createHandle();
    public final ImageView handleBottomMid = createHandle();
    public final ImageView handleLeftMid = createHandle();
    public int mode;
    /**
     * Distance from a handle view's position to the point it marks. Handles are placed at the
     * point minus this offset and read back as position plus offset, so the point survives the
     * round trip.
     */
    public float handleOffset;
    /**
     * Guards the one-time addView of the eight handles; after that they stay attached and are only
     * moved.
     */
    public boolean handlesAdded = false;
    public Matrix transform;
    /**
     * Image area in view coordinates. Quad corners are clamped into it and rects intersected with
     * it while drawing, and it is passed as the handle limits for items whose coordinate base is
     * 0.
     */
    public RectF imageBounds;
    public MagnifierView magnifier;
    /**
     * While non-null, drawing uses each item's stored virtual geometry where it exists instead of
     * recomputing it, so positions taken from the handles are what gets painted.
     */
    public DrawingItem selectedItem;
    public final float density;
    /**
     * Height returned by the latest layoutText call, that is, of the last text item drawn.
     */
    public int textHeight = 0;
    /**
     * Holds -1 on every side until the first layout.
     */
    public final RectF viewBounds = new RectF(-1,-1,-1,-1);
    /**
     * Reused for every quad and reset before each one, so no Path is allocated per quad per frame.
     */
    public final Path quadPath = new Path();
    /**
     * Shared by all text items; dispatchDraw sets its paint and font metrics for each item before
     * laying that item out.
     */
    public final TextLayout textRenderer = new TextLayout();

    public ImageEditorCanvas(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        new LayoutParams(0, 0);
        // Bound to the looper of the thread that constructs the view; onDetachedFromWindow clears
        // its queue.
        this.handler = new MagnifierHandler(this, Looper.myLooper(), 1);
        // Passed to every amend call in dispatchDraw when item geometry is recomputed.
        density = getResources().getDisplayMetrics().density;
    }

    /**
     * Builds one handle view with wrap-content FrameLayout parameters. A CircleLayoutUpdater
     * posted to the main handler applies them, so they take effect on a later main-loop turn, not
     * before this returns.
     */
    public final ImageView createHandle() {
        ImageView handle = new ImageView(getContext());
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        );
        MainHandlerHolder.mainHandler.post(new CircleLayoutUpdater(handle, layoutParams));
        return handle;
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // Children (the handles) are drawn first, and the items are painted afterwards on the same
        // canvas.
        super.dispatchDraw(canvas);
        if(selectedItem != null){
            handleTopLeft.setVisibility(View.VISIBLE);
            handleTopRight.setVisibility(View.VISIBLE);
            handleBottomRight.setVisibility(View.VISIBLE);
            handleBottomLeft.setVisibility(View.VISIBLE);
            handleTopMid.setVisibility(View.VISIBLE);
            handleRightMid.setVisibility(View.VISIBLE);
            handleBottomMid.setVisibility(View.VISIBLE);
            handleLeftMid.setVisibility(View.VISIBLE);

            // Each edge handle is re-centred on the midpoint of its two corner handles, so
            // dragging a corner moves the adjacent midpoints on the next draw. Example: top-left x
            // 100 and top-right x 300 give top-mid x 300 - 200 / 2 = 200. This overwrites the
            // midpoint positions set in onTouchEvent.
            handleTopMid.setX(handleTopRight.getX() - ((handleTopRight.getX() - handleTopLeft.getX()) / 2));
            handleTopMid.setY(handleTopRight.getY() - ((handleTopRight.getY() - handleTopLeft.getY()) / 2));
            handleRightMid.setX(handleTopRight.getX() - ((handleTopRight.getX() - handleBottomRight.getX()) / 2));
            handleRightMid.setY(handleTopRight.getY() - ((handleTopRight.getY() - handleBottomRight.getY()) / 2));
            handleBottomMid.setX(handleBottomRight.getX() - ((handleBottomRight.getX() - handleBottomLeft.getX()) / 2));
            handleBottomMid.setY(handleBottomRight.getY() - ((handleBottomRight.getY() - handleBottomLeft.getY()) / 2));
            handleLeftMid.setX(handleTopLeft.getX() - ((handleTopLeft.getX() - handleBottomLeft.getX()) / 2));
            handleLeftMid.setY(handleTopLeft.getY() - ((handleTopLeft.getY() - handleBottomLeft.getY()) / 2));

            // Corners are taken from the corner handles in the order top-left, top-right,
            // bottom-right, bottom-left and written into the array from getVirtualDrawingArea
            // before drawing, so the same frame already shows the dragged shape.
            if(selectedItem instanceof QuadDrawingItem) {
                final PointF[] points =  ((QuadDrawingItem)selectedItem).getVirtualDrawingArea();
                if(points != null) {
                    points[0].x = handleTopLeft.getX() + handleOffset;
                    points[0].y = handleTopLeft.getY() + handleOffset;
                    points[1].x = handleTopRight.getX() + handleOffset;
                    points[1].y = handleTopRight.getY() + handleOffset;
                    points[2].x = handleBottomRight.getX() + handleOffset;
                    points[2].y = handleBottomRight.getY() + handleOffset;
                    points[3].x = handleBottomLeft.getX() + handleOffset;
                    points[3].y = handleBottomLeft.getY() + handleOffset;
                }
            }
            else if (selectedItem instanceof RectDrawingItem) {
                // Rect edges come from the edge-midpoint handles: left and right from the side
                // handles' x, top and bottom from the top and bottom handles' y. sort swaps edges
                // when a handle is dragged past its opposite, keeping left <= right and top <=
                // bottom.
                final RectF rect = ((RectDrawingItem)selectedItem).getVirtualDrawingArea();
                if(rect != null) {
                    rect.left = handleLeftMid.getX() + handleOffset;
                    rect.right = handleRightMid.getX() + handleOffset;
                    rect.top = handleTopMid.getY() + handleOffset;
                    rect.bottom = handleBottomMid.getY() + handleOffset;
                    rect.sort();
                }
            }
            else if(selectedItem instanceof TextDrawingItem) {
                // Text boxes use the same midpoint-handle mapping and sort as rectangles.
                final RectF rect = ((TextDrawingItem)selectedItem).getVirtualDrawingArea();
                if(rect != null) {
                    rect.left = handleLeftMid.getX() + handleOffset;
                    rect.right = handleRightMid.getX() + handleOffset;
                    rect.top = handleTopMid.getY() + handleOffset;
                    rect.bottom = handleBottomMid.getY() + handleOffset;
                    rect.sort();
                }
            }
        }

        if(layers != null) {
            if(layers.isEmpty()) 
                return;
            // Layers go in ascending id and items in list order, so later ones paint over earlier
            // ones. Hidden or null layers and empty item lists are skipped.
            for(int layerId: layers.keySet()){
                DrawingLayer layer = layers.get(layerId);
                if (layer != null && layer.isVisible()){
                    ArrayList<DrawingItem> items = layer.getDrawingItems();
                    if (items == null || items.isEmpty())
                        continue;
                    for (int j = 0; j < items.size(); j++) {
                        DrawingItem item = items.get(j);
                        int drawingStyleId = item.getDrawingStyleId();
                        // When the item's own style id resolves to nothing, the layer default for
                        // the item's state and media type is used. The states set in onTouchEvent
                        // therefore choose the fallback style.
                        DrawingStyle style = DrawingStyleManager.getDrawingStyle(drawingStyleId);
                        if(style == null){ 
                            drawingStyleId = layer.getDefaultStyleId(item.getState(), item.getMediaType());
                            style = DrawingStyleManager.getDrawingStyle(drawingStyleId);
                        }

                        if (item instanceof QuadDrawingItem) {
                            QuadDrawingItem quadItem = (QuadDrawingItem) item;
                            PointF[] points = quadItem.getVirtualDrawingArea();
                            // Stored corners are used only when they exist and some item is
                            // selected. Otherwise amendDrawingPoints recomputes them with density.
                            if(points == null || selectedItem == null) {
                                points = quadItem.amendDrawingPoints(density);
                            }
                            if (points == null)
                                continue;

                            // Corners outside imageBounds are clamped to the nearest edge and
                            // truncated to whole pixels in place. Example: with left 10 and right
                            // 500, x 612.7 becomes 500 and x 3.2 becomes 10. RectF.contains
                            // excludes the right and bottom edges, so points lying on them are
                            // rewritten too.
                            for(PointF p: points) {
                                if(!imageBounds.contains(p.x, p.y)) {
                                    float xPos = Math.min(imageBounds.right, Math.max(p.x, imageBounds.left));
                                    float yPos = Math.min(imageBounds.bottom, Math.max(p.y, imageBounds.top));
                                    p.x = (int)xPos;
                                    p.y = (int)yPos;
                                }
                            }
                            Path path = quadPath;
                            path.reset();
                            path.moveTo(points[0].x, points[0].y);
                            path.lineTo(points[1].x, points[1].y);
                            path.lineTo(points[2].x, points[2].y);
                            path.lineTo(points[3].x, points[3].y);
                            path.close();

                            // Fill first and stroke second, so the outline stays visible over the
                            // fill.
                            canvas.drawPath(path, style.getPaintFill());
                            canvas.drawPath(path, style.getPaintStroke());

                        } else if (item instanceof RectDrawingItem) {
                            RectDrawingItem rectItem = (RectDrawingItem) item;
                            RectF rect = rectItem.getVirtualDrawingArea();
                            if(rect == null || selectedItem == null) {
                                rect = rectItem.amendDrawingRect(density);
                            }
                            if (rect == null)
                                continue;
                            // intersect trims the rect to imageBounds in place. When they do not
                            // overlap, RectF.intersect returns false and leaves the rect
                            // unchanged, so it is drawn as it is.
                            rect.intersect(imageBounds);
                            canvas.drawRect(rect, style.getPaintFill());
                            canvas.drawRect(rect, style.getPaintStroke());
                        }
                        else if (item instanceof TextDrawingItem) {
                            TextDrawingItem textItem = (TextDrawingItem) item;
                            // Position, width and height are recomputed on every draw, whether or
                            // not an item is selected.
                            PointF startPoint = textItem.amendDrawingPoint(density);
                            if (startPoint == null) 
                                continue;

                            int textWidth = textItem.amendDrawingWidth(density);
                            int boxHeight = textItem.amendDrawingHeight(density);

                            Paint paint = style.getPaintText();
                            textRenderer.fontMetricsInt = paint.getFontMetricsInt();
                            textRenderer.paint = paint;
                            // Width and height are cut by 20 to leave a 10-pixel margin on each
                            // side, matching the +10 offset given to drawLines. A 200-wide box
                            // lays text out in 180 and starts it at x + 10, so the text ends 10
                            // inside the right edge.
                            textHeight = textRenderer.layoutText(
                                textItem.getText(),
                                textWidth - 20, 
                                boxHeight - 20
                            );

                            // text on layer 999 is drawn without a background box
                            if(layerId != 999) {
                                RectF backgroundRect = textItem.getVirtualDrawingArea();
                                // A background box is built only when none is stored or nothing is
                                // selected. A box height of 0 or less falls back to the laid-out
                                // text height. Storing the box on the item lets draws made during
                                // a selection reuse it and show handle edits.
                                if(backgroundRect == null || selectedItem == null) {
                                    if(boxHeight <= 0) {
                                        boxHeight = textHeight;
                                    }
                                    backgroundRect = new RectF(
                                        startPoint.x, 
                                        startPoint.y, 
                                        startPoint.x + textWidth, 
                                        startPoint.y + boxHeight
                                    );
                                    textItem.setVirtualDrawingArea(backgroundRect);
                                }
                                
                                canvas.drawRect(backgroundRect, style.getPaintFill());
                                canvas.drawRect(backgroundRect, style.getPaintStroke());
                            }

                            // Drawn after the background so the box does not cover the text.
                            textRenderer.drawLines(
                                canvas, 
                                startPoint.x + 10,
                                startPoint.y + 10
                            );
                        }
                        else if (item instanceof LineDrawingItem) {
                            LineDrawingItem line = (LineDrawingItem) item;
                            PointF start = line.getVirtualStartPoint();
                            PointF end = line.getVirtualEndPoint();
                            // Both endpoints are recomputed when the stored start is missing or
                            // nothing is selected. With a selection and a stored start, the stored
                            // end is used, and the line is skipped if that end is null.
                            if(start == null || selectedItem == null) {
                                start = line.amendStartPoint(density);
                                end = line.amendEndPoint(density);
                            }
                            if (start == null || end == null)
                                continue;
                            canvas.drawLine(start.x, start.y, end.x, end.y, style.getPaintStroke());
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (handler != null) {
            // A null token removes every pending callback and message, so nothing queued runs
            // against a detached view.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // These values are in the parent's coordinate space, not this view's.
        viewBounds.set(left, top, right, bottom);
    }

    @Override
    public final boolean performClick() {
        // Called from onTouchEvent on ACTION_UP, so click listeners and accessibility click
        // actions take the standard path.
        return super.performClick();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // getAction is compared unmasked, so only the primary down and up are matched and moves do
        // nothing here. Returning true keeps the rest of each gesture coming to this view.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // The first hit ends the search: the inner loop breaks at the next item, and every
                // later layer breaks at its first item. The lowest layer id and earliest list
                // position wins, which is the item painted underneath on overlap. Only quads and
                // rects with stored geometry can be hit.
                boolean found = false;
                for(int layerId: layers.keySet()){
                    final DrawingLayer layer = layers.get(layerId);
                    if (layer != null && layer.isVisible()) {
                        ArrayList<DrawingItem> items = layer.getDrawingItems();
                        if (items == null || items.isEmpty())
                            continue;
                        for (int j = 0; j < items.size(); j++) {
                            DrawingItem item = items.get(j);
                            if(found) {
                                break;
                            }
                            float x, y;

                            if (item instanceof QuadDrawingItem) {
                                QuadDrawingItem quadItem = (QuadDrawingItem) item;
                                final PointF[] points = quadItem.getVirtualDrawingArea();
                                if(points == null)
                                    continue;
                                // Corners are truncated to integer points because Region works in
                                // whole pixels.
                                Quadrilateral quad = new Quadrilateral();
                                quad.points = new Point[4];
                                for(int i = 0; i < quad.points.length; i++){
                                    quad.points[i] = new Point((int)points[i].x, (int)points[i].y);
                                }
                                boolean hit;
                                x = motionEvent.getX();
                                y = motionEvent.getY();

                                Path path = new Path();
                                path.reset();
                                path.moveTo(quad.points[0].x, quad.points[0].y);
                                path.lineTo(quad.points[1].x, quad.points[1].y);
                                path.lineTo(quad.points[2].x, quad.points[2].y);
                                path.lineTo(quad.points[3].x, quad.points[3].y);
                                path.close();
                                RectF rect = new RectF();
                                // Clipping to the path's bounds makes setPath yield just the
                                // pixels inside the closed quad; contains then tests the truncated
                                // touch point.
                                path.computeBounds(rect, true);
                                Region region = new Region();
                                region.setPath(path,
                                    new Region(
                                        (int)rect.left, 
                                        (int)rect.top, 
                                        (int)rect.right, 
                                        (int)rect.bottom
                                    )
                                );
                                hit = region.contains((int)x, (int)y);
                                if(hit) {
                                    // The previous selection returns to state 1 and the new one
                                    // gets state 2. Tapping the already selected item leaves it in
                                    // state 2.
                                    if(selectedItem != null) {
                                        selectedItem.setState(1);
                                    }
                                    selectedItem = quadItem;
                                    selectedItem.setState(2);
                                    int coordinateBase = selectedItem.getCoordinateBase();
                                    // Example: a diameter of 40 and padding of 8 give an offset of
                                    // 20 + 8 = 28, so a corner at (300, 150) puts its handle at
                                    // (272, 122), which dispatchDraw reads back as (300, 150).
                                    float radius = getResources().getDimension(R.dimen.circle_pointer_diameter) / 2;
                                    handleOffset = radius + getResources().getDimension(R.dimen.circle_pointer_pading);
                                    // Coordinate base 0 uses imageBounds as the handle limits; any
                                    // other base uses the whole view.
                                    RectF bounds = coordinateBase == 0 ? imageBounds : new RectF(0f, 0f, getWidth(), getHeight());
                                    handleTopLeft.setX(points[0].x - handleOffset);
                                    handleTopLeft.setY(points[0].y - handleOffset);
                                    handleTopMid.setX(((points[0].x + points[1].x) / 2) - handleOffset);
                                    handleTopMid.setY(((points[0].y + points[1].y) / 2) - handleOffset);
                                    handleTopMid.setOnTouchListener(new CornerTouchListener(self, handleTopLeft, handleTopRight, bounds));
                                    handleTopRight.setX(points[1].x - handleOffset);
                                    handleTopRight.setY(points[1].y - handleOffset);
                                    handleRightMid.setX(((points[1].x + points[2].x) / 2) - handleOffset);
                                    handleRightMid.setY(((points[1].y + points[2].y) / 2) - handleOffset);
                                    handleRightMid.setOnTouchListener(new CornerTouchListener(self, handleTopRight, handleBottomRight, bounds));
                                    handleBottomRight.setX(points[2].x - handleOffset);
                                    handleBottomRight.setY(points[2].y - handleOffset);
                                    handleBottomMid.setX((int)((points[2].x + points[3].x) / 2) - handleOffset);
                                    handleBottomMid.setY((int)((points[2].y + points[3].y) / 2) - handleOffset);
                                    handleBottomMid.setOnTouchListener(new CornerTouchListener(self, handleBottomLeft, handleBottomRight, bounds));
                                    handleBottomLeft.setX(points[3].x - handleOffset);
                                    handleBottomLeft.setY(points[3].y - handleOffset);
                                    handleLeftMid.setX((int)((points[3].x + points[0].x) / 2) - handleOffset);
                                    handleLeftMid.setY((int)((points[3].y + points[0].y) / 2) - handleOffset);
                                    handleLeftMid.setOnTouchListener(new CornerTouchListener(self, handleTopLeft, handleBottomLeft, bounds));
                                    // Each corner listener gets the two corners next to it, for
                                    // example top-left gets bottom-left and top-right. Each
                                    // midpoint listener gets the two corners of its edge. All
                                    // eight listeners are replaced on every selection.
                                    handleTopLeft.setOnTouchListener(new EditMagnifierTouchListener(this, handleBottomLeft, handleTopRight, bounds));
                                    handleTopRight.setOnTouchListener(new EditMagnifierTouchListener(this, handleBottomRight, handleTopLeft, bounds));
                                    handleBottomRight.setOnTouchListener(new EditMagnifierTouchListener(this, handleTopRight, handleBottomLeft, bounds));
                                    handleBottomLeft.setOnTouchListener(new EditMagnifierTouchListener(this, handleTopLeft, handleBottomRight, bounds));
                                    // Handles are attached on the first selection only. Their
                                    // addView order sets the stacking, with later-added handles
                                    // drawn over earlier ones.
                                    if(!handlesAdded){
                                        handlesAdded = true;
                                        addView(handleLeftMid);
                                        addView(handleTopLeft);
                                        addView(handleTopMid);
                                        addView(handleTopRight);
                                        addView(handleRightMid);
                                        addView(handleBottomRight);
                                        addView(handleBottomMid);
                                        addView(handleBottomLeft);
                                    }
                                    found = true;
                                }
                            }
                            else if (item instanceof RectDrawingItem) {
                                RectDrawingItem rectItem = (RectDrawingItem) item;
                                final RectF rect = rectItem.getVirtualDrawingArea();
                                if(rect == null) {
                                    continue;
                                }
                                x = motionEvent.getX();
                                y = motionEvent.getY();

                                // Edges count as inside: only coordinates strictly beyond an edge
                                // make the first test true, so a touch exactly on rect.left is a
                                // hit.
                                boolean hit = x < rect.left || x > rect.right || y < rect.top || y > rect.bottom;
                                hit = !hit;
                                if(hit) {
                                    if(selectedItem != null) {
                                        selectedItem.setState(1);
                                    }
                                    selectedItem = rectItem;
                                    selectedItem.setState(2);
                                    int coordinateBase = selectedItem.getCoordinateBase();
                                    float radius = getResources().getDimension(R.dimen.circle_pointer_diameter) / 2;
                                    handleOffset = radius + getResources().getDimension(R.dimen.circle_pointer_pading);
                                    RectF bounds = coordinateBase == 0 ? imageBounds : new RectF(0f, 0f, getWidth(), getHeight());
                                    handleTopLeft.setX(rect.left - handleOffset);
                                    handleTopLeft.setY(rect.top - handleOffset);
                                    // Midpoint handles sit at the centre of each side with the
                                    // half size truncated. Example: left 100 and width 51 put
                                    // top-mid at 100 + 25 - handleOffset.
                                    handleTopMid.setX(rect.left + (int)(rect.width() / 2f) -  handleOffset);
                                    handleTopMid.setY(rect.top - handleOffset);
                                    handleTopMid.setOnTouchListener(new CornerTouchListener(self, handleTopLeft, handleTopRight, bounds));
                                    handleTopRight.setX(rect.right - handleOffset);
                                    handleTopRight.setY(rect.top - handleOffset);
                                    handleRightMid.setX(rect.right - handleOffset);
                                    handleRightMid.setY(rect.top + (int)(rect.height() / 2f) -  handleOffset);
                                    handleRightMid.setOnTouchListener(new CornerTouchListener(self, handleTopRight, handleBottomRight, bounds));
                                    handleBottomRight.setX(rect.right - handleOffset);
                                    handleBottomRight.setY(rect.bottom - handleOffset);
                                    handleBottomMid.setX(rect.left + (int)(rect.width() / 2f) -  handleOffset);
                                    handleBottomMid.setY(rect.bottom - handleOffset);
                                    handleBottomMid.setOnTouchListener(new CornerTouchListener(self, handleBottomLeft, handleBottomRight, bounds));
                                    handleBottomLeft.setX(rect.left - handleOffset);
                                    handleBottomLeft.setY(rect.bottom - handleOffset);
                                    handleLeftMid.setX(rect.left - handleOffset);
                                    handleLeftMid.setY(rect.top + (int)(rect.height() / 2f) -  handleOffset);
                                    handleLeftMid.setOnTouchListener(new CornerTouchListener(self, handleTopLeft, handleBottomLeft, bounds));
                                    handleTopLeft.setOnTouchListener(new EditMagnifierTouchListener(this, handleBottomLeft, handleTopRight, bounds));
                                    handleTopRight.setOnTouchListener(new EditMagnifierTouchListener(this, handleBottomRight, handleTopLeft, bounds));
                                    handleBottomRight.setOnTouchListener(new EditMagnifierTouchListener(this, handleTopRight, handleBottomLeft, bounds));
                                    handleBottomLeft.setOnTouchListener(new EditMagnifierTouchListener(this, handleTopLeft, handleBottomRight, bounds));
                                    if(!handlesAdded) {
                                        handlesAdded = true;
                                        addView(handleLeftMid);
                                        addView(handleTopLeft);
                                        addView(handleTopMid);
                                        addView(handleTopRight);
                                        addView(handleRightMid);
                                        addView(handleBottomRight);
                                        addView(handleBottomMid);
                                        addView(handleBottomLeft);
                                    }
                                    found = true;
                                }
                            }
                        }
                    }
                }
                // Redraws after every touch down, hit or not, so the handles and states of a new
                // selection show at once.
                invalidate();
                break;
            }
            case MotionEvent.ACTION_UP: {
                performClick();
            }
        }
        return true;
    }

    /**
     * Sign of the turn from p1 through p2 to p3, taken from the cross product of the two segment
     * vectors and reversed by Integer.compare(0, v): a positive product gives -1, a negative one
     * 1, zero 0. The product is truncated to int first, so magnitudes below 1 count as collinear.
     * Example: (0,0), (10,0), (10,10) give 0*0 - 10*10 = -100, hence 1, a clockwise turn on screen
     * where y points down.
     */
    public static int orientation(final PointF p1, final PointF p2, final PointF p3) {
        return Integer.compare(0, (int)((p2.y - p1.y) * (p3.x - p2.x) - (p3.y - p2.y) * (p2.x - p1.x)));
    }

    // Returns 0 unless all four corner turns are non-zero and cancel out; otherwise 1 or 2
    // depending on whether the first two turns differ.
    public static int classifyQuad(final ImageEditorCanvas canvas, final PointF[] points) {
        int o1 = orientation(points[0], points[1], points[2]);
        int o2 = orientation(points[1], points[2], points[3]);
        int o3 = orientation(points[2], points[3], points[0]);
        int o4 = orientation(points[3], points[0], points[1]);

        // Each turn is -1, 0 or 1, so non-zero turns that sum to 0 means exactly two of each sign.
        // A convex square (0,0), (10,0), (10,10), (0,10) has four turns of 1 summing to 4, so it
        // returns 0.
        boolean noneIsZero = o1 * o2 * o3 * o4 != 0;
        boolean turnsCancel = (o1 + o2 + o3 + o4) == 0;
        boolean correctQuad =  noneIsZero && turnsCancel;
        if(!correctQuad){
            return 0;
        }

        // Crossed corners (0,0), (10,0), (0,10), (10,10) give turns 1, -1, -1, 1. They pass the
        // test, and since the first two turns differ the result is 1. Orders whose first two turns
        // match, such as 1, 1, -1, -1, give 2.
        return o1 != o2 ? 1 : 2;
    }
}
