// Stand-in for an R8-merged CameraX Runnable "kind" class under an invented name; kind 1 is
// CaptureProcessorPipeline's post-processing of one image.
package cameracore;

public final class IndexedRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;

    public IndexedRunnable(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        ((PostProcessingPipeline) target).postProcess((CapturedImage) arg);
    }
}
