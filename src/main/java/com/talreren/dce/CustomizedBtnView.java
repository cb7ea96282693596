/*
 * A plain View that passes touches to an optional public GestureDetector, returning its result
 * when one is set and default View handling otherwise; detaching drops the detector.
 */
package com.talreren.dce;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class CustomizedBtnView extends View {
    public CustomizedBtnView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(null != gestureDetector) {
            // After detach, touches fall back to default View handling until a new detector is
            // assigned.
            gestureDetector = null;
        }
    }
    public GestureDetector gestureDetector;
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if(null != gestureDetector) {
            return gestureDetector.onTouchEvent(event);
        }else{
            return super.onTouchEvent(event);
        }
    }
}
