/*
 * Carries user edits on the decode-settings screen back into the view model's settings. The index
 * set by DecodeSettingsBinding picks the control. Indices 0 and 1 read text fields (expected
 * barcode count and timeout), and indices 2 to 5 read the mode arrays of the four
 * ModeSelectionView rows. Every case does nothing when the binding has no view model or when the
 * settings object it asks for is null.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;

import com.talreren.demo.ui.customizedviews.SingleLineLayout;
import com.talreren.demo.ui.customizedviews.modeselection.ModeSelectionView;
import com.google.android.material.internal.q_2;

import app.scan.settings.BarcodeReaderSettings;
import app.scan.settings.CaptureVisionSettings;

public final class DecodeSettingListener implements InverseBindingListener {
    public final int index;

    public final DecodeSettingsBinding owner;

    public DecodeSettingListener(DecodeSettingsBinding binding, int index) {
        this.index = index;
        this.owner = binding;
    }

    @Override
    public final void onChange() {
        boolean hasSettings = true;
        int value = 0;
        DecodeSettingsBinding binding = this.owner;
        boolean hasReaderSettings = true;
        switch (this.index) {
            case 0:
                SingleLineLayout countRow = binding.firstLineLayout;
                q_2.u("view", countRow);
                String countText = countRow.getEtString();
                if (binding.viewModel != null) {
                    BarcodeReaderSettings readerSettings = binding.viewModel.getBarcodeReaderSettings();
                    if (readerSettings == null) {
                        hasSettings = false;
                    }
                    if (hasSettings) {
                        int currentCount = readerSettings.expectedBarcodesCount;
                        // Text that Integer.parseInt rejects keeps the current count. This covers
                        // an empty field, "abc", or "99999999999", which is beyond int range. For
                        // example, with a count of 3, typing "abc" writes 3 back.
                        try {
                            value = Integer.parseInt(countText);
                        } catch (NumberFormatException e) {
                            value = currentCount;
                        }
                        // The count goes to the setter even when it has not changed, because this
                        // case does no equality check of its own.
                        readerSettings.setExpectedBarcodesCount(value);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                SingleLineLayout timeoutRow = binding.secondLineLayout;
                q_2.u("view", timeoutRow);
                String timeoutText = timeoutRow.getEtString();
                if (binding.viewModel != null) {
                    CaptureVisionSettings captureSettings = (CaptureVisionSettings) binding.viewModel.getCaptureVisionSettingsHolder().E;
                    if (captureSettings == null) {
                        hasSettings = false;
                    }
                    if (hasSettings) {
                        int currentTimeout = captureSettings.timeout;
                        // Same fallback as the count: an unparsable or out-of-range entry keeps
                        // the current timeout.
                        try {
                            value = Integer.parseInt(timeoutText);
                        } catch (NumberFormatException e) {
                            value = currentTimeout;
                        }
                        // Only a real change is written, followed by c(41).
                        // DecodeSettingsBinding.onSettingChanged turns field 41 into dirty bit
                        // 256, which lies in mask 774, the mask that pushes the timeout text.
                        if (captureSettings.timeout != value) {
                            captureSettings.timeout = value;
                            captureSettings.c(41);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 2:
                ModeSelectionView localizationView = binding.firstModeView;
                q_2.u("view", localizationView);
                // The mode array read from the view goes to the setter with no comparison against
                // the current modes; cases 3 to 5 behave the same way.
                int[] localizationModes = localizationView.modes;
                if (binding.viewModel != null) {
                    BarcodeReaderSettings settings = binding.viewModel.getBarcodeReaderSettings();
                    if (settings == null) {
                        hasReaderSettings = false;
                    }
                    if (hasReaderSettings) {
                        settings.setLocalizationModes(localizationModes);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                ModeSelectionView deblurView = binding.secondModeView;
                q_2.u("view", deblurView);
                int[] deblurModes = deblurView.modes;
                if (binding.viewModel != null) {
                    BarcodeReaderSettings settings2 = binding.viewModel.getBarcodeReaderSettings();
                    if (settings2 == null) {
                        hasReaderSettings = false;
                    }
                    if (hasReaderSettings) {
                        settings2.setDeblurModes(deblurModes);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                ModeSelectionView transformationView = binding.thirdModeView;
                q_2.u("view", transformationView);
                int[] transformationModes = transformationView.modes;
                if (binding.viewModel != null) {
                    BarcodeReaderSettings settings3 = binding.viewModel.getBarcodeReaderSettings();
                    if (settings3 == null) {
                        hasReaderSettings = false;
                    }
                    if (hasReaderSettings) {
                        settings3.setGrayscaleTransformationModes(transformationModes);
                        return;
                    }
                    return;
                }
                return;
            // Index 5, and any index outside 0 to 4, lands here on the grayscale enhancement
            // modes.
            default:
                ModeSelectionView enhancementView = binding.fourthModeView;
                q_2.u("view", enhancementView);
                int[] enhancementModes = enhancementView.modes;
                if (binding.viewModel != null) {
                    BarcodeReaderSettings settings4 = binding.viewModel.getBarcodeReaderSettings();
                    if (settings4 == null) {
                        hasReaderSettings = false;
                    }
                    if (hasReaderSettings) {
                        settings4.setGrayscaleEnhancementModes(enhancementModes);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
