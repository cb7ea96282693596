/*
 * Holds the camera options as plain Serializable fields with getters and setters; the initialisers
 * are the defaults for a new instance and for keys absent from parsed JSON.
 */
package com.talreren.barcodereaderdemo.bean;

import com.talreren.dce.EnumResolution;

import java.io.Serializable;

/**
 * 处理DCE相机参数类
 *
 */
public class DCERuntimeSetting implements Serializable {
    /**
     * Stored as the enum's ordinal, so the number depends on EnumResolution's declaration order.
     */
    private int resolution = EnumResolution.RESOLUTION_1080P.ordinal();
    private boolean[] enhancedFeatures = new boolean[]{true, false, true, false, false, false, false, false};
    private int cameraId = 0;

    public DCERuntimeSetting() {
    }

    public int getResolution() {
        return resolution;
    }

    public void setResolution(int resolution) {
        this.resolution = resolution;
    }

    public boolean[] getEnhancedFeatures() {
        return enhancedFeatures;
    }

    public void setEnhancedFeatures(boolean[] enhancedFeatures) {
        this.enhancedFeatures = enhancedFeatures;
    }

    public int getCameraId() {
        return cameraId;
    }

    public void setCameraId(int cameraId) {
        this.cameraId = cameraId;
    }
}
