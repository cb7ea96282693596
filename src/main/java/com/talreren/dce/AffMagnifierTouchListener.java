/*
 * Drags a pointer view inside a bounding rectangle on an AffCanvas while a magnifier shows the
 * area under it. On down it records where the finger touched and where the view was, then shows
 * the magnifier. On move it shifts the view by the finger's displacement, clamped to the bounds.
 * On up or cancel it hides the magnifier and passes the selected drawing item to the canvas's edit
 * listener. Every event posts the pointer centre to the canvas's magnifier handler, and the
 * magnifier is moved to the left or right edge so it does not cover the pointer.
 */
package com.talreren.dce;

import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;

public final class AffMagnifierTouchListener implements View.OnTouchListener {
    /**
     * Area the pointer is kept in. The clamp applies to the view's origin shifted back by
     * mPointerOffset, so the point at origin plus offset stays inside these bounds.
     */
    public final RectF bounds;
    public final AffCanvas canvas;

    public PointF lastPoint;
    /**
     * Touch position within the view at down. Event coordinates are relative to the view, so this
     * point stays the reference while the view follows the finger.
     */
    public final PointF downPoint;

    public AffMagnifierTouchListener(AffCanvas canvas, RectF bounds) {
        this.canvas = canvas;
        this.downPoint = new PointF();
        this.lastPoint = new PointF();
        this.bounds = bounds;
    }

    public boolean onTouch(View view, MotionEvent event) {
        AffCanvas affCanvas = this.canvas;
        MagnifierView magnifierView = affCanvas.mMagnifierView;
        float deltaY;
        float deltaX;
        float clampedX;
        float clampedY;
        float magnifierX;
        PointF downPoint;
        MagnifierView magnifier;

        // The magnifier is created and added to the canvas on the first touch only; later events
        // reuse the stored mMagnifierView.
        if(magnifierView == null) {
            magnifierView = affCanvas.getMagnifierView();
            affCanvas.mMagnifierView = magnifierView;
            affCanvas.addView(magnifierView);
        }
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                this.downPoint.x = event.getX();
                this.downPoint.y = event.getY();
                this.lastPoint = new PointF(view.getX(), view.getY());
                affCanvas.mMagnifierView.setVisibility(View.VISIBLE);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                affCanvas.mMagnifierView.setVisibility(View.GONE);
                // Cancel hides the magnifier and reports the edit as up does, but performs no
                // click.
                if(action == MotionEvent.ACTION_UP) {
                    view.performClick();
                }
                if(affCanvas.mEditListener != null) {
                    affCanvas.mEditListener.onEdited(affCanvas.getSelectedDrawingItem());
                }
                break;
            case MotionEvent.ACTION_MOVE:
                downPoint = this.downPoint;
                // Example: the finger goes down at (20, 20) inside a view at (100, 100) and moves
                // 5 px right. The event reports (25, 20), so the view moves to (105, 100), and the
                // next event is measured from that new position.
                deltaX = event.getX() - downPoint.x;
                deltaY = event.getY() - downPoint.y;
                float lastX = lastPoint.x;
                float lastY = lastPoint.y;
                float newX = lastX + deltaX;
                float newY = lastY + deltaY;
                RectF bounds = this.bounds;
                float offsetX = affCanvas.mPointerOffset;
                // With bounds from 0 to 1000 and an offset of 30, x is held in [-30, 970], so x +
                // 30 stays in [0, 1000].
                clampedX = Math.max(bounds.left - offsetX,
                        Math.min(bounds.right - offsetX, newX));
                float offsetY = affCanvas.mPointerOffset;
                clampedY = Math.max(bounds.top - offsetY,
                        Math.min(bounds.bottom - offsetY, newY));
                view.setX(clampedX);
                view.setY(clampedY);
                clampedX = view.getX();
                clampedY = view.getY();
                lastPoint = new PointF(clampedX, clampedY);
        }
        // Sent for every action. On up the handler drops the snapshot.
        Message message = affCanvas.mMagnifierHandler.obtainMessage();
        message.obj = new PointF(view.getX() + affCanvas.mPointerOffset,
                view.getY() + affCanvas.mPointerOffset);
        // Cancel is sent as up so the handler treats both the same way.
        message.what = action == MotionEvent.ACTION_CANCEL ? MotionEvent.ACTION_UP : action;
        affCanvas.mMagnifierHandler.sendMessage(message);
        // Keep the magnifier away from the pointer: move it to the right edge when the pointer is near the top left
        if(view.getX() <= affCanvas.mMagnifierSize * 1.5) {
            double magnifierSize = affCanvas.mMagnifierSize;
            float viewY = view.getY();
            if(viewY < magnifierSize * 1.5) {
                magnifier = affCanvas.mMagnifierView;
                magnifierX = affCanvas.getWidth() - affCanvas.mMagnifierSize;
                magnifier.setX(magnifierX);
                affCanvas.invalidate();
                return true;
            }
        }
        magnifier = affCanvas.mMagnifierView;
        magnifierX = 0.0f;
        magnifier.setX(magnifierX);
        affCanvas.invalidate();
        // Returning true consumes every event, so the view keeps receiving the move and up events
        // of the gesture.
        return true;
    }
}
