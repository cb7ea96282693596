package viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.c0_2;

import java.io.File;

import app.scan.settings.BarcodeReaderSettings;
import app.scan.settings.CaptureVisionSettings;
import app.scan.settings.ImageSourceSettings;
import app.scan.settings.OutputSettings;
import model.SettingsBundle;
import result.FormatLabel;

/**
 * The view model the scan activity and all its fragments share: the current use case, its four
 * settings groups, the results shown in the list and the image picked for decoding.
 */
public class SettingsViewModel extends ViewModel {

    /** The use case under the names its readers use: scanUseCase, mode and title. */
    public String scanUseCase;
    public String mode;
    public String title;
    /** The router template of the use case; the templates are named after the use case. */
    public String templateName;

    /** The use case's settings groups (config.ScanConfig, the same class). */
    public SettingsBundle scanConfig;

    /** The picked image (a content Uri) and its bytes. */
    public Object selectedImage;
    public byte[] imageData;

    /** The results the list shows; formatLabels and decodeResults are the same data. */
    public final Results results = new Results();
    public final Results formatLabels = results;
    public final Results decodeResults = results;

    /** What the router delivers, frame by frame, before it is shown and stored. */
    private final c0_2<FormatLabel[]> resultData = new c0_2<>();

    private final ScanState scanState = new ScanState();

    private File debugDir;

    public String getCurrentScanUseCase() {
        return scanUseCase;
    }

    public void setCurrentScanUseCase(String useCase) {
        this.scanUseCase = useCase;
        this.mode = useCase;
        this.title = useCase;
        this.templateName = useCase;
    }

    public c0_2<FormatLabel[]> resultData() {
        return resultData;
    }

    public ScanState getScanState() {
        return scanState;
    }

    public SettingsBundle getSettings() {
        return scanConfig;
    }

    public CaptureVisionSettings getCaptureVisionSettings() {
        return scanConfig.captureVisionSettings;
    }

    public ImageSourceSettings getImageSourceSettings() {
        return scanConfig.imageSourceSettings;
    }

    public ImageSourceSettings getImageSettings() {
        return getImageSourceSettings();
    }

    public BarcodeReaderSettings getBarcodeReaderSettings() {
        return scanConfig.barcodeReaderSettings;
    }

    public BarcodeReaderSettings getBarcodeSettings() {
        return getBarcodeReaderSettings();
    }

    public OutputSettings getOutputSettings() {
        return scanConfig.outputSettings;
    }

    public OutputSettings scanSettings() {
        return getOutputSettings();
    }

    public OutputSettings getScanSettings() {
        return getOutputSettings();
    }

    /** The file the debug output of this use case goes to; its folder holds Template.json too. */
    public File outputFile(Context context) {
        debugDir = new File(context.getExternalCacheDir(), "debug/" + String.valueOf(mode).replace(" ", ""));
        return new File(debugDir, "output.txt");
    }

    public File getDebugFile(Context context) {
        return outputFile(context);
    }

    /** Intermediate images go beside the debug output, named after their capture. */
    public File resolveBaseFile(String captureName) {
        return new File(debugDir, captureName);
    }

    public String resolveImageFile(String captureName) {
        return resolveBaseFile(captureName).getAbsolutePath() + ".png";
    }

    /** The camera settings of the use case (resolution), kept in its settings cache like the other groups. */
    private model.CameraSettings cameraSettings;

    public model.CameraSettings getCameraSettings() {
        if (cameraSettings == null) {
            cache.SettingsCache settingsCache = cache.SettingsCache.getInstance(new File(
                    com.talreren.demo.MyApplication.instance.getCacheDir(), ("Talreren_" + scanUseCase).replace(" ", "")));
            com.google.gson.Gson gson = new com.google.gson.Gson();
            String key = model.CameraSettings.class.getSimpleName();
            cameraSettings = gson.fromJson(settingsCache.getSettings(key, gson.toJson(new model.CameraSettings())),
                    model.CameraSettings.class);
            cameraSettings.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                    settingsCache.put(key, gson.toJson(sender));
                }
            });
        }
        return cameraSettings;
    }

    /** The capture vision settings as the settings bindings read them (field E). */
    public SettingsHolder getCaptureSettings() {
        return new SettingsHolder(getCaptureVisionSettings());
    }

    public SettingsHolder getCaptureVisionSettingsHolder() {
        return getCaptureSettings();
    }

    /** The folder the debug files are saved in, shown in the settings' tip. */
    public String getTipArgument(Context context) {
        return getDebugFile(context).getParent();
    }

    public static final class SettingsHolder {
        public final Object E;

        public SettingsHolder(Object settings) {
            this.E = settings;
        }
    }

    /** Live data of the shown results; submit() empties the list before a new decode. */
    public static final class Results extends c0_2<Object[]> {
        public Results() {
            super(new FormatLabel[0]);
        }

        public void submit() {
            j(new FormatLabel[0]);
        }

        /** Kotlin callers post (format, text) kotlin.Pair arrays; the list reads them as FormatLabels. */
        @Override
        public void k(Object[] value) {
            if (value instanceof kotlin.Pair[]) {
                result.FormatLabel[] labels = new result.FormatLabel[value.length];
                for (int i = 0; i < value.length; i++) {
                    kotlin.Pair<?, ?> pair = (kotlin.Pair<?, ?>) value[i];
                    labels[i] = new result.FormatLabel(pair.getFirst(), pair.getSecond());
                }
                value = labels;
            }
            super.k(value);
        }
    }

    public static final class ScanState {
        public boolean paused;
    }
}
