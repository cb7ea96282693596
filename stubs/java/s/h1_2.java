// Stand-in for CameraX MeteringPoint (androidx.camera.core.MeteringPoint) under its R8 name:
// a point normalised to the surface, with its size.
package s;

public final class h1_2 {
    public final float x;
    public final float y;
    public final float size;

    public h1_2(float x, float y, float size) {
        this.x = x;
        this.y = y;
        this.size = size;
    }
}
