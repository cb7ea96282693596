// Stand-in for CameraX UseCase (androidx.camera.core.UseCase) under its R8 name: f is the current
// config, c the state (1 ACTIVE), m() notifyState, w(rotation) setTargetRotationInternal,
// a() getCamera, g(camera) getRelativeRotation.
package s;

import androidx.camera.camera2.internal.Camera2CameraImpl;

public abstract class b2_2 {
    public t.x_2 f;
    public int c = 0;
    public Camera2CameraImpl camera;

    protected b2_2(t.x_2 config) {
        this.f = config;
    }

    public boolean w(int rotation) {
        Object old = f.D(t.i0_2.l, null);
        if (old != null && (Integer) old == rotation) {
            return false;
        }
        t.q0_2 options = t.q0_2.e();
        options.options.putAll(((OutputConfig) toOutputConfig()).bundle.options);
        options.i(t.i0_2.l, rotation);
        f = rebuild(options);
        return true;
    }

    public t.n_2 a() {
        return camera;
    }

    public int g(t.n_2 cameraInternal) {
        int degrees = t7.w_2.A(((t.i0_2) f).w(0));
        int sensor = cameraInternal.c().getSensorRotationDegrees();
        Integer facing = cameraInternal.c().getLensFacing();
        if (facing != null && facing == 0) {
            return (sensor + degrees) % 360;
        }
        return (sensor - degrees + 360) % 360;
    }

    public void m() {
        if (camera != null) {
            camera.onUseCaseStateChanged(this);
        }
    }

    // Called by the camera when the use case is bound to it / unbound from it.
    public void onAttach(Camera2CameraImpl camera) {
        this.camera = camera;
    }

    public void onDetach() {
        this.camera = null;
    }

    // The resolution the use case asked for, in display orientation, or null.
    public android.util.Size targetResolution() {
        return (android.util.Size) f.D(t.i0_2.n, null);
    }

    protected t.x_2 rebuild(t.s0_2 options) {
        return new OutputConfig(options);
    }

    private t.x_2 toOutputConfig() {
        if (f instanceof OutputConfig) return f;
        if (f instanceof t.e0) return new OutputConfig(((t.e0) f).config);
        return new OutputConfig(t.s0_2.d(f));
    }

    // Preview / ImageCapture config: an ImageOutputConfig over an options bundle.
    public static class OutputConfig implements t.i0_2 {
        public final t.s0_2 bundle;

        public OutputConfig(t.s0_2 bundle) {
            this.bundle = bundle;
        }

        @Override
        public Object o(t.b_2 option) {
            return bundle.o(option);
        }

        @Override
        public Object D(t.b_2 option, Object valueIfMissing) {
            return bundle.D(option, valueIfMissing);
        }
    }
}
