package com.talreren.dce;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Passes touches on a drawing item, together with the item click listener, to the static handler
 * of the layout it belongs to: kind 0 routes to CameraView.handleDrawingItemTouch and any other
 * kind to ImageEditorView.handleItemTouch. The layout must match the kind, or the cast fails.
 */
public final class DrawingTouchListener implements View.OnTouchListener{
    public final FrameLayout layout;
    public final DrawingItemClickListener listener;
    public final int kind;

    public DrawingTouchListener(FrameLayout layout,DrawingItemClickListener listener,int kind){
        this.kind = kind;
        this.layout = layout;
        this.listener = listener;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind){
            case 0:
                return CameraView.handleDrawingItemTouch((CameraView)this.layout,this.listener,view,motionEvent);
            default:
                return ImageEditorView.handleItemTouch((ImageEditorView)this.layout,this.listener,view,motionEvent);
        }
    }
}
