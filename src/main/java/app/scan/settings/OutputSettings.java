package app.scan.settings;

import androidx.databinding.BaseObservable;

/**
 * No setter notifies, so writing these fields sends no change notification.
 */
public final class OutputSettings extends BaseObservable {

    public boolean enabled;

    public boolean visible;

    public boolean checked;

    public boolean selected;

    public String title;

    public boolean active;

    public String text;

    public boolean ifReturnPoints;

    public boolean ifReturnLocation;

    public boolean ifReturnImage;

    public boolean ifLogEnabled;

    public boolean saveDecodedImages;

    public boolean enableResultTxtView;

    public boolean visualizeDecodedRegions;

    public String outputFilePath;

    public String specificTemplateAssertFile;

    public boolean hasUserSettings;

    /** The file of the use case's template as last applied (CaptureVisionRouter2 writes it). */
    public String settingsFile;

    /** The use case's template in assets, kept as specificTemplateAssertFile so that a reset keeps it. */
    public String getConfigurationFile() {
        return specificTemplateAssertFile;
    }

    public void setConfigurationFile(String configurationFile) {
        this.specificTemplateAssertFile = configurationFile;
    }

    /** The scan writes its debug files while the "Save Debug Files" row (ifReturnLocation) is on. */
    public boolean getOutputIntermediateResults() {
        return ifReturnLocation;
    }
}
