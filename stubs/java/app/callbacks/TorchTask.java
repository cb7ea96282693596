// Stand-in for CameraX Camera2CapturePipeline.TorchTask under an invented name.
package app.callbacks;

import cameracore.CameraControlInternal;

public abstract class TorchTask {
    public CameraControlInternal cameraControl;
}
