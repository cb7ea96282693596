/*
 * Two-way binding for the decode-settings screen: two text rows (expected barcode count and
 * timeout, each with a range) and four mode-selection rows. k, onSettingChanged and the
 * constructor record pending work as bits in dirtyFlags. e takes and clears those bits under the
 * lock, reads the reader settings and the capture-vision settings only when one of their bits is
 * set, and pushes only the values whose masks match. The six DecodeSettingListener instances,
 * attached on the first pass, send user edits back.
 */
package app.ui.binding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.o_2;

import com.talreren.demo.dynamsoftbarcodereaderdemo.R;
import com.talreren.demo.ui.customizedviews.SingleLineLayout;
import com.talreren.demo.ui.customizedviews.modeselection.ModeSelectionView;
import com.google.android.material.internal.q_2;

import adapters.BindingAdapters;
import modes.ModeSelectionBindings;
import app.scan.settings.BarcodeReaderSettings;
import app.scan.settings.CaptureVisionSettings;
import viewmodel.SettingsViewModel;

public final class DecodeSettingsBinding extends NestedScrollBinding {

    public final DecodeSettingListener firstFieldListener;

    public final SingleLineLayout firstLineLayout;

    public final DecodeSettingListener firstModeListener;

    public final ModeSelectionView firstModeView;

    public final DecodeSettingListener fourthModeListener;

    public final ModeSelectionView fourthModeView;

    // Bits of the bound values that still need to be pushed to the views; bit 512 also installs the listeners.
    public long dirtyFlags;

    public final DecodeSettingListener secondFieldListener;

    public final SingleLineLayout secondLineLayout;

    public final DecodeSettingListener secondModeListener;

    public final ModeSelectionView secondModeView;

    public final DecodeSettingListener thirdModeListener;

    public final ModeSelectionView thirdModeView;

    public DecodeSettingsBinding(View view) {
        // The constructor reads slots 0 to 6 of the returned array: 0 is the scroll container, 1
        // and 2 the text rows, 3 to 6 the mode rows.
        this(view, o_2.j(view, 7, null));
    }

    private DecodeSettingsBinding(View view, Object[] boundViews) {
        super(view, (NestedScrollView) boundViews[0]);
        // In DecodeSettingListener, indices 0 to 5 select the count text, the timeout text, and
        // the localization, deblur, grayscale-transformation and grayscale-enhancement modes.
        this.firstFieldListener = new DecodeSettingListener(this, 0);
        this.secondFieldListener = new DecodeSettingListener(this, 1);
        this.firstModeListener = new DecodeSettingListener(this, 2);
        this.secondModeListener = new DecodeSettingListener(this, 3);
        this.thirdModeListener = new DecodeSettingListener(this, 4);
        this.fourthModeListener = new DecodeSettingListener(this, 5);
        this.dirtyFlags = -1;
        this.firstLineLayout = (SingleLineLayout) boundViews[1];
        this.firstLineLayout.setTag(null);
        this.secondLineLayout = (SingleLineLayout) boundViews[2];
        this.secondLineLayout.setTag(null);
        this.firstModeView = (ModeSelectionView) boundViews[3];
        this.firstModeView.setTag(null);
        this.secondModeView = (ModeSelectionView) boundViews[4];
        this.secondModeView.setTag(null);
        this.thirdModeView = (ModeSelectionView) boundViews[5];
        this.thirdModeView.setTag(null);
        this.fourthModeView = (ModeSelectionView) boundViews[6];
        this.fourthModeView.setTag(null);
        this.scrollContainer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Bit 512 alone gives e a full first pass: it lies in 1023, 765 and 774 and in every value
        // mask, and it is the bit that attaches the listeners.
        synchronized (this) {
            this.dirtyFlags = 512;
        }
        m();
    }

