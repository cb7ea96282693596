package com.talreren.dce;

import android.content.Context;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;
import android.view.WindowManager;

/**
 * Turns raw orientation sensor readings into display rotation changes for its
 * OrientationLifecycle, which receives each new rotation through j.
 */
public final class OrientationListener extends OrientationEventListener {
    public final Context context;
    public final OrientationLifecycle owner;

    public OrientationListener(OrientationLifecycle owner, Context context, Context displayContext) {
        super(context, SensorManager.SENSOR_DELAY_NORMAL);
        this.owner = owner;
        this.context = displayContext;
    }

    @Override
    public final void onOrientationChanged(int orientation) {
        // -1 is the unknown orientation reported when the device lies flat, so it is skipped.
        if (orientation == -1) {
            return;
        } else {
            // Only the display's rotation matters, not the sensor degrees. A tilt from 10 to 40
            // degrees that leaves rotation at 0 causes no call.
            int rotation = ((WindowManager)this.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
            OrientationLifecycle lifecycle = this.owner;
            if (rotation != lifecycle.orientation) {
                lifecycle.orientation = rotation;
                lifecycle.j(rotation);
            }

        }
    }
}
