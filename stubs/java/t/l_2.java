// Stand-in for CameraX CameraInfo (androidx.camera.core.CameraInfo) under its R8 name.
package t;

public interface l_2 {
    String getCameraId();

    Integer getLensFacing();

    int getSensorRotationDegrees();
}
