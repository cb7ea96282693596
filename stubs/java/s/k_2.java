// Stand-in for CameraX Camera (androidx.camera.core.Camera) under its R8 name: a() is
// getCameraControl, c() getCameraInfo.
package s;

public interface k_2 {
    m.o_2 a();

    m.c0_2 c();
}
