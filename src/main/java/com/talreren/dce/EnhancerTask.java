package com.talreren.dce;

/**
 * Runnable that runs one static CameraEnhancer routine chosen by kind, so the routine can be
 * handed to anything that accepts a Runnable. Kinds 0 to 4 map to runCameraPreview,
 * runBindPreviewAfterCheck, runCreateCameraBinding, runOnStart and runTurnOffTorchUi, and every
 * other kind, negative ones included, runs runTurnOnTorchUi.
 */
public final class EnhancerTask implements Runnable {
    public final int kind;
    public final CameraEnhancer enhancer;

    public EnhancerTask(CameraEnhancer cameraEnhancer, int kind) {
        this.kind = kind;
        this.enhancer = cameraEnhancer;
    }


    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CameraEnhancer.runCameraPreview(this.enhancer);
                return;
            case 1:
                CameraEnhancer.runBindPreviewAfterCheck(this.enhancer);
                return;
            case 2:
                CameraEnhancer.runCreateCameraBinding(this.enhancer);
                return;
            case 3:
                CameraEnhancer.runOnStart(this.enhancer);
                return;
            case 4:
                CameraEnhancer.runTurnOffTorchUi(this.enhancer);
                return;
            default:
                CameraEnhancer.runTurnOnTorchUi(this.enhancer);
                return;
        }
    }
}
