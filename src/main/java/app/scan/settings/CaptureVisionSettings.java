/*
 * Observable capture settings whose defaults are enabled, a timeout of 500 within 0 to 100000, and
 * the "Speed First" preset. applySettings copies the timeout, the minimum capture interval and the
 * parallel task count from a SimplifiedCaptureVisionSettings, notifying each field that changes.
 */
package app.scan.settings;

import androidx.databinding.BaseObservable;
import com.talreren.cvr.SimplifiedCaptureVisionSettings;

import kotlin.ranges.IntRange;

public final class CaptureVisionSettings extends BaseObservable {

    public boolean enabled;

    public int timeout;

    public final IntRange timeoutRange;

    public String preset;

    public int maxParallelTasks;

    public int minImageCaptureInterval;

    public String modeName;

    public CaptureVisionSettings() {
        this.enabled = true;
        this.timeout = 500;
        this.timeoutRange = new IntRange(0, 100000);
        this.preset = "Speed First";
    }

    /**
     * enabled, preset and modeName are not touched here and keep their current values;
     * maxParallelTasks and minImageCaptureInterval stay 0 until the first copy.
     */
    public final void applySettings(SimplifiedCaptureVisionSettings visionSettings) {
        int timeout = visionSettings.timeout;
        if (this.timeout != timeout) {
            this.timeout = timeout;
            notifyPropertyChanged(41);
        }
        int minImageCaptureInterval = visionSettings.minImageCaptureInterval;
        if (this.minImageCaptureInterval != minImageCaptureInterval) {
            this.minImageCaptureInterval = minImageCaptureInterval;
            notifyPropertyChanged(32);
        }
        int maxParallelTasks = visionSettings.maxParallelTasks;
        if (this.maxParallelTasks != maxParallelTasks) {
            this.maxParallelTasks = maxParallelTasks;
            notifyPropertyChanged(30);
        }
    }
}
