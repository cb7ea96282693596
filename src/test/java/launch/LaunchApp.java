/*
 * Runs the launcher activity under Robolectric and records its first screen. start() finds the
 * class through the package manager and drives it to resumed. It then draws its window, and any
 * dialog that is showing, into one 1080x1920 bitmap and writes that out. printTexts then walks
 * each drawn view tree depth-first and prints the visible non-empty texts.
 */
package launch;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as Android does: the launcher activity named by the manifest, saves the screen
 * as target/start-screen.png and prints the texts shown on it. Run with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The package manager answers with the manifest's MAIN/LAUNCHER activity, so the intent's
        // component names the class to start.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        String name = launch.getComponent().getClassName();
        Class<? extends Activity> cls;
        try {
            // A class missing from the classpath ends the run with a message; one that is not an
            // Activity makes asSubclass throw ClassCastException.
            cls = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("The launcher activity " + name + " is not in the build yet (see README).");
            return;
        }
        // setup() takes the activity through create, start, resume and visible, and the launch
        // intent becomes its getIntent().
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        // A dialog the app shows (its own window) is drawn over the screen, centred, as a device shows it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View dialogRoot = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
        if (dialogRoot != null) {
            // The dialog gets 90% of the width (972 of 1080) and its own height, up to the full
            // 1920.
            dialogRoot.measure(View.MeasureSpec.makeMeasureSpec(972, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            dialogRoot.layout(0, 0, dialogRoot.getMeasuredWidth(), dialogRoot.getMeasuredHeight());
            // Black at alpha 0x99 (153 of 255) dims the activity beneath the dialog.
            canvas.drawColor(0x99000000);
            // 54 is (1080 - 972) / 2; a dialog measured 600 high starts at (1920 - 600) / 2 = 660.
            canvas.translate(54, (1920 - dialogRoot.getMeasuredHeight()) / 2f);
            dialogRoot.draw(canvas);
        }
        // Without project.dir the path is relative to the working directory, and the target folder
        // must already exist for the stream to open.
        File png = new File(System.getProperty("project.dir", "."), "target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + name + "; screen saved to " + png);
        printTexts(root);
        if (dialogRoot != null) {
            System.out.println("Dialog shown:");
            printTexts(dialogRoot);
        }
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE skips its whole subtree, which matches what is drawn.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) System.out.println("  text: " + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
