// Stand-in for CameraX CaptureRequestOptions under an R8-merged "kind" class (androidx.appcompat.app.q0_2):
// kind 14 wraps the options bundle (a Config).
package androidx.appcompat.app;

public final class q0_2 {
    public final int kind;
    public final t.s0_2 config;

    public q0_2(int kind, t.s0_2 config) {
        this.kind = kind;
        this.config = config;
    }
}
