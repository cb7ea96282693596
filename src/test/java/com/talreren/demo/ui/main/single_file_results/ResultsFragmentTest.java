/*
 * Drives the general use case's scan activity through Robolectric. A generated PNG is picked
 * through the toolbar's photo action, and the test polls until the results screen has finished
 * decoding. The shadow activity answers the content-picker request with a file Uri in place. The
 * checks cover the listed texts, the clipboard copy on tap, the coloured outlines over the shown
 * photo, and the rows stored through LitePal. Setup deletes stored rows first, so each test counts
 * only its own.
 */
package com.talreren.demo.ui.main.single_file_results;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.z_2;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.qrcode.QRCodeWriter;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import app.ui.binding.ResultsDrawerBindingBase;
import common.FormatLabel;
import usecase.ScanUseCases;

/** A photo picked from the scan screen's toolbar: its barcodes are listed on the results screen and kept in history. */
@RunWith(RobolectricTestRunner.class)
public class ResultsFragmentTest {
    /**
     * Set by pick, which both tests call before teardown uses it.
     */
    private ActivityController<ScanActivity> controller;

    @Before
    public void grantCamera() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Rows from earlier tests are deleted so the counts below start at zero.
        LitePal.deleteAll(ResultProperties.class);
        // New BufferedImage pixels are zero, so this camera picture is plain black.
        System.setProperty("camera.image", png(new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB)).getPath());
    }

    @After
    public void closeScanScreen() {
        controller.pause().stop().destroy();
        System.clearProperty("camera.image");
    }

    private static File png(BufferedImage image) throws Exception {
        // Writes the image into a new temp file as PNG, for both the camera property and the
        // picked Uri.
        File file = File.createTempFile("picked", ".png");
        ImageIO.write(image, "png", file);
        return file;
    }

    /** Picks the picture from the scan screen's toolbar and waits until the results screen has decoded it. */
    private ResultsDrawerBindingBase pick(BufferedImage picture, int expected) throws Exception {
        Uri picked = Uri.fromFile(png(picture));
        Application app = RuntimeEnvironment.getApplication();
        controller = Robolectric.buildActivity(ScanActivity.class,
                new Intent(app, ScanActivity.class).putExtra("scan_use_case", ScanUseCases.GENERAL_SCAN)).setup();
        ScanActivity activity = controller.get();
        ShadowActivity shadow = shadowOf(activity);
        // The toolbar item must start an ACTION_GET_CONTENT request for a result, which is
        // answered in place with the file Uri.
        shadow.clickMenuItem(R.id.action_select_photo);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        assertNotNull(request);
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(picked));

        ResultsDrawerBindingBase binding = null;
        // Waits at most 20 s. The loop stops early once the progress bar is gone and at least the
        // expected number of results is listed. On timeout it returns the last binding seen, which
        // may be null.
        long deadline = System.currentTimeMillis() + 20000;
        while ((binding == null || binding.progressBar.getVisibility() != View.GONE
                || binding.resultsList.getResultsAdapter().results.length < expected) && System.currentTimeMillis() < deadline) {
            Thread.sleep(100);
            // Each round runs posted main-thread work so the decoded results reach the views.
            ShadowLooper.idleMainLooper();
            // The shown fragment is looked up again each round, because the results screen appears
            // only after navigation.
            z_2 shown = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_scan)
                    .getChildFragmentManager().getFragments().get(0);
            // binding stays null until the fragment's view exists.
            if (shown instanceof ResultsFragment && ((ResultsFragment) shown).binding != null) {
                binding = (ResultsDrawerBindingBase) ((ResultsFragment) shown).binding;
            }
        }
        return binding;
    }

    @Test
    public void pickedPhotoWithTwoBarcodesIsListedAndStored() throws Exception {
        BufferedImage qr = MatrixToImageWriter.toBufferedImage(new QRCodeWriter().encode("https://example.com/photo", BarcodeFormat.QR_CODE, 300, 300));
        BufferedImage code128 = MatrixToImageWriter.toBufferedImage(new Code128Writer().encode("PHOTO-128", BarcodeFormat.CODE_128, 400, 150));
        BufferedImage photo = new BufferedImage(900, 500, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = photo.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 900, 500);
        // The QR ends at x 340 and the Code 128 starts at x 440, so the two codes do not overlap
        // on the 900x500 canvas.
        g.drawImage(qr, 40, 100, null);
        g.drawImage(code128, 440, 175, null);
        g.dispose();
        ResultsDrawerBindingBase binding = pick(photo, 2);
        List<String> texts = new ArrayList<>();
        for (FormatLabel label : binding.resultsList.getResultsAdapter().results) {
            texts.add(label.text);
        }
        // Sorted so the check ignores decoding order. Upper-case P sorts before lower-case h.
        texts.sort(null);
        assertEquals(List.of("PHOTO-128", "https://example.com/photo"), texts);
        // Position 1 is compared with the adapter's own element, so the check holds whichever code
        // sits there.
        binding.resultsList.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(binding.resultsList.getResultsAdapter().results[1].text, RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        // The picture is black and white; the drawn outlines are the only coloured pixels.
        Bitmap shownPhoto = ((BitmapDrawable) binding.decodedPhoto.getDrawable()).getBitmap();
        // Samples every second pixel in each direction. A pixel counts when its red, green and
        // blue differ.
        int coloured = 0;
        for (int y = 0; y < shownPhoto.getHeight(); y += 2) {
            for (int x = 0; x < shownPhoto.getWidth(); x += 2) {
                int c = shownPhoto.getPixel(x, y);
                if (android.graphics.Color.red(c) != android.graphics.Color.green(c) || android.graphics.Color.green(c) != android.graphics.Color.blue(c)) {
                    coloured++;
                }
            }
        }
        assertTrue(coloured > 100);

        List<ResultProperties> rows = new ArrayList<>();
        // Storing may finish after the list is shown, so this polls up to 50 rounds of 100 ms.
        for (int i = 0; i < 50 && rows.size() < 2; i++) {
            Thread.sleep(100);
            rows = LitePal.where().find(ResultProperties.class);
        }
        // On a wrong count, the message lists the rows found.
        assertEquals(rows.toString(), 2, rows.size());
    }

    @Test
    public void pickedPhotoWithoutBarcodeShowsTotalZero() throws Exception {
        BufferedImage blank = new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB);
        // With 0 expected, pick stops as soon as the progress bar is gone.
        ResultsDrawerBindingBase binding = pick(blank, 0);
        assertEquals(View.GONE, binding.progressBar.getVisibility());
        assertEquals(0, binding.resultsList.getResultsAdapter().results.length);
        assertEquals("Total: 0", binding.totalText.getText().toString());
        // Waits half a second so a late write would have time to appear before the empty check.
        Thread.sleep(500);
        assertTrue(LitePal.where().find(ResultProperties.class).isEmpty());
    }
}
