package com.talreren.dce;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that feeds events to a GestureDetector through CameraEnhancer.handleTouchEvent
 * for kind 0. For other kinds it handles finger-up on the j_2 target.
 */
public final class TouchListenerAdapter implements View.OnTouchListener {
    public final Object target;
    public final int kind;

    public TouchListenerAdapter(int kind, Object target){
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind){
            case 0:
                return CameraEnhancer.handleTouchEvent((GestureDetector)this.target,view,motionEvent);
            default:
                com.google.android.material.textfield.j_2 delegate = (com.google.android.material.textfield.j_2)this.target;
                // On action 1 (ACTION_UP), m is cleared unless the previous up came within 300 ms.
                // u then runs, m is set and the time is stored in o, so for two ups 200 ms apart m
                // stays true on the second.
                if (motionEvent.getAction() == 1) {
                    long currentTimeMillis = System.currentTimeMillis();
                    long validMills = delegate.o;
                    if (!(currentTimeMillis - validMills >= 0L && currentTimeMillis - validMills <= 300L)) {
                        delegate.m = false;
                    }
                    delegate.u();
                    delegate.m = true;
                    delegate.o = System.currentTimeMillis();
                }
                return false;
        }
    }
}
