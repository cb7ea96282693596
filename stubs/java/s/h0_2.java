// Stand-in for the CameraX use-case builders under their R8 kind class: kind 0 ImageAnalysis.Builder,
// 1 ImageCapture.Builder, 2 Preview.Builder. b is the MutableOptionsBundle, b() builds the Preview,
// a() the ImageCapture, d(rotation) is setTargetRotation.
package s;

public final class h0_2 {
    public final int kind;
    public final t.q0_2 b = t.q0_2.e();

    public h0_2(int kind) {
        this.kind = kind;
    }

    public h0_2 d(int rotation) {
        b.i(t.i0_2.l, rotation);
        return this;
    }

    public m1_2 b() {
        return new m1_2(new b2_2.OutputConfig(t.s0_2.d(b)));
    }

    public z0_2 a() {
        return new z0_2(new b2_2.OutputConfig(t.s0_2.d(b)));
    }
}
