// Stand-in for CameraX ProcessCameraProvider (androidx.camera.lifecycle.ProcessCameraProvider), with
// the members the code calls under their R8 names: f the instance, a the lock, b the CameraX
// initialisation future, e the CameraX; a(owner, selector, viewPort, useCases) bindToLifecycle,
// b() getAvailableCameraInfos, c(useCase) isBound, d(useCases) unbind.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.camera2.internal.Camera2CameraImpl;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class ProcessCameraProvider {
    public static final c_2 f = new c_2();

    public final Object a = new Object();
    public g0.l_2 b;
    public s.x_2 e;
    public Context context;
    private final Map<s.b2_2, Camera2CameraImpl> bound = new IdentityHashMap<>();

    ProcessCameraProvider() {
    }

    /**
     * The viewPort argument is ignored here, while CameraX uses it to set the use cases' crop
     * rects; this stub also skips the main-thread check that CameraX's bindToLifecycle makes.
     */
    public s.k_2 a(androidx.lifecycle.t_2 owner, s.s_2 selector, s.f2_2 viewPort, s.b2_2... useCases) {
        List<t.l_2> infos = selector.filter(b());
        if (infos.isEmpty()) {
            throw new IllegalArgumentException("No available camera can be found");
        }
        Camera2CameraImpl camera = cameraOf(infos.get(0));
        for (s.b2_2 useCase : useCases) {
            Camera2CameraImpl previous = bound.get(useCase);
            if (previous == camera) continue;
            if (previous != null) previous.detach(useCase);
            bound.put(useCase, camera);
            camera.attach(useCase);
        }
        camera.bindLifecycle(owner);
        return camera;
    }

    public List<t.l_2> b() {
        List<t.l_2> infos = new ArrayList<>();
        for (Camera2CameraImpl camera : e.cameras(context)) infos.add(camera.c());
        return infos;
    }

    public boolean c(s.b2_2 useCase) {
        return bound.containsKey(useCase);
    }

    public void d(s.b2_2... useCases) {
        for (s.b2_2 useCase : useCases) {
            Camera2CameraImpl camera = bound.remove(useCase);
            if (camera != null) camera.detach(useCase);
        }
    }

    private Camera2CameraImpl cameraOf(t.l_2 info) {
        for (Camera2CameraImpl camera : e.cameras(context)) {
            if (camera.c() == info) return camera;
        }
        throw new IllegalArgumentException("Unknown camera " + info.getCameraId());
    }
}
