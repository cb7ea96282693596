package com.talreren.dce;

import android.view.View;

/**
 * Runnable that shows or hides the CameraView's torch button. Hiding uses INVISIBLE, so the button
 * keeps its space in the layout.
 */
public final class TorchButtonVisibilityTask implements Runnable{
    public final CameraView view;
    public final boolean visible;

    public TorchButtonVisibilityTask(CameraView cameraView,boolean visible){
        this.view = cameraView;
        this.visible = visible;
    }

    @Override
    public final void run() {
        View torch;
        if(visible){
            torch = view.btnTorch;
            torch.setVisibility(View.VISIBLE);
        }
        else{
            torch = view.btnTorch;
            torch.setVisibility(View.INVISIBLE);
        }
    }
}
