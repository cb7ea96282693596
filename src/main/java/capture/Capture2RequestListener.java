package capture;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import com.talreren.dce.CameraEnhancer;

/**
 * The preview's capture callback: counts the frames the camera starts and gives the enhancer its
 * frame rate once a second. state[0] is the start of the current second (ns).
 */
public class Capture2RequestListener extends CameraCaptureSession.CaptureCallback {
    private final CameraEnhancer enhancer;
    private final long[] state;
    private int frames;

    public Capture2RequestListener(CameraEnhancer enhancer, long[] state) {
        this.enhancer = enhancer;
        this.state = state;
    }

    @Override
    public void onCaptureStarted(CameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber) {
        if (state[0] == 0) {
            state[0] = timestamp;
        }
        frames++;
        if (timestamp - state[0] >= 1_000_000_000L) {
            enhancer.mFps = frames;
            frames = 0;
            state[0] = timestamp;
        }
    }
}
