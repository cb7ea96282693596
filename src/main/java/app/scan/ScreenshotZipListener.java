/*
 * Drives the screenshot capture frame by frame. On each camera frame it may start a save, and once
 * eight screenshots are counted it zips the screenshot folder into a sibling .zip file. It then
 * detaches itself from the camera enhancer, shares the archive and launches RestoreViewCoroutine
 * for the capture button. The one-element arrays are shared with SaveScreenshotCoroutine: saved
 * acts as a gate so only one save runs at a time, and frameCount grows as saves complete.
 */
package app.scan;

import android.view.View;

import com.talreren.core.basic_structures.ImageData;
import com.talreren.dce.CameraEnhancer;
import com.talreren.dce.VideoFrameListener;
import com.talreren.demo.ui.main.scan.ScanFragment;
import com.google.android.material.internal.q_2;

import coroutines.CoroutineName;
import coroutines.Dispatchers;
import coroutines.DrawableUtils;

import io.MultiSelectBindings;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipOutputStream;

import tasks.CoroutineLauncher;

public final class ScreenshotZipListener implements VideoFrameListener {
    public final boolean[] shouldSave;
    public final int[] frameCount;
    public final boolean[] saved;
    public final String savePath;
    public final ScanFragment fragment;
    public final View view;

    public ScreenshotZipListener(boolean[] shouldSave, int[] frameCount, boolean[] saved,
                                String savePath, ScanFragment fragment, View view) {
        this.shouldSave = shouldSave;
        this.frameCount = frameCount;
        this.saved = saved;
        this.savePath = savePath;
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onFrameOutput(ImageData imageData, long timestamp) {
        try {
            // Save one frame at a time until eight screenshots exist
            if (this.shouldSave[0] && this.frameCount[0] < 8 && this.saved[0]) {
                // The gate closes before the launch, so frames that arrive while a save is running
                // are skipped. SaveScreenshotCoroutine reopens the gate when its write is done.
                this.saved[0] = false;
                CoroutineLauncher.launch(q_2.b(Dispatchers.b),
                        new CoroutineName("ImageCropper saving thread"),
                        new SaveScreenshotCoroutine(this.fragment, imageData, this.savePath,
                                this.frameCount, this.saved, null), 2);
            }
            int frameLimit = 8;
            // This block runs on the first frame after the eighth save has finished, not on the
            // frame that started that save.
            if (this.frameCount[0] >= frameLimit) {
                String srcFileString = this.savePath;
                // For a savePath ending in /ScreenShots, the archive is written next to it as
                // /ScreenShots.zip.
                String zipFileString = srcFileString + ".zip";
                q_2.u("srcFileString", srcFileString);
                q_2.u("zipFileString", zipFileString);
                File srcFile = new File(srcFileString);
                // Without the folder no archive is written, but the removal, sharing and restore
                // steps below still run.
                if (srcFile.exists()) {
                    FileOutputStream fileStream = new FileOutputStream(new File(zipFileString));
                    Throwable streamError = null;
                    try {
                        ZipOutputStream zipOutputStream = new ZipOutputStream(fileStream);
                        Throwable zipError = null;
                        try {
                            // Each stream is closed in its own finally block through
                            // MultiSelectBindings.closeFinally, which receives the error caught so
                            // far, if any. This closes the zip stream before the file stream
                            // beneath it.
                            DrawableUtils.zipFiles(srcFile, "", zipOutputStream);
                        } catch (Throwable throwable) {
                            zipError = throwable;
                            throw throwable;
                        } finally {
                            MultiSelectBindings.closeFinally(zipOutputStream, zipError);
                        }
                    } catch (Throwable throwable) {
                        streamError = throwable;
                        throw throwable;
                    } finally {
                        MultiSelectBindings.closeFinally(fileStream, streamError);
                    }
                }
                CaptureVisionRouter2 captureVisionRouter2 = this.fragment.captureRouter;
                if (captureVisionRouter2 == null) {
                    q_2.m1("mCvr");
                    throw null;
                }
                CameraEnhancer cameraEnhancer = captureVisionRouter2.cameraEnhancer;
                if (cameraEnhancer != null) {
                    // Removing the listener stops further frames from reaching this method once
                    // the archive is made.
                    cameraEnhancer.removeListener(this);
                }
                DrawableUtils.shareFile(this.fragment.L(), new File(srcFileString.concat(".zip")));
                CoroutineLauncher.launch(q_2.c(), null, new RestoreViewCoroutine(this.view, null), 3);
            }
        } catch (Throwable undeclared) {
            // Checked exceptions, such as a FileNotFoundException from opening the zip file, pass
            // out unchanged through rethrow, because this override declares none.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the compiler accept the throw without a throws clause. The
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
