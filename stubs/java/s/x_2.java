// Stand-in for CameraX CameraX (androidx.camera.core.CameraX) under its R8 name: the camera
// repository. It lists the device's cameras through CameraManager (the camera device stand-in
// makes sure a back and a front camera are there) and keeps one Camera2CameraImpl per camera id.
package s;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

import androidx.camera.camera2.internal.Camera2CameraImpl;
import androidx.camera.camera2.internal.SensorFrames;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class x_2 {
    public final Context context;
    private final Map<String, Camera2CameraImpl> cameras = new LinkedHashMap<>();
    private CameraManager cameraManager;

    public x_2(Context context) {
        this.context = context.getApplicationContext();
    }

    public synchronized List<Camera2CameraImpl> cameras(Context context) {
        CameraManager manager = (CameraManager) context.getApplicationContext().getSystemService(Context.CAMERA_SERVICE);
        SensorFrames.ensureCameras(manager);
        if (manager != cameraManager) {
            for (Camera2CameraImpl camera : cameras.values()) camera.release();
            cameras.clear();
            cameraManager = manager;
        }
        try {
            for (String id : manager.getCameraIdList()) {
                if (!cameras.containsKey(id)) {
                    cameras.put(id, new Camera2CameraImpl(id, manager.getCameraCharacteristics(id)));
                }
            }
        } catch (CameraAccessException e) {
            throw new IllegalStateException(e);
        }
        return new ArrayList<>(cameras.values());
    }
}
