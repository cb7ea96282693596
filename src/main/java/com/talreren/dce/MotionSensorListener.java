/*
 * Accelerometer listener that estimates how fast acceleration changes and sets the controller's
 * paused flag when the rate exceeds sampleCount. Each reading's x, y and z are compared with the
 * previous ones, which are stored in minLevel, maxLevel and smoothedLevel along with
 * lastChangeTime, and the rate is kept in tilt. When active is set, the reading only becomes the
 * new baseline.
 */
package com.talreren.dce;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public final class MotionSensorListener implements SensorEventListener {
    public final AutoFocusController sensorState;

    public MotionSensorListener(AutoFocusController controller) {
        this.sensorState = controller;
    }

    public final void onSensorChanged(SensorEvent event) {
        AutoFocusController controller = this.sensorState;
        try {
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                long currentTimeMillis = System.currentTimeMillis();
                float[] values = event.values;
                float x = values[0];
                float y = values[1];
                float z = values[2];
                if (!controller.active ) {
                    float dx = x - controller.minLevel;
                    float dy = y - controller.maxLevel;
                    float dz = z - controller.smoothedLevel;
                    long elapsed = currentTimeMillis - controller.lastChangeTime;
                    // Two readings in the same millisecond would give an infinite rate. The
                    // reading is dropped and the older baseline is kept.
                    if (elapsed == 0) {
                        return;
                    }
                    // Change of acceleration per second
                    double rate = (Math.sqrt((double) ((dz * dz) + (dx * dx + dy * dy))) / ((double) elapsed)) * 1000.0d;
                    controller.tilt = (float) rate;
                    if (rate > controller.sampleCount ) {
                        controller.paused = true;
                    } else {
                        controller.paused = false;
                    }

                } else {
                    controller.active = false;
                }
                controller.active = false;
                controller.minLevel = x;
                controller.maxLevel = y;
                controller.smoothedLevel = z;
                controller.lastChangeTime = currentTimeMillis;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
