/*
 * Observable camera-source settings whose long options field carries feature bits, with the auto
 * zoom flag kept in line with one of those bits by setOptions. The other fields are public and
 * written directly, and notifyChange lets callers announce such writes to bound views.
 */
package app.scan.settings;

import androidx.databinding.BaseObservable;

public final class ImageSourceSettings extends BaseObservable {

    public long options;

    public boolean autoZoomEnabled;

    public String scanRegion;

    public boolean switchOn;

    public boolean checked;

    public boolean selected;

    public int primaryMode;

    // The camera position as CameraEnhancer.getCameraPosition gives it: 0 front, 1 back.
    public int mode;

    public boolean flagEnabled;

    public boolean ifCropEnabled;

    public ImageSourceSettings() {
        this.scanRegion = "Full Image";
        this.primaryMode = 3;
        this.mode = 1;
    }

    // Bit 0x10 of the options mirrors the auto zoom flag.
    public final void setOptions(long options) {
        // Id 12 is sent only when the auto zoom flag flips and id 13 on any change to options:
        // going from 5 to 21 sends both, while going from 21 to 17 sends only 13.
        if (this.options != options) {
            this.options = options;
            boolean autoZoom = (options & 16) != 0;
            if (this.autoZoomEnabled != autoZoom) {
                this.autoZoomEnabled = autoZoom;
                setOptions(autoZoom ? options | 16 : options & (-17));
                notifyPropertyChanged(12);
            }
            notifyPropertyChanged(13);
        }
    }

    public final void notifyChange(int fieldId) {
        notifyPropertyChanged(fieldId);
    }
}
