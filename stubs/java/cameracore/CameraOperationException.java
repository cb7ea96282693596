// Stand-in for CameraX CameraControl.OperationCanceledException under an invented name.
package cameracore;

public class CameraOperationException extends Exception {
    public CameraOperationException(String message) {
        super(message);
    }
}