    /**
     * Bits: 1 for reader-settings field 0, 2 for capture-settings field 0, 8 count, 16
     * localization, 32 deblur, 64 transformation, 128 enhancement, 256 timeout, 512 first pass,
     * and 4 is in every mask. For example, 533 = 512 + 16 + 4 + 1 for localization, and 517 = 512
     * + 4 + 1 for the count range, which has no bit of its own.
     */
    @Override // androidx.databinding.o_2
    public final void e() {
        long flags;
        // Taking and resetting the bits under the lock keeps any bits set during the push for the
        // next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SettingsViewModel settingsViewModel = this.viewModel;
        int[] localizationModes;
        int[] transformationModes;
        int[] deblurModes;
        kotlin.ranges.IntRange countRange;
        String countText;
        int[] enhancementModes;
        kotlin.ranges.IntRange timeoutRange;
        String timeoutText;
        if ((1023 & flags) != 0) {
            if ((765 & flags) != 0) {
                BarcodeReaderSettings settings;
                if (settingsViewModel != null) {
                    settings = settingsViewModel.getBarcodeReaderSettings();
                } else {
                    settings = null;
                }
                o(0, settings);
                localizationModes = (flags & 533) != 0 && settings != null ? settings.localizationModes : null;
                transformationModes = (flags & 581) != 0 && settings != null ? settings.grayscaleTransformationModes : null;
                deblurModes = (flags & 549) != 0 && settings != null ? settings.deblurModes : null;
                countRange = (flags & 517) != 0 && settings != null ? settings.expectedBarcodesCountRange : null;
                // Unlike the other values, the count text is built even when settings is null, as
                // "0". The timeout text below likewise becomes "0" with null capture settings,
                // while the ranges and mode arrays become null.
                countText = (flags & 525) != 0
                        ? String.valueOf(settings != null ? settings.expectedBarcodesCount : 0)
                        : null;
                enhancementModes = (flags & 645) != 0 && settings != null ? settings.grayscaleEnhancementModes : null;
            } else {
                enhancementModes = null;
                localizationModes = null;
                countText = null;
                transformationModes = null;
                deblurModes = null;
                countRange = null;
            }
            if ((flags & 774) != 0) {
                CaptureVisionSettings captureSettings;
                if (settingsViewModel != null) {
                    captureSettings = (CaptureVisionSettings) settingsViewModel.getCaptureVisionSettingsHolder().E;
                } else {
                    captureSettings = null;
                }
                o(1, captureSettings);
                timeoutRange = (flags & 518) != 0 && captureSettings != null ? captureSettings.timeoutRange : null;
                // timeoutText has no check of its own, because 774 is also the mask that decides
                // whether it is pushed.
                timeoutText = String.valueOf(captureSettings != null ? captureSettings.timeout : 0);
            } else {
                timeoutText = null;
                timeoutRange = null;
            }
        } else {
            timeoutText = null;
            enhancementModes = null;
            localizationModes = null;
            countText = null;
            transformationModes = null;
            deblurModes = null;
            countRange = null;
            timeoutRange = null;
        }
        if ((flags & 517) != 0) {
            BindingAdapters.setRange(this.firstLineLayout, countRange);
        }
        if ((flags & 525) != 0) {
            BindingAdapters.setEtString(this.firstLineLayout, countText);
        }
        // First pass only. The text rows get their listeners through BindingAdapters, and the mode
        // rows through onModesChangeListener. The count text above is pushed before its listener
        // is attached, and the timeout text below is pushed after.
        if ((flags & 512) != 0) {
            BindingAdapters.setEtStringListener(this.firstLineLayout, this.firstFieldListener, null);
            BindingAdapters.setEtStringListener(this.secondLineLayout, this.secondFieldListener, null);
            ModeSelectionView firstView = this.firstModeView;
            DecodeSettingListener listener1 = this.firstModeListener;
            q_2.u("<this>", firstView);
            firstView.onModesChangeListener = listener1;
            ModeSelectionView secondView = this.secondModeView;
            DecodeSettingListener listener2 = this.secondModeListener;
            q_2.u("<this>", secondView);
            secondView.onModesChangeListener = listener2;
            ModeSelectionView thirdView = this.thirdModeView;
            DecodeSettingListener listener3 = this.thirdModeListener;
            q_2.u("<this>", thirdView);
            thirdView.onModesChangeListener = listener3;
            ModeSelectionView fourthView = this.fourthModeView;
            DecodeSettingListener listener4 = this.fourthModeListener;
            q_2.u("<this>", fourthView);
            fourthView.onModesChangeListener = listener4;
        }
        if ((flags & 774) != 0) {
            BindingAdapters.setEtString(this.secondLineLayout, timeoutText);
        }
        if ((flags & 518) != 0) {
            BindingAdapters.setRange(this.secondLineLayout, timeoutRange);
        }
        if ((flags & 533) != 0) {
            // The second argument differs per mode row: localization 0, deblur 1, transformation
            // 2, enhancement 3.
            ModeSelectionBindings.setModes(this.firstModeView, 0, localizationModes);
        }
        if ((flags & 549) != 0) {
            ModeSelectionBindings.setModes(this.secondModeView, 1, deblurModes);
        }
        if ((flags & 581) != 0) {
            ModeSelectionBindings.setModes(this.thirdModeView, 2, transformationModes);
        }
        if ((flags & 645) != 0) {
            ModeSelectionBindings.setModes(this.fourthModeView, 3, enhancementModes);
        }
    }

    /**
     * Returns true while any bit, including the initial 512, still waits for e.
     */
    @Override // androidx.databinding.o_2
    public final boolean g() {
        boolean pending;
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                pending = true;
            } else {
                pending = false;
            }
        }
        return pending;
    }

    /**
     * Slot 0 carries the reader settings. Field 0 sets bit 1, 14 sets 8 (count text), 29 sets 16
     * (localization), 10 sets 32 (deblur), 17 sets 64 (transformation) and 16 sets 128
     * (enhancement). Slot 1 carries a CaptureVisionSettings and goes to onSettingChanged. Any
     * other slot or field returns false.
     */
    @Override // androidx.databinding.o_2
    public final boolean k(int localFieldId, int fieldId, Object obj) {
        switch (localFieldId) {
            case 0:
                BarcodeReaderSettings settings = (BarcodeReaderSettings) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                } else if (fieldId == 14) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    return true;
                } else if (fieldId == 29) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                    }
                    return true;
                } else if (fieldId == 10) {
                    synchronized (this) {
                        this.dirtyFlags |= 32;
                    }
                    return true;
                } else if (fieldId == 17) {
                    synchronized (this) {
                        this.dirtyFlags |= 64;
                    }
                    return true;
                } else if (fieldId != 16) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 128;
                    }
                    return true;
                }
            case 1:
                CaptureVisionSettings captureSettings = (CaptureVisionSettings) obj;
                return onSettingChanged(fieldId);
            default:
                return false;
        }
    }

    /**
     * Field 0 sets bit 2, which reaches both the timeout text and range (774, 518). Field 41 sets
     * 256, which reaches only the timeout text. Any other field returns false.
     */
    public final boolean onSettingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId != 41) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        }
    }
}
