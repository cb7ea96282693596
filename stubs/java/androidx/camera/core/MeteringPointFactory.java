// Stand-in for CameraX MeteringPointFactory: a(x, y) is createPoint, normalising view coordinates.
package androidx.camera.core;

public final class MeteringPointFactory {
    private final float width;
    private final float height;

    public MeteringPointFactory(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public s.h1_2 a(float x, float y) {
        return new s.h1_2(width > 0 ? x / width : 0f, height > 0 ? y / height : 0f, 0.15f);
    }
}
