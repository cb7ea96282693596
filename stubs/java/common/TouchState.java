// Stand-in for kotlin.jvm.internal.Ref.BooleanRef under its R8 name common.TouchState
// (Ref.BooleanRef is final, so the callers that hold a real one hand its value over).
package common;

public class TouchState {
    public boolean zoomResetPending;

    public TouchState(boolean zoomResetPending) {
        this.zoomResetPending = zoomResetPending;
    }
}
