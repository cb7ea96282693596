/*
 * Each of the three setters (region, image rect, matrix) recomputes mBoxPosition through
 * updateBoxPosition, so they may be called in any order. The box stays empty until both a region
 * and an image rect are set. onDraw reads only mBoxPosition, the two visibility flags and
 * mLaserFraction, which handleAnimationUpdate sets from the laser animator.
 */
package com.talreren.dce;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.talreren.core.basic_structures.DSRect;

/**
 * The scan-region layer of CameraView: masks everything outside the scan region, outlines the
 * region and runs a laser line across it. The region is given in image coordinates (or as
 * fractions of the image); setImageRect and setMatrixForBoxUI say how the image maps to the view.
 */
public class BoxView extends View {
    // One rect, updated in place: the camera view keeps it to draw results inside the region.
    final RectF mBoxPosition = new RectF();
    /**
     * Null means no region, which keeps the box empty and suppresses all drawing.
     */
    private DSRect mScanRegion;
    /**
     * Only its width and height are used, and only when the region is given as fractions.
     */
    private RectF mImageRect;
    /**
     * Filled with set() so later changes to the caller's matrix do not move the box.
     */
    private final Matrix mMatrix = new Matrix();
    private boolean mScanLaserVisible;
    private boolean mScanRegionMaskVisible;
    private final Paint mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLaserPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Laser position from 0 (top of the box) to 1 (bottom), written by handleAnimationUpdate.
     */
    private float mLaserFraction;
    private ValueAnimator mLaserAnimator;

    public BoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMaskPaint.setStyle(Paint.Style.FILL);
        // Half-transparent black darkens the area outside the region.
        mMaskPaint.setColor(Color.argb(0x80, 0, 0, 0));
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setColor(Color.WHITE);
        // Two dp in pixels; for example, a density of 3 gives a 6 px stroke.
        mStrokePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        mLaserPaint.setColor(Color.argb(0xCC, 0x00, 0xE6, 0x76));
        mLaserPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setScanRegion(DSRect region) {
        mScanRegion = region;
        updateBoxPosition();
    }

    public void setImageRect(RectF imageRect) {
        // Copied, so the caller may reuse its rect without shifting the box.
        mImageRect = new RectF(imageRect);
        updateBoxPosition();
    }

    public void setMatrixForBoxUI(Matrix matrix) {
        mMatrix.set(matrix);
        updateBoxPosition();
    }

    public boolean getScanLaserVisible() {
        return mScanLaserVisible;
    }

    public void setScanLaserVisible(boolean visible) {
        mScanLaserVisible = visible;
        if (visible) {
            // The animator is built once and reused, so repeated calls do not stack listeners.
            if (mLaserAnimator == null) {
                mLaserAnimator = ValueAnimator.ofFloat(0f, 1f);
                mLaserAnimator.setDuration(2000);
                mLaserAnimator.setRepeatCount(ValueAnimator.INFINITE);
                // With REVERSE and INFINITE repeats, the line sweeps down in 2 s, back up in 2 s,
                // and so on until cancelled.
                mLaserAnimator.setRepeatMode(ValueAnimator.REVERSE);
                mLaserAnimator.addUpdateListener(new AnimatorUpdateAdapter(0, this));
            }
            // Start and cancel are posted to the view's thread, so this setter can be called from
            // another thread, like postInvalidate below.
            post(() -> mLaserAnimator.start());
        } else if (mLaserAnimator != null) {
            post(() -> mLaserAnimator.cancel());
        }
        postInvalidate();
    }

    public boolean getScanRegionMaskVisible() {
        return mScanRegionMaskVisible;
    }

    public void setScanRegionMaskVisible(boolean visible) {
        mScanRegionMaskVisible = visible;
        postInvalidate();
    }

    public void setScanRegionMaskStyle(int strokeColor, int fillColor, float strokeWidth) {
        mStrokePaint.setColor(strokeColor);
        mMaskPaint.setColor(fillColor);
        // strokeWidth is taken in dp. invalidate() here requires the UI thread, unlike the posted
        // calls in the other setters.
        mStrokePaint.setStrokeWidth(strokeWidth * getResources().getDisplayMetrics().density);
        invalidate();
    }

    /**
     * Static and given the view explicitly; the animated value runs from 0 to 1.
     */
    public static void handleAnimationUpdate(BoxView view, ValueAnimator animator) {
        view.mLaserFraction = (Float) animator.getAnimatedValue();
        view.invalidate();
    }

    // The region in view coordinates, or empty while there is no region or image size.
    private void updateBoxPosition() {
        if (mScanRegion == null || mImageRect == null) {
            mBoxPosition.setEmpty();
        } else {
            if (mScanRegion.measuredInPercentage) {
                // Fractions scale by the image size; for example, left 0.25 on a 1280-wide image
                // gives 320.
                mBoxPosition.set(mScanRegion.left * mImageRect.width(), mScanRegion.top * mImageRect.height(),
                        mScanRegion.right * mImageRect.width(), mScanRegion.bottom * mImageRect.height());
            } else {
                mBoxPosition.set(mScanRegion.left, mScanRegion.top, mScanRegion.right, mScanRegion.bottom);
            }
            // Maps image coordinates to view coordinates in place; under a rotation, the result is
            // the mapped rect's bounding box.
            mMatrix.mapRect(mBoxPosition);
        }
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF box = mBoxPosition;
        // Without a box, neither the mask nor the laser is drawn.
        if (box.isEmpty()) return;
        if (mScanRegionMaskVisible) {
            Path mask = new Path();
            // Under EVEN_ODD, the area covered by both rects counts twice and stays unfilled, so
            // only the outside of the box is darkened.
            mask.setFillType(Path.FillType.EVEN_ODD);
            mask.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            mask.addRect(box, Path.Direction.CW);
            canvas.drawPath(mask, mMaskPaint);
            canvas.drawRect(box, mStrokePaint);
        }
        if (mScanLaserVisible) {
            // For example, a box with top 100, height 400 and a fraction of 0.5 puts the line at y
            // 300.
            float y = box.top + box.height() * mLaserFraction;
            canvas.drawLine(box.left, y, box.right, y, mLaserPaint);
        }
    }
}
