package app.ui.binding;

import androidx.databinding.InverseBindingListener;

import com.talreren.demo.ui.customizedviews.SingleLineLayout;
import com.talreren.demo.ui.customizedviews.modeselection.ModeSelectionView;
import com.google.android.material.internal.q_2;

import app.scan.settings.BarcodeReaderSettings;
import app.scan.settings.CaptureVisionSettings;
import viewmodel.SettingsViewModel;

/**
 * Write-back listener for the six editable rows of DecodeSettingsBinding. Index 0 is the
 * expected-count text row and 1 the timeout text row. Indices 2 to 5 are the four mode selectors,
 * in the order first to fourth mode view.
 */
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
        // Index 5, and any index outside 0 to 4, goes to the default branch and writes the fourth
        // mode view.
        switch (this.index) {
            case 0:
                SingleLineLayout view = (SingleLineLayout) binding.firstLineLayout;
                q_2.u("view", view);
                String etString = view.getEtString();
                // With no view model or no settings object, the edit is dropped and nothing is
                // written.
                if (((SettingsViewModel) binding.viewModel) != null) {
                    BarcodeReaderSettings readerSettings = ((SettingsViewModel) binding.viewModel).getBarcodeReaderSettings();
                    if (readerSettings == null) {
                        hasSettings = false;
                    }
                    if (hasSettings) {
                        int current = readerSettings.expectedBarcodesCount;
                        // Integer.parseInt throws NumberFormatException on empty, null,
                        // non-numeric or out-of-int-range text, and such input keeps the current
                        // count. For example, "" or "99999999999" leaves expectedBarcodesCount as
                        // it was, while "5" sets 5.
                        try {
                            value = Integer.parseInt(etString);
                        } catch (NumberFormatException e) {
                            value = current;
                        }
                        // The count setter runs even when the parsed value equals the current one,
                        // unlike the timeout branch below.
                        readerSettings.setExpectedBarcodesCount(value);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                SingleLineLayout view2 = (SingleLineLayout) binding.secondLineLayout;
                q_2.u("view", view2);
                String etString2 = view2.getEtString();
                if (((SettingsViewModel) binding.viewModel) != null) {
                    CaptureVisionSettings captureSettings = (CaptureVisionSettings) ((SettingsViewModel) binding.viewModel).getCaptureVisionSettingsHolder().E;
                    if (captureSettings == null) {
                        hasSettings = false;
                    }
                    if (hasSettings) {
                        int timeout = captureSettings.timeout;
                        // This uses the same fallback as the count row: unparsable or empty text
                        // keeps the existing timeout.
                        try {
                            value = Integer.parseInt(etString2);
                        } catch (NumberFormatException e) {
                            value = timeout;
                        }
                        // The timeout is only stored and announced on a real change. Id 41 is the
                        // one DecodeSettingsBinding.onSettingChanged turns into dirty bit 256,
                        // which refreshes only the timeout text.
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
                ModeSelectionView view3 = (ModeSelectionView) binding.firstModeView;
                q_2.u("view", view3);
                // The view's own array reference is passed on, and this code makes no copy of it.
                int[] modesArray = view3.modes;
                if (((SettingsViewModel) binding.viewModel) != null) {
                    BarcodeReaderSettings settings = ((SettingsViewModel) binding.viewModel).getBarcodeReaderSettings();
                    if (settings == null) {
                        hasReaderSettings = false;
                    }
                    if (hasReaderSettings) {
                        settings.setLocalizationModes(modesArray);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                ModeSelectionView view4 = (ModeSelectionView) binding.secondModeView;
                q_2.u("view", view4);
                int[] modesArray2 = view4.modes;
                if (((SettingsViewModel) binding.viewModel) != null) {
                    BarcodeReaderSettings settings2 = ((SettingsViewModel) binding.viewModel).getBarcodeReaderSettings();
                    if (settings2 == null) {
                        hasReaderSettings = false;
                    }
                    if (hasReaderSettings) {
                        settings2.setDeblurModes(modesArray2);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                ModeSelectionView view5 = (ModeSelectionView) binding.thirdModeView;
                q_2.u("view", view5);
                int[] modesArray3 = view5.modes;
                if (((SettingsViewModel) binding.viewModel) != null) {
                    BarcodeReaderSettings settings3 = ((SettingsViewModel) binding.viewModel).getBarcodeReaderSettings();
                    if (settings3 == null) {
                        hasReaderSettings = false;
                    }
                    if (hasReaderSettings) {
                        settings3.setGrayscaleTransformationModes(modesArray3);
                        return;
                    }
                    return;
                }
                return;
            default:
                ModeSelectionView view6 = (ModeSelectionView) binding.fourthModeView;
                q_2.u("view", view6);
                int[] modesArray4 = view6.modes;
                if (((SettingsViewModel) binding.viewModel) != null) {
                    BarcodeReaderSettings settings4 = ((SettingsViewModel) binding.viewModel).getBarcodeReaderSettings();
                    if (settings4 == null) {
                        hasReaderSettings = false;
                    }
                    if (hasReaderSettings) {
                        settings4.setGrayscaleEnhancementModes(modesArray4);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
