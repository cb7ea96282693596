// Stand-in for CameraX Camera2CameraImpl (a Camera / CameraInternal): the use cases bound to it,
// opened and closed with the lifecycles they are bound to; while open it delivers a sensor frame
// (from the camera device stand-in, SensorFrames) to each active ImageAnalysis about 15 times a
// second, one at a time (the next only after the last was closed, as STRATEGY_KEEP_ONLY_LATEST).
package androidx.camera.camera2.internal;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;

import androidx.lifecycle.m_2;
import androidx.lifecycle.r_2;
import androidx.lifecycle.t_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Camera2CameraImpl implements t.n_2 {
    private static final long FRAME_INTERVAL_MS = 66;

    private final CameraCharacteristics characteristics;
    private final m.c0_2 info;
    private final m.o_2 control;
    private final List<s.b2_2> useCases = new CopyOnWriteArrayList<>();
    private final Set<t_2> owners = ConcurrentHashMap.newKeySet();
    private final Map<s.k0_2, s.s1_2> inFlight = new ConcurrentHashMap<>();
    private final SensorFrames sensor = new SensorFrames();
    private volatile boolean open;
    private Thread frameThread;
    private long frameNumber;

    public Camera2CameraImpl(String cameraId, CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
        this.info = new m.c0_2(cameraId, characteristics);
        this.control = new m.o_2(info);
    }

    @Override
    public m.o_2 a() {
        return control;
    }

    @Override
    public m.c0_2 c() {
        return info;
    }

    public void attach(s.b2_2 useCase) {
        useCases.add(useCase);
        useCase.onAttach(this);
    }

    public void detach(s.b2_2 useCase) {
        useCases.remove(useCase);
        inFlight.remove(useCase);
        useCase.onDetach();
    }

    // The camera opens when a lifecycle it is bound to starts, and closes when it stops.
    public void bindLifecycle(t_2 owner) {
        // CameraX keeps lifecycle binding in LifecycleCamera rather than in the camera; here the
        // camera itself observes each owner, once per owner.
        if (!owners.add(owner)) return;
        owner.h().a(new r_2() {
            @Override
            public void b(t_2 source, m_2 event) {
                if (event == m_2.ON_START) {
                    open();
                } else if (event == m_2.ON_STOP) {
                    close();
                } else if (event == m_2.ON_DESTROY) {
                    owners.remove(owner);
                    owner.h().b(this);
                }
            }
        });
    }

    public void onUseCaseStateChanged(s.b2_2 useCase) {
        if (useCase.c != 1) inFlight.remove(useCase);
    }

    // The device reports OPEN later, on the main thread, as a real camera opens asynchronously.
    public synchronized void open() {
        if (open) return;
        info.h.update(new s.e_2(2));
        open = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (open) info.h.update(new s.e_2(3));
        });
        frameThread = new Thread(this::deliverFrames, "camera-" + info.getCameraId());
        frameThread.setDaemon(true);
        frameThread.start();
    }

    public synchronized void close() {
        if (!open) return;
        info.h.update(new s.e_2(4));
        open = false;
        frameThread.interrupt();
        frameThread = null;
        inFlight.clear();
        info.h.update(new s.e_2(5));
    }

    /**
     * Release only closes here, so the camera can open again; CameraX's release returns a future
     * and leaves the camera released for good.
     */
    public void release() {
        close();
    }

    // The supported YUV size nearest the target (display orientation), in sensor orientation.
    public Size chooseSize(Size target, int relativeRotation) {
        List<Size> sizes = new ArrayList<>();
        StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        Size[] output = map == null ? null : map.getOutputSizes(35);
        if (output != null) sizes.addAll(Arrays.asList(output));
        if (target == null) target = new Size(640, 480);
        boolean swap = relativeRotation == 90 || relativeRotation == 270;
        Size wanted = swap ? new Size(target.getHeight(), target.getWidth()) : target;
        if (sizes.isEmpty()) return wanted;
        Size best = null;
        for (Size size : sizes) {
            if (size.equals(wanted)) return size;
            long area = (long) size.getWidth() * size.getHeight();
            if (area >= (long) wanted.getWidth() * wanted.getHeight()
                    && (best == null || area < (long) best.getWidth() * best.getHeight())) {
                best = size;
            }
        }
        if (best == null) {
            for (Size size : sizes) {
                if (best == null || (long) size.getWidth() * size.getHeight() > (long) best.getWidth() * best.getHeight()) best = size;
            }
        }
        return best;
    }

    public android.graphics.Bitmap previewFrame(Size displaySize) {
        return sensor.scene(displaySize.getWidth(), displaySize.getHeight(), info.e().d().zoomRatio);
    }

    public s.c1_2 captureFrame(s.z0_2 capture) {
        Size size = chooseSize(new Size(1080, 1920), capture.g(this));
        int rotation = capture.g(this);
        return s.s1_2.fromNv21(sensor.nv21(size.getWidth(), size.getHeight(), rotation, info.e().d().zoomRatio), size.getWidth(), size.getHeight(), rotation, null);
    }

    /**
     * Frames are made from the picture and handed to use cases by this thread on a fixed sleep,
     * whereas CameraX receives them from the camera device through each use case's surface.
     */
    private void deliverFrames() {
        while (open) {
            long timestamp = System.nanoTime();
            frameNumber++;
            for (s.b2_2 useCase : useCases) {
                if (useCase instanceof s.m1_2) {
                    Object callback = useCase.f.D(l.b_2.J, null);
                    // The session and request are passed as null, where the platform always
                    // supplies both.
                    if (callback instanceof CameraCaptureSession.CaptureCallback) {
                        ((CameraCaptureSession.CaptureCallback) callback).onCaptureStarted(null, null, timestamp, frameNumber);
                    }
                }
                if (!(useCase instanceof s.k0_2)) continue;
                s.k0_2 analysis = (s.k0_2) useCase;
                Size size = analysis.attachedSize();
                if (analysis.c != 1 || size == null || !analysis.l.hasAnalyzer() || inFlight.containsKey(analysis)) continue;
                int rotation = analysis.g(this);
                byte[] nv21 = sensor.nv21(size.getWidth(), size.getHeight(), rotation, info.e().d().zoomRatio);
                s.s1_2[] holder = new s.s1_2[1];
                s.s1_2 image = s.s1_2.fromNv21(nv21, size.getWidth(), size.getHeight(), rotation,
                        () -> inFlight.remove(analysis, holder[0]));
                holder[0] = image;
                inFlight.put(analysis, image);
                analysis.l.analyze(image);
            }
            try {
                Thread.sleep(FRAME_INTERVAL_MS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
