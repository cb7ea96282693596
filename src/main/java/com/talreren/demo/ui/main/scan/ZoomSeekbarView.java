/*
 * Draws a horizontal zoom scale, with tick marks from minIndex to maxIndex and an orange indicator
 * line at position, and turns a touch x into a zoom index rounded to one decimal. onLayout
 * computes tickSpacing from the padded width and the index range, then places the indicator at
 * defaultIndex if it has no position yet. Touch moves clamp x to the padded area, move the
 * indicator and report the index to the MoveActionListener. After each handled action the
 * indicator snaps to that rounded index. minIndex and maxIndex start at -1, so callers set them
 * before layout.
 */
package com.talreren.demo.ui.main.scan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.talreren.demo.dynamsoftbarcodereaderdemo.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import scanui.MoveActionListener;

public class ZoomSeekbarView extends View {

    public Paint tickPaint;
    public Paint indicatorPaint;

    /**
     * Indicator x in view pixels, padding included; a negative value means not placed yet, which
     * onLayout checks.
     */
    public float position = -1;

    public int maxIndex = -1;
    public int minIndex = -1;

    /**
     * Pixels between adjacent ticks; -1 until onLayout, or a first onDraw, computes it.
     */
    public float tickSpacing = -1;

    /**
     * An index, not a pixel, used only for the first placement in onLayout.
     */
    public float defaultIndex = 1f;

    public boolean dragging = false;

    /**
     * Locale.ROOT keeps '.' as the separator, so Float.parseFloat in getCurrentIndex can read the
     * output even where the default locale uses a comma.
     */
    public final DecimalFormat mIndexFormat = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.ROOT));

    public ZoomSeekbarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        tickPaint = new Paint();
        tickPaint.setColor(getResources().getColor(R.color.white));
        // Half alpha is the normal tick look; onDraw raises it to 255 only while drawing every
        // tenth tick.
        tickPaint.setAlpha(128);
        tickPaint.setAntiAlias(true);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeWidth(1);

        indicatorPaint = new Paint();
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        indicatorPaint.setColor(getResources().getColor(R.color.orange));
        indicatorPaint.setStrokeWidth(4);
    }

    public MoveActionListener moveActionListener = null;

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // DOWN and UP/CANCEL only notify the listener and set dragging, while MOVE shifts the
        // indicator; any other action returns before the snap below.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (moveActionListener != null) {
                    moveActionListener.onMoveActionDown();
                }
                break;
            case MotionEvent.ACTION_MOVE:

                dragging = true;
                float newPosition = event.getX();
                // Clamping to [paddingStart, width - paddingEnd] keeps the derived index inside
                // the drawn scale.
                if (newPosition < getPaddingStart()) {
                    newPosition = getPaddingStart();
                }
                else if (newPosition > getWidth() - getPaddingEnd()) {
                    newPosition = getWidth() - getPaddingEnd();
                }

                setPosition(newPosition);


                if (moveActionListener != null) {
                    // The listener receives the rounded index of the new position, not the raw x.
                    moveActionListener.onMoveActionMove(getCurrentIndex());
                }


                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (moveActionListener != null) {
                    moveActionListener.onMoveActionUp();
                }
                dragging = false;
                break;
            default:
                return true;
        }
        // Snapping after every handled action leaves the indicator exactly on a 0.1 step,
        // including after release.
        float currentIndex = getCurrentIndex();
        setIndex(currentIndex);
        return true;
    }

    public void setOnMoveActionListener(MoveActionListener moveActionListener) {
        this.moveActionListener = moveActionListener;
    }

    public float getCurrentIndex() {

        // Ten ticks make 1.0 of index and the left padding edge is 1.0; with paddingStart 20,
        // tickSpacing 8 and position 100 this gives 80 / 8 / 10 + 1 = 2.0.
        float index = (position - getPaddingStart()) / tickSpacing / 10 + 1.0f;
        // round the index to one decimal place
        return Float.parseFloat(mIndexFormat.format(index));
    }

    public float getPosition() {
        return position;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.save();

        canvas.translate(getPaddingStart(), 0);
        // While dragging, each tick reaches 5 px above and below the padded area.
        float extra = dragging ? 5 : 0;


        // The canvas shifts by tickSpacing after each tick, so tick i sits (i - minIndex) *
        // tickSpacing from the padding start; only multiples of 10 get full opacity, and the other
        // ticks, multiples of 5 included, share the half-alpha line.
        for (int i = minIndex; i <= maxIndex; ++i) {

            if (i % 10 == 0) {
                tickPaint.setAlpha(255);
                canvas.drawLine(0, getPaddingTop() - extra, 0, getHeight() - getPaddingBottom() + extra, tickPaint);
                tickPaint.setAlpha(128);
            } else if (i % 5 == 0) {

                canvas.drawLine(0, getPaddingTop() - extra, 0, getHeight() - getPaddingBottom() + extra, tickPaint);
            } else {

                canvas.drawLine(0, getPaddingTop() - extra, 0, getHeight() - getPaddingBottom() + extra, tickPaint);
            }

            if (tickSpacing < 0) {
                tickSpacing =  (float) (getWidth() - getPaddingStart() - getPaddingEnd()) / (maxIndex - minIndex);
            }
            canvas.translate(tickSpacing, 0);
        }

        // Restoring undoes the translations, so the indicator is drawn in view coordinates that
        // already include paddingStart.
        canvas.restore();

        canvas.drawLine(position, 0, position, getHeight(), indicatorPaint);

    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // With width 440, padding 20 on each side, minIndex 0 and maxIndex 40, spacing is 400 / 40
        // = 10 px.
        tickSpacing =  (float) (getWidth() - getPaddingStart() - getPaddingEnd()) / (maxIndex - minIndex);
        if (position < 0) {

        // initialize the first position
            setIndex(defaultIndex);
        }
    }

    /**
     * Inverse of getCurrentIndex; with spacing 10, index 2.0 gives offset 100, and the int cast
     * drops any fraction of a pixel.
     */
    public void setIndex(float index) {

        // convert index to the position
        int offset = (int) ((index - 1.0f) * tickSpacing * 10);
        this.setPosition(getPaddingStart() + offset);
    }

    public void setPosition(float pos) {
        this.position = pos;
        // Schedules onDraw so the indicator moves on the next frame.
        invalidate();
    }


    public void setStartIndex(float index) {
        // Has an effect only while onLayout still finds position negative.
        this.defaultIndex = index;
    }
}
