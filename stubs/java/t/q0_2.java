// Stand-in for CameraX MutableOptionsBundle (androidx.camera.core.impl.MutableOptionsBundle) under its R8 name:
// e() is create(), i(option, value) insertOption.
package t;

public class q0_2 extends s0_2 {
    public static q0_2 e() {
        return new q0_2();
    }

    public void i(b_2 option, Object value) {
        options.put(option, value);
    }
}
