/*
 * Drags one corner handle of an ImageEditorCanvas and feeds a magnifier with the handle's centre.
 * The first touch creates the magnifier, sizes it from the canvas and stores that size in the
 * canvas's mode field, which later sets where the magnifier is placed. Down records the touch and
 * the start positions and shows the magnifier. Move shifts the handle by the finger's
 * displacement, clamped to the bounds; for a rectangle item it also aligns the two linked handles.
 * Up may swap handles for a quadrilateral, then hides the magnifier and clicks; cancel only hides
 * it.
 */
package com.talreren.dce;

import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class EditMagnifierTouchListener implements View.OnTouchListener {
    public final ImageEditorCanvas canvas;
    public final PointF downPoint;
    /**
     * Handle position at down, replaced after each move, so every move adds the finger's
     * displacement to the position from the previous event.
     */
    public PointF startPoint;
    public final RectF bounds;
    /**
     * Positions of the two linked handles, recorded at down. In the rectangle case the aligned
     * coordinate is kept in step with the dragged handle.
     */
    public PointF firstStart;
    public PointF secondStart;
    public final ImageView firstView;
    public final ImageView secondView;

    public EditMagnifierTouchListener(ImageEditorCanvas canvas, ImageView firstView, ImageView secondView, RectF bounds) {
        this.canvas = canvas;
        this.downPoint = new PointF();
        this.startPoint = new PointF();
        this.firstStart = new PointF();
        this.secondStart = new PointF();
        this.firstView = firstView;
        this.secondView = secondView;
        this.bounds = bounds;
    }

    public boolean onTouch(View view, MotionEvent event) {
        float x;
        float y;
        ImageEditorCanvas imageEditorCanvas = this.canvas;
        MagnifierView magnifierView = imageEditorCanvas.magnifier;
        View topLeft;
        View secondView;
        View magnifier;
        float magnifierX;
        if(magnifierView == null) {
            magnifierView = new MagnifierView(imageEditorCanvas.getContext());
            // Integer division: a 1080 x 1920 canvas gives max(384, 270) = 384, a square magnifier
            // placed at the top left.
            int size = Math.max(imageEditorCanvas.getHeight() / 5, imageEditorCanvas.getWidth() / 4);
            // The size is stored in mode, which later serves as the placement threshold and the
            // width used for the right-edge x.
            imageEditorCanvas.mode = size;
            magnifierView.setLayoutParams(new FrameLayout.LayoutParams(size, imageEditorCanvas.mode));
            magnifierView.setX(0.0F);
            magnifierView.setY(0.0F);
            imageEditorCanvas.magnifier = magnifierView;
            imageEditorCanvas.addView(magnifierView);
        }
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                this.downPoint.x = event.getX();
                this.downPoint.y = event.getY();
                this.startPoint = new PointF(view.getX(), view.getY());
                float firstX = this.firstView.getX();
                this.firstStart = new PointF(firstX, this.firstView.getY());
                secondView = this.secondView;
                this.secondStart = new PointF(secondView.getX(), secondView.getY());
                this.canvas.magnifier.setVisibility(View.VISIBLE);
                break;
            case MotionEvent.ACTION_UP:
                DrawingItem selectedItem = imageEditorCanvas.selectedItem;
                // For a selected quadrilateral, classifyQuad decides whether top-left swaps with
                // top-right (1) or bottom-left (2). Other results leave the handles as they are.
                if(selectedItem != null && selectedItem.getMediaType() == RealEnumDrawingItemMediaType.DIMT_QUADRILATERAL.value) {
                    int classification = ImageEditorCanvas.classifyQuad(this.canvas, ((QuadDrawingItem)imageEditorCanvas.selectedItem).getVirtualDrawingArea());
                    switch (classification) {
                        case 1:
                            topLeft = imageEditorCanvas.handleTopLeft;
                            secondView = imageEditorCanvas.handleTopRight;
                            x = topLeft.getX();
                            y = topLeft.getY();
                            topLeft.setX(secondView.getX());
                            topLeft.setY(secondView.getY());
                            secondView.setX(x);
                            secondView.setY(y);
                            break;
                        case 2:
                            topLeft = imageEditorCanvas.handleTopLeft;
                            secondView = imageEditorCanvas.handleBottomLeft;
                            x = topLeft.getX();
                            y = topLeft.getY();
                            topLeft.setX(secondView.getX());
                            topLeft.setY(secondView.getY());
                            secondView.setX(x);
                            secondView.setY(y);
                            break;
                    }
                }
                // The magnifier is hidden after any swap, and the click comes last.
                imageEditorCanvas.magnifier.setVisibility(View.GONE);
                view.performClick();
                break;
            // Cancel hides the magnifier as up does.
            case MotionEvent.ACTION_CANCEL:
                imageEditorCanvas.magnifier.setVisibility(View.GONE);
                break;
            case MotionEvent.ACTION_MOVE:
                // Event coordinates are relative to the handle, which follows the finger, so this
                // is the displacement since the previous event, not since the gesture began.
                float deltaX = event.getX() - this.downPoint.x;
                float deltaY = event.getY() - this.downPoint.y;
                float newX = this.startPoint.x + deltaX;
                float newY = this.startPoint.y + deltaY;
                float left = this.bounds.left;
                float offset = this.canvas.handleOffset;
                // The same handleOffset shifts both axes. Example: with bounds 0 to 1000 and
                // offset 20, x stays in [-20, 980], keeping the centre x + 20 inside.
                newX = Math.max(left - offset,
                        Math.min(bounds.right - offset, newX));
                newY = Math.max(this.bounds.top - offset,
                        Math.min(bounds.bottom - offset, newY));
                view.setX(newX);
                view.setY(newY);
                // The clamped position read back from the view becomes the base for the next move.
                this.startPoint = new PointF(view.getX(), view.getY());
                DrawingItem selectedItem2 = this.canvas.selectedItem;
                // A rectangle keeps its neighbouring corners aligned with the dragged one
                if(selectedItem2 != null && selectedItem2.getMediaType() == RealEnumDrawingItemMediaType.DIMT_RECTANGLE.value) {
                    // Example: dragging to (300, 500) gives firstView x = 300 and secondView y =
                    // 500, so one neighbour shares the vertical edge and the other the horizontal
                    // edge.
                    this.firstView.setX(view.getX());
                    this.firstStart.x = view.getX();
                    this.secondView.setY(view.getY());
                    this.secondStart.y = view.getY();
                    break;
                }
        }
        // Sent for every action with the handle centre. what = ACTION_UP (up or cancel) clears
        // the magnifier's source.
        Message message = this.canvas.handler.obtainMessage();
        ImageEditorCanvas editorCanvas = this.canvas;
        message.obj = new PointF(view.getX() + editorCanvas.handleOffset, view.getY() + editorCanvas.handleOffset);
        message.what = action == MotionEvent.ACTION_CANCEL ? MotionEvent.ACTION_UP : action;
        this.canvas.handler.sendMessage(message);
        // Example: with mode 384 the threshold is 576. A handle at (100, 400) sends the magnifier
        // to the self view's width minus 384; anywhere else it returns to x = 0.
        if(view.getX() <= this.canvas.mode * 1.5 && view.getY() < this.canvas.mode * 1.5) {
            magnifier = this.canvas.magnifier;
            magnifierX = this.canvas.self.getWidth() - this.canvas.mode;
            magnifier.setX(magnifierX);
            this.canvas.self.invalidate();
            return true;
        }

        magnifier = this.canvas.magnifier;
        magnifierX = 0.0F;
        magnifier.setX(magnifierX);
        this.canvas.self.invalidate();
        return true;
    }
}
