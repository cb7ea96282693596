/*
 * Overlay layout that inflates a layout holding a box child and draws one of two shapes over
 * itself in the border color: a rectangle outline around the box, or a cross. Colors, stroke width
 * and default sizes come from XML attributes, with resource fallbacks, in initialize. The last
 * call of reSetboxview or resetCross decides which shape onDraw draws; until either runs,
 * drawStyle is 0 and nothing is drawn.
 */
package com.talreren.barcodereaderdemo.scan;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.talreren.barcodereaderdemo.R;

public class ScanBoxView extends RelativeLayout {
    /**
     * Values for drawStyle; its initial value of 0 matches neither.
     */
    private static int DRAW_BOX = 1;
    private static int DRAW_CROSS = 2;

    /**
     * Box position and size in pixels from the last reSetboxview call; onDraw uses mLeft and mTop
     * for the outline's corner.
     */
    private int mLeft;
    private int mTop;
    private int mWidth;
    private int mHeight;
    private FrameLayout boxView;
    private int maskColor;
    private int borderColor;
    private int borderStrike;
    /**
     * Start from the attribute values and are replaced by reSetboxview.
     */
    private int boxViewWidth;
    private int boxViewHeight;
    private int crossWidth;
    private int crossHeight;
    private int drawStyle = 0;
    /**
     * Fractions of the view's width and height, not pixels.
     */
    private float crossCenterX;
    private float crossCenterY;


    public ScanBoxView(Context context) {
        super(context);
        initialize(context, null, 0, 0);
    }

    public ScanBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs, 0, 0);
    }

    public ScanBoxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs, defStyleAttr, 0);
    }

    public ScanBoxView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(context, attrs, defStyleAttr, defStyleRes);
    }

    // only reset the box.
    public void reSetboxview(int left,int top, int width,int height){
        mLeft=left;
        mTop=top;
        mWidth=width;
        mHeight=height;

        // Places the child with left and top margins, so the outline onDraw draws at the same
        // coordinates surrounds it.
        ViewGroup.MarginLayoutParams margin=new ViewGroup.MarginLayoutParams(mWidth, mHeight);
        margin.setMargins(mLeft, mTop, 0, 0);
        boxViewWidth=width;
        boxViewHeight=height;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(margin);
        boxView.setLayoutParams(layoutParams);
        drawStyle =DRAW_BOX;
        // A ViewGroup skips onDraw until it has a background. Setting one enables drawing; the
        // same background again does not redraw, so invalidate does.
        setBackgroundResource(R.color.transparent);
        invalidate();
    }

    /**
     * Example: centerX 0.5 and centerY 0.4 on a 1080x1920 view put the cross center at (540, 768),
     * with arms crossWidth and crossHeight pixels long centered there; the background and
     * invalidate steps work as in reSetboxview.
     */
    public void resetCross(float centerX,float centerY){
       crossCenterX=centerX;
       crossCenterY=centerY;
        drawStyle =DRAW_CROSS;
        setBackgroundResource(R.color.transparent);
        invalidate();
    }

    // Init the boxView
    private void initialize(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        inflate(context, R.layout.layout_scan_box_view, this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScanBoxView,
                defStyleAttr, 0);
        Resources resources = context.getResources();
        // Before API 23 the getColor without a theme is used; from 23 on, the overload with a null
        // theme.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            maskColor = typedArray.getColor(R.styleable.ScanBoxView_qrMaskColor,
                    resources.getColor(R.color.scan_box_view_mask));
            borderColor = typedArray.getColor(R.styleable.ScanBoxView_cornerColor,
                    resources.getColor(R.color.scan_box_view_border));
        } else {
            maskColor = typedArray.getColor(R.styleable.ScanBoxView_qrMaskColor,
                    resources.getColor(R.color.scan_box_view_mask, null));
            borderColor = typedArray.getColor(R.styleable.ScanBoxView_cornerColor,
                    resources.getColor(R.color.scan_box_view_border, null));
        }


        // These attributes are read as plain integers; when one is missing, the dimension resource
        // is cast to whole pixels, dropping any fraction.
        borderStrike = typedArray.getInt(R.styleable.ScanBoxView_border_strike,
                (int) resources.getDimension(R.dimen.size_qr_box_view_corner_offset));

        boxViewWidth = typedArray.getInt(R.styleable.ScanBoxView_boxViewWidth,
                (int) resources.getDimension(R.dimen.width_qr_box_view));
        boxViewHeight = typedArray.getInt(R.styleable.ScanBoxView_boxViewHeight,
                (int) resources.getDimension(R.dimen.height_qr_box_view));

        crossWidth = typedArray.getInt(R.styleable.ScanBoxView_crossWidth,
                (int) resources.getDimension(R.dimen.cross_width));
        crossHeight = typedArray.getInt(R.styleable.ScanBoxView_crossHeight,
                (int) resources.getDimension(R.dimen.cross_height));
        typedArray.recycle();

        // Must come after inflate, since the child comes from the inflated layout.
        boxView = findViewById(R.id.fl_scan_box_view);

    }

    @Override
    public void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();

        float left = mLeft;
        float top = mTop;


        Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if(drawStyle ==DRAW_BOX){
            linePaint.setColor(borderColor);
            linePaint.setStrokeWidth(borderStrike);
            // Top, left, bottom and right edges, each boxViewWidth or boxViewHeight long, together
            // form the outline.
            canvas.drawLine(left, top, left + boxViewWidth, top, linePaint);
            canvas.drawLine(left, top, left, top + boxViewHeight, linePaint);
            canvas.drawLine(left + boxViewWidth, top + boxViewHeight, left, top + boxViewHeight, linePaint);
            canvas.drawLine(left + boxViewWidth, top + boxViewHeight, left + boxViewWidth, top, linePaint);
        }else if(drawStyle ==DRAW_CROSS){
            linePaint.setColor(borderColor);
            linePaint.setStrokeWidth(borderStrike);
            // Vertical arm first, then the horizontal arm, both centered on the scaled cross
            // center.
            canvas.drawLine(getWidth() * crossCenterX, getHeight() * crossCenterY - crossHeight / 2.0F, getWidth() * crossCenterX,
                    getHeight() * crossCenterY + crossHeight / 2.0F, linePaint);
            canvas.drawLine(getWidth() * crossCenterX - crossWidth / 2.0F, getHeight() * crossCenterY, getWidth() * crossCenterX + crossWidth / 2.0F,
                    getHeight() * crossCenterY, linePaint);
        }
    }
}
