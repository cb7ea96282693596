package app.scan.settings;

import androidx.databinding.BaseObservable;

/**
 * There are no setters, so writing these fields sends no change notification.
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

    public String configurationFile;

    public String outputFilePath;

    public String specificTemplateAssertFile;

    public boolean hasUserSettings;

    public boolean outputIntermediateResults;

    public String settingsFile;
}
