// Stand-in for CameraX CaptureProcessorPipeline under an invented name: images are post-processed
// on its background executor.
package cameracore;

import java.util.concurrent.Executor;

public abstract class PostProcessingPipeline {
    public final Object lock = new Object();
    public Executor backgroundExecutor;
    public w.c_2<Object> closeCompleter;

    public abstract void postProcess(CapturedImage image);
}
