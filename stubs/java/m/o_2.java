// Stand-in for CameraX Camera2CameraControlImpl (CameraControl) under its R8 name: o setLinearZoom,
// p setZoomRatio, c enableTorch, q startFocusAndMetering. Zoom and torch update the camera info's
// LiveData; the capture-request options set through Camera2CameraControl are kept here.
package m;

import java.util.LinkedHashMap;
import java.util.Map;

public final class o_2 {
    public final c0_2 info;
    public final Map<t.b_2, Object> captureRequestOptions = new LinkedHashMap<>();
    public s.b0_2 focusMeteringAction;
    public r.c_2 camera2Control;

    public o_2(c0_2 info) {
        this.info = info;
    }

    public void o(float linearZoom) {
        s.g2_2 state = info.e().d();
        float min = state.minZoomRatio;
        float max = state.maxZoomRatio;
        float linear = Math.max(0f, Math.min(1f, linearZoom));
        float ratio = linear == 1f ? max : linear == 0f ? min : 1f / (1f / min + (1f / max - 1f / min) * linear);
        info.e().update(new s.g2_2(ratio, max, min, linear));
    }

    public void p(float zoomRatio) {
        s.g2_2 state = info.e().d();
        float min = state.minZoomRatio;
        float max = state.maxZoomRatio;
        float ratio = Math.max(min, Math.min(max, zoomRatio));
        float linear = ratio == max ? 1f : ratio == min ? 0f : (1f / ratio - 1f / min) / (1f / max - 1f / min);
        info.e().update(new s.g2_2(ratio, max, min, linear));
    }

    public void c(boolean torch) {
        info.d().update(torch ? 1 : 0);
    }

    public void q(s.b0_2 action) {
        focusMeteringAction = action;
    }

    public synchronized void setCaptureRequestOptions(t.s0_2 options) {
        captureRequestOptions.putAll(options.options);
    }
}
