// Stand-in for the camera device: on the JVM host (Robolectric) it registers a back and a front
// camera with CameraManager, and makes their sensor frames from the image file named by the system
// property camera.image (a plain grey frame when it is unset): the picture, upright on the display,
// fitted into the frame, zoomed, turned to the sensor's orientation and given as NV21.
package androidx.camera.camera2.internal;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Range;
import android.util.Size;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;

public final class SensorFrames {
    public static final String PROPERTY = "camera.image";
    static final int GREY = Color.rgb(128, 128, 128);

    private String sceneKey;
    private Bitmap scene;
    private String frameKey;
    private byte[] frame;

    // Registers camera "0" (back, sensor at 90 degrees) and "1" (front, sensor at 270 degrees), with
    // 16:9 and 4:3 YUV sizes, when CameraManager lists none and the host is Robolectric; a device
    // lists its own cameras.
    public static void ensureCameras(CameraManager manager) {
        try {
            if (manager.getCameraIdList().length > 0) return;
        } catch (CameraAccessException e) {
            return;
        }
        for (int facing : new int[]{CameraCharacteristics.LENS_FACING_BACK, CameraCharacteristics.LENS_FACING_FRONT}) {
            addCamera(manager, facing);
        }
    }

    private static void addCamera(CameraManager manager, int facing) {
        try {
            Method extract = Class.forName("org.robolectric.shadow.api.Shadow").getMethod("extract", Object.class);
            Class<?> shadowCharacteristics = Class.forName("org.robolectric.shadows.ShadowCameraCharacteristics");
            CameraCharacteristics characteristics = (CameraCharacteristics) shadowCharacteristics.getMethod("newCameraCharacteristics").invoke(null);
            Object shadow = extract.invoke(null, characteristics);
            Method set = shadowCharacteristics.getMethod("set", CameraCharacteristics.Key.class, Object.class);
            Class<?> mapBuilder = Class.forName("org.robolectric.shadows.StreamConfigurationMapBuilder");
            Object builder = mapBuilder.getMethod("newBuilder").invoke(null);
            Method addOutputSize = mapBuilder.getMethod("addOutputSize", int.class, Size.class);
            for (Size size : new Size[]{new Size(1920, 1080), new Size(1280, 720), new Size(640, 480)}) {
                addOutputSize.invoke(builder, 35, size);
            }
            StreamConfigurationMap map = (StreamConfigurationMap) mapBuilder.getMethod("build").invoke(builder);
            boolean back = facing == CameraCharacteristics.LENS_FACING_BACK;
            set.invoke(shadow, CameraCharacteristics.LENS_FACING, facing);
            set.invoke(shadow, CameraCharacteristics.SENSOR_ORIENTATION, back ? 90 : 270);
            set.invoke(shadow, CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, map);
            set.invoke(shadow, CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 8f);
            set.invoke(shadow, CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE, new Range<>(100000L, 500000000L));
            set.invoke(shadow, CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE, new Range<>(100, 3200));
            set.invoke(shadow, CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE, 10f);
            set.invoke(shadow, CameraCharacteristics.LENS_INFO_HYPERFOCAL_DISTANCE, 0.2f);
            Object shadowManager = extract.invoke(null, manager);
            shadowManager.getClass().getMethod("addCamera", String.class, CameraCharacteristics.class).invoke(shadowManager, back ? "0" : "1", characteristics);
        } catch (ClassNotFoundException e) {
            // not on Robolectric: the device's own cameras are listed
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot register the camera", e);
        }
    }

    // What the camera sees, upright, width x height in display orientation, at the zoom ratio.
    public synchronized Bitmap scene(int width, int height, float zoom) {
        String path = System.getProperty(PROPERTY);
        String key = width + "x" + height + "*" + zoom + ":" + path;
        if (!key.equals(sceneKey)) {
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(GREY);
            Bitmap picture = path == null ? null : decode(path);
            if (path != null && picture == null) {
                System.err.println("camera.image: cannot read " + path + ", the camera sees grey");
            }
            if (picture != null) {
                Matrix matrix = new Matrix();
                matrix.setRectToRect(new RectF(0, 0, picture.getWidth(), picture.getHeight()),
                        new RectF(0, 0, width, height), Matrix.ScaleToFit.CENTER);
                matrix.postScale(zoom, zoom, width / 2f, height / 2f);
                canvas.drawBitmap(picture, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
            }
            scene = bitmap;
            sceneKey = key;
        }
        return scene;
    }

    // A sensor frame of width x height (sensor orientation) in NV21; rotationDegrees turns it upright.
    public synchronized byte[] nv21(int width, int height, int rotationDegrees, float zoom) {
        String key = width + "x" + height + "@" + rotationDegrees + "*" + zoom + ":" + System.getProperty(PROPERTY);
        // The same size, rotation, zoom and image give back the very same array, so every frame
        // for one setting is identical, unlike a sensor, whose frames each hold new content.
        if (key.equals(frameKey)) return frame;
        boolean swap = rotationDegrees == 90 || rotationDegrees == 270;
        int sceneWidth = swap ? height : width;
        int sceneHeight = swap ? width : height;
        int[] pixels = new int[sceneWidth * sceneHeight];
        scene(sceneWidth, sceneHeight, zoom).getPixels(pixels, 0, sceneWidth, 0, 0, sceneWidth, sceneHeight);
        // Rows are packed with a stride equal to the width and no padding; real camera buffers may
        // pad rows, so their row stride can exceed the width.
        byte[] nv21 = new byte[width * height * 3 / 2];
        int uvOffset = width * height;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int sx, sy;
                switch (rotationDegrees) {
                    case 90: sx = height - 1 - y; sy = x; break;
                    case 180: sx = width - 1 - x; sy = height - 1 - y; break;
                    case 270: sx = y; sy = width - 1 - x; break;
                    default: sx = x; sy = y; break;
                }
                int argb = pixels[sy * sceneWidth + sx];
                int r = (argb >> 16) & 0xff, g = (argb >> 8) & 0xff, b = argb & 0xff;
                nv21[y * width + x] = (byte) clamp((299 * r + 587 * g + 114 * b) / 1000);
                if ((y & 1) == 0 && (x & 1) == 0) {
                    int index = uvOffset + (y / 2) * width + x;
                    nv21[index] = (byte) clamp((500 * r - 419 * g - 81 * b) / 1000 + 128);
                    nv21[index + 1] = (byte) clamp((-169 * r - 331 * g + 500 * b) / 1000 + 128);
                }
            }
        }
        frame = nv21;
        frameKey = key;
        return nv21;
    }

    private static Bitmap decode(String path) {
        try (InputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    private static int clamp(int value) {
        return value < 0 ? 0 : Math.min(255, value);
    }
}
