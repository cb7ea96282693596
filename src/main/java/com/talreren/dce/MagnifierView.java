/*
 * Draws a circular magnified view of sourceBitmap around the point (centerX, centerY): a white
 * disc of the full radius, then the bitmap shader scaled 1.5 times inside a disc 5 pixels smaller,
 * leaving a white ring. Nothing is drawn until both sourceBitmap and bitmapShader are set.
 */
package com.talreren.dce;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.View;

class MagnifierView extends View {
    public int radius;
    public float centerX = 0;
    public float centerY = 0;
    public final Paint shaderPaint = new Paint();
    public final Paint backgroundPaint;
    public BitmapShader bitmapShader;
    public Bitmap sourceBitmap;
    public final Matrix shaderMatrix;

    public MagnifierView(Context context) {
        super(context);
        shaderPaint.setAntiAlias(true);
        backgroundPaint = new Paint();
        shaderPaint.setAntiAlias(true);
        shaderMatrix = new Matrix();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (sourceBitmap != null && bitmapShader != null) {
            // draw background
            backgroundPaint.setStyle(Paint.Style.FILL);
            backgroundPaint.setColor(Color.parseColor("#ffffff"));
            canvas.drawCircle(radius, radius, radius, backgroundPaint);

            // update matrix
            Matrix matrix = shaderMatrix;
            matrix.reset();
            matrix.setScale(1.5f, 1.5f);
            // Scaling by 1.5 then translating puts the source point at the circle's centre
            // (radius, radius); e.g. centre (100, 40) with radius 60 translates by (-90, 0).
            matrix.postTranslate(-(centerX * 1.5f) + radius, -(centerY * 1.5f) + radius);
            bitmapShader.setLocalMatrix(matrix);
            shaderPaint.setShader(bitmapShader);

            // draw bitmap with matrix
            canvas.drawCircle(radius, radius, radius - 5f, shaderPaint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Forces a square of the smaller measured side; radius is half of it, rounded down for odd
        // sizes.
        int r = Math.min(getMeasuredWidth(), getMeasuredHeight());
        radius = r / 2;
        setMeasuredDimension(r, r);
    }
}
