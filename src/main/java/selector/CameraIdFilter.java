/*
 * Narrows a list of camera infos to those whose id equals the stored id, keeping their order.
 */
package selector;

import androidx.camera.core.CameraFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps only the camera with the given id.
 */
public class CameraIdFilter implements CameraFilter {
    private final String cameraId;

    public CameraIdFilter(String cameraId) {
        this.cameraId = cameraId;
    }

    @Override
    public List<t.l_2> filter(List<t.l_2> cameraInfos) {
        // A new list is returned; with no match it is empty.
        List<t.l_2> result = new ArrayList<>();
        for (t.l_2 info : cameraInfos) {
            if (cameraId.equals(info.getCameraId())) {
                result.add(info);
            }
        }
        return result;
    }
}
