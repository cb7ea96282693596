// Stand-in for CameraX CaptureRequestOptions.Builder under its R8 kind class (kind 1): d(key, value)
// is setCaptureRequestOption, a() build.
package l;

import android.hardware.camera2.CaptureRequest;

public final class a_2 {
    public final int kind;
    private final t.q0_2 options = t.q0_2.e();

    public a_2(int kind) {
        this.kind = kind;
    }

    public a_2 d(CaptureRequest.Key<?> key, Object value) {
        options.i(b_2.R(key), value);
        return this;
    }

    public androidx.appcompat.app.q0_2 a() {
        return new androidx.appcompat.app.q0_2(14, t.s0_2.d(options));
    }
}
