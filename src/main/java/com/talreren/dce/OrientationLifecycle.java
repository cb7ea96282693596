package com.talreren.dce;

import android.content.Context;
import android.view.OrientationEventListener;

/**
 * Keeps the last display rotation and owns the OrientationListener that updates it and passes
 * changes to j. g enables the listener only when the device can detect orientation, and h disables
 * it.
 */
public final class OrientationLifecycle extends androidx.lifecycle.z_2 {
    public final OrientationListener listener;
    public int orientation;

    public OrientationLifecycle(Context context,int orientation){
        super();
        this.orientation = orientation;
        this.listener =new OrientationListener(this,context,context);
    }

    @Override
    public final void g() {
        OrientationEventListener listener = this.listener;
        if (listener.canDetectOrientation()) {
            listener.enable();
        }

    }

    @Override
    public final void h() {
        OrientationEventListener listener = this.listener;
        if (listener != null) {
            listener.disable();
        }

    }
}
