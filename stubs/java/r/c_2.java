// Stand-in for CameraX Camera2CameraControl under its R8 name: c(control) is from(), e(options)
// setCaptureRequestOptions (kept by the camera control for its repeating request).
package r;

public final class c_2 {
    private final m.o_2 control;

    private c_2(m.o_2 control) {
        this.control = control;
    }

    public static c_2 c(m.o_2 control) {
        if (control.camera2Control == null) {
            control.camera2Control = new c_2(control);
        }
        return control.camera2Control;
    }

    public void e(androidx.appcompat.app.q0_2 options) {
        control.setCaptureRequestOptions(options.config);
    }
}
