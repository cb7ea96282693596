/*
 * Groups the four settings objects of one use case so that a single property-change callback can
 * be attached to, or detached from, all of them at once. The groups are fixed when the bundle is
 * built, and each is an observable that the callback is registered on.
 */
package model;

import androidx.databinding.Observable;

import app.scan.settings.BarcodeReaderSettings;
import app.scan.settings.CaptureVisionSettings;
import app.scan.settings.ImageSourceSettings;
import app.scan.settings.OutputSettings;

/**
 * The four settings groups of one use case (config.ScanConfig is the same class).
 */
public class SettingsBundle {
    /**
     * All four must be non-null, because both listener methods call into every group.
     */
    public final CaptureVisionSettings captureVisionSettings;
    public final ImageSourceSettings imageSourceSettings;
    public final BarcodeReaderSettings barcodeReaderSettings;
    public final OutputSettings outputSettings;

    public SettingsBundle(CaptureVisionSettings captureVisionSettings, ImageSourceSettings imageSourceSettings,
                          BarcodeReaderSettings barcodeReaderSettings, OutputSettings outputSettings) {
        this.captureVisionSettings = captureVisionSettings;
        this.imageSourceSettings = imageSourceSettings;
        this.barcodeReaderSettings = barcodeReaderSettings;
        this.outputSettings = outputSettings;
    }

    /** The listener hears every change of every group. */
    public void setButtonListener(Observable.OnPropertyChangedCallback listener) {
        captureVisionSettings.addOnPropertyChangedCallback(listener);
        imageSourceSettings.addOnPropertyChangedCallback(listener);
        barcodeReaderSettings.addOnPropertyChangedCallback(listener);
        outputSettings.addOnPropertyChangedCallback(listener);
    }

    /**
     * Must be given the same callback instance that was passed to setButtonListener, since each
     * group removes it by that instance; until this runs, every group keeps the callback.
     */
    public void removeButtonListener(Observable.OnPropertyChangedCallback listener) {
        captureVisionSettings.removeOnPropertyChangedCallback(listener);
        imageSourceSettings.removeOnPropertyChangedCallback(listener);
        barcodeReaderSettings.removeOnPropertyChangedCallback(listener);
        outputSettings.removeOnPropertyChangedCallback(listener);
    }
}
