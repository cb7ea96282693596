package com.talreren.dce;

import s.y0_2;

/**
 * When a is called, reports an empty byte array to the photo listener and then posts the
 * enhancer's mReturnVideoStreamMode runnable to the main thread.
 */
public final class PhotoTakenCallback extends y0_2{
    public final CameraEnhancer enhancer;
    public final PhotoListener listener;

    public PhotoTakenCallback(CameraEnhancer cameraEnhancer,PhotoListener listener){
        super();
        this.listener = listener;
        this.enhancer = cameraEnhancer;
    }

    @Override
    public final void a() {
        this.listener.photoOutputCallback(new byte[0]);
        MainHandlerHolder.mainHandler.post(enhancer.mReturnVideoStreamMode);
    }
}
