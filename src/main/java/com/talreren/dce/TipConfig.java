package com.talreren.dce;

import android.graphics.Point;

/**
 * Where and how long CameraView shows a tip: top-left point and width in the coordinate base's
 * units (0 image, 1 view), duration in ms.
 */
public class TipConfig {
    public Point topLeftPoint = new Point(0, 0);
    public int width = 0;
    public long duration = 1000;
    public int coordinateBase = 1;
}
