package selector;

import androidx.camera.lifecycle.ProcessCameraProvider;

import java.util.HashMap;
import java.util.List;

/**
 * Resolves camera selectors to camera ids and names the cameras: cameraIdMap maps each id to a
 * name, FACING_FRONT_CAMERA_<id> or FACING_BACK_CAMERA_<id>.
 */
public class CameraSelectorUtil {
    private final ProcessCameraProvider cameraProvider;
    public final HashMap<String, String> cameraIdMap = new HashMap<>();

    public CameraSelectorUtil(ProcessCameraProvider cameraProvider) {
        this.cameraProvider = cameraProvider;
        for (t.l_2 info : cameraProvider.b()) {
            Integer facing = info.getLensFacing();
            String prefix = facing != null && facing == 0 ? "FACING_FRONT_CAMERA_" : "FACING_BACK_CAMERA_";
            cameraIdMap.put(info.getCameraId(), prefix + info.getCameraId());
        }
    }

    // The id of the first camera the selector picks, or null when it picks none.
    public String getCameraId(s.s_2 cameraSelector) {
        List<t.l_2> infos = cameraSelector.filter(cameraProvider.b());
        return infos.isEmpty() ? null : infos.get(0).getCameraId();
    }
}
