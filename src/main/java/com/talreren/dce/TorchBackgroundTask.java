package com.talreren.dce;

/**
 * Runnable that updates a CameraView's torch button: kind 0 sets its background to imgTorchClose,
 * and any other kind makes it visible through setTorchButtonVisible(true).
 */
public final class TorchBackgroundTask implements Runnable {
    public final int kind;
    public final CameraView view ;

    public TorchBackgroundTask(CameraView cameraView,int kind) {
        this.kind=kind;
        this.view = cameraView;
    }

    @Override
    public final void run() {
        switch (kind){
            case 0:
                this.view.btnTorch.setBackground(this.view.imgTorchClose);
                return;
            default:
                this.view.setTorchButtonVisible(true);
                return;
        }
    }
}
