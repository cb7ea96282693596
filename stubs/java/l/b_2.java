// Stand-in for CameraX Camera2ImplConfig under its R8 name: J is SESSION_CAPTURE_CALLBACK_OPTION,
// R(key) the option of a CaptureRequest key.
package l;

import android.hardware.camera2.CaptureRequest;

public final class b_2 {
    public static final t.b_2 J = new t.b_2("camera2.cameraCaptureSession.captureCallback");

    private b_2() {
    }

    public static t.b_2 R(CaptureRequest.Key<?> key) {
        return new t.b_2("camera2.captureRequest.option." + key.getName());
    }
}
