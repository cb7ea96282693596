// Stand-in for CameraX ImageProxy (androidx.camera.core.ImageProxy) under its R8 name: a()/b()
// width/height, d() the planes (a buffer, b pixelStride, c rowStride), f().a() the rotation degrees.
package s;

import java.nio.ByteBuffer;

public interface c1_2 extends AutoCloseable {
    int a();

    int b();

    PlaneProxy[] d();

    ImageInfo f();

    @Override
    void close();

    interface PlaneProxy {
        ByteBuffer a();

        int b();

        int c();
    }

    interface ImageInfo {
        int a();
    }
}
