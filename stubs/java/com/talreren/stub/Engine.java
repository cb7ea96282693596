// Stand-in for the SDK's native libraries (libTalrerenLicenseJni, ...BarcodeReaderJni, ...CoreJni,
// ...UtilityJni, ...CaptureVisionRouterJni): stubs/jni/talreren_stub.c forwards every native method
// the app reaches to a static method here, named <Class>_<method>, with the receiver first for
// instance methods. Decoding is done by ZXing; the licence server always refuses.
package com.talreren.stub;

import android.app.ActivityThread;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.provider.Settings;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.j2se.BufferedImageLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Version;
import com.talreren.core.basic_structures.CapturedResultItem;
import com.talreren.core.basic_structures.ImageData;
import com.talreren.core.basic_structures.ImageSourceAdapter;
import com.talreren.core.basic_structures.ImageSourceErrorListener;
import com.talreren.core.basic_structures.ImageTag;
import com.talreren.core.basic_structures.OriginalImageResultItem;
import com.talreren.core.basic_structures.Quadrilateral;
import com.talreren.core.basic_structures.VideoFrameTag;
import com.talreren.core.intermediate_results.GrayscaleImageUnit;
import com.talreren.core.intermediate_results.IntermediateResultExtraInfo;
import com.talreren.cvr.CaptureVisionRouterException;
import com.talreren.cvr.CapturedResult;
import com.talreren.cvr.CapturedResultFilter;
import com.talreren.cvr.SimplifiedCaptureVisionSettings;
import com.talreren.cvr.intermediate_results.IntermediateResultManager;
import com.talreren.cvr.intermediate_results.native_irr.NativeResultReceiverController;
import com.talreren.cvr.native_crr.CapturedResultDispatcher;
import com.talreren.cvr.native_crr.NativeClass;
import com.talreren.dbr.BarcodeResultItem;
import com.talreren.dbr.DecodedBarcodesResult;
import com.talreren.dbr.SimplifiedBarcodeReaderSettings;
import com.talreren.dce.CameraEnhancer;
import com.talreren.dce.CameraView;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public final class Engine {

    private Engine() {
    }

    private static final AtomicLong nextHandle = new AtomicLong(1);

    private static long newHandle() {
        return nextHandle.getAndIncrement();
    }

    // ---------------------------------------------------------------- licence

    private static String clientRemark;
    private static String[] licenseArgs;

    /**
     * The licence module's first call, made before it reads the device's ids. A device always has
     * an ANDROID_ID; the JVM host (Robolectric) has neither a serial nor an ANDROID_ID, so there
     * the device is given one, as the camera stand-in gives it its camera.
     */
    public static void NativeManager_nativeSetClientRemark(String remark) {
        clientRemark = remark;
        Application application = ActivityThread.currentApplication();
        if (application != null && Build.UNKNOWN.equalsIgnoreCase(Build.SERIAL)
                && Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID) == null) {
            Settings.Secure.putString(application.getContentResolver(), Settings.Secure.ANDROID_ID,
                    Long.toHexString(new SecureRandom().nextLong() | Long.MIN_VALUE));
        }
    }

    public static void NativeManager_nativeSetArg(String appDir, String deviceId, String deviceNameId, String packageName) {
        licenseArgs = new String[]{appDir, deviceId, deviceNameId, packageName};
    }

    /**
     * The licence server stand-in refuses every key.
     */
    public static void NativeManager_nativeInitLicense(String key) throws Exception {
        throw new Exception("The license server refused the license key. [-20003]");
    }

    public static String NativeManager_nativeGetVersion() {
        return "3.2.20";
    }

    // ---------------------------------------------------------------- versions

    public static String CaptureVisionRouterModule_nativeGetVersion() {
        return "2.2.30";
    }

    public static String BarcodeReaderModule_nativeGetVersion() {
        return "10.2.11";
    }

    public static String UtilityModule_nativeModuleGetVersion() {
        return "1.2.20";
    }

    // ---------------------------------------------------------------- barcode formats

    private static final Map<String, Long> FORMAT_IDS = new LinkedHashMap<>();

    static {
        FORMAT_IDS.put("BF_NULL", 0L);
        FORMAT_IDS.put("BF_ALL", 0xFFFFFFFEFFFFFFFFL);
        FORMAT_IDS.put("BF_DEFAULT", 0xFE3BFFFFL);
        FORMAT_IDS.put("BF_ONED", 0x3007FFL);
        FORMAT_IDS.put("BF_GS1_DATABAR", 0x3F800L);
        FORMAT_IDS.put("BF_CODE_39", 0x1L);
        FORMAT_IDS.put("BF_CODE_128", 0x2L);
        FORMAT_IDS.put("BF_CODE_93", 0x4L);
        FORMAT_IDS.put("BF_CODABAR", 0x8L);
        FORMAT_IDS.put("BF_ITF", 0x10L);
        FORMAT_IDS.put("BF_EAN_13", 0x20L);
        FORMAT_IDS.put("BF_EAN_8", 0x40L);
        FORMAT_IDS.put("BF_UPC_A", 0x80L);
        FORMAT_IDS.put("BF_UPC_E", 0x100L);
        FORMAT_IDS.put("BF_INDUSTRIAL_25", 0x200L);
        FORMAT_IDS.put("BF_CODE_39_EXTENDED", 0x400L);
        FORMAT_IDS.put("BF_GS1_DATABAR_OMNIDIRECTIONAL", 0x800L);
        FORMAT_IDS.put("BF_GS1_DATABAR_TRUNCATED", 0x1000L);
        FORMAT_IDS.put("BF_GS1_DATABAR_STACKED", 0x2000L);
        FORMAT_IDS.put("BF_GS1_DATABAR_STACKED_OMNIDIRECTIONAL", 0x4000L);
        FORMAT_IDS.put("BF_GS1_DATABAR_EXPANDED", 0x8000L);
        FORMAT_IDS.put("BF_GS1_DATABAR_EXPANDED_STACKED", 0x10000L);
        FORMAT_IDS.put("BF_GS1_DATABAR_LIMITED", 0x20000L);
        FORMAT_IDS.put("BF_PATCHCODE", 0x40000L);
        FORMAT_IDS.put("BF_MICRO_PDF417", 0x80000L);
        FORMAT_IDS.put("BF_MSI_CODE", 0x100000L);
        FORMAT_IDS.put("BF_CODE_11", 0x200000L);
        FORMAT_IDS.put("BF_PDF417", 0x2000000L);
        FORMAT_IDS.put("BF_QR_CODE", 0x4000000L);
        FORMAT_IDS.put("BF_DATAMATRIX", 0x8000000L);
        FORMAT_IDS.put("BF_AZTEC", 0x10000000L);
        FORMAT_IDS.put("BF_MAXICODE", 0x20000000L);
        FORMAT_IDS.put("BF_MICRO_QR", 0x40000000L);
        FORMAT_IDS.put("BF_GS1_COMPOSITE", 0x80000000L);
        FORMAT_IDS.put("BF_DOTCODE", 0x200000000L);
        FORMAT_IDS.put("BF_PHARMACODE_ONE_TRACK", 0x400000000L);
        FORMAT_IDS.put("BF_PHARMACODE_TWO_TRACK", 0x800000000L);
        FORMAT_IDS.put("BF_POSTALCODE", 0x3F0000000000000L);
    }

    /**
     * The ZXing formats that decode each format id; the ids ZXing can't read have none.
     */
    private static final Map<BarcodeFormat, String> ZXING_FORMATS = new EnumMap<>(BarcodeFormat.class);

    static {
        ZXING_FORMATS.put(BarcodeFormat.CODE_39, "BF_CODE_39");
        ZXING_FORMATS.put(BarcodeFormat.CODE_128, "BF_CODE_128");
        ZXING_FORMATS.put(BarcodeFormat.CODE_93, "BF_CODE_93");
        ZXING_FORMATS.put(BarcodeFormat.CODABAR, "BF_CODABAR");
        ZXING_FORMATS.put(BarcodeFormat.ITF, "BF_ITF");
        ZXING_FORMATS.put(BarcodeFormat.EAN_13, "BF_EAN_13");
        ZXING_FORMATS.put(BarcodeFormat.EAN_8, "BF_EAN_8");
        ZXING_FORMATS.put(BarcodeFormat.UPC_A, "BF_UPC_A");
        ZXING_FORMATS.put(BarcodeFormat.UPC_E, "BF_UPC_E");
        ZXING_FORMATS.put(BarcodeFormat.RSS_14, "BF_GS1_DATABAR_OMNIDIRECTIONAL");
        ZXING_FORMATS.put(BarcodeFormat.RSS_EXPANDED, "BF_GS1_DATABAR_EXPANDED");
        ZXING_FORMATS.put(BarcodeFormat.PDF_417, "BF_PDF417");
        ZXING_FORMATS.put(BarcodeFormat.QR_CODE, "BF_QR_CODE");
        ZXING_FORMATS.put(BarcodeFormat.DATA_MATRIX, "BF_DATAMATRIX");
        ZXING_FORMATS.put(BarcodeFormat.AZTEC, "BF_AZTEC");
        ZXING_FORMATS.put(BarcodeFormat.MAXICODE, "BF_MAXICODE");
    }

    private static long formatIds(JsonArray names) throws CaptureVisionRouterException {
        long mask = 0;
        for (JsonElement name : names) {
            Long id = FORMAT_IDS.get(name.getAsString());
            if (id == null) {
                throw new CaptureVisionRouterException(-10033, "Invalid value for BarcodeFormatIds: " + name);
            }
            mask |= id;
        }
        return mask;
    }

    private static JsonArray formatNames(long mask) {
        JsonArray names = new JsonArray();
        for (String special : new String[]{"BF_ALL", "BF_DEFAULT", "BF_NULL"}) {
            if (FORMAT_IDS.get(special) == mask) {
                names.add(special);
                return names;
            }
        }
        for (Map.Entry<String, Long> format : FORMAT_IDS.entrySet()) {
            long id = format.getValue();
            // the single formats and BF_POSTALCODE, whose bits come as one
            if (id != 0 && (Long.bitCount(id) == 1 || format.getKey().equals("BF_POSTALCODE")) && (mask & id) == id) {
                names.add(format.getKey());
            }
        }
        return names;
    }

    // ---------------------------------------------------------------- router: templates

    /**
     * One router: its templates (name to template object, in file order), input and receivers.
     */
    private static final class Router {
        final LinkedHashMap<String, JsonObject> templates = new LinkedHashMap<>();
        ImageSourceAdapter input;
        long capturedResultReceiver;
        boolean drawOnInput;
        IntermediateResultManager intermediateResultManager;
        long intermediateResultReceiver;
        final Map<Long, CapturedResultFilter> filters = new ConcurrentHashMap<>();
        final Map<Long, Object> listeners = new ConcurrentHashMap<>();
        volatile Thread captureThread;
        volatile boolean stopRequested;
        volatile boolean paused;
    }

    private static final Map<Long, Router> routers = new ConcurrentHashMap<>();

    private static Router router(long inst) {
        return routers.get(inst);
    }

    public static long CaptureVisionRouter_nativeCreateInstance(Object self) {
        long inst = newHandle();
        routers.put(inst, new Router());
        return inst;
    }

    public static long CaptureVisionRouter_nativeDestroyInstance(Object self, long inst) {
        Router r = routers.remove(inst);
        if (r != null) {
            stopCapture(r);
        }
        return 0;
    }

    /**
     * Replaces the router's templates with those of the JSON text:
     * {"CaptureVisionTemplates": [{"Name": ..., settings...}, ...]}.
     */
    public static void CaptureVisionRouter_nativeInitSettings(Object self, long inst, String json) throws CaptureVisionRouterException {
        JsonObject root;
        try {
            JsonElement parsed = JsonParser.parseString(json);
            if (!parsed.isJsonObject()) {
                throw new CaptureVisionRouterException(-10031, "The settings are not a JSON object.");
            }
            root = parsed.getAsJsonObject();
        } catch (JsonParseException | IllegalStateException e) {
            throw new CaptureVisionRouterException(-10030, "Failed to parse the JSON settings: " + e.getMessage());
        }
        JsonElement list = root.get("CaptureVisionTemplates");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            throw new CaptureVisionRouterException(-10032, "The settings have no CaptureVisionTemplates.");
        }
        LinkedHashMap<String, JsonObject> templates = new LinkedHashMap<>();
        for (JsonElement element : list.getAsJsonArray()) {
            if (!element.isJsonObject() || !element.getAsJsonObject().has("Name")) {
                throw new CaptureVisionRouterException(-10034, "A template has no Name.");
            }
            JsonObject template = element.getAsJsonObject();
            String name = template.get("Name").getAsString();
            if (templates.containsKey(name)) {
                throw new CaptureVisionRouterException(-10035, "The template name " + name + " is used twice.");
            }
            if (template.has("BarcodeFormatIds")) {
                formatIds(template.getAsJsonArray("BarcodeFormatIds"));
            }
            templates.put(name, template);
        }
        Router r = router(inst);
        synchronized (r.templates) {
            r.templates.clear();
            r.templates.putAll(templates);
        }
    }

    public static void CaptureVisionRouter_nativeInitSettingsFromFile(Object self, long inst, String path) throws CaptureVisionRouterException {
        String json;
        try {
            json = new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new CaptureVisionRouterException(-10005, "File not found: " + path);
        }
        CaptureVisionRouter_nativeInitSettings(self, inst, json);
    }

    /**
     * The named template; the empty name, or a name the router doesn't know, gives its first.
     */
    private static JsonObject template(Router r, String name) {
        synchronized (r.templates) {
            JsonObject template = name == null ? null : r.templates.get(name);
            if (template == null && !r.templates.isEmpty()) {
                template = r.templates.values().iterator().next();
            }
            return template != null ? template : new JsonObject();
        }
    }

    /**
     * The named template as settings JSON; the empty name gives all templates.
     */
    public static String CaptureVisionRouter_nativeOutputSettings(Object self, long inst, String templateName) {
        Router r = router(inst);
        JsonArray list = new JsonArray();
        synchronized (r.templates) {
            if (templateName == null || templateName.isEmpty()) {
                for (JsonObject template : r.templates.values()) {
                    list.add(template.deepCopy());
                }
            } else {
                list.add(template(r, templateName).deepCopy());
            }
        }
        JsonObject root = new JsonObject();
        root.add("CaptureVisionTemplates", list);
        return new GsonBuilder().setPrettyPrinting().create().toJson(root);
    }

    public static void CaptureVisionRouter_nativeOutputSettingsToFile(Object self, long inst, String path, String templateName) throws CaptureVisionRouterException {
        String json = CaptureVisionRouter_nativeOutputSettings(self, inst, templateName);
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try {
            Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new CaptureVisionRouterException(-10004, "Failed to write the file " + path + ": " + e.getMessage());
        }
    }

    private static int getInt(JsonObject t, String key, int defaultValue) {
        return t.has(key) ? t.get(key).getAsInt() : defaultValue;
    }

    private static int[] getInts(JsonObject t, String key, int[] defaultValue) {
        if (!t.has(key)) {
            return defaultValue;
        }
        JsonArray array = t.getAsJsonArray(key);
        int[] values = new int[array.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = array.get(i).getAsInt();
        }
        return values;
    }

    /** A mode list in its ten slots, unused slots 0, as the settings screens keep it. */
    private static int[] modes(JsonObject t, String key, int[] defaultValue) {
        int[] values = getInts(t, key, defaultValue);
        return Arrays.copyOf(values, Math.max(10, values.length));
    }

    private static JsonArray toArray(int[] values) {
        JsonArray array = new JsonArray();
        if (values != null) {
            for (int value : values) {
                array.add(value);
            }
        }
        return array;
    }

    private static long formatMask(JsonObject t) {
        try {
            return t.has("BarcodeFormatIds") ? formatIds(t.getAsJsonArray("BarcodeFormatIds")) : FORMAT_IDS.get("BF_DEFAULT");
        } catch (CaptureVisionRouterException e) {
            return FORMAT_IDS.get("BF_DEFAULT");
        }
    }

    public static Object CaptureVisionRouter_nativeGetSimplifiedSettings(Object self, long inst, String templateName) {
        JsonObject t = template(router(inst), templateName);
        SimplifiedCaptureVisionSettings settings = new SimplifiedCaptureVisionSettings();
        settings.capturedResultItemTypes = getInt(t, "CapturedResultItemTypes", 2);
        settings.timeout = getInt(t, "Timeout", 500);
        settings.maxParallelTasks = getInt(t, "MaxParallelTasks", 4);
        settings.minImageCaptureInterval = getInt(t, "MinImageCaptureInterval", 0);
        if (t.has("ROI")) {
            JsonArray roi = t.getAsJsonArray("ROI");
            for (int i = 0; i < 4 && i < roi.size(); i++) {
                JsonArray point = roi.get(i).getAsJsonArray();
                settings.roi.points[i] = new Point(point.get(0).getAsInt(), point.get(1).getAsInt());
            }
        }
        settings.roiMeasuredInPercentage = !t.has("ROIMeasuredInPercentage") || t.get("ROIMeasuredInPercentage").getAsBoolean();
        settings.barcodeSettings = new SimplifiedBarcodeReaderSettings(
                formatMask(t),
                getInt(t, "ExpectedBarcodesCount", 0),
                modes(t, "LocalizationModes", new int[]{16, 2}),
                modes(t, "DeblurModes", new int[]{128, 2}),
                getInt(t, "MinResultConfidence", 30),
                getInt(t, "MinBarcodeTextLength", 0),
                t.has("BarcodeTextRegExPattern") ? t.get("BarcodeTextRegExPattern").getAsString() : "",
                getInt(t, "MaxThreadsInOneTask", 4),
                modes(t, "GrayscaleTransformationModes", new int[]{2, 1}),
                modes(t, "GrayscaleEnhancementModes", new int[]{1}),
                getInt(t, "ScaleDownThreshold", 2300));
        return settings;
    }

    public static void CaptureVisionRouter_nativeUpdateSettings(Object self, long inst, Object settingsObject, String templateName) {
        SimplifiedCaptureVisionSettings s = (SimplifiedCaptureVisionSettings) settingsObject;
        Router r = router(inst);
        synchronized (r.templates) {
            JsonObject t = template(r, templateName);
            t.addProperty("CapturedResultItemTypes", s.capturedResultItemTypes);
            t.addProperty("Timeout", s.timeout);
            t.addProperty("MaxParallelTasks", s.maxParallelTasks);
            t.addProperty("MinImageCaptureInterval", s.minImageCaptureInterval);
            if (s.roi != null) {
                JsonArray roi = new JsonArray();
                for (Point point : s.roi.points) {
                    roi.add(toArray(new int[]{point.x, point.y}));
                }
                t.add("ROI", roi);
            }
            t.addProperty("ROIMeasuredInPercentage", s.roiMeasuredInPercentage);
            SimplifiedBarcodeReaderSettings b = s.barcodeSettings;
            if (b != null) {
                t.add("BarcodeFormatIds", formatNames(b.barcodeFormatIds));
                t.addProperty("ExpectedBarcodesCount", b.expectedBarcodesCount);
                t.add("LocalizationModes", toArray(b.localizationModes));
                t.add("DeblurModes", toArray(b.deblurModes));
                t.addProperty("MinResultConfidence", b.minResultConfidence);
                t.addProperty("MinBarcodeTextLength", b.minBarcodeTextLength);
                t.addProperty("BarcodeTextRegExPattern", b.barcodeTextRegExPattern == null ? "" : b.barcodeTextRegExPattern);
                t.addProperty("MaxThreadsInOneTask", b.maxThreadsInOneTask);
                t.add("GrayscaleTransformationModes", toArray(b.grayscaleTransformationModes));
                t.add("GrayscaleEnhancementModes", toArray(b.grayscaleEnhancementModes));
                t.addProperty("ScaleDownThreshold", b.scaleDownThreshold);
            }
        }
    }

    /**
     * No template names models or code specifications to load.
     */
    public static Object CaptureVisionRouter_nativeGetDCVResources(Object self, long inst, String templateName) {
        return newInstance("com.talreren.cvr.DCVResources", new Class<?>[0]);
    }

    // ---------------------------------------------------------------- router: capture

    public static Object CaptureVisionRouter_nativeCaptureFileBytes(Object self, long inst, byte[] bytes, String templateName) {
        BufferedImage image = null;
        try {
            image = ImageIO.read(new ByteArrayInputStream(bytes));
        } catch (IOException e) {
            // not an image file
        }
        return captureImage(router(inst), templateName, image);
    }

    public static Object CaptureVisionRouter_nativeCaptureFile(Object self, long inst, String path, String templateName) {
        BufferedImage image = null;
        try {
            image = ImageIO.read(new File(path));
        } catch (IOException e) {
            // missing or not an image file
        }
        return captureImage(router(inst), templateName, image);
    }

    public static Object CaptureVisionRouter_nativeCaptureImageData(Object self, long inst, Object imageData, String templateName) {
        ImageData image = (ImageData) imageData;
        return capture(router(inst), templateName, luminance(image), image, image == null ? null : image.imageTag);
    }

    private static CapturedResult captureImage(Router r, String templateName, BufferedImage image) {
        if (image == null) {
            return new CapturedResult(UUID.randomUUID().toString(), null, null, IDENTITY, -10012, "Failed to read the image.");
        }
        return capture(r, templateName, new BufferedImageLuminanceSource(image), null, null);
    }

    private static final float[] IDENTITY = {1, 0, 0, 0, 1, 0, 0, 0, 1};

    /**
     * Decodes one image with the template's formats and expected count and builds the result
     * through the SDK's own classes.
     */
    private static CapturedResult capture(Router r, String templateName, LuminanceSource source, ImageData original, ImageTag tag) {
        String hashId = UUID.randomUUID().toString();
        if (source == null) {
            return new CapturedResult(hashId, tag, null, IDENTITY, -10007, "This image format is not supported.");
        }
        // Of the template's settings, a capture here uses only the result item types, the formats,
        // the expected count, the minimum text length and the text pattern. ROI, timeout, the mode
        // lists, the thread counts, the scale-down threshold and the minimum confidence are stored
        // and given back but never applied. The SDK uses them when it reads an image.
        JsonObject t = template(r, templateName);
        List<CapturedResultItem> items = new ArrayList<>();
        int types = getInt(t, "CapturedResultItemTypes", 2);
        if ((types & 1) != 0 && original != null) {
            long handle = newHandle();
            originalImages.put(handle, original);
            items.add((CapturedResultItem) newInstance("com.talreren.core.basic_structures.OriginalImageResultItem", new Class<?>[]{long.class}, handle));
        }
        if ((types & 2) != 0) {
            Rect crop = null;
            if (tag instanceof VideoFrameTag) {
                crop = ((VideoFrameTag) tag).getCropRegion();
            }
            for (Result result : decode(source, formatMask(t), getInt(t, "ExpectedBarcodesCount", 0))) {
                Barcode barcode = barcode(result, crop, original, source);
                if (barcode.text.length() < getInt(t, "MinBarcodeTextLength", 0)) {
                    continue;
                }
                String pattern = t.has("BarcodeTextRegExPattern") ? t.get("BarcodeTextRegExPattern").getAsString() : "";
                if (!pattern.isEmpty() && !Pattern.compile(pattern).matcher(barcode.text).matches()) {
                    continue;
                }
                long handle = newHandle();
                barcodes.put(handle, barcode);
                items.add(new BarcodeResultItem(handle));
            }
        }
        return new CapturedResult(hashId, tag, items.toArray(new CapturedResultItem[0]), IDENTITY, 0, "");
    }

    private static List<Result> decode(LuminanceSource source, long mask, int expectedCount) {
        EnumSet<BarcodeFormat> formats = EnumSet.noneOf(BarcodeFormat.class);
        for (Map.Entry<BarcodeFormat, String> format : ZXING_FORMATS.entrySet()) {
            long id = FORMAT_IDS.get(format.getValue());
            if ((mask & id) != 0) {
                formats.add(format.getKey());
            }
        }
        if ((mask & FORMAT_IDS.get("BF_CODE_39_EXTENDED")) != 0) {
            formats.add(BarcodeFormat.CODE_39);
        }
        if (formats.isEmpty()) {
            return Collections.emptyList();
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.ALSO_INVERTED, Boolean.TRUE);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
        MultiFormatReader reader = new MultiFormatReader();
        List<Result> results = new ArrayList<>();
        try {
            if (expectedCount == 1) {
                results.add(reader.decode(bitmap, hints));
            } else {
                Collections.addAll(results, new GenericMultipleBarcodeReader(reader).decodeMultiple(bitmap, hints));
            }
        } catch (NotFoundException e) {
            // no barcode
        }
        return results;
    }

    // ---------------------------------------------------------------- image sources for decoding

    /**
     * The luminance of an ImageData by pixel format: 0/1 binary, 2 grayscale, 3 NV21, 6 RGB,
     * 7 ARGB, 10 a bitmap's RGBA bytes, 12 BGR, 13/15 one byte binary, 14 NV12; null for others.
     */
    private static LuminanceSource luminance(ImageData image) {
        LuminanceSource source = bufferLuminance(image);
        if (source == null) {
            return null;
        }
        // as an image, so that linear codes across a frame turned by the sensor's orientation are
        // read too (ZXing tries a turned image only where its source can turn)
        BufferedImage gray = new BufferedImage(source.getWidth(), source.getHeight(), BufferedImage.TYPE_BYTE_GRAY);
        gray.getRaster().setDataElements(0, 0, source.getWidth(), source.getHeight(), source.getMatrix());
        return new BufferedImageLuminanceSource(gray);
    }

    private static LuminanceSource bufferLuminance(ImageData image) {
        if (image == null || image.bytes == null) {
            return null;
        }
        switch (image.format) {
            case 2:
            case 3:
            case 14:
                return new PlanarYUVLuminanceSource(image.bytes, image.stride, image.height, 0, 0, image.width, image.height, false);
            case 0:
            case 1:
            case 6:
            case 7:
            case 10:
            case 12:
            case 13:
            case 15:
                return new RGBLuminanceSource(image.width, image.height, argbPixels(image));
            default:
                return null;
        }
    }

    private static int[] argbPixels(ImageData image) {
        int w = image.width, h = image.height, stride = image.stride;
        byte[] b = image.bytes;
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int argb;
                switch (image.format) {
                    case 0:
                    case 1: {
                        boolean set = (b[y * stride + x / 8] & (0x80 >> (x % 8))) != 0;
                        argb = set != (image.format == 1) ? 0xFFFFFFFF : 0xFF000000;
                        break;
                    }
                    case 2:
                    case 3:
                    case 14: {
                        int v = b[y * stride + x] & 0xFF;
                        argb = 0xFF000000 | (v << 16) | (v << 8) | v;
                        break;
                    }
                    case 13:
                    case 15: {
                        boolean set = b[y * stride + x] != 0;
                        argb = set != (image.format == 15) ? 0xFFFFFFFF : 0xFF000000;
                        break;
                    }
                    case 6:
                    case 12: {
                        int i = y * stride + x * 3;
                        int c0 = b[i] & 0xFF, c1 = b[i + 1] & 0xFF, c2 = b[i + 2] & 0xFF;
                        argb = image.format == 6 ? 0xFF000000 | (c0 << 16) | (c1 << 8) | c2 : 0xFF000000 | (c2 << 16) | (c1 << 8) | c0;
                        break;
                    }
                    case 7: {
                        int i = y * stride + x * 4;
                        argb = ((b[i] & 0xFF) << 24) | ((b[i + 1] & 0xFF) << 16) | ((b[i + 2] & 0xFF) << 8) | (b[i + 3] & 0xFF);
                        break;
                    }
                    default: {
                        int i = y * stride + x * 4;
                        argb = ((b[i + 3] & 0xFF) << 24) | ((b[i] & 0xFF) << 16) | ((b[i + 1] & 0xFF) << 8) | (b[i + 2] & 0xFF);
                        break;
                    }
                }
                pixels[y * w + x] = argb;
            }
        }
        return pixels;
    }

    /**
     * NV21/NV12 to ARGB, with the chroma planes after stride * height luma bytes.
     */
    private static int[] yuvPixels(ImageData image) {
        int w = image.width, h = image.height, stride = image.stride;
        byte[] b = image.bytes;
        boolean nv12 = image.format == 14;
        boolean hasChroma = b.length >= stride * h + stride * ((h + 1) / 2) - 1;
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int lum = b[y * stride + x] & 0xFF;
                int u = 128, v = 128;
                if (hasChroma) {
                    int i = stride * h + (y / 2) * stride + (x & ~1);
                    if (i + 1 < b.length) {
                        v = b[nv12 ? i + 1 : i] & 0xFF;
                        u = b[nv12 ? i : i + 1] & 0xFF;
                    }
                }
                int red = clamp(Math.round(lum + 1.402f * (v - 128)));
                int green = clamp(Math.round(lum - 0.344f * (u - 128) - 0.714f * (v - 128)));
                int blue = clamp(Math.round(lum + 1.772f * (u - 128)));
                pixels[y * w + x] = 0xFF000000 | (red << 16) | (green << 8) | blue;
            }
        }
        return pixels;
    }

    private static int clamp(int value) {
        return value < 0 ? 0 : Math.min(255, value);
    }

    // ---------------------------------------------------------------- barcode result items

    private static final class Barcode {
        String text;
        byte[] bytes;
        long format;
        String formatString;
        Quadrilateral location;
        int angle;
        /**
         * Never assigned, so nativeGetModuleSize always gives 0 here, where the SDK reports the
         * module size it measured for each barcode.
         */
        int moduleSize;
    }

    /**
     * Result items by handle; the oldest are let go once many have been made.
     */
    private static final Map<Long, Barcode> barcodes = Collections.synchronizedMap(new LinkedHashMap<Long, Barcode>() {
        @Override
        protected boolean removeEldestEntry(Map.Entry<Long, Barcode> eldest) {
            // An item's data is let go here once 4096 newer barcodes have been made, after which
            // its handle finds nothing. The SDK's result items keep their data for as long as they
            // are held.
            return size() > 4096;
        }
    });

    private static Barcode barcode(Result result, Rect crop, ImageData frame, LuminanceSource source) {
        Barcode barcode = new Barcode();
        barcode.text = result.getText();
        barcode.bytes = bytes(result);
        String id = ZXING_FORMATS.get(result.getBarcodeFormat());
        barcode.format = FORMAT_IDS.get(id);
        barcode.formatString = id.substring(3);
        barcode.location = location(qrCorners(result, source), crop, frame, source);
        Point[] p = barcode.location.points;
        barcode.angle = (int) Math.round((Math.toDegrees(Math.atan2(p[1].y - p[0].y, p[1].x - p[0].x)) + 360) % 360);
        return barcode;
    }

    /**
     * The bytes the barcode encodes: its byte segments, else its text in the charset it was read with.
     */
    private static byte[] bytes(Result result) {
        Map<ResultMetadataType, Object> metadata = result.getResultMetadata();
        if (metadata != null && metadata.get(ResultMetadataType.BYTE_SEGMENTS) instanceof List) {
            List<?> segments = (List<?>) metadata.get(ResultMetadataType.BYTE_SEGMENTS);
            int length = 0;
            for (Object segment : segments) {
                length += ((byte[]) segment).length;
            }
            byte[] bytes = new byte[length];
            int offset = 0;
            for (Object segment : segments) {
                byte[] part = (byte[]) segment;
                System.arraycopy(part, 0, bytes, offset, part.length);
                offset += part.length;
            }
            return bytes;
        }
        Charset charset = StandardCharsets.ISO_8859_1;
        if (!charset.newEncoder().canEncode(result.getText())) {
            charset = StandardCharsets.UTF_8;
        }
        return result.getText().getBytes(charset);
    }

    /**
     * ZXing gives the centres of a QR code's finder patterns (bottom-left, top-left, top-right),
     * 3.5 modules in from the corners; the version, found from the number of data codewords at
     * the code's error correction level, gives the module size and so the corners.
     */
    private static ResultPoint[] qrCorners(Result result, LuminanceSource source) {
        ResultPoint[] p = result.getResultPoints();
        Object turn = result.getResultMetadata() == null ? null : result.getResultMetadata().get(ResultMetadataType.ORIENTATION);
        if (result.getBarcodeFormat() == BarcodeFormat.PDF_417 && p != null && source != null && turn instanceof Integer && (Integer) turn != 0) {
            // ZXing gives a turned PDF417's points in the code's own upright frame: turned back
            // clockwise by the orientation, they lie in the image.
            int w = (Integer) turn == 180 ? source.getWidth() : source.getHeight(), h = (Integer) turn == 180 ? source.getHeight() : source.getWidth();
            ResultPoint[] turned = new ResultPoint[p.length];
            for (int i = 0; i < p.length; i++) {
                float x = p[i] == null ? 0 : p[i].getX(), y = p[i] == null ? 0 : p[i].getY();
                turned[i] = p[i] == null ? null : (Integer) turn == 90 ? new ResultPoint(h - 1 - y, x)
                        : (Integer) turn == 180 ? new ResultPoint(w - 1 - x, h - 1 - y) : new ResultPoint(y, w - 1 - x);
            }
            return turned;
        }
        Object level = result.getResultMetadata() == null ? null : result.getResultMetadata().get(ResultMetadataType.ERROR_CORRECTION_LEVEL);
        if (result.getBarcodeFormat() != BarcodeFormat.QR_CODE || p == null || p.length < 3 || level == null || result.getRawBytes() == null) {
            return p;
        }
        ErrorCorrectionLevel ecLevel = ErrorCorrectionLevel.valueOf(level.toString());
        for (int number = 1; number <= 40; number++) {
            Version version = Version.getVersionForNumber(number);
            Version.ECBlocks blocks = version.getECBlocksForLevel(ecLevel);
            int dataCodewords = version.getTotalCodewords() - blocks.getTotalECCodewords();
            if (dataCodewords == result.getRawBytes().length) {
                float steps = version.getDimensionForVersion() - 7;
                float ux = (p[2].getX() - p[1].getX()) / steps, uy = (p[2].getY() - p[1].getY()) / steps;
                float vx = (p[0].getX() - p[1].getX()) / steps, vy = (p[0].getY() - p[1].getY()) / steps;
                float tlx = p[1].getX() - 3.5f * (ux + vx), tly = p[1].getY() - 3.5f * (uy + vy);
                float size = steps + 7;
                return new ResultPoint[]{
                        new ResultPoint(tlx, tly),
                        new ResultPoint(tlx + size * ux, tly + size * uy),
                        new ResultPoint(tlx + size * (ux + vx), tly + size * (uy + vy)),
                        new ResultPoint(tlx + size * vx, tly + size * vy)};
            }
        }
        return p;
    }

    /**
     * Corners top-left, top-right, bottom-right, bottom-left from ZXing's points: the three
     * finder centres of a QR code get their fourth, the two scan line ends of a linear code
     * are widened into a band as far as its bars run, and larger sets give their extreme points.
     * A camera frame comes in sensor orientation: its points leave the crop and are turned upright
     * by the frame's orientation (ImageData.orientation), as the camera maps them onto its view.
     */
    private static Quadrilateral location(ResultPoint[] resultPoints, Rect crop, ImageData frame, LuminanceSource source) {
        List<float[]> points = new ArrayList<>();
        if (resultPoints != null) {
            for (ResultPoint point : resultPoints) {
                if (point != null) {
                    points.add(new float[]{point.getX(), point.getY()});
                }
            }
        }
        if (points.size() == 3) {
            // bottom-left, top-left, top-right
            float[] bl = points.get(0), tl = points.get(1), tr = points.get(2);
            points.add(new float[]{tr[0] + bl[0] - tl[0], tr[1] + bl[1] - tl[1]});
        } else if (points.size() == 2) {
            float[] a = points.get(0), b = points.get(1);
            float dx = b[0] - a[0], dy = b[1] - a[1];
            float length = (float) Math.hypot(dx, dy);
            float nx = length == 0 ? 0 : -dy / length, ny = length == 0 ? 1 : dx / length;
            float up = barsAcross(source, a, b, nx, ny), down = barsAcross(source, a, b, -nx, -ny);
            points.clear();
            points.add(new float[]{a[0] + nx * up, a[1] + ny * up});
            points.add(new float[]{a[0] - nx * down, a[1] - ny * down});
            points.add(new float[]{b[0] + nx * up, b[1] + ny * up});
            points.add(new float[]{b[0] - nx * down, b[1] - ny * down});
        } else if (points.isEmpty()) {
            points.add(new float[]{0, 0});
        }
        int dx = crop == null ? 0 : crop.left, dy = crop == null ? 0 : crop.top;
        for (float[] p : points) {
            upright(p, dx, dy, frame);
        }
        float[] tl = points.get(0), tr = tl, br = tl, bl = tl;
        for (float[] p : points) {
            if (p[0] + p[1] < tl[0] + tl[1]) tl = p;
            if (p[0] + p[1] > br[0] + br[1]) br = p;
            if (p[0] - p[1] > tr[0] - tr[1]) tr = p;
            if (p[0] - p[1] < bl[0] - bl[1]) bl = p;
        }
        return new Quadrilateral(point(tl), point(tr), point(br), point(bl));
    }

    /**
     * How far the bars under the scan line a-b run on to the side (nx, ny): while a parallel line
     * keeps three quarters of the scan line's dark and light; at least 8 pixels.
     */
    private static float barsAcross(LuminanceSource source, float[] a, float[] b, float nx, float ny) {
        int n = (int) Math.hypot(b[0] - a[0], b[1] - a[1]);
        if (source == null || n < 2) {
            return Math.max(8f, n / 8f);
        }
        byte[] matrix = source.getMatrix();
        int[] line = new int[n];
        int sum = 0;
        for (int i = 0; i < n; i++) {
            sum += line[i] = luma(source, matrix, a[0] + (b[0] - a[0]) * i / n, a[1] + (b[1] - a[1]) * i / n);
        }
        int threshold = sum / n, d = 0;
        for (int same = n; same * 4 >= n * 3; d++) {
            same = 0;
            for (int i = 0; i < n; i++) {
                int v = luma(source, matrix, a[0] + (b[0] - a[0]) * i / n + nx * (d + 1), a[1] + (b[1] - a[1]) * i / n + ny * (d + 1));
                if (v >= 0 && (v < threshold) == (line[i] < threshold)) same++;
            }
        }
        return Math.max(8f, d - 1);
    }

    private static int luma(LuminanceSource source, byte[] matrix, float x, float y) {
        int ix = Math.round(x), iy = Math.round(y), w = source.getWidth();
        return ix < 0 || iy < 0 || ix >= w || iy >= source.getHeight() ? -1 : matrix[iy * w + ix] & 0xFF;
    }

    private static Point point(float[] p) {
        return new Point(Math.round(p[0]), Math.round(p[1]));
    }

    // Moves p by (dx, dy) into the whole frame and turns it clockwise by the frame's orientation.
    private static void upright(float[] p, int dx, int dy, ImageData frame) {
        float x = p[0] + dx, y = p[1] + dy;
        int width = frame == null ? 0 : frame.width, height = frame == null ? 0 : frame.height;
        if (frame != null && frame.imageTag instanceof VideoFrameTag && ((VideoFrameTag) frame.imageTag).getOriginalWidth() > 0) {
            width = ((VideoFrameTag) frame.imageTag).getOriginalWidth();
            height = ((VideoFrameTag) frame.imageTag).getOriginalHeight();
        }
        switch (frame == null ? 0 : frame.orientation) {
            case 90: p[0] = height - y; p[1] = x; break;
            case 180: p[0] = width - x; p[1] = height - y; break;
            case 270: p[0] = y; p[1] = width - x; break;
            default: p[0] = x; p[1] = y; break;
        }
    }

    private static Barcode barcode(long handle) {
        return barcodes.get(handle);
    }

    public static String BarcodeResultItem_CppProxy_nativeGetText(Object self, long handle) {
        return barcode(handle).text;
    }

    public static byte[] BarcodeResultItem_CppProxy_nativeGetBytes(Object self, long handle) {
        return barcode(handle).bytes.clone();
    }

    public static long BarcodeResultItem_CppProxy_nativeGetFormat(Object self, long handle) {
        return barcode(handle).format;
    }

    public static String BarcodeResultItem_CppProxy_nativeGetFormatString(Object self, long handle) {
        return barcode(handle).formatString;
    }

    public static Object BarcodeResultItem_CppProxy_nativeGetLocation(Object self, long handle) {
        return new Quadrilateral(barcode(handle).location);
    }

    public static int BarcodeResultItem_CppProxy_nativeGetAngle(Object self, long handle) {
        return barcode(handle).angle;
    }

    public static int BarcodeResultItem_CppProxy_nativeGetConfidence(Object self, long handle) {
        // Always 100 in this stub, and capture never compares a result with MinResultConfidence.
        // The SDK rates each barcode and leaves out those below that minimum.
        return 100;
    }

    public static int BarcodeResultItem_CppProxy_nativeGetModuleSize(Object self, long handle) {
        return barcode(handle).moduleSize;
    }

    public static Object BarcodeResultItem_CppProxy_nativeGetDetails(Object self, long handle) {
        // No format-specific details are made, so this stub always gives null. The SDK gives
        // details, such as a QR code's version, for the formats that have them.
        return null;
    }

    public static boolean BarcodeResultItem_CppProxy_nativeIsDPM(Object self, long handle) {
        // Direct part marking is not detected here, so this is always false. The SDK reports it
        // for each barcode.
        return false;
    }

    public static boolean BarcodeResultItem_CppProxy_nativeIsMirrored(Object self, long handle) {
        // Mirrored codes are not detected here, so this is always false. The SDK reports it for
        // each barcode.
        return false;
    }

    /**
     * The decoded barcodes of a result (null when there are none); no other result kind is made.
     */
    public static Object CapturedResult_nativeGetSpecificResult(Object self, Object cls, String jniSignature) {
        CapturedResult result = (CapturedResult) self;
        if (cls != DecodedBarcodesResult.class) {
            return null;
        }
        List<BarcodeResultItem> items = new ArrayList<>();
        for (CapturedResultItem item : result.getItems()) {
            if (item instanceof BarcodeResultItem) {
                items.add((BarcodeResultItem) item);
            }
        }
        if (items.isEmpty()) {
            return null;
        }
        return new DecodedBarcodesResult(result.getOriginalImageHashId(), result.getOriginalImageTag(),
                items.toArray(new BarcodeResultItem[0]), result.getErrorCode(), result.getErrorMessage());
    }

    private static final Map<Long, ImageData> originalImages = Collections.synchronizedMap(new LinkedHashMap<Long, ImageData>() {
        @Override
        protected boolean removeEldestEntry(Map.Entry<Long, ImageData> eldest) {
            return size() > 64;
        }
    });

    public static Object OriginalImageResultItem_CppProxy_nativeGetImageData(Object self, long handle) {
        return originalImages.get(handle);
    }

    // ---------------------------------------------------------------- image source adapters

    /**
     * An adapter's image buffer. Overflow mode 0 drops new images when full, mode 1 the oldest.
     * It keeps its own copy of each image's bytes and takes no image while fetching is stopped.
     */
    private static final class ImageSource {
        final ArrayDeque<ImageData> buffer = new ArrayDeque<>();
        int maximumImageCount = 10;
        int overflowProtectionMode = 0;
        /**
         * Stored and given back only, since luminance never reads it. The SDK uses it to choose
         * which colour channels of an image it reads.
         */
        int colourChannelUsageType = 0;
        volatile boolean fetching;
        ImageSourceErrorListener errorListener;
        final WeakReference<Object> adapter;

        ImageSource(Object adapter) {
            this.adapter = new WeakReference<>(adapter);
        }
    }

    private static final Map<Long, ImageSource> imageSources = new ConcurrentHashMap<>();

    private static ImageSource source(long instance) {
        return imageSources.get(instance);
    }

    public static long ImageSourceAdapter_nativeCreateISAInstance(Object self) {
        long instance = newHandle();
        imageSources.put(instance, new ImageSource(self));
        return instance;
    }

    public static long ImageSourceAdapter_nativeDestroyISAInstance(Object self, long instance) {
        imageSources.remove(instance);
        return 0;
    }

    public static void ImageSourceAdapter_nativeAddImageToBuffer(Object self, long instance, Object imageData, boolean replace) {
        ImageSource s = source(instance);
        synchronized (s) {
            if (!s.fetching) {
                return;
            }
            if (s.buffer.size() >= s.maximumImageCount) {
                if (s.overflowProtectionMode == 0) {
                    return;
                }
                s.buffer.pollFirst();
            }
            ImageData given = (ImageData) imageData;
            s.buffer.addLast(new ImageData(given.bytes.clone(), given.width, given.height, given.stride,
                    given.format, given.orientation, given.imageTag));
        }
    }

    public static Object ImageSourceAdapter_nativeISAGetImage(Object self, long instance) {
        ImageSource s = source(instance);
        synchronized (s) {
            return s.buffer.pollFirst();
        }
    }

    public static boolean ImageSourceAdapter_nativeHasImage(Object self, long instance, int imageId) {
        ImageSource s = source(instance);
        synchronized (s) {
            for (ImageData image : s.buffer) {
                if (image.imageTag != null && image.imageTag.getImageId() == imageId) {
                    return true;
                }
            }
            return false;
        }
    }

    public static boolean ImageSourceAdapter_nativeSetNextImageToReturn(Object self, long instance, int imageId, boolean alsoDeletePrevious) {
        ImageSource s = source(instance);
        synchronized (s) {
            ImageData next = null;
            for (Iterator<ImageData> it = s.buffer.iterator(); it.hasNext(); ) {
                ImageData image = it.next();
                if (image.imageTag != null && image.imageTag.getImageId() == imageId) {
                    next = image;
                    it.remove();
                    break;
                }
                if (alsoDeletePrevious) {
                    it.remove();
                }
            }
            if (next == null) {
                return false;
            }
            s.buffer.addFirst(next);
            return true;
        }
    }

    public static void ImageSourceAdapter_nativeStartFetching(Object self, long instance) {
        source(instance).fetching = true;
    }

    public static void ImageSourceAdapter_nativeStopFetching(Object self, long instance) {
        source(instance).fetching = false;
    }

    public static int ImageSourceAdapter_nativeISAGetImageCount(Object self, long instance) {
        ImageSource s = source(instance);
        synchronized (s) {
            return s.buffer.size();
        }
    }

    public static void ImageSourceAdapter_nativeClearBuffer(Object self, long instance) {
        ImageSource s = source(instance);
        synchronized (s) {
            s.buffer.clear();
        }
    }

    public static boolean ImageSourceAdapter_nativeIsBufferEmpty(Object self, long instance) {
        return ImageSourceAdapter_nativeISAGetImageCount(self, instance) == 0;
    }

    public static void ImageSourceAdapter_nativeSetMaximumImageCount(Object self, long instance, int count) {
        source(instance).maximumImageCount = count;
    }

    public static int ImageSourceAdapter_nativeGetMaximumImageCount(Object self, long instance) {
        return source(instance).maximumImageCount;
    }

    public static void ImageSourceAdapter_nativeSetBufferOverflowProtectionMode(Object self, long instance, int mode) {
        source(instance).overflowProtectionMode = mode;
    }

    public static int ImageSourceAdapter_nativeGetBufferOverflowProtectionMode(Object self, long instance) {
        return source(instance).overflowProtectionMode;
    }

    public static void ImageSourceAdapter_nativeSetColourChannelUsageType(Object self, long instance, int type) {
        ImageSource s = source(instance);
        if (s != null) {
            s.colourChannelUsageType = type;
        }
    }

    public static int ImageSourceAdapter_nativeGetColourChannelUsageType(Object self, long instance) {
        return source(instance).colourChannelUsageType;
    }

    public static long ImageSourceAdapter_setImageSourceErrorListener(Object self, long instance, Object listener, long previous) {
        ImageSource s = source(instance);
        if (s == null) {
            return 0;
        }
        s.errorListener = (ImageSourceErrorListener) listener;
        return listener == null ? 0 : instance;
    }

    // ---------------------------------------------------------------- router: live capturing

    public static void CaptureVisionRouter_nativeSetInput(Object self, long inst, Object imageSourceAdapter, long previousReceiver) {
        router(inst).input = (ImageSourceAdapter) imageSourceAdapter;
    }

    /**
     * Results of a camera source are also drawn on its camera view.
     */
    public static long CaptureVisionRouter_nativeAddCapturedResultReceiverForDCE(Object self, long inst, Object imageSourceAdapter, long previous) {
        Router r = router(inst);
        r.drawOnInput = imageSourceAdapter != null;
        return r.drawOnInput ? newHandle() : 0;
    }

    public static void CaptureVisionRouter_nativeRemoveCapturedResultReceiverForDCE(Object self, long inst, long handle) {
        Router r = router(inst);
        if (r != null && handle != 0) {
            r.drawOnInput = false;
        }
    }

    public static long CaptureVisionRouter_nativeAddIntermediateResultReceiverForDCE(Object self, long inst, Object imageSourceAdapter, long previous) {
        return imageSourceAdapter != null ? newHandle() : 0;
    }

    public static void CaptureVisionRouter_nativeRemoveIntermediateResultReceiverForDCE(Object self, long inst, long handle) {
    }

    public static void CaptureVisionRouter_nativeAddResultReceiver(Object self, long inst, long dispatcherHandle) {
        router(inst).capturedResultReceiver = dispatcherHandle;
    }

    public static void CaptureVisionRouter_nativeRemoveResultReceiver(Object self, long inst, long dispatcherHandle) {
        Router r = router(inst);
        if (r != null && r.capturedResultReceiver == dispatcherHandle) {
            r.capturedResultReceiver = 0;
        }
    }

    public static long CaptureVisionRouter_nativeAddResultFilter(Object self, long inst, Object filter) {
        long handle = newHandle();
        router(inst).filters.put(handle, (CapturedResultFilter) filter);
        return handle;
    }

    public static void CaptureVisionRouter_nativeRemoveResultFilter(Object self, long inst, long handle) {
        Router r = router(inst);
        if (r != null) {
            r.filters.remove(handle);
        }
    }

    public static long CaptureVisionRouter_nativeAddCaptureStateListener(Object self, long inst, Object listener) {
        long handle = newHandle();
        // State listeners are kept here but never called. The capture loop ends without telling
        // them, where the SDK tells them when capturing starts and stops and when an image source
        // runs out.
        router(inst).listeners.put(handle, listener);
        return handle;
    }

    public static void CaptureVisionRouter_nativeRemoveCaptureStateListener(Object self, long inst, long handle) {
        Router r = router(inst);
        if (r != null) {
            r.listeners.remove(handle);
        }
    }

    public static long CaptureVisionRouter_nativeAddImageSourceStateListener(Object self, long inst, Object listener) {
        return CaptureVisionRouter_nativeAddCaptureStateListener(self, inst, listener);
    }

    public static void CaptureVisionRouter_nativeRemoveImageSourceStateListener(Object self, long inst, long handle) {
        CaptureVisionRouter_nativeRemoveCaptureStateListener(self, inst, handle);
    }

    /**
     * Starts a thread that takes each buffered image of the input, decodes it with the template and
     * hands the result to the receivers, until stopped.
     */
    public static void CaptureVisionRouter_nativeStartCapture(Object self, long inst, boolean overwrite, String templateName) throws CaptureVisionRouterException {
        Router r = router(inst);
        if (r.input == null) {
            throw new CaptureVisionRouterException(-10052, "There is no image source set by setInput.");
        }
        stopCapture(r);
        r.stopRequested = false;
        r.paused = false;
        Thread thread = new Thread(() -> captureLoop(r, templateName), "CaptureVisionRouter capture");
        thread.setDaemon(true);
        r.captureThread = thread;
        thread.start();
    }

    public static void CaptureVisionRouter_nativeStopCapture(Object self, long inst, boolean forceStop) {
        Router r = router(inst);
        if (r != null) {
            stopCapture(r);
        }
    }

    public static void CaptureVisionRouter_nativePauseCapturing(Object self, long inst) {
        router(inst).paused = true;
    }

    public static void CaptureVisionRouter_nativeResumeCapturing(Object self, long inst) {
        router(inst).paused = false;
    }

    private static void stopCapture(Router r) {
        Thread thread = r.captureThread;
        r.stopRequested = true;
        r.captureThread = null;
        if (thread != null && thread != Thread.currentThread()) {
            try {
                thread.join(2000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private static void captureLoop(Router r, String templateName) {
        // Images are taken one after another on this single thread, as fast as the buffer gives
        // them. MinImageCaptureInterval and MaxParallelTasks are not applied here, unlike in the
        // SDK.
        while (!r.stopRequested) {
            ImageSourceAdapter input = r.input;
            ImageData image = null;
            if (!r.paused && input != null) {
                ImageSource s = sourceOf(input);
                if (s != null && s.fetching) {
                    synchronized (s) {
                        image = s.buffer.pollFirst();
                    }
                }
                if (image == null && !input.hasNextImageToFetch()) {
                    break;
                }
            }
            if (image == null) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    break;
                }
                continue;
            }
            try {
                deliverIntermediate(r, image);
                deliver(r, capture(r, templateName, luminance(image), image, image.imageTag), image);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    private static ImageSource sourceOf(ImageSourceAdapter input) {
        for (ImageSource s : imageSources.values()) {
            if (s.adapter.get() == input) {
                return s;
            }
        }
        return null;
    }

    private static void deliver(Router r, CapturedResult result, ImageData frame) {
        DecodedBarcodesResult decoded = (DecodedBarcodesResult) CapturedResult_nativeGetSpecificResult(result, DecodedBarcodesResult.class, null);
        OriginalImageResultItem original = null;
        for (CapturedResultItem item : result.getItems()) {
            if (item instanceof OriginalImageResultItem) {
                original = (OriginalImageResultItem) item;
            }
        }
        for (CapturedResultFilter filter : r.filters.values()) {
            if (decoded != null) {
                filter.onDecodedBarcodesReceived(decoded);
            }
            if (original != null) {
                filter.onOriginalImageResultReceived(original);
            }
        }
        if (r.drawOnInput && r.input instanceof CameraEnhancer) {
            CameraView view = ((CameraEnhancer) r.input).getCameraView();
            if (view != null) {
                // every frame, so that results no longer seen are cleared
                BarcodeResultItem[] items = decoded == null ? new BarcodeResultItem[0] : decoded.getItems();
                Quadrilateral[] quads = new Quadrilateral[items.length];
                String[] texts = new String[items.length];
                // The view draws inside its scan region: a cropped frame's outlines go from the
                // region's upright corner.
                Rect crop = frame.imageTag instanceof VideoFrameTag && ((VideoFrameTag) frame.imageTag).isCropped()
                        ? ((VideoFrameTag) frame.imageTag).getCropRegion() : null;
                float[] a = {0, 0}, b = {crop == null ? 0 : crop.width(), crop == null ? 0 : crop.height()};
                upright(a, crop == null ? 0 : crop.left, crop == null ? 0 : crop.top, crop == null ? null : frame);
                upright(b, crop == null ? 0 : crop.left, crop == null ? 0 : crop.top, crop == null ? null : frame);
                int left = Math.round(Math.min(a[0], b[0])), top = Math.round(Math.min(a[1], b[1]));
                for (int i = 0; i < items.length; i++) {
                    Point[] p = items[i].getLocation().points;
                    quads[i] = new Quadrilateral(new Point(p[0].x - left, p[0].y - top), new Point(p[1].x - left, p[1].y - top),
                            new Point(p[2].x - left, p[2].y - top), new Point(p[3].x - left, p[3].y - top));
                    texts[i] = items[i].getFormatString() + "_DBR_Separator_" + items[i].getText();
                }
                view.drawCvrResult(quads, 2, texts);
            }
        }
        CapturedResultDispatcher dispatcher = NativeClass.getDispatcher(r.capturedResultReceiver);
        if (dispatcher != null) {
            int observed = NativeClass.getObservedTypes(r.capturedResultReceiver);
            if ((observed & 1) != 0 && original != null) {
                dispatcher.onOriginalImageResultReceived(original);
            }
            if ((observed & 2) != 0 && decoded != null) {
                dispatcher.onDecodedBarcodesReceived(decoded);
            }
            if ((observed & 0x80000000) != 0) {
                dispatcher.onCapturedResultReceived(result);
            }
        }
    }

    // ---------------------------------------------------------------- intermediate results

    public static Object CaptureVisionRouter_nativeGetIntermediateResultManager(Object self, long inst) {
        Router r = router(inst);
        if (r.intermediateResultManager == null) {
            r.intermediateResultManager = (IntermediateResultManager) newInstance(
                    "com.talreren.cvr.intermediate_results.IntermediateResultManager", new Class<?>[]{long.class}, inst);
        }
        return r.intermediateResultManager;
    }

    public static void IntermediateResultManager_nativeAddResultReceiver(Object self, long inst, long controllerHandle) {
        router(inst).intermediateResultReceiver = controllerHandle;
    }

    public static void IntermediateResultManager_nativeRemoveResultReceiver(Object self, long inst, long controllerHandle) {
        Router r = router(inst);
        if (r != null && r.intermediateResultReceiver == controllerHandle) {
            r.intermediateResultReceiver = 0;
        }
    }

    private static final class Unit {
        final ImageData imageData;
        final String hashId;
        final ImageTag tag;
        int references;

        Unit(ImageData imageData, String hashId, ImageTag tag) {
            this.imageData = imageData;
            this.hashId = hashId;
            this.tag = tag;
        }
    }

    private static final Map<Long, Unit> units = new ConcurrentHashMap<>();

    /**
     * The grayscale image of each frame, as a GrayscaleImageUnit, for the intermediate result receivers.
     */
    private static void deliverIntermediate(Router r, ImageData image) {
        NativeResultReceiverController controller = NativeResultReceiverController.getController(r.intermediateResultReceiver);
        if (controller == null || !controller.hasReceivers()) {
            return;
        }
        ImageData gray = grayscale(image);
        if (gray == null) {
            return;
        }
        long handle = newHandle();
        units.put(handle, new Unit(gray, UUID.randomUUID().toString(), image.imageTag));
        GrayscaleImageUnit unit = (GrayscaleImageUnit) newInstance(
                "com.talreren.core.intermediate_results.GrayscaleImageUnit", new Class<?>[]{long.class}, handle);
        // Only grayscale image units reach the intermediate receivers here, each with the same
        // fixed ROI and task names. The SDK also hands on its other intermediate units, such as
        // localized and decoded barcode elements.
        controller.onGrayscaleImageUnitReceived(unit, new IntermediateResultExtraInfo("roi-read-barcodes", "task-read-barcodes", false, 0));
    }

    private static ImageData grayscale(ImageData image) {
        byte[] gray;
        switch (image.format) {
            case 2:
            case 3:
            case 14:
                gray = new byte[image.stride * image.height];
                System.arraycopy(image.bytes, 0, gray, 0, Math.min(gray.length, image.bytes.length));
                return new ImageData(gray, image.width, image.height, image.stride, 2, image.orientation, image.imageTag);
            default:
                LuminanceSource source = bufferLuminance(image);
                if (source == null) {
                    return null;
                }
                return new ImageData(source.getMatrix(), image.width, image.height, image.width, 2, image.orientation, image.imageTag);
        }
    }

    public static void IntermediateResultUnit_CppProxy_nativeRetain(Object self, long handle) {
        Unit unit = units.get(handle);
        if (unit != null) {
            synchronized (unit) {
                unit.references++;
            }
        }
    }

    public static void IntermediateResultUnit_CppProxy_nativeRelease(Object self, long handle) {
        Unit unit = units.get(handle);
        if (unit != null) {
            synchronized (unit) {
                if (--unit.references <= 0) {
                    units.remove(handle);
                }
            }
        }
    }

    public static long IntermediateResultUnit_CppProxy_nativeGetType(Object self, long handle) {
        return 0x4L;
    }

    public static String IntermediateResultUnit_CppProxy_nativeGetHashId(Object self, long handle) {
        return units.get(handle).hashId;
    }

    public static String IntermediateResultUnit_CppProxy_nativeGetOriginalImageHashId(Object self, long handle) {
        return units.get(handle).hashId;
    }

    public static Object IntermediateResultUnit_CppProxy_nativeGetImageTag(Object self, long handle) {
        return units.get(handle).tag;
    }

    public static float[] IntermediateResultUnit_CppProxy_nativeGetTransformMatrixValues(Object self, long handle, int matrixType) {
        return IDENTITY.clone();
    }

    public static Object GrayscaleImageUnit_CppProxy_nativeGetImageData(Object self, long handle) {
        return units.get(handle).imageData;
    }

    // ---------------------------------------------------------------- images

    /**
     * A bitmap of the image's pixels, not yet rotated (ImageData.toBitmap rotates it).
     */
    public static Object ImageData_nativeToBitmap(Object self) {
        ImageData image = (ImageData) self;
        int[] pixels = image.format == 3 || image.format == 14 ? yuvPixels(image) : argbPixels(image);
        return Bitmap.createBitmap(pixels, image.width, image.height, Bitmap.Config.ARGB_8888);
    }

    public static long ImageManager_nativeCreateImageManagerInstance(Object self) {
        return newHandle();
    }

    public static void ImageManager_nativeDestroyImageManagerInstance(Object self, long instance) {
    }

    /**
     * Writes the image as PNG, JPEG or BMP by the file's extension (PNG for any other).
     */
    public static void ImageManager_nativeSaveToFile(Object self, long instance, Object imageData, String path, boolean overwrite) throws IOException {
        File file = new File(path);
        if (file.exists() && !overwrite) {
            return;
        }
        ImageData image = (ImageData) imageData;
        Bitmap bitmap = image.toBitmap();
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        String lower = path.toLowerCase();
        String type = lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "jpg" : lower.endsWith(".bmp") ? "bmp" : "png";
        BufferedImage out = new BufferedImage(w, h, type.equals("png") ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
        out.setRGB(0, 0, w, h, pixels, 0, w);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        if (!ImageIO.write(out, type, file)) {
            throw new IOException("No writer for " + path);
        }
    }

    // ---------------------------------------------------------------- geometry

    /**
     * Whether the point lies inside the quadrilateral or on its edges.
     */
    public static boolean Quadrilateral_nativeIsPointInQuadrilateral(Object pointObject, Object quadObject) {
        Point point = (Point) pointObject;
        Point[] p = ((Quadrilateral) quadObject).points;
        boolean inside = false;
        for (int i = 0, j = p.length - 1; i < p.length; j = i++) {
            long cross = (long) (p[i].x - p[j].x) * (point.y - p[j].y) - (long) (p[i].y - p[j].y) * (point.x - p[j].x);
            if (cross == 0 && Math.min(p[i].x, p[j].x) <= point.x && point.x <= Math.max(p[i].x, p[j].x)
                    && Math.min(p[i].y, p[j].y) <= point.y && point.y <= Math.max(p[i].y, p[j].y)) {
                return true;
            }
            if ((p[i].y > point.y) != (p[j].y > point.y)
                    && point.x < (double) (p[j].x - p[i].x) * (point.y - p[i].y) / (p[j].y - p[i].y) + p[i].x) {
                inside = !inside;
            }
        }
        return inside;
    }

    public static int Quadrilateral_nativeQuadGetArea(Object quadObject) {
        Point[] p = ((Quadrilateral) quadObject).points;
        long twice = 0;
        for (int i = 0, j = p.length - 1; i < p.length; j = i++) {
            twice += (long) p[j].x * p[i].y - (long) p[i].x * p[j].y;
        }
        return (int) (Math.abs(twice) / 2);
    }

    // ---------------------------------------------------------------- helpers

    /**
     * Builds an SDK object through a constructor that only the native side calls (private there).
     */
    private static Object newInstance(String className, Class<?>[] types, Object... args) {
        try {
            Constructor<?> constructor = Class.forName(className).getDeclaredConstructor(types);
            constructor.setAccessible(true);
            return constructor.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
