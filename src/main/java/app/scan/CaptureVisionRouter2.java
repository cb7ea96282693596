package app.scan;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.databinding.Observable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.c0_2;

import com.talreren.core.basic_structures.CoreException;
import com.talreren.core.basic_structures.DSRect;
import com.talreren.core.basic_structures.ImageSourceAdapter;
import com.talreren.core.basic_structures.OriginalImageResultItem;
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
import com.talreren.demo.ui.main.scan.ScanFragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.ui.binding.ScanBindingBase;
import cache.SettingsCache;
import fragment.KindFilter;
import kotlin.Pair;
import parser.ParsedResults;

import model.SettingsBundle;
import result.FormatLabel;
import scan.AffViewCallback;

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

    /**
     * Loads the use case's template: the user's file if there is one, else the one in assets. Settings
     * that no template has filled yet take this one's values, so that they change nothing over it
     * until the user changes them.
     */
    public void updateSettings(SettingsBundle settings) {
        String file = settings.outputSettings.outputFilePath;
        if (file != null) {
            router.initSettingsFromFile(file);
        } else if (settings.outputSettings.specificTemplateAssertFile != null) {
            try (InputStream in = context.getAssets().open("Templates/" + settings.outputSettings.specificTemplateAssertFile)) {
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
        if (!settings.outputSettings.hasUserSettings) {
            settings.outputSettings.hasUserSettings = true;
            SettingsCache.applySimplifiedSettings(router.getSimplifiedSettings(templateName), settings);
            settings.outputSettings.notifyPropertyChanged(0);
        }
    }

    /** Writes the settings groups into the template now and whenever one of them changes, until the owner is destroyed. */
    public void observeSettings(SettingsBundle settings) {
        applySettings(settings);
        Observable.OnPropertyChangedCallback listener = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                applySettings(settings);
            }
        };
        settings.setButtonListener(listener);
        lifecycleOwner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                settings.removeButtonListener(listener);
            }
        });
    }

    /**
     * Writes the settings groups into the template and saves it as the settings file that photo
     * decoding loads; the image source settings go to the camera.
     */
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
        // Bit 1 asks for the original image of each frame.
        simplified.capturedResultItemTypes = settings.outputSettings.ifReturnImage
                ? simplified.capturedResultItemTypes | 1 : simplified.capturedResultItemTypes & ~1;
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
        File file = new File(context.getCacheDir(), ("Talreren_" + templateName).replace(" ", "") + "/Template.json");
        try {
            outputSettingsToFile(templateName, file.getAbsolutePath());
            settings.outputSettings.settingsFile = file.getAbsolutePath();
        } catch (CaptureVisionRouterException e) {
            e.printStackTrace();
        }
        if (cameraEnhancer == null) {
            return;
        }
        // The camera position (front 0, back 1) and the enhanced features of the camera settings.
        cameraEnhancer.selectCamera(settings.imageSourceSettings.mode);
        cameraEnhancer.enableEnhancedFeatures((int) settings.imageSourceSettings.options);
        // "Scan Region" reads only the box in the middle of the frame that the camera view draws;
        // the use cases that ScanFragment gives a region of their own keep it.
        if (!KindFilter.WIDE_REGION_CASE.equals(templateName)
                && !KindFilter.CENTER_REGION_CASE.equals(templateName) && !KindFilter.NARROW_REGION_CASE.equals(templateName)) {
            cameraEnhancer.setScanRegion("Scan Region".equals(settings.imageSourceSettings.scanRegion)
                    ? new DSRect(0.15f, 0.3f, 0.85f, 0.7f, true) : null);
        }
    }

    /** With Return Original Image on, each frame is shown in the scan screen's image view. */
    @Override
    public void onOriginalImageResultReceived(OriginalImageResultItem result) {
        if (!(resultListener instanceof AffViewCallback)) {
            return;
        }
        ScanBindingBase binding = (ScanBindingBase) ((ScanFragment) ((AffViewCallback) resultListener).fragment).binding;
        try {
            Bitmap bitmap = result.getImageData().toBitmap();
            if (binding != null) {
                binding.returnImageView.post(() -> binding.returnImageView.setImageBitmap(bitmap));
            }
        } catch (CoreException e) {
            e.printStackTrace();
        }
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
