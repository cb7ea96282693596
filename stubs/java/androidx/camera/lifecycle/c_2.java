// Stand-in for CameraX ProcessCameraProvider under its R8 name (the same class: see ProcessCameraProvider).
package androidx.camera.lifecycle;

public final class c_2 extends ProcessCameraProvider {
    c_2() {
    }
}
