// Stand-in for CameraX ViewPort (androidx.camera.core.ViewPort) under its R8 name: (scale type, aspect ratio, rotation, layout direction).
package s;

import android.util.Rational;

public final class f2_2 {
    public final int scaleType;
    public final Rational aspectRatio;
    public final int rotation;
    public final int layoutDirection;

    public f2_2(int scaleType, Rational aspectRatio, int rotation, int layoutDirection) {
        this.scaleType = scaleType;
        this.aspectRatio = aspectRatio;
        this.rotation = rotation;
        this.layoutDirection = layoutDirection;
    }
}
