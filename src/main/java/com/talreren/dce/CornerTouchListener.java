package com.talreren.dce;

import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * Moves an edge by shifting its two end handles together within bounds. On up, handle pairs are
 * swapped according to classifyQuad.
 */
public final class CornerTouchListener implements View.OnTouchListener {
    public final RectF bounds;
    public final ImageEditorCanvas canvas;
    public final PointF downPoint;
    public final ImageView firstView;
    public final ImageView secondView;

    public boolean onTouch(View view, MotionEvent event) {
        PointF downPoint;
        float x;
        float y;
        ImageView secondView;
        float y2;
        float x2;
        ImageView imageView;
        int classify;
        float x3;
        float y3;
        float secondClampedY;
        float firstClampedX;
        float secondClampedX;
        float firstClampedY;

        int action = event.getAction();
        switch (action) {
            // Down only records the touch point in view coordinates.
            case 0:
                this.downPoint.x = event.getX();
                this.downPoint.y = event.getY();
                new PointF(view.getX(), view.getY());
                break;
            case 2:
                downPoint = this.downPoint;
                // Both handles get the same delta, e.g. a move of (5, -3) shifts each end by that
                // much.
                x = event.getX() - downPoint.x;
                y = event.getY() - downPoint.y;
                x2 = this.firstView.getX() + x;
                x3 = this.secondView.getX() + x;
                y2 = this.firstView.getY() + y;
                y3 = this.secondView.getY() + y;
                // A mostly horizontal edge moves vertically, otherwise horizontally
                if (Math.abs(this.firstView.getX() - this.secondView.getX()) >
                        Math.abs(this.firstView.getY() - this.secondView.getY())) {
                    // Only y changes, so the edge moves parallel to itself. Each end is clamped on
                    // its own, so one can stop at a bound while the other still moves.
                    RectF bounds = this.bounds;
                    float the_top_min_offset = this.canvas.handleOffset;
                    firstClampedY = Math.max(bounds.top - the_top_min_offset,
                            Math.min(bounds.bottom - the_top_min_offset, y2));
                    float y4 = this.bounds.top;
                    float offsetY = this.canvas.handleOffset;
                    secondClampedY = Math.max(y4 - offsetY,
                            Math.min(bounds.bottom - offsetY, y3));
                    imageView = this.firstView;
                    imageView.setY(firstClampedY);
                    secondView = this.secondView;
                    secondView.setY(secondClampedY);
                } else {
                    // Only x changes, with the same per-end clamping.
                    RectF bounds = this.bounds;
                    float the_left_min_offset = this.canvas.handleOffset;
                    firstClampedX = Math.max(bounds.left - the_left_min_offset,
                            Math.min(bounds.right - the_left_min_offset, x2));
                    float x4 = this.bounds.left;
                    float offsetX = this.canvas.handleOffset;
                    secondClampedX = Math.max(x4 - offsetX,
                            Math.min(bounds.right - offsetX, x3));
                    imageView = this.firstView;
                    imageView.setX(firstClampedX);
                    secondView = this.secondView;
                    secondView.setX(secondClampedX);
                }
        }
        // The first switch handled down and move. This one handles up only, and other actions just
        // redraw.
        switch (action) {
            case MotionEvent.ACTION_UP:
                ImageEditorCanvas imageEditorCanvas = this.canvas;
                if (imageEditorCanvas.selectedItem != null &&
                        imageEditorCanvas.selectedItem.getMediaType() == RealEnumDrawingItemMediaType.DIMT_QUADRILATERAL.value) {
                    // Result 1 swaps top-left with top-right, and 2 swaps top-left with
                    // bottom-left. Any other result leaves the handles in place.
                    classify = ImageEditorCanvas.classifyQuad(this.canvas,
                            ((QuadDrawingItem) this.canvas.selectedItem).getVirtualDrawingArea());
                    switch (classify) {
                        case 1:
                            imageView = imageEditorCanvas.handleTopLeft;
                            secondView = imageEditorCanvas.handleTopRight;
                            x = imageView.getX();
                            y = imageView.getY();
                            imageView.setX(secondView.getX());
                            imageView.setY(secondView.getY());
                            secondView.setX(x);
                            secondView.setY(y);
                            break;
                        case 2:
                            imageView = imageEditorCanvas.handleTopLeft;
                            secondView = imageEditorCanvas.handleBottomLeft;
                            x = imageView.getX();
                            y = imageView.getY();
                            imageView.setX(secondView.getX());
                            imageView.setY(secondView.getY());
                            secondView.setX(x);
                            secondView.setY(y);
                            break;
                    }
                }
                view.performClick();
                break;
        }
        // Redraws on every event so the shape follows the handles.
        this.canvas.self.invalidate();
        return true;
    }

    public CornerTouchListener(ImageEditorCanvas paramCanvas, ImageView paramImageView1, ImageView paramImageView2, RectF paramRectF) {
        this.canvas = paramCanvas;
        this.downPoint = new PointF();
        new PointF();
        this.firstView = paramImageView1;
        this.secondView = paramImageView2;
        this.bounds = paramRectF;
    }
}
