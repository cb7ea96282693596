// Stand-in for kotlin.jvm.internal.Ref.FloatRef under its R8 name common.ZoomState
// (Ref.FloatRef is final, so the callers that hold a real one hand its value over).
package common;

public class ZoomState {
    public float position;

    public ZoomState(float position) {
        this.position = position;
    }
}
