/*
 * Handler that refreshes a MagnifierView from messages whose what is a MotionEvent action and
 * whose obj is the PointF centre to magnify. When mode is 0, the layout is treated as an AffCanvas
 * and its grandparent view is captured with loadBitmapFromView. Any other mode treats the layout
 * as an ImageEditorCanvas and draws its grandparent into a new ARGB_8888 bitmap of the same size.
 * Both paths store the bitmap, the centre and a shader built from the bitmap (or null) on the
 * magnifier, then request a redraw.
 */
package com.talreren.dce;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public final class MagnifierHandler extends Handler {
    /**
     * The layout must be an AffCanvas when mode is 0 and an ImageEditorCanvas otherwise, or
     * handleMessage fails its casts.
     */
    public MagnifierHandler(FrameLayout layout, Looper looper, int mode) {
        super(looper);
        this.mode = mode;
        this.layout = layout;
    }

    public final void handleMessage(Message msg) {
        Bitmap bitmap;
        switch(mode) {
            case 0:
                super.handleMessage(msg);
                // what carries the MotionEvent action. On ACTION_UP no snapshot is taken and the
                // shader is cleared.
                if (msg.what != MotionEvent.ACTION_UP) {
                    AffCanvas affCanvas = (AffCanvas)layout;
                    bitmap = affCanvas.loadBitmapFromView((View)affCanvas.getParent().getParent());
                } else {
                    bitmap = null;
                }

                MagnifierView magnifierView = ((AffCanvas) layout).mMagnifierView;
                float x;
                float y;
                x = ((PointF)msg.obj).x;
                y = ((PointF)msg.obj).y;
                magnifierView.sourceBitmap = bitmap;
                magnifierView.centerX = x;
                magnifierView.centerY = y;
                if (magnifierView.sourceBitmap != null) {
                    // CLAMP repeats the edge pixels when the magnified area reaches past the
                    // snapshot's edges.
                    magnifierView.bitmapShader = new BitmapShader(magnifierView.sourceBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                } else {
                    magnifierView.bitmapShader = null;
                }

                // postInvalidate can be called from any thread, so the looper given to this
                // handler need not be the main one.
                magnifierView.postInvalidate();
                break;
            default:
                super.handleMessage(msg);
                if (msg.what != MotionEvent.ACTION_UP) {
                    View parentView = (View)((ImageEditorCanvas) layout).getParent().getParent();
                    // Without a grandparent view there is nothing to capture, and the shader is
                    // cleared as it is on up.
                    if (parentView != null) {
                        int width = parentView.getWidth();
                        int height = parentView.getHeight();
                        // The grandparent must be laid out, because createBitmap rejects a zero
                        // width or height.
                        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        parentView.draw(new Canvas(bitmap));
                    } else {
                        bitmap = null;
                    }
                } else {
                    bitmap = null;
                }

                MagnifierView magnifierView2 = ((ImageEditorCanvas) layout).magnifier;
                float x2;
                float y2;
                x2 = ((PointF)msg.obj).x;
                y2 = ((PointF)msg.obj).y;
                magnifierView2.sourceBitmap = bitmap;
                magnifierView2.centerX = x2;
                magnifierView2.centerY = y2;
                if (magnifierView2.sourceBitmap != null) {
                    magnifierView2.bitmapShader = new BitmapShader(magnifierView2.sourceBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                } else {
                    magnifierView2.bitmapShader = null;
                }

                magnifierView2.postInvalidate();
        }

    }

    public final int mode;
    public final FrameLayout layout;
}
