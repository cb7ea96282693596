// Stand-in for CameraX Preview.SurfaceProvider (onSurfaceRequested) under an invented name.
package cameracore;

public interface SurfaceRequestListener {
    void forwardResult(s.z1_2 request);
}
