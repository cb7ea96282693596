package com.talreren.dce;

import android.view.GestureDetector;
import android.view.MotionEvent;

import s.h1_2;

/**
 * Handles single taps on the camera preview: kind 0 focuses at the tapped point, and any other
 * kind toggles the torch.
 */
public final class CameraGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final CameraEnhancer enhancer;
    public final int kind;


    public CameraGestureListener(CameraEnhancer cameraEnhancer,int kind){
        super();
        this.kind=kind;
        this.enhancer=cameraEnhancer;
    }

    /**
     * Returning true marks every down event as handled.
     */
    @Override
    public final boolean onDown(MotionEvent event) {
        return true;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        switch (this.kind){
            case 0:
                // A tap is ignored unless the camera, camera view and preview view all exist.
                // Otherwise the view coordinates are turned into a point by the preview's metering
                // point factory and handed, wrapped in s.b0_2, to q on the object from
                // mCamera.a().
                if (this.enhancer.mCamera != null && this.enhancer.mCameraView != null && this.enhancer.mCameraView.mPreviewView != null) {
                    h1_2 point = this.enhancer.mCameraView.mPreviewView.getMeteringPointFactory().a(motionEvent.getX(), motionEvent.getY());
                    m.o_2 cameraControl = this.enhancer.mCamera.a();
                    s.b0_2 builder = new s.b0_2(point);
                    cameraControl.q(new s.b0_2(builder));
                }
                return false;
            default:
                // The torch state is read from mIfTorchOn and flipped. A failure in either call is
                // printed, and the tap still returns the default result.
                try {
                    if (!this.enhancer.mIfTorchOn){
                        this.enhancer.turnOnTorch();
                    }
                    else {
                        this.enhancer.turnOffTorch();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return super.onSingleTapUp(motionEvent);
        }
    }
}
