/*
 * Runs the capture router on a generated PNG that holds one QR code and one Code 128. It checks
 * the decoded texts, the bytes and the corner positions, then narrows the format mask and expects
 * only the Code 128. initSettingsFromFile runs before any capture, and getSimplifiedSettings,
 * updateSettings and capture all use the same template name. Two more tests expect malformed
 * settings JSON to throw and license initialization to report a refusal through its callback.
 */
package com.talreren.cvr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.talreren.core.basic_structures.CapturedResultItem;
import com.talreren.dbr.BarcodeResultItem;
import com.talreren.license.LicenseManager;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CaptureVisionRouterTest {

    private static final String QR_TEXT = "https://example.org/qr";
    private static final String CODE_128_TEXT = "CODE128-0042";

    /**
     * A 600x300 PNG: the QR code at (20,20)-(220,220), the Code 128 at (260,100)-(580,200).
     */
    private static byte[] twoBarcodesPng() throws Exception {
        // A white RGB canvas, so the black modules of both codes stand out against the background.
        BufferedImage image = new BufferedImage(600, 300, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 600, 300);
        BitMatrix qr = new QRCodeWriter().encode(QR_TEXT, BarcodeFormat.QR_CODE, 200, 200);
        BitMatrix code128 = new Code128Writer().encode(CODE_128_TEXT, BarcodeFormat.CODE_128, 320, 100);
        // The two codes do not overlap: the QR spans x 20 to 219 and the Code 128 starts at x 260.
        g.drawImage(MatrixToImageWriter.toBufferedImage(qr), 20, 20, null);
        g.drawImage(MatrixToImageWriter.toBufferedImage(code128), 260, 100, null);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static Map<String, BarcodeResultItem> barcodesByFormat(CapturedResult result) {
        Map<String, BarcodeResultItem> barcodes = new HashMap<>();
        for (CapturedResultItem item : result.getItems()) {
            // Every item must report type 2 before the cast below.
            assertEquals(2, item.getType());
            BarcodeResultItem barcode = (BarcodeResultItem) item;
            // Results are keyed by format string, so two results of one format would collapse into
            // one entry. The size checks therefore count distinct formats.
            barcodes.put(barcode.getFormatString(), barcode);
        }
        return barcodes;
    }

    private static void assertInside(Rect area, BarcodeResultItem barcode) {
        for (Point point : barcode.getLocation().points) {
            // Rect.contains excludes the right and bottom edges. The areas passed in therefore end
            // one past the drawn edge, for example 221 so that a corner on pixel edge 220 still
            // counts.
            assertTrue(point + " outside " + area, area.contains(point.x, point.y));
        }
    }

    @Test
    public void decodesTheBarcodesOfAnImageAndHonoursTheFormatMask() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        CaptureVisionRouter router = new CaptureVisionRouter(context);
        router.initSettingsFromFile("GeneralScan.json");
        byte[] png = twoBarcodesPng();

        Map<String, BarcodeResultItem> barcodes = barcodesByFormat(router.capture(png, "GeneralScanReadImage"));
        assertEquals(2, barcodes.size());
        assertEquals(QR_TEXT, barcodes.get("QR_CODE").getText());
        assertEquals(CODE_128_TEXT, barcodes.get("CODE_128").getText());
        // The raw bytes read as ISO-8859-1 must equal the text; for this ASCII text that is one
        // byte per character.
        assertEquals(CODE_128_TEXT, new String(barcodes.get("CODE_128").getBytes(), "ISO-8859-1"));
        assertInside(new Rect(20, 20, 221, 221), barcodes.get("QR_CODE"));
        assertInside(new Rect(260, 100, 581, 201), barcodes.get("CODE_128"));

        SimplifiedCaptureVisionSettings settings = router.getSimplifiedSettings("GeneralScanReadImage");
        settings.barcodeSettings.barcodeFormatIds = 0x2L; // Code 128 only
        // The changed settings are written back under the same template name before the second
        // capture.
        router.updateSettings("GeneralScanReadImage", settings);
        barcodes = barcodesByFormat(router.capture(png, "GeneralScanReadImage"));
        assertEquals(1, barcodes.size());
        assertEquals(CODE_128_TEXT, barcodes.get("CODE_128").getText());
    }

    @Test(expected = CaptureVisionRouterException.class)
    public void rejectsSettingsThatAreNotJson() throws Exception {
        // The JSON stops right after an opening bracket, so it cannot be parsed.
        new CaptureVisionRouter(RuntimeEnvironment.getApplication()).initSettings("{\"CaptureVisionTemplates\": [");
    }

    @Test
    public void theLicenseServerRefusesTheKey() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        CountDownLatch verified = new CountDownLatch(1);
        // One-element arrays let the callback lambda store values the test reads afterwards.
        // success starts true, so a false value can only come from the callback.
        boolean[] success = {true};
        Exception[] error = {null};
        LicenseManager.initLicense("YOUR_LICENSE_KEY", context, (isSuccess, e) -> {
            success[0] = isSuccess;
            error[0] = e;
            verified.countDown();
        });
        // await returns false if the callback has not run within 10 seconds, which fails the test
        // instead of hanging it.
        assertTrue(verified.await(10, TimeUnit.SECONDS));
        assertFalse(success[0]);
        assertNotNull(error[0]);
        // Initialization counts as finished even though the key was refused.
        assertTrue(LicenseManager.isInitLicenseFinished());
    }
}
