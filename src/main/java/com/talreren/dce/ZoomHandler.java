package com.talreren.dce;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Handler that applies zoom regions on its looper's thread. Each message's obj must be a Rect,
 * which is passed to the enhancer's setZoomRegion.
 */
public final class ZoomHandler extends Handler {
    public final CameraEnhancer enhancer;

    public ZoomHandler(CameraEnhancer cameraEnhancer,Looper looper){
        super(looper);
        this.enhancer = cameraEnhancer;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        Rect zoomRegion = (Rect)message.obj;
        this.enhancer.setZoomRegion(zoomRegion);
    }
}
