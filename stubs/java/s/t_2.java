// Stand-in for CameraX CameraState (androidx.camera.core.CameraState) under its R8 name.
package s;

public interface t_2 {
}
