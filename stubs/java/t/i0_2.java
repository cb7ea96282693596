// Stand-in for CameraX ImageOutputConfig (androidx.camera.core.impl.ImageOutputConfig) under its R8 name:
// k target aspect ratio, l target rotation, n target resolution; w(default) is getTargetRotation.
package t;

public interface i0_2 extends x_2 {
    b_2 k = new b_2("camerax.core.imageOutput.targetAspectRatio");
    b_2 l = new b_2("camerax.core.imageOutput.targetRotation");
    b_2 n = new b_2("camerax.core.imageOutput.targetResolution");

    default int w(int valueIfMissing) {
        return (Integer) D(l, valueIfMissing);
    }
}
