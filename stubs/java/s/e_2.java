// Stand-in for CameraX AutoValue_CameraState under its R8 name: a is the type
// (1 PENDING_OPEN, 2 OPENING, 3 OPEN, 4 CLOSING, 5 CLOSED).
package s;

public final class e_2 implements t_2 {
    public final int a;

    public e_2(int type) {
        this.a = type;
    }
}
