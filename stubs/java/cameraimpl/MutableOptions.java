// Stand-in for CameraX MutableOptionsBundle under its real member names (create, insertOption),
// beside the R8 names of the CameraX stand-in's t.q0_2 (e, i).
package cameraimpl;

public class MutableOptions extends t.q0_2 {
    public static MutableOptions create() {
        return new MutableOptions();
    }

    public void insert(t.b_2 option, Object value) {
        i(option, value);
    }
}
