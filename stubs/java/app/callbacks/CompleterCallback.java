// Stand-in for an R8-merged CameraX CameraCaptureCallback "kind" class under an invented name;
// kind 1 completes the AePreCapture completer when the request is done.
package app.callbacks;

import cameracore.CameraOperationException;

public final class CompleterCallback {
    public final w.c_2<Object> completer;
    public final int kind;

    public CompleterCallback(w.c_2<Object> completer, int kind) {
        this.completer = completer;
        this.kind = kind;
    }

    public void onCaptureCompleted(Object result) {
        completer.set(null);
    }

    public void onCaptureFailed(Object failure) {
        completer.setException(new CameraOperationException("Capture request failed with reason " + failure));
    }
}
