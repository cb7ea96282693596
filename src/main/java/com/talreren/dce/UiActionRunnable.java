/*
 * Runnable whose since value picks one of three actions on object. A value of 0 hides all eight
 * handles of an ImageEditorCanvas, and 1 hides an AffCanvas's pointers. Any other value treats
 * object as a CameraEnhancer. object must match the chosen case, or the cast throws
 * ClassCastException.
 */
package com.talreren.dce;

import android.view.View;

public final class UiActionRunnable implements Runnable {
    public final void run() {
        Object object = this.object;
        int since = this.since;
        switch (since) {
            case 0:
                ImageEditorCanvas adapter = (ImageEditorCanvas)object;
                adapter.handleTopLeft.setVisibility(View.GONE);
                adapter.handleTopRight.setVisibility(View.GONE);
                adapter.handleBottomRight.setVisibility(View.GONE);
                adapter.handleBottomLeft.setVisibility(View.GONE);
                adapter.handleTopMid.setVisibility(View.GONE);
                adapter.handleRightMid.setVisibility(View.GONE);
                adapter.handleBottomMid.setVisibility(View.GONE);
                adapter.handleLeftMid.setVisibility(View.GONE);
                return;
            case 1:
                ((AffCanvas)object).setPointersVisibility(View.GONE);
                return;
            default:
                CameraEnhancer cameraEnhancer = (CameraEnhancer)object;
                // Calls d on mCameraProvider for the image capture and then the image analysis.
                // mCamera is then replaced with the result of a, which receives the lifecycle, the
                // selector, null and the image analysis.
                cameraEnhancer.mCameraProvider.d(cameraEnhancer.mImageCapture);
                cameraEnhancer.mCameraProvider.d(cameraEnhancer.mImageAnalysis);
                cameraEnhancer.mCamera = cameraEnhancer.mCameraProvider.a(cameraEnhancer.mCameraLifecycle, cameraEnhancer.mCameraSelector, null, cameraEnhancer.mImageAnalysis);
        }
    }

    public UiActionRunnable(int param, Object lock) {
        this.since = param;
        this.object = lock;
    }

    public final Object object;
    public final int since;
}
