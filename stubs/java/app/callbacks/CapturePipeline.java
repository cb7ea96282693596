// Stand-in for CameraX Camera2CapturePipeline under an invented name: the 3A wait timeout and the
// camera control whose capture results it listens to.
package app.callbacks;

import cameracore.CameraControlInternal;

public abstract class CapturePipeline {
    public long waitTimeout;
    public CameraControlInternal resultSource;
}
