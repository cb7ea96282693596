// Stand-in for CameraX CameraSelector (androidx.camera.core.CameraSelector) under its R8 name:
// b DEFAULT_FRONT_CAMERA, c DEFAULT_BACK_CAMERA, c() getLensFacing.
package s;

import androidx.camera.core.CameraFilter;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Keeps the cameras that match the lens facing, then passes them through each added filter in
 * insertion order.
 */
public final class s_2 {
    public static final s_2 b = new s_2(0);
    public static final s_2 c = new s_2(1);

    private final Integer lensFacing;
    private final LinkedHashSet<CameraFilter> filters;

    private s_2(int lensFacing) {
        this.lensFacing = lensFacing;
        this.filters = new LinkedHashSet<>();
    }

    public s_2(LinkedHashSet<CameraFilter> filters) {
        this.lensFacing = null;
        this.filters = filters;
    }

    public Integer c() {
        return lensFacing;
    }

    public List<t.l_2> filter(List<? extends t.l_2> cameraInfos) {
        List<t.l_2> result = new ArrayList<>();
        for (t.l_2 info : cameraInfos) {
            if (lensFacing == null || lensFacing.equals(info.getLensFacing())) {
                result.add(info);
            }
        }
        for (CameraFilter filter : filters) {
            result = filter.filter(result);
        }
        return result;
    }
}
