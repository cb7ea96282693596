package com.talreren.demo.ui.main.scan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioGroup;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.aztec.AztecWriter;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.oned.Code39Writer;
import com.google.zxing.pdf417.PDF417Writer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.talreren.dce.CameraEnhancer;
import com.talreren.dce.QuadDrawingItem;
import com.talreren.demo.bean.ResultProperties;
import com.talreren.demo.dynamsoftbarcodereaderdemo.R;
import com.talreren.demo.ui.main.ScanActivity;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.ui.binding.ScanBindingBase;
import common.FormatLabel;
import listeners.ResultsAdapter;
import usecase.ScanUseCases;

/** Live scanning: what the camera sees (the picture named by camera.image) reaches the list and the history. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {
    private ActivityController<ScanActivity> controller;
    private ScanFragment fragment;

    @Before
    public void grantCamera() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        LitePal.deleteAll(ResultProperties.class);
    }

    @After
    public void closeScanScreen() {
        // The camera stops with the screen, before the next test shows it another picture.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        System.clearProperty("camera.image");
    }

    private static File picture(BufferedImage image) throws Exception {
        File file = File.createTempFile("camera", ".png");
        ImageIO.write(image, "png", file);
        return file;
    }

    private static File qrCode(String text) throws Exception {
        return picture(MatrixToImageWriter.toBufferedImage(new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400)));
    }

    /** Opens the scan screen for the use case and lets the camera run until the list shows something or time is up. */
    private List<String> scan(String useCase, File picture, long millis) throws Exception {
        System.setProperty("camera.image", picture.getPath());
        Application app = RuntimeEnvironment.getApplication();
        controller = Robolectric.buildActivity(ScanActivity.class,
                new Intent(app, ScanActivity.class).putExtra("scan_use_case", useCase)).setup();
        ScanActivity activity = controller.get();
        fragment = (ScanFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_content_scan).getChildFragmentManager().getFragments().get(0);
        return listed(millis);
    }

    /** What the list shows once it shows something, or nothing when time is up. */
    private List<String> listed(long millis) throws Exception {
        List<String> texts = new ArrayList<>();
        long deadline = System.currentTimeMillis() + millis;
        while (texts.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            for (FormatLabel label : ((ScanBindingBase) fragment.binding).rvResults.getResultsAdapter().results) {
                texts.add(label.text);
            }
        }
        return texts;
    }

    @Test
    public void qrCodeOnCameraIsListedAndStoredOnce() throws Exception {
        List<String> texts = scan(ScanUseCases.GENERAL_SCAN, qrCode("https://example.com/scan-test"), 20000);
        assertEquals(List.of("https://example.com/scan-test"), texts);
        // Saving runs off the main thread; give it a moment.
        List<ResultProperties> rows = new ArrayList<>();
        for (int i = 0; i < 50 && rows.isEmpty(); i++) {
            Thread.sleep(100);
            rows = LitePal.where().find(ResultProperties.class);
        }
        assertEquals(rows.toString(), 1, rows.size());
        assertEquals("https://example.com/scan-test", rows.get(0).getResultText());
        assertEquals(ScanUseCases.GENERAL_SCAN, rows.get(0).getMode());
    }

    // The VIN case reads only its band (30% to 55% down the frame; the code sits inside it), and
    // lists the parsed fields followed by the code's format and text, kept as one history row.
    @Test
    public void vinInTheBandIsParsedAndStoredAsOneRow() throws Exception {
        String vin = "1HGCM82633A004352";
        BufferedImage code = MatrixToImageWriter.toBufferedImage(new Code39Writer().encode(vin, BarcodeFormat.CODE_39, 500, 120));
        BufferedImage frame = new BufferedImage(540, 960, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = frame.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 540, 960);
        g.drawImage(code, 20, 360, null);
        g.dispose();
        List<String> texts = scan(ScanUseCases.VIN, picture(frame), 20000);
        assertTrue(texts.toString(), texts.size() > 2);
        assertEquals("CODE_39", texts.get(texts.size() - 2));
        assertEquals(vin, texts.get(texts.size() - 1));
        List<ResultProperties> rows = new ArrayList<>();
        for (int i = 0; i < 50 && rows.isEmpty(); i++) {
            Thread.sleep(100);
            rows = LitePal.where().find(ResultProperties.class);
        }
        assertEquals(rows.toString(), 1, rows.size());
        assertEquals(vin, rows.get(0).getResultText());
        assertEquals("CODE_39", rows.get(0).getResultFormat());
        // Its outline lies on it as the screen shows it, upright: (40,720)-(1040,960) of the
        // 1080x1920 frame, though the camera reads the band of a frame turned by the sensor. The
        // view draws from the band's corner (54,576).
        Point[] corners = ((QuadDrawingItem) fragment.binding.cameraView.getDrawingLayer(2).getDrawingItems().get(0)).getQuad().points;
        Rect box = new Rect(corners[0].x, corners[0].y, corners[0].x, corners[0].y);
        for (Point p : corners) {
            box.union(p.x, p.y);
        }
        box.offset(54, 576);
        assertTrue(box.toString(), box.left >= 40 && box.right <= 1040 && box.top >= 710 && box.bottom <= 970 && box.width() > box.height());
    }

    // High-Density opens zoomed to 1.5x; the switch button moves to the front camera and back.
    @Test
    public void highDensityOpensZoomedAndSwitchesBetweenBackAndFront() throws Exception {
        scan(ScanUseCases.HIGH_DENSITY, picture(new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB)), 500);
        CameraEnhancer camera = fragment.mCvr.cameraEnhancer;
        assertEquals(1, openLens(camera));
        assertEquals(1.5f, camera.mCamera.c().e().d().zoomRatio, 0.01f);
        fragment.binding.backButton.performClick();
        assertEquals(0, openLens(camera));
        fragment.binding.backButton.performClick();
        assertEquals(1, openLens(camera));
    }

    /** Lets the camera settle and gives the lens of the open camera: 1 back, 0 front. */
    private static int openLens(CameraEnhancer camera) throws Exception {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, camera.getCameraState());
        return camera.mCamera.c().getLensFacing();
    }

    /** A QR code in the top left corner and a Code 128 in the middle of the frame. */
    private static File cornerQrAndMiddleCode128() throws Exception {
        BufferedImage frame = new BufferedImage(540, 960, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = frame.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 540, 960);
        g.drawImage(MatrixToImageWriter.toBufferedImage(new QRCodeWriter().encode("corner-qr", BarcodeFormat.QR_CODE, 150, 150)), 5, 5, null);
        g.drawImage(MatrixToImageWriter.toBufferedImage(new Code128Writer().encode("middle-128", BarcodeFormat.CODE_128, 360, 120)), 90, 420, null);
        g.dispose();
        return picture(frame);
    }

    // The Aztec case reads by its own template: of a QR code and an Aztec code, both inside its
    // square (15% to 85% across, 30% to 70% down), only the Aztec.
    @Test
    public void aztecReadsOnlyAztecCodes() throws Exception {
        BufferedImage frame = new BufferedImage(540, 960, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = frame.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 540, 960);
        g.drawImage(MatrixToImageWriter.toBufferedImage(new QRCodeWriter().encode("qr-on-aztec", BarcodeFormat.QR_CODE, 150, 150)), 100, 310, null);
        g.drawImage(MatrixToImageWriter.toBufferedImage(new AztecWriter().encode("aztec-here", BarcodeFormat.AZTEC, 150, 150)), 290, 490, null);
        g.dispose();
        assertEquals(List.of("aztec-here"), scan(ScanUseCases.AZTEC, picture(frame), 20000));
    }

    // A control on the scan screen reaches the next frames: with Scan Region chosen, the corner
    // QR code is left out.
    @Test
    public void scanRegionChosenOnTheScanScreenLimitsTheNextFrames() throws Exception {
        scan(ScanUseCases.GENERAL_SCAN, picture(new BufferedImage(540, 960, BufferedImage.TYPE_INT_RGB)), 500);
        RadioGroup options = (RadioGroup) ((ScanBindingBase) fragment.binding).radioGroup.findViewById(R.id.radio_group);
        options.getChildAt(1).performClick();
        System.setProperty("camera.image", cornerQrAndMiddleCode128().getPath());
        assertEquals(List.of("middle-128"), listed(20000));
    }

    // Old [Code 128] and new [QR, Code 128]: the kept result stays first, the new one follows.
    @Test
    public void theListKeepsShownResultsAndAddsTheNewOnes() {
        model.FormatLabel code128 = new model.FormatLabel("CODE_128", "middle-128");
        model.FormatLabel qr = new model.FormatLabel("QR_CODE", "corner-qr");
        ResultsAdapter adapter = new ResultsAdapter(new model.FormatLabel[]{code128});
        adapter.submitResults(new model.FormatLabel[]{qr, code128});
        assertArrayEquals(new model.FormatLabel[]{code128, qr}, adapter.results);
    }

    // The driver's licence case lists the licence's fields, closes the camera and shows "Tap to scan
    // again" above the list: a finger on it reaches it, hides it and opens the camera again, and a
    // finger on the drawer's header folds the list.
    @Test
    @Config(qualifiers = "w1080dp-h1920dp-mdpi")
    public void driversLicenceIsListedAndATapOnScanAgainOpensTheCamera() throws Exception {
        String licence = "@\n\u001e\rANSI 636020090102DL00410278ZC03190024DLDCAD\nDCBNONE\nDCDNONE\nDBA01012030"
                + "\nDCSPUBLIC\nDACJOHN\nDADQUINCY\nDBD01012020\nDBB01011990\nDBC1\nDAYBRO\nDAU070 IN\nDAW180"
                + "\nDAZBRO\nDAG1 MAIN ST\nDAIANYTOWN\nDAJCO\nDAK800010000\nDAQD1234562\nDCF1234\nDCGUSA"
                + "\nDDEN\nDDFN\nDDGN\nDCK5678\nDDAF\nDDB01012019\r";
        BufferedImage frame = new BufferedImage(1080, 1920, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = frame.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 1080, 1920);
        g.drawImage(MatrixToImageWriter.toBufferedImage(new PDF417Writer().encode(licence, BarcodeFormat.PDF_417, 980, 560)), 50, 680, null);
        g.dispose();
        List<String> texts = scan(ScanUseCases.DRIVERS_LICENSE, picture(frame), 20000);
        assertTrue(texts.toString(), texts.contains("PUBLIC"));
        CameraEnhancer camera = fragment.mCvr.cameraEnhancer;
        View scanAgain = fragment.binding.licenseButton;
        assertEquals(View.VISIBLE, scanAgain.getVisibility());
        assertTrue(camera.getCameraState() != 1);
        touch(scanAgain);
        assertEquals(View.GONE, scanAgain.getVisibility());
        // The camera opens and reads the licence again: a second history row.
        List<ResultProperties> rows = new ArrayList<>();
        for (int i = 0; i < 100 && rows.size() < 2; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            rows = LitePal.where().find(ResultProperties.class);
        }
        assertEquals(2, rows.size());
        touch(fragment.binding.templateButton);
        assertEquals(1, fragment.binding.drawer.getState());
    }

    /** A finger down and up at the view's centre, sent through the window. */
    private void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View window = controller.get().getWindow().getDecorView();
        long now = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void frameWithoutBarcodeShowsNone() throws Exception {
        BufferedImage blank = new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB);
        List<String> texts = scan(ScanUseCases.GENERAL_SCAN, picture(blank), 3000);
        assertTrue(texts.isEmpty());
        assertTrue(LitePal.where().find(ResultProperties.class).isEmpty());
    }
}
