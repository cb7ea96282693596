// Stand-in for CameraX SurfaceRequest (androidx.camera.core.SurfaceRequest) under its R8 name:
// a is its lock, k/l the transformation-info executor and listener. The request carries the
// camera and the preview whose frames it shows.
package s;

import android.graphics.Bitmap;
import android.util.Size;

import androidx.camera.camera2.internal.Camera2CameraImpl;

import java.util.concurrent.Executor;

public final class z1_2 {
    public final Object a = new Object();
    public Executor k;
    public Runnable l;
    public final Camera2CameraImpl camera;
    public final m1_2 preview;

    public z1_2(Camera2CameraImpl camera, m1_2 preview) {
        this.camera = camera;
        this.preview = preview;
    }

    public void notifyTransformationInfo() {
        Executor executor;
        Runnable listener;
        synchronized (a) {
            executor = k;
            listener = l;
        }
        if (executor != null && listener != null) {
            executor.execute(listener);
        }
    }

    // What the camera shows, upright in display orientation, at the preview's resolution.
    public Bitmap frame() {
        Size size = preview.targetResolution();
        if (size == null) size = new Size(1080, 1920);
        return camera.previewFrame(size);
    }
}
