// Stand-in for CameraX Preview.SurfaceProvider under its R8 name: H(request) is onSurfaceRequested.
package s;

public interface l1_2 {
    void H(z1_2 request);
}
