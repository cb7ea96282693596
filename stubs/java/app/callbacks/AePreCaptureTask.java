// Stand-in for CameraX Camera2CapturePipeline.AePreCaptureTask under an invented name: its camera
// control and the pipeline state it marks.
package app.callbacks;

import cameracore.CameraControlInternal;

public abstract class AePreCaptureTask {
    public CameraControlInternal cameraControl;
    public final State state = new State();

    public static class State {
        public boolean aeTriggered;
    }
}
