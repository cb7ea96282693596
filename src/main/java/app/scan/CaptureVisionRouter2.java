package app.scan;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.c0_2;

import com.talreren.core.basic_structures.ImageSourceAdapter;
import com.talreren.cvr.CaptureVisionRouter;
import com.talreren.cvr.CaptureVisionRouterException;
import com.talreren.cvr.CapturedResultReceiver;
import com.talreren.cvr.SimplifiedCaptureVisionSettings;
import com.talreren.cvr.intermediate_results.IntermediateResultManager;
import com.talreren.dbr.BarcodeResultItem;
import com.talreren.dbr.DecodedBarcodesResult;
import com.talreren.dcp.CodeParser;
import com.talreren.dce.CameraEnhancer;
import com.talreren.demo.ui.main.scan.MyCaptureVisionRouterObserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import fragment.KindFilter;
import kotlin.Pair;
import parser.ParsedResults;

import model.SettingsBundle;
import result.FormatLabel;

/**
 * The app's router: a CaptureVisionRouter for one template that captures from its input while its
 * lifecycle owner is resumed and posts the decoded barcodes, as (format, text) labels, to the live
 * data it was given. scan.CaptureVisionRouter2, capture.CaptureVisionRouter2 and scan.TemplateRouter
 * are this class.
 */
public class CaptureVisionRouter2 implements CapturedResultReceiver {
    public final Context context;
    public final LifecycleOwner lifecycleOwner;
    public final CaptureVisionRouter router;
    public String templateName;
    /** Set when the router delivers results to a screen; the receiver is then added again on resume. */
    public final Object resultListener;
    public CameraEnhancer cameraEnhancer;
    private c0_2 results;
    /** Whether this router takes results now; results of frames still in flight after a result are dropped. */
    private boolean receiving;

    public CaptureVisionRouter2(Context context, LifecycleOwner lifecycleOwner, String templateName, Object resultListener) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.templateName = templateName;
        this.resultListener = resultListener;
        this.router = new CaptureVisionRouter(context);
    }

    public void setInput(ImageSourceAdapter input) {
        router.setInput(input);
    }

    public IntermediateResultManager getIntermediateResultManager() {
        return router.getIntermediateResultManager();
    }

    /** Decoded barcodes go to results from now on. */
    public void observeResults(c0_2 results) {
        this.results = results;
        addResultReceiver(this);
    }

    /** Captures while the lifecycle owner is resumed. */
    public void startCapturing(c0_2 results) {
        this.results = results;
        lifecycleOwner.getLifecycle().addObserver(new MyCaptureVisionRouterObserver(this));
    }

    public void startScanning() {
        if (cameraEnhancer != null) {
            cameraEnhancer.open();
        }
        router.startCapturing(templateName, null);
    }

    public void stopCapturing() {
        router.stopCapturing();
        if (cameraEnhancer != null) {
            cameraEnhancer.close();
        }
    }

    public void addResultReceiver(CapturedResultReceiver receiver) {
        if (receiver == this) {
            synchronized (this) {
                receiving = true;
            }
        }
        router.addResultReceiver(receiver);
    }

    public void outputSettingsToFile(String template, String file) throws CaptureVisionRouterException {
        router.outputSettingsToFile(template, file);
    }

    /** Loads the use case's template: the user's file if there is one, else the one in assets. */
    public void updateSettings(SettingsBundle settings) {
        String file = settings.outputSettings.outputFilePath;
        if (file != null) {
            router.initSettingsFromFile(file);
        } else if (settings.outputSettings.configurationFile != null) {
            try (InputStream in = context.getAssets().open("Templates/" + settings.outputSettings.configurationFile)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                router.initSettings(out.toString(StandardCharsets.UTF_8.name()));
            } catch (IOException | CaptureVisionRouterException e) {
                e.printStackTrace();
            }
        }
    }

    /** Writes the settings groups into the template. */
    public void applySettings(SettingsBundle settings) {
        SimplifiedCaptureVisionSettings simplified = router.getSimplifiedSettings(templateName);
        if (simplified == null) {
            return;
        }
        simplified.timeout = settings.captureVisionSettings.timeout;
        simplified.minImageCaptureInterval = settings.captureVisionSettings.minImageCaptureInterval;
        if (settings.captureVisionSettings.maxParallelTasks > 0) {
            simplified.maxParallelTasks = settings.captureVisionSettings.maxParallelTasks;
        }
        if (simplified.barcodeSettings != null) {
            simplified.barcodeSettings.barcodeFormatIds = settings.barcodeReaderSettings.getBarcodeFormat();
            simplified.barcodeSettings.expectedBarcodesCount = settings.barcodeReaderSettings.expectedBarcodesCount;
            simplified.barcodeSettings.localizationModes = settings.barcodeReaderSettings.localizationModes;
            simplified.barcodeSettings.deblurModes = settings.barcodeReaderSettings.deblurModes;
            simplified.barcodeSettings.grayscaleTransformationModes = settings.barcodeReaderSettings.grayscaleTransformationModes;
            simplified.barcodeSettings.grayscaleEnhancementModes = settings.barcodeReaderSettings.grayscaleEnhancementModes;
            simplified.barcodeSettings.minResultConfidence = settings.barcodeReaderSettings.minResultConfidence;
            simplified.barcodeSettings.minBarcodeTextLength = settings.barcodeReaderSettings.minBarcodeTextLength;
            simplified.barcodeSettings.barcodeTextRegExPattern = settings.barcodeReaderSettings.barcodeTextRegExPattern;
        }
        router.updateSettings(templateName, simplified);
    }

    @Override
    public void onDecodedBarcodesReceived(DecodedBarcodesResult result) {
        BarcodeResultItem[] items = result.getItems();
        if (results == null || items == null || items.length == 0) {
            return;
        }
        // One result at a time: the router stops listening and the camera closes until the
        // result view is dismissed (ScanButtonClickListener adds the receiver again).
        synchronized (this) {
            if (!receiving) {
                return;
            }
            receiving = false;
        }
        router.removeResultReceiver(this);
        if (cameraEnhancer != null) {
            cameraEnhancer.close();
        }
        FormatLabel[] labels;
        if (KindFilter.PARSE_COMBINED.equals(templateName) || KindFilter.PARSE_SEPARATE.equals(templateName)) {
            // The first code's parsed fields, then its format and text.
            List<FormatLabel> fields = new ArrayList<>();
            for (Pair<String, String> field : ParsedResults.getToFormatList(new CodeParser(context).parse(items[0].getBytes(), ""))) {
                fields.add(new FormatLabel(field.getFirst(), field.getSecond()));
            }
            fields.add(new FormatLabel("Format", items[0].getFormatString()));
            fields.add(new FormatLabel("Text", items[0].getText()));
            labels = fields.toArray(new FormatLabel[0]);
        } else {
            labels = new FormatLabel[items.length];
            for (int i = 0; i < items.length; i++) {
                labels[i] = new FormatLabel(items[i].getFormatString(), items[i].getText());
            }
        }
        results.postValue(labels);
    }
}
