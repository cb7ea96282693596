// Stand-in for CameraX ImageOutputConfig (androidx.camera.core.impl.ImageOutputConfig) under an
// invented name (the CameraX stand-in's t.i0_2): OPTION_INT_VALUE is the app target rotation
// (read with -1, ROTATION_NOT_SPECIFIED), OPTION_INT_WITH_DEFAULT the target rotation.
package config;

public interface DrawingLayerContainer extends t.i0_2 {
    t.b_2 OPTION_INT_VALUE = new t.b_2("camerax.core.imageOutput.appTargetRotation");
    t.b_2 OPTION_INT_WITH_DEFAULT = l;
}
