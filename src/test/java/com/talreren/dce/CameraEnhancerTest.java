/*
 * Feeds the camera a generated picture through the camera.image system property. It checks that an
 * opened CameraEnhancer hands frames to its listeners and also keeps them in its own buffer.
 * Before open(), the view is laid out at 1080x1920 and the lifecycle owner is moved to resumed;
 * after open(), the main looper is idled. Frames arrive asynchronously, so the test waits with
 * deadlines on a blocking queue and on the image count.
 */
package com.talreren.dce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.m_2;

import com.talreren.core.basic_structures.ImageData;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CameraEnhancerTest {

    @After
    public void clearPicture() {
        // Cleared after each test so that a later test does not read this test's picture.
        System.clearProperty("camera.image");
    }

    // The camera sees a picture whose left half is black and right half white. Frames come in
    // sensor orientation (1920x1080, to be turned 90 degrees), so the picture's right half is the
    // frame's top half.
    @Test
    public void openedCameraDeliversThePictureToListenersAndTheBuffer() throws Exception {
        Bitmap picture = Bitmap.createBitmap(540, 960, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        canvas.drawColor(Color.WHITE);
        // Only the left 270 of the 540 columns are clipped for the black fill; the right half
        // stays white.
        canvas.clipRect(0, 0, 270, 960);
        canvas.drawColor(Color.BLACK);
        File file = File.createTempFile("camera", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("camera.image", file.getPath());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CameraView cameraView = new CameraView(activity);
        activity.setContentView(cameraView);
        cameraView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        cameraView.layout(0, 0, 1080, 1920);
        MainThreadLifecycleOwner owner = new MainThreadLifecycleOwner();
        owner.handleLifecycleEvent(m_2.ON_RESUME);

        CameraEnhancer enhancer = new CameraEnhancer(cameraView, owner);
        // offer returns false rather than blocking when the queue is full, so the listener never
        // waits.
        BlockingQueue<ImageData> frames = new ArrayBlockingQueue<>(100);
        enhancer.addListener((frame, timeStamp) -> frames.offer(frame));
        enhancer.open();
        shadowOf(Looper.getMainLooper()).idle();

        ImageData frame = frames.poll(10, TimeUnit.SECONDS);
        assertNotNull("no frame delivered", frame);
        assertEquals(1, enhancer.getCameraState());
        assertEquals(1920, frame.width);
        assertEquals(1080, frame.height);
        assertEquals(90, frame.orientation);
        // Bytes are indexed as row*1920+column. Row 270 at column 960 lies in the top half (rows 0
        // to 539), which is the picture's white half. Row 810 lies in the bottom half, which is
        // black.
        assertTrue((frame.bytes[270 * 1920 + 960] & 0xff) > 200);
        assertTrue((frame.bytes[810 * 1920 + 960] & 0xff) < 50);

        long deadline = System.currentTimeMillis() + 10000;
        // Polled every 50 ms for up to 10 seconds, since the buffer count may still be zero when
        // the first listener frame arrives.
        while (enhancer.getImageCount() == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        assertTrue("no frame buffered", enhancer.getImageCount() > 0);
        // Closed after the checks so the camera stops before the next test.
        enhancer.close();
    }
}
