// Stand-in for CameraX CameraFilter (androidx.camera.core.CameraFilter).
package androidx.camera.core;

import java.util.List;

public interface CameraFilter {
    List<t.l_2> filter(List<t.l_2> cameraInfos);
}
