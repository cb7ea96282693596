// Stand-in for an R8-merged CameraX lambda class, with the kinds its callers build:
// 8 the analyzer wrapper (image -> analyzer.analyze(image)), 15 the Function<CameraX,
// ProcessCameraProvider> of ProcessCameraProvider.getInstance (target: the context).
package m;

import android.content.Context;

import androidx.camera.lifecycle.ProcessCameraProvider;

public final class g_2 implements s.f0_2, androidx.arch.core.util.Function<Object, Object> {
    public final int kind;
    public final Object target;

    public g_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void d(s.s1_2 image) {
        ((s.f0_2) target).d(image);
    }

    @Override
    public void b() {
        ((s.f0_2) target).b();
    }

    @Override
    public Object apply(Object input) {
        ProcessCameraProvider provider = ProcessCameraProvider.f;
        provider.e = (s.x_2) input;
        provider.context = ((Context) target).getApplicationContext();
        return provider;
    }
}
