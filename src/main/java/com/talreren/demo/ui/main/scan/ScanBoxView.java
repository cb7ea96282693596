/*
 * Draws either a rectangle outline or a crosshair over the children of an inflated RelativeLayout,
 * depending on drawMode. The constructor reads styled attributes by index, with resource values as
 * fallbacks. Callers then set the public position and ratio fields before the next draw.
 */
package com.talreren.demo.ui.main.scan;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.talreren.demo.dynamsoftbarcodereaderdemo.R;

import styleable.ScanBoxStyleable;

import colors.ScanBoxColors;

public class ScanBoxView extends RelativeLayout {

    /**
     * 1 draws the rectangle at boxLeft/boxTop sized boxWidth by boxHeight, and 2 draws a cross
     * centred at fractions of the view size; any other value, including this default of 0, makes
     * onDraw draw nothing.
     */
    public int drawMode = 0;
    public int boxLeft;
    public int boxTop;
    public int strokeWidth;
    public int boxWidth;
    public int boxHeight;
    /**
     * Fractions of the view width and height, so 0.5 and 0.5 centre the cross; they start at 0,
     * which puts the cross at the top-left corner until a caller sets them.
     */
    public float centerXRatio;
    public float centerYRatio;
    public int lineColor;
    public int crossWidth;
    public int crossHeight;

    public FrameLayout scanBoxLayout;

    public ScanBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.layout_scan_box_view, this);


        int borderColor;

        // Each getColor or getInt below reads one index of ScanBoxStyleable.ScanBoxView and
        // returns the given resource default when the layout does not set that attribute.
        TypedArray typedArray =  context.obtainStyledAttributes(attrs,
                ScanBoxStyleable.ScanBoxView,
                0, 0);

        final Resources res = context.getResources();
        // Below API 23 the single-argument Resources.getColor is used; from 23 on the defaults
        // come from ScanBoxColors.
        if (Build.VERSION.SDK_INT < 23) {
            // the mask color attribute is read but not used
            typedArray.getColor(6, res.getColor(R.color.scan_box_view_mask));
            borderColor = res.getColor(R.color.scan_box_view_border);
        } else {
            typedArray.getColor(6, ScanBoxColors.getDefaultMaskColor(res));
            borderColor = ScanBoxColors.getDefaultBorderColor(res);
        }
        lineColor = typedArray.getColor(0, borderColor);
        // Dimension defaults are already in pixels and the cast truncates them, so 2.75 becomes 2.
        strokeWidth = typedArray.getInt(1, (int) res.getDimension(R.dimen.size_qr_box_view_corner_offset));
        boxWidth = typedArray.getInt(3, (int) res.getDimension(R.dimen.width_qr_box_view));
        boxHeight = typedArray.getInt(2, (int) res.getDimension(R.dimen.height_qr_box_view));

        crossWidth = typedArray.getInt(5, (int) res.getDimension(R.dimen.cross_width));
        crossHeight = typedArray.getInt(4, (int) res.getDimension(R.dimen.cross_height));

        // Must come after the last read, because a recycled TypedArray cannot be read again.
        typedArray.recycle();


        // Found only because inflate ran first and added the layout's views as children.
        scanBoxLayout = findViewById(R.id.fl_scan_box_view);
        // A layout group skips onDraw unless told otherwise.
        setWillNotDraw(false);
    }

    @Override
    public final void onDraw(Canvas canvas) {

        int viewWidth = getWidth();
        int viewHeight = getHeight();

        // Local floats shadow the int fields, so the sums below are computed in float.
        float boxLeft = this.boxLeft;
        float boxTop = this.boxTop;

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (drawMode == 1) {

            paint.setColor(lineColor);
            paint.setStrokeWidth(strokeWidth);

            // Top, left, bottom and right edges are drawn in turn; with left 10, top 20 and a 100
            // by 100 box the corners are (10,20), (110,20), (10,120) and (110,120).
            canvas.drawLine(boxLeft, boxTop, boxLeft + boxWidth, boxTop, paint);

            canvas.drawLine(boxLeft, boxTop, boxLeft, boxTop + boxHeight, paint);

            canvas.drawLine(boxLeft + boxWidth, boxTop + boxHeight, boxLeft, boxTop + boxHeight, paint);
            canvas.drawLine(boxLeft + boxWidth, boxTop + boxHeight, boxLeft + boxWidth, boxTop, paint);
        }
        else if(drawMode == 2)
        {
            paint.setColor(lineColor);
            paint.setStrokeWidth(strokeWidth);
            // Vertical arm first, then the horizontal one; on a 400 by 800 view with both ratios
            // 0.5 and crossHeight 40, this line runs at x 200 from y 380 to 420.
            canvas.drawLine(getWidth() * centerXRatio, getHeight() * centerYRatio - crossHeight / 2.0f, getWidth() * centerXRatio, getHeight() * centerYRatio + crossHeight / 2.0f, paint);
            canvas.drawLine(getWidth() * centerXRatio - crossWidth / 2.0f, getHeight() * centerYRatio, getWidth() * centerXRatio + crossWidth / 2.0f, getHeight() * centerYRatio, paint);
        }
    }

}
