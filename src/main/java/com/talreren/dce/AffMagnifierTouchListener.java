package com.talreren.dce;

import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;

/**
 * Drags a pointer view inside bounds and sends every touch event's position to mMagnifierHandler.
 */
public final class AffMagnifierTouchListener implements View.OnTouchListener {
    public final RectF bounds;
    public final AffCanvas canvas;

    public PointF lastPoint;
    public final PointF downPoint;

    public AffMagnifierTouchListener(AffCanvas paramCanvas, RectF paramRectF) {
        this.canvas = paramCanvas;
        this.downPoint = new PointF();
        this.lastPoint = new PointF();
        this.bounds = paramRectF;
    }

    public boolean onTouch(View view, MotionEvent event) {
        AffCanvas affCanvas = this.canvas;
        MagnifierView magnifierView = affCanvas.mMagnifierView;
        float y;
        float x;
        float clampedX;
        float clampedY;
        float magnifierX;
        PointF downPoint;
        MagnifierView magnifierView3;

        // The magnifier is created lazily on first touch and added to the canvas.
        if(magnifierView == null) {
            magnifierView = affCanvas.getMagnifierView();
            affCanvas.mMagnifierView = magnifierView;
            affCanvas.addView(magnifierView);
        }
        int action = event.getAction();
        switch (action) {
            // Down records the touch point and the view's start position, and moves are measured
            // from them.
            case 0:
                this.downPoint.x = event.getX();
                this.downPoint.y = event.getY();
                this.lastPoint = new PointF(view.getX(), view.getY());
                affCanvas.mMagnifierView.setVisibility(View.VISIBLE);
                break;
            case 3:
            case 1:
                affCanvas.mMagnifierView.setVisibility(View.GONE);
                if(action == 1) {
                    view.performClick();
                }
                if(affCanvas.mEditListener != null) {
                    affCanvas.mEditListener.onEdited(affCanvas.getSelectedDrawingItem());
                }
                break;
            // getX is relative to the moving view, so the delta since down is an increment. It is
            // added to lastPoint, which is renewed on every move.
            case 2:
                downPoint = this.downPoint;
                x = event.getX() - downPoint.x;
                y = event.getY() - downPoint.y;
                float lastX = lastPoint.x;
                float lastY = lastPoint.y;
                float newX = lastX + x;
                float newY = lastY + y;
                RectF bounds = this.bounds;
                float offsetX = affCanvas.mPointerOffset;
                // Clamps the pointer centre (position plus mPointerOffset) into bounds, e.g. left
                // 0 with offset 20 lets x go to -20.
                clampedX = Math.max(bounds.left - offsetX,
                        Math.min(bounds.right - offsetX, newX));
                float offsetY = affCanvas.mPointerOffset;
                clampedY = Math.max(bounds.top - offsetY,
                        Math.min(bounds.bottom - offsetY, newY));
                view.setX(clampedX);
                view.setY(clampedY);
                // The position is read back so lastPoint holds what the view actually took.
                clampedX = view.getX();
                clampedY = view.getY();
                lastPoint = new PointF(clampedX, clampedY);
        }
        // Sent for every action. On up (1) the handler drops the snapshot.
        Message obtainMessage = affCanvas.mMagnifierHandler.obtainMessage();
        obtainMessage.obj = new PointF(view.getX() + affCanvas.mPointerOffset,
                view.getY() + affCanvas.mPointerOffset);
        obtainMessage.what = action == 3 ? 1 : action;
        affCanvas.mMagnifierHandler.sendMessage(obtainMessage);
        // Keep the magnifier away from the pointer: move it to the right edge when the pointer is near the top left
        if(view.getX() <= affCanvas.mMagnifierSize * 1.5) {
            double magnifierSize = affCanvas.mMagnifierSize;
            float viewY = view.getY();
            if(viewY < magnifierSize * 1.5) {
                magnifierView3 = affCanvas.mMagnifierView;
                // Right-aligned, e.g. canvas width 1080 and size 200 put it at x 880.
                magnifierX = affCanvas.getWidth() - affCanvas.mMagnifierSize;
                magnifierView3.setX(magnifierX);
                affCanvas.invalidate();
                return true;
            }
        }
        magnifierView3 = affCanvas.mMagnifierView;
        magnifierX = 0.0f;
        magnifierView3.setX(magnifierX);
        affCanvas.invalidate();
        return true;
    }
}
