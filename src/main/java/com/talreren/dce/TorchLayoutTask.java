package com.talreren.dce;

import android.widget.FrameLayout;

/**
 * Runnable that applies the layout parameters given at construction to the CameraView's torch
 * button when it runs.
 */
public final class TorchLayoutTask implements Runnable{
    public final CameraView view;
    public final FrameLayout.LayoutParams params;

    public TorchLayoutTask(CameraView cameraView, FrameLayout.LayoutParams params){
        super();
        this.view = cameraView;
        this.params = params;
    }

    @Override
    public final void run(){
        this.view.btnTorch.setLayoutParams(this.params);
    }
}
