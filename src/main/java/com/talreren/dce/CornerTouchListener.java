/*
 * Moves two edge handles of an ImageEditorCanvas together while a touch drags. On move, the
 * finger's offset from its down point in the touched view is added to both handles' positions.
 * Only y changes when the handles lie farther apart horizontally than vertically; otherwise only x
 * changes. Each handle is clamped so that its origin plus the canvas's handleOffset stays in the
 * bounds. On up, when a quadrilateral is selected, classifyQuad on its virtual drawing area may
 * swap the top-left handle with another. Every event invalidates the canvas's self view.
 */
package com.talreren.dce;

import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public final class CornerTouchListener implements View.OnTouchListener {
    public final RectF bounds;
    public final ImageEditorCanvas canvas;
    /**
     * Touch position within the touched view, set on each down. It is not updated on move, so
     * every move measures from this same point.
     */
    public final PointF downPoint;
    /**
     * The two handles moved together by this listener; the touched view itself is not repositioned
     * here.
     */
    public final ImageView firstView;
    public final ImageView secondView;

    public boolean onTouch(View view, MotionEvent event) {
        PointF downPoint;
        float x;
        float y;
        ImageView secondView;
        float firstY;
        float firstX;
        ImageView imageView;
        int classify;
        float secondX;
        float secondY;
        float secondClampedY;
        float firstClampedX;
        float secondClampedX;
        float firstClampedY;

        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                this.downPoint.x = event.getX();
                this.downPoint.y = event.getY();
                new PointF(view.getX(), view.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                downPoint = this.downPoint;
                x = event.getX() - downPoint.x;
                y = event.getY() - downPoint.y;
                firstX = this.firstView.getX() + x;
                secondX = this.secondView.getX() + x;
                firstY = this.firstView.getY() + y;
                secondY = this.secondView.getY() + y;
                // A mostly horizontal edge moves vertically, otherwise horizontally
                if (Math.abs(this.firstView.getX() - this.secondView.getX()) >
                        Math.abs(this.firstView.getY() - this.secondView.getY())) {
                    // Example: with top 0, bottom 800 and handleOffset 20, y is held in [-20,
                    // 780], so y + 20 stays in [0, 800]. Each handle is clamped on its own, so one
                    // can stop at a bound while the other keeps moving.
                    RectF bounds = this.bounds;
                    float handleOffset = this.canvas.handleOffset;
                    firstClampedY = Math.max(bounds.top - handleOffset,
                            Math.min(bounds.bottom - handleOffset, firstY));
                    float top = this.bounds.top;
                    float offsetY = this.canvas.handleOffset;
                    secondClampedY = Math.max(top - offsetY,
                            Math.min(bounds.bottom - offsetY, secondY));
                    imageView = this.firstView;
                    imageView.setY(firstClampedY);
                    secondView = this.secondView;
                    secondView.setY(secondClampedY);
                } else {
                    RectF bounds = this.bounds;
                    float handleOffset = this.canvas.handleOffset;
                    firstClampedX = Math.max(bounds.left - handleOffset,
                            Math.min(bounds.right - handleOffset, firstX));
                    float left = this.bounds.left;
                    float offsetX = this.canvas.handleOffset;
                    secondClampedX = Math.max(left - offsetX,
                            Math.min(bounds.right - offsetX, secondX));
                    imageView = this.firstView;
                    imageView.setX(firstClampedX);
                    secondView = this.secondView;
                    secondView.setX(secondClampedX);
                }
        }
        // Runs after the move handling above; only up acts here.
        switch (action) {
            case MotionEvent.ACTION_UP:
                ImageEditorCanvas imageEditorCanvas = this.canvas;
                // Handle swapping applies only when the selected item's media type is the
                // quadrilateral code.
                if (imageEditorCanvas.selectedItem != null &&
                        imageEditorCanvas.selectedItem.getMediaType() == RealEnumDrawingItemMediaType.DIMT_QUADRILATERAL.value) {
                    classify = ImageEditorCanvas.classifyQuad(this.canvas,
                            ((QuadDrawingItem) this.canvas.selectedItem).getVirtualDrawingArea());
                    // A result of 1 swaps top-left with top-right, and 2 swaps top-left with
                    // bottom-left. Any other value leaves the handles where they are.
                    switch (classify) {
                        case 1:
                            imageView = imageEditorCanvas.handleTopLeft;
                            secondView = imageEditorCanvas.handleTopRight;
                            // The top-left position is saved before it is overwritten so it can be
                            // given to the other handle.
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
        // The canvas is redrawn after every event, and true is returned so the rest of the gesture
        // keeps arriving here.
        this.canvas.self.invalidate();
        return true;
    }

    /**
     * bounds is the area the handles' origin plus handleOffset must stay within.
     */
    public CornerTouchListener(ImageEditorCanvas canvas, ImageView firstView, ImageView secondView, RectF bounds) {
        this.canvas = canvas;
        this.downPoint = new PointF();
        new PointF();
        this.firstView = firstView;
        this.secondView = secondView;
        this.bounds = bounds;
    }
}
