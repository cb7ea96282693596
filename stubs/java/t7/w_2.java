// Stand-in for a static holder of CameraX helpers under its R8 name: A is CameraOrientationUtil.surfaceRotationToDegrees.
package t7;

public final class w_2 {
    private w_2() {
    }

    public static int A(int rotation) {
        switch (rotation) {
            case 0: return 0;
            case 1: return 90;
            case 2: return 180;
            case 3: return 270;
            default: throw new IllegalArgumentException("Unsupported surface rotation: " + rotation);
        }
    }
}
