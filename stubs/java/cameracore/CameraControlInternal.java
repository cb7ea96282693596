// Stand-in for CameraX Camera2CameraControlImpl under an invented name: its focus and torch
// controls, capture requests and capture-result listeners.
package cameracore;

import java.util.List;

public abstract class CameraControlInternal {
    public FocusControl focusControl;
    public TorchControl torchControl;

    public abstract void submitCaptureRequests(List<?> captureConfigs);

    public abstract void addResultListener(Object listener);
}
