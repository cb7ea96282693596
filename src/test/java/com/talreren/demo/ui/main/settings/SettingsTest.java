/*
 * Drives the advanced use case's scan activity through Robolectric as a user would. Each test
 * opens the settings from the toolbar, changes a control and goes back with back presses, then
 * checks the result in the activity-scoped SettingsViewModel, in the scanner's decode count, or
 * after the activity is destroyed and rebuilt. Setup wipes both cache directories and opens the
 * scan screen, and teardown destroys whichever activity the controller holds. The view helpers
 * walk the decor view tree for shown views of a type that match a predicate, so most rows are
 * found by their displayed title. One test serves an exported template over a local HTTPS server
 * built with a throwaway key store.
 */
package com.talreren.demo.ui.main.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import com.talreren.cvr.CapturedResult;
import com.talreren.demo.dynamsoftbarcodereaderdemo.R;
import com.talreren.demo.ui.customizedviews.ExpandLinearLayout;
import com.talreren.demo.ui.customizedviews.SingleLineLayout;
import com.talreren.demo.ui.customizedviews.modeselection.ModeSelectionView;
import com.talreren.demo.ui.main.ScanActivity;
import com.talreren.demo.ui.main.scan.ScanFragment;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.zip.ZipFile;

import javax.imageio.ImageIO;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import usecase.ScanUseCases;
import viewmodel.SettingsViewModel;

