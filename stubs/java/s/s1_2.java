// Stand-in for the CameraX ImageProxy handed to analyzers (SettableImageProxy) under its R8 name:
// a YUV_420_888 frame; close() lets the camera deliver the next one.
package s;

import java.nio.ByteBuffer;

public final class s1_2 implements c1_2 {
    private final int width;
    private final int height;
    private final PlaneProxy[] planes;
    private final int rotationDegrees;
    private final Runnable onClose;
    private boolean closed;

    public s1_2(int width, int height, PlaneProxy[] planes, int rotationDegrees, Runnable onClose) {
        this.width = width;
        this.height = height;
        this.planes = planes;
        this.rotationDegrees = rotationDegrees;
        this.onClose = onClose;
    }

    // Y plane, then V and U as views into one NV21 buffer (pixel stride 2), as camera HALs deliver them.
    public static s1_2 fromNv21(byte[] nv21, int width, int height, int rotationDegrees, Runnable onClose) {
        int ySize = width * height;
        ByteBuffer all = ByteBuffer.wrap(nv21);
        ByteBuffer y = slice(all, 0, ySize);
        ByteBuffer v = slice(all, ySize, ySize / 2 - 1);
        ByteBuffer u = slice(all, ySize + 1, ySize / 2 - 1);
        PlaneProxy[] planes = {plane(y, 1, width), plane(u, 2, width), plane(v, 2, width)};
        return new s1_2(width, height, planes, rotationDegrees, onClose);
    }

    private static ByteBuffer slice(ByteBuffer all, int offset, int length) {
        ByteBuffer dup = all.duplicate();
        dup.position(offset);
        dup.limit(offset + length);
        return dup.slice();
    }

    private static PlaneProxy plane(ByteBuffer buffer, int pixelStride, int rowStride) {
        return new PlaneProxy() {
            public ByteBuffer a() { return buffer; }
            public int b() { return pixelStride; }
            public int c() { return rowStride; }
        };
    }

    @Override
    public int a() {
        return width;
    }

    @Override
    public int b() {
        return height;
    }

    @Override
    public PlaneProxy[] d() {
        return planes;
    }

    @Override
    public ImageInfo f() {
        return () -> rotationDegrees;
    }

    @Override
    public synchronized void close() {
        if (closed) return;
        closed = true;
        if (onClose != null) onClose.run();
    }
}
