/*
 * Handles clicks on several scan-screen controls, choosing the behaviour from the action number
 * given at construction. Action 0 flips the camera position stored in the image source settings,
 * and 1 toggles the drawer between states 0 and 1. Actions 2 and 3 hide a view and, unless
 * scanning is paused, re-add the router as a result receiver and open the camera. Action 4 exports
 * the current template as a timestamped JSON file, and any other number starts a screenshot
 * capture. Branches that use the fragment's captureRouter stop with a throw when it is null, after
 * calling q_2.m1.
 */
package app.scan;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import app.scan.settings.ImageSourceSettings;
import app.ui.binding.ScanBindingBase;

import com.talreren.cvr.CaptureVisionRouterException;
import com.talreren.dce.CameraEnhancer;
import com.talreren.demo.dynamsoftbarcodereaderdemo.R;
import com.talreren.demo.ui.main.scan.ScanFragment;
import com.google.android.material.internal.q_2;

import filewalk.FileWalk;
import filewalk.FileWalkIterator;
import filewalk.WalkDirection;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.Locale;

public final class ScanButtonClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 4 have their own cases, and every other value
     * falls to the screenshot capture.
     */
    public final int action;
    public final ScanFragment fragment;

    public ScanButtonClickListener(ScanFragment scanFragment, int action) {
        this.action = action;
        this.fragment = scanFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ScanFragment scanFragment = this.fragment;
        switch (action) {
            default: {
                // Capture a series of screenshots together with the current template
                q_2.u("this$0", scanFragment);
                // The button stays unclickable and blinking until RestoreViewCoroutine runs after
                // the archive is shared. When there is no camera enhancer, it is restored right
                // away further down.
                view.setClickable(false);
                view.startAnimation(AnimationUtils.loadAnimation(scanFragment.M(), R.anim.simple_blink));
                File externalCacheDir = scanFragment.M().getExternalCacheDir();
                q_2.r(externalCacheDir);
                String screenShotsPath = externalCacheDir.getAbsolutePath() + "/ScreenShots";
                File file = new File(screenShotsPath);
                // A path that exists but is not a directory is treated as absent, so nothing is
                // deleted.
                if (!(file.exists() && file.isDirectory())) {
                    file = null;
                }
                if (file != null) {
                    // Remove the previous screenshots, deepest entries first
                    WalkDirection direction = WalkDirection.BOTTOM_UP;
                    FileWalk fileWalk = new FileWalk(file);
                    Iterator<?> iterator = new FileWalkIterator(fileWalk);
                    // Only regular files are removed during the walk. The folder itself is deleted
                    // afterwards, and File.delete succeeds on it only when no subfolders remain.
                    while (iterator.hasNext()) {
                        File child = (File) iterator.next();
                        if (child.isFile()) {
                            child.delete();
                        }
                    }
                    file.delete();
                }
                // These one-element arrays are shared with ScreenshotZipListener and
                // SaveScreenshotCoroutine so that each can update the capture state. shouldSave
                // enables saving, saved starts true so the first frame is taken at once, and
                // frameCount counts finished screenshots from zero.
                boolean[] shouldSave = {true};
                boolean[] saved = {true};
                int[] frameCount = {0};
                // The folder is recreated before anything is written, so the first screenshot of
                // this run is ScreenShot1.png.
                new File(screenShotsPath).mkdirs();
                CaptureVisionRouter2 captureVisionRouter2 = scanFragment.captureRouter;
                if (captureVisionRouter2 == null) {
                    q_2.m1("mCvr");
                    throw null;
                }
                // The template goes inside the screenshot folder, which ScreenshotZipListener
                // later zips together with the frames.
                String templatePath = androidx.activity.h_2.v(screenShotsPath, "/template.json");
                try {
                    // A failed template export is only logged, and the capture still goes ahead.
                    captureVisionRouter2.outputSettingsToFile(captureVisionRouter2.templateName, templatePath);
                } catch (CaptureVisionRouterException captureVisionRouterException) {
                    captureVisionRouterException.printStackTrace();
                }
                CaptureVisionRouter2 currentRouter = scanFragment.captureRouter;
                if (currentRouter == null) {
                    q_2.m1("mCvr");
                    throw null;
                }
                CameraEnhancer cameraEnhancer = currentRouter.cameraEnhancer;
                if (cameraEnhancer != null) {
                    // From here, frames arrive at the listener. It saves eight of them, zips the
                    // folder, shares the archive and restores this view.
                    cameraEnhancer.addListener(new ScreenshotZipListener(shouldSave, frameCount, saved, screenShotsPath, scanFragment, view));
                } else {
                    // Without a camera enhancer no frames can arrive, so the button is restored at
                    // once.
                    view.clearAnimation();
                    view.setClickable(true);
                }
                return;
            }
            case 4: {
                // Export the current template to a file and offer to share it
                q_2.u("this$0", scanFragment);
                Locale locale = Locale.getDefault();
                // The pattern uses hyphens instead of colons and puts the time before the date, so
                // the text can be part of a file name.
                String time = new SimpleDateFormat("HH-mm-ss_yyyy-MM-dd", locale)
                        .format(Long.valueOf(System.currentTimeMillis()));
                String mode = scanFragment.getMode();
                StringBuilder builder = new StringBuilder();
                File externalCacheDir = scanFragment.M().getExternalCacheDir();
                q_2.r(externalCacheDir);
                // The file is placed in the templates folder of the external cache and named
                // mode_time.json. Two exports in the same mode within the same second get the same
                // name.
                String path = androidx.activity.h_2.n(builder.append(externalCacheDir.getAbsolutePath())
                        .append("/templates/").append(mode).append('_'), time, ".json");
                File file = new File(path);
                File parentFile = file.getParentFile();
                q_2.r(parentFile);
                // The parent folder is created when missing, so outputSettingsToFile has a folder
                // to write into.
                if (!parentFile.exists()) {
                    parentFile.mkdirs();
                }
                CaptureVisionRouter2 captureVisionRouter2 = scanFragment.captureRouter;
                if (captureVisionRouter2 == null) {
                    q_2.m1("mCvr");
                    throw null;
                }
                String absolutePath = file.getAbsolutePath();
                try {
                    // A failed export is logged and reported, and no dialog is shown.
                    captureVisionRouter2.outputSettingsToFile(captureVisionRouter2.templateName, absolutePath);
                } catch (CaptureVisionRouterException captureVisionRouterException) {
                    captureVisionRouterException.printStackTrace();
                    Toast.makeText(scanFragment.M(), "Export failed", Toast.LENGTH_SHORT).show();
                    return;
                }
                Context context = scanFragment.M();
                Dialog dialog = new AlertDialog.Builder(context)
                        .setPositiveButton("Share", new ShareFileClickListener(scanFragment, file, 0))
                        .setNegativeButton("OK", null)
                        .setTitle("Success!")
                        .setMessage("File Path: " + file.getAbsolutePath())
                        .create();
                Window window = dialog.getWindow();
                // getWindow can return null, so the rounded background is applied only when a
                // window exists.
                if (window != null) {
                    window.setBackgroundDrawableResource(R.drawable.shape_circle_conner_dialog);
                }
                dialog.show();
                return;
            }
            case 3: {
                q_2.u("this$0", scanFragment);
                ScanBindingBase binding = scanFragment.binding;
                q_2.r(binding);
                // Unlike case 2, this hides the whole root layout rather than the clicked view,
                // then resumes in the same way.
                binding.rootLayout.setVisibility(View.GONE);
                // While the scan state is paused, the camera stays closed and hiding the layout is
                // the only effect.
                if (!scanFragment.getViewModel().getScanState().paused) {
                    CaptureVisionRouter2 captureVisionRouter2 = scanFragment.captureRouter;
                    if (captureVisionRouter2 == null) {
                        q_2.m1("mCvr");
                        throw null;
                    }
                    if (captureVisionRouter2.resultListener != null) {
                        captureVisionRouter2.addResultReceiver(captureVisionRouter2);
                    }
                    CameraEnhancer cameraEnhancer = captureVisionRouter2.cameraEnhancer;
                    if (cameraEnhancer != null) {
                        cameraEnhancer.open();
                    }
                }
                return;
            }
            case 2: {
                q_2.u("this$0", scanFragment);
                view.setVisibility(View.GONE);
                if (!scanFragment.getViewModel().getScanState().paused) {
                    CaptureVisionRouter2 captureVisionRouter2 = scanFragment.captureRouter;
                    if (captureVisionRouter2 == null) {
                        q_2.m1("mCvr");
                        throw null;
                    }
                    if (captureVisionRouter2.resultListener != null) {
                        captureVisionRouter2.addResultReceiver(captureVisionRouter2);
                    }
                    CameraEnhancer cameraEnhancer = captureVisionRouter2.cameraEnhancer;
                    if (cameraEnhancer != null) {
                        cameraEnhancer.open();
                    }
                }
                return;
            }
            case 1: {
                // Toggle the drawer between its two states
                q_2.u("this$0", scanFragment);
                ScanBindingBase binding = scanFragment.binding;
                // A null binding, or a state other than 0 or 1, leaves the drawer unchanged. State
                // 0 goes to 1, and state 1 goes to 0.
                if (binding != null && binding.drawer.getState() == 0) {
                    ScanBindingBase bindingToUpdate = scanFragment.binding;
                    q_2.r(bindingToUpdate);
                    bindingToUpdate.drawer.setState(1);
                } else {
                    ScanBindingBase currentBinding = scanFragment.binding;
                    if (currentBinding != null && currentBinding.drawer.getState() == 1) {
                        ScanBindingBase bindingToUpdate = scanFragment.binding;
                        q_2.r(bindingToUpdate);
                        bindingToUpdate.drawer.setState(0);
                    }
                }
                return;
            }
            case 0: {
                // Switch to the other camera while the camera is open
                q_2.u("this$0", scanFragment);
                CaptureVisionRouter2 captureVisionRouter2 = scanFragment.captureRouter;
                if (captureVisionRouter2 == null) {
                    q_2.m1("mCvr");
                    throw null;
                }
                CameraEnhancer cameraEnhancer = captureVisionRouter2.cameraEnhancer;
                // Nothing happens unless the enhancer exists and reports camera state 1.
                if (cameraEnhancer != null && cameraEnhancer.getCameraState() == 1) {
                    ImageSourceSettings settings = scanFragment.getViewModel().getImageSourceSettings();
                    CaptureVisionRouter2 currentRouter = scanFragment.captureRouter;
                    if (currentRouter == null) {
                        q_2.m1("mCvr");
                        throw null;
                    }
                    CameraEnhancer currentEnhancer = currentRouter.cameraEnhancer;
                    q_2.r(currentEnhancer);
                    // The next position alternates between 0 and 1: from position 1 it is (1 + 1)
                    // % 2 = 0, and from 0 it is 1.
                    int position = (currentEnhancer.getCameraPosition() + 1) % 2;
                    // Settings change only when the computed position differs from the stored
                    // mode, so no change notice is sent otherwise.
                    if (settings.mode != position) {
                        settings.mode = position;
                        // Crop is enabled only for position 0. Property 21 is notified only when
                        // that flag flips, while property 8 is notified after every mode change.
                        boolean enabled = position == 0;
                        if (settings.ifCropEnabled != enabled) {
                            settings.ifCropEnabled = enabled;
                            settings.notifyPropertyChanged(21);
                        }
                        settings.notifyPropertyChanged(8);
                    }
                }
                return;
            }
        }
    }
}
