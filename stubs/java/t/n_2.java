// Stand-in for CameraX CameraInternal (androidx.camera.core.impl.CameraInternal) under its R8 name.
package t;

public interface n_2 extends s.k_2 {
}
