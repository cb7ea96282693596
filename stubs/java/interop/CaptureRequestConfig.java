// Stand-in for CameraX Camera2ImplConfig under an invented name: a config of capture request
// options; keyFor is createCaptureRequestOption (the CameraX stand-in's l.b_2.R).
package interop;

import android.hardware.camera2.CaptureRequest;

public class CaptureRequestConfig {
    public final t.x_2 config;

    public CaptureRequestConfig(t.x_2 config) {
        this.config = config;
    }

    public static t.b_2 keyFor(CaptureRequest.Key<?> key) {
        return l.b_2.R(key);
    }
}
