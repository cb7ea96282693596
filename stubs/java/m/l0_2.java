// Stand-in for an R8-merged CallbackToFutureAdapter.Resolver, kind 3: ProcessCameraProvider's
// CameraX initialisation (args: the provider, the CameraX). a(completer) is attachCompleter.
package m;

public final class l0_2 {
    public final Object provider;
    public final int kind;
    public final Object cameraX;

    public l0_2(Object provider, int kind, Object cameraX) {
        this.provider = provider;
        this.kind = kind;
        this.cameraX = cameraX;
    }

    public Object a(w.c_2<Object> completer) {
        s.x_2 cameraX = (s.x_2) this.cameraX;
        cameraX.cameras(cameraX.context);
        completer.set(cameraX);
        return "ProcessCameraProvider-initializeCameraX";
    }
}
