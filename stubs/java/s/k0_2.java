// Stand-in for CameraX ImageAnalysis (androidx.camera.core.ImageAnalysis) under its R8 name:
// l the analyzer holder, m its lock, n the subscribed analyzer, z() clearAnalyzer, h() the
// attached stream spec (h().a is the attached resolution).
package s;

import android.util.Size;

import androidx.camera.core.ImageAnalysisAbstractAnalyzer;
import androidx.camera.core.impl.StreamSpec;
import androidx.camera.camera2.internal.Camera2CameraImpl;

public final class k0_2 extends b2_2 {
    public final ImageAnalysisAbstractAnalyzer l = new ImageAnalysisAbstractAnalyzer();
    public final Object m = new Object();
    public f0_2 n;
    private StreamSpec attached;

    public k0_2(t.e0 config) {
        super(config);
    }

    public void z() {
        synchronized (m) {
            l.i(null, null);
            if (n != null) {
                c = 0;
                m();
            }
            n = null;
        }
    }

    public StreamSpec h() {
        return attached;
    }

    @Override
    protected t.x_2 rebuild(t.s0_2 options) {
        return new t.e0(options);
    }

    @Override
    public void onAttach(Camera2CameraImpl camera) {
        super.onAttach(camera);
        attached = new StreamSpec(camera.chooseSize(targetResolution(), g(camera)));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        attached = null;
    }

    // The size frames come in (sensor orientation), once bound.
    public Size attachedSize() {
        StreamSpec spec = attached;
        return spec == null ? null : spec.a;
    }
}
