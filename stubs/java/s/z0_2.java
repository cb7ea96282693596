// Stand-in for CameraX ImageCapture (androidx.camera.core.ImageCapture) under its R8 name:
// q is the crop aspect ratio; takePicture hands the camera's current frame to the callback.
package s;

import android.util.Rational;

import java.util.concurrent.Executor;

public final class z0_2 extends b2_2 {
    public Rational q;

    public z0_2(t.x_2 config) {
        super(config);
    }

    public void takePicture(Executor executor, y0_2 callback) {
        executor.execute(() -> {
            if (camera == null) {
                return;
            }
            callback.a();
            c1_2 image = camera.captureFrame(this);
            callback.onCaptureSuccess(image);
        });
    }
}
