// Stand-in for CameraX ZoomState (androidx.camera.core.ZoomState) under its R8 name: a() is getMaxZoomRatio.
package s;

public final class g2_2 {
    public final float zoomRatio;
    public final float maxZoomRatio;
    public final float minZoomRatio;
    public final float linearZoom;

    public g2_2(float zoomRatio, float maxZoomRatio, float minZoomRatio, float linearZoom) {
        this.zoomRatio = zoomRatio;
        this.maxZoomRatio = maxZoomRatio;
        this.minZoomRatio = minZoomRatio;
        this.linearZoom = linearZoom;
    }

    public float a() {
        return maxZoomRatio;
    }
}