/**
 * The settings hub and its sub-screens, used as a user would: from the scan screen of the advanced
 * use case into the settings, a control changed, back to scanning.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Replaced on every openScanScreen call. Teardown and the persistence tests destroy whatever
     * activity it holds at that moment.
     */
    private ActivityController<ScanActivity> controller;
    /**
     * Set together with the controller. viewModel(), root() and the finders all read it, so it has
     * to be refreshed whenever the screen is reopened.
     */
    private ScanActivity activity;

    @Before
    public void startFromTheDefaults() {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the activity is built, so the scan screen already holds the camera
        // permission when it starts.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Each test starts from the stored defaults.
        for (File dir : new File[]{app.getCacheDir(), app.getExternalCacheDir()}) {
            // getExternalCacheDir may return null, and listFiles returns null for a missing or
            // unreadable directory. Both fall back to an empty array, so the loop then does
            // nothing.
            File[] files = dir == null ? null : dir.listFiles();
            for (File file : files == null ? new File[0] : files) {
                deleteAll(file);
            }
        }
        // Opened only after the wipe, so the new activity finds no files left by an earlier test.
        openScanScreen();
    }

    @After
    public void closeScanScreen() {
        // The camera stops with the screen, so that its frames do not run on into the next test.
        controller.pause().stop().destroy();
    }

    private void openScanScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // The extra selects the advanced use case. setup() takes the activity through create,
        // start and resume before it is returned.
        controller = Robolectric.buildActivity(ScanActivity.class,
                new Intent(app, ScanActivity.class).putExtra("scan_use_case", ScanUseCases.ADVANCED_SCAN));
        activity = controller.setup().get();
        // Lets the first layout passes and posted work run, so that isShown answers correctly
        // before any find.
        idle();
    }

    /**
     * Depth first: children are deleted before their directory, because File.delete fails on a
     * non-empty directory. A plain file lists as null, which ends the recursion there. Failed
     * deletes are ignored.
     */
    private static void deleteAll(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteAll(child);
            }
        }
        file.delete();
    }

    /** Runs what the main thread has to do for a while, layout passes included. */
    private static void idle() {
        // Five rounds of 20 ms advance the paused main looper about 100 ms in all. Work posted
        // during one round, such as a layout after a click, can run in a later round.
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    private SettingsViewModel viewModel() {
        // Scoped to the activity, so repeated calls return one instance until the activity is
        // destroyed. After openScanScreen it is a new instance, which is how the persistence tests
        // read back what was saved.
        return new ViewModelProvider(activity).get(SettingsViewModel.class);
    }

    private View root() {
        return activity.getWindow().getDecorView();
    }

    /**
     * Collects, in tree order, each view of the type that is shown (itself and all ancestors
     * visible, and attached) and that passes the test. It recurses into every ViewGroup's children
     * even when the group is no match, and it appends to and returns the caller's list.
     */
    private static <T extends View> List<T> find(View view, Class<T> type, Predicate<T> test, List<T> found) {
        if (type.isInstance(view) && view.isShown() && test.test(type.cast(view))) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), type, test, found);
            }
        }
        return found;
    }

    private <T extends View> T find(Class<T> type, Predicate<T> test) {
        // Starts at the decor view and returns the first match in tree order. When nothing shown
        // matches, it fails with the type's simple name.
        List<T> found = find(root(), type, test, new ArrayList<>());
        assertFalse("no " + type.getSimpleName() + " shown", found.isEmpty());
        return found.get(0);
    }

    private SingleLineLayout row(int title) {
        // title is a string resource id and must equal the shown title exactly. If two shown rows
        // share a title, the first in tree order is returned.
        String text = activity.getString(title);
        return find(SingleLineLayout.class, layout -> text.equals(layout.getTitleText()));
    }

    /** The toolbar's settings action (from the scan screen), then the hub row with that title. */
    private void openSettings(int row) {
        // The toolbar action runs only while the camera view is present. Called from a settings
        // screen, it skips straight to clicking the row.
        if (isScanShown()) {
            activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_settings));
            idle();
        }
        // Zero stands for the hub itself, so no row is clicked.
        if (row != 0) {
            row(row).performClick();
            idle();
        }
    }

    private boolean isScanShown() {
        // The shown camera view is what marks the scan screen here.
        return !find(root(), View.class, v -> v.getId() == R.id.camera_view, new ArrayList<>()).isEmpty();
    }

    private ScanFragment scanFragment() {
        // Returns the first ScanFragment among the fragments found under the nav host. The error
        // means navigation did not come back to scanning.
        for (Object fragment : activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_scan)
                .l().getFragments()) {
            if (fragment instanceof ScanFragment) {
                return (ScanFragment) fragment;
            }
        }
        throw new AssertionError("the scan screen is not shown");
    }

    private void back() {
        // Goes through the dispatcher as a system back press would, then idles so the pop and the
        // next screen's layout finish.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
    }

    private static byte[] qrAndCode128Png() throws Exception {
        // On the 600x300 white canvas, the 200x200 QR at (20,20) ends at x 220 and the Code 128
        // starts at x 260. The two do not overlap, so both can be decoded.
        BufferedImage image = new BufferedImage(600, 300, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 600, 300);
        g.drawImage(MatrixToImageWriter.toBufferedImage(new QRCodeWriter().encode("QR-TEXT", BarcodeFormat.QR_CODE, 200, 200)), 20, 20, null);
        g.drawImage(MatrixToImageWriter.toBufferedImage(new Code128Writer().encode("CODE128-TEXT", BarcodeFormat.CODE_128, 320, 100)), 260, 100, null);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private int decodedCount(byte[] png) throws Exception {
        app.scan.CaptureVisionRouter2 router = scanFragment().mCvr;
        // Uses the scan fragment's own router and current template, so the count follows whatever
        // settings have been applied to that template. Null items count as zero.
        CapturedResult result = router.router.capture(png, router.templateName);
        return result.getItems() == null ? 0 : result.getItems().length;
    }

    @Test
    public void aFormatSwitchedOffIsSkippedByTheScanner() throws Exception {
        byte[] png = qrAndCode128Png();
        // Baseline with the default formats: both codes are found, so a later drop to one comes
        // from the switch.
        assertEquals(2, decodedCount(png));

        openSettings(R.string.settings_barcode_formats);
        ExpandLinearLayout twoD = find(ExpandLinearLayout.class, l -> activity.getString(R.string.settings_twod).equals(l.getTitleText()));
        // The group's title is clicked first because row() only finds shown views.
        twoD.getTitleView().performClick();
        idle();
        SingleLineLayout qr = row(R.string.qrcode);
        // Checked at the start, so one click turns it off.
        assertTrue(qr.getSwitchCompat().isChecked());
        qr.getSwitchCompat().performClick();
        idle();
        // Read from the view model before leaving, so a failure here points at the switch handling
        // rather than at how settings reach the scanner.
        assertEquals(0L, viewModel().getBarcodeReaderSettings().bfTwod & 67108864L);
        // Two backs: formats screen to hub, then hub to the scan screen, where scanFragment() can
        // find the fragment again.
        back();
        back();

        // Only the Code 128 should remain, leaving one item.
        assertEquals(1, decodedCount(png));
    }

    @Test
    public void countTimeoutAndModesAreSavedAndReadBack() {
        openSettings(R.string.settings_decode);
        EditText count = row(R.string.settings_expected_count).getEditText();
        // A count of 1 turns multi mode off; the next count turns it back on and stays.
        count.setText("1");
        count.setText("5");
        EditText timeout = row(R.string.settings_timeout).getEditText();
        timeout.setText("800");
        // The first shown ModeSelectionView on the decode screen is taken.
        ModeSelectionView localization = find(ModeSelectionView.class, v -> true);
        // Expands its first group so its switches become shown and findable.
        find(localization, ExpandLinearLayout.class, l -> true, new ArrayList<>()).get(0).getTitleView().performClick();
        idle();
        // Lines (8) is not among the default localization modes {16, 2}: checking it appends it.
        SingleLineLayout lines = find(localization, SingleLineLayout.class, l -> "Lines".equals(l.getTitleText()), new ArrayList<>()).get(0);
        lines.getSwitchCompat().performClick();
        idle();
        back();
        back();

        // Destroying and rebuilding the activity drops the view model, so the values below must
        // come from storage.
        controller.pause().stop().destroy();
        openScanScreen();
        SettingsViewModel viewModel = viewModel();
        assertEquals(5, viewModel.getBarcodeReaderSettings().expectedBarcodesCount);
        assertEquals(800, viewModel.getCaptureVisionSettings().timeout);
        // The array has ten slots: the two defaults, then the appended 8, then zeros.
        assertArrayEquals(new int[]{16, 2, 8, 0, 0, 0, 0, 0, 0, 0}, viewModel.getBarcodeReaderSettings().localizationModes);
        // The text fields must show the saved values too, not only the model.
        openSettings(R.string.settings_decode);
        assertEquals("5", row(R.string.settings_expected_count).getEtString());
        assertEquals("800", row(R.string.settings_timeout).getEtString());
    }

    @Test
    public void theResolutionButtonsAreKept() {
        openSettings(R.string.settings_camera);
        RadioButton hd = activity.findViewById(R.id.btn_hd);
        // Unchecked by default, so the click is a real change.
        assertFalse(hd.isChecked());
        hd.performClick();
        idle();
        assertEquals(2, viewModel().getCameraSettings().resolution);
        back();
        back();
        // The camera enhancer reports the applied resolution. Taking the smaller side ignores
        // orientation, so 1280x720 and 720x1280 both pass.
        android.util.Size size = scanFragment().mCvr.cameraEnhancer.getResolution();
        assertEquals(720, Math.min(size.getWidth(), size.getHeight()));

        // Rebuilt to check that the button state is restored from storage.
        controller.pause().stop().destroy();
        openScanScreen();
        openSettings(R.string.settings_camera);
        assertTrue(((RadioButton) activity.findViewById(R.id.btn_hd)).isChecked());
    }

    @Test
    public void resetRestoresTheDefaults() {
        // The defaults are those of the router's own settings.
        int defaultCount = new com.talreren.cvr.CaptureVisionRouter(activity).getSimplifiedSettings("")
                .barcodeSettings.expectedBarcodesCount;
        openSettings(R.string.settings_decode);
        row(R.string.settings_expected_count).getEditText().setText("7");
        idle();
        assertEquals(7, viewModel().getBarcodeReaderSettings().expectedBarcodesCount);
        // One back only: the restore button is pressed from the hub.
        back();

        activity.findViewById(R.id.btn_restore).performClick();
        idle();
        // Reset asks for confirmation, and the positive button confirms it.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Guards the test itself: if the default were 7, a restore could not be told apart from no
        // change.
        assertNotEquals(7, defaultCount);
        assertEquals(defaultCount, viewModel().getBarcodeReaderSettings().expectedBarcodesCount);
    }

    @Test
    public void anExportedTemplateImportsBack() throws Exception {
        openSettings(R.string.settings_decode);
        // 3 is what the export must carry. It is overwritten with 9 below, so the import is seen
        // to bring 3 back.
        row(R.string.settings_expected_count).getEditText().setText("3");
        idle();
        back();
        activity.findViewById(R.id.btn_export_template).performClick();
        idle();
        // The setup's wipe leaves this folder empty, so exactly one exported file is expected.
        File[] exported = new File(activity.getExternalCacheDir(), "templates").listFiles();
        assertNotNull(exported);
        assertEquals(1, exported.length);
        byte[] template = Files.readAllBytes(exported[0].toPath());

        openSettings(R.string.settings_decode);
        row(R.string.settings_expected_count).getEditText().setText("9");
        idle();
        back();
        assertEquals(9, viewModel().getBarcodeReaderSettings().expectedBarcodesCount);

        // Serves the bytes exported above.
        HttpsServer server = httpsServer(template);
        try {
            // The dialog turns every link into https, so the local server speaks TLS.
            find(TextView.class, b -> activity.getString(R.string.settings_import_template).equals(b.getText().toString())).performClick();
            idle();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            EditText link = dialog.findViewById(R.id.et_import_template);
            link.setText("127.0.0.1:" + server.getAddress().getPort() + "/template.json");
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Polls up to 100 times, 50 ms apart plus idling, while the download completes. The
            // dialog closing is the success signal.
            for (int i = 0; i < 100 && dialog.isShowing(); i++) {
                Thread.sleep(50);
                idle();
            }
            assertFalse(dialog.isShowing());
        } finally {
            // Stopped even when an assertion fails, so the port is released.
            server.stop(0);
        }
        assertEquals(3, viewModel().getBarcodeReaderSettings().expectedBarcodesCount);
    }

    // Save Debug Files: the next frames' images are written to the debug folder, and its Share
    // button sends a zip that holds them.
    @Test
    public void debugFilesAreSavedAndShared() throws Exception {
        // Zero opens the hub itself, which holds the debug row.
        openSettings(0);
        row(R.string.settings_debug).getSwitchCompat().performClick();
        idle();
        back();
        File picture = File.createTempFile("camera", ".png");
        Files.write(picture.toPath(), qrAndCode128Png());
        // The picture's path is set as the camera.image system property only while frames are
        // awaited. It is cleared in finally so later tests do not see it.
        System.setProperty("camera.image", picture.getPath());
        // Only the parent folder is used: images are expected beside the file the model names.
        File dir = viewModel().getDebugFile(activity).getParentFile();
        Predicate<String> image = name -> name.endsWith(".png");
        try {
            // Waits up to 200 rounds of 100 ms for any .png. A folder that does not exist yet
            // lists as null and counts as empty.
            for (int i = 0; i < 200 && !List.of(dir.list() == null ? new String[0] : dir.list()).stream().anyMatch(image); i++) {
                Thread.sleep(100);
                idle();
            }
        } finally {
            System.clearProperty("camera.image");
        }
        assertTrue(List.of(dir.list()).toString(), List.of(dir.list()).stream().anyMatch(image));

        openSettings(0);
        // The debug row's button does the sharing.
        row(R.string.settings_debug).getButton().performClick();
        idle();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent, whose stream must be a content Uri rather than a file
        // path.
        Uri shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", shared.getScheme());
        List<String> zipped = new ArrayList<>();
        // The zip is read straight from the external cache, where sharing writes it.
        try (ZipFile zip = new ZipFile(new File(activity.getExternalCacheDir(), "debug.zip"))) {
            zip.stream().forEach(entry -> zipped.add(entry.getName()));
        }
        assertTrue(zipped.toString(), zipped.stream().anyMatch(image));
    }

    @Test
    public void anEmptyLinkShowsTheError() {
        openSettings(0);
        find(TextView.class, b -> activity.getString(R.string.settings_import_template).equals(b.getText().toString())).performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Pressed while the link field is still empty.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        TextView error = dialog.findViewById(R.id.tv_import_error);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("Error: This is not a correct site.", error.getText().toString());
        // The dialog stays open so the link can be corrected.
        assertTrue(dialog.isShowing());
    }

    /** An HTTPS server on 127.0.0.1 with a fresh self-signed key, trusted by this JVM's connections. */
    private static HttpsServer httpsServer(byte[] body) throws Exception {
        File store = File.createTempFile("settings-test", ".p12");
        // Only a fresh path is wanted. The empty temp file is removed so keytool creates the store
        // itself.
        store.delete();
        // keytool from the running JDK creates an RSA key pair whose subject alternative name is
        // the loopback IP, which hostname checks need when the link is an IP.
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-keyalg", "RSA", "-alias", "local", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1",
                "-validity", "2", "-storetype", "PKCS12", "-keystore", store.getPath(), "-storepass", "secret")
                .inheritIO().start();
        // A non-zero keytool exit fails the test before the store is loaded.
        assertEquals(0, keytool.waitFor());
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(store)) {
            keyStore.load(in, "secret".toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, "secret".toCharArray());
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // The same store is used as the trust store, so the self-signed certificate is trusted
        // through its own entry.
        trust.init(keyStore);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), trust.getTrustManagers(), null);
        // Installed as the default factory, so HttpsURLConnection instances made afterwards in
        // this JVM trust the certificate.
        HttpsURLConnection.setDefaultSSLSocketFactory(ssl.getSocketFactory());

        // Port 0 lets the system choose a free port, which the test reads back through getAddress.
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        // Any request to this path gets the whole body, status 200 and a fixed content length.
        server.createContext("/template.json", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }
}
