// Stand-in for CameraX Camera2CameraInfoImpl (CameraInfo) under its R8 name: h the camera-state
// LiveData, d() the torch-state LiveData (1 = ON), e() the zoom-state LiveData.
package m;

import android.hardware.camera2.CameraCharacteristics;

public final class c0_2 implements t.l_2 {
    public final b0_2<s.t_2> h = new b0_2<>(new s.e_2(5));
    private final b0_2<Integer> torchState = new b0_2<>(0);
    private final b0_2<s.g2_2> zoomState;
    private final String cameraId;
    private final Integer lensFacing;
    private final int sensorOrientation;

    public c0_2(String cameraId, CameraCharacteristics characteristics) {
        this.cameraId = cameraId;
        this.lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING);
        Integer orientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
        this.sensorOrientation = orientation == null ? 0 : orientation;
        Float maxZoom = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        // Zoom here always runs from ratio 1 up to the max digital zoom (1 when that is absent);
        // CameraX reads CONTROL_ZOOM_RATIO_RANGE instead on Android 11 and later.
        this.zoomState = new b0_2<>(new s.g2_2(1f, maxZoom == null ? 1f : maxZoom, 1f, 0f));
    }

    public b0_2<Integer> d() {
        return torchState;
    }

    public b0_2<s.g2_2> e() {
        return zoomState;
    }

    @Override
    public String getCameraId() {
        return cameraId;
    }

    @Override
    public Integer getLensFacing() {
        return lensFacing;
    }

    @Override
    public int getSensorRotationDegrees() {
        return sensorOrientation;
    }
}
