/*
 * Copies edits made in the scan screen's views back into the settings held by the binding's
 * SettingsViewModel, with one listener for each kind value. onChange reads the current state of
 * one view and walks from viewModel to the matching settings object. If viewModel or that object
 * is null, the change is dropped. The radio-group and beep branches write only when the value
 * differs and then call notifyPropertyChanged so that other bindings see the new value.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;

import app.scan.settings.BarcodeReaderSettings;
import app.scan.settings.ImageSourceSettings;
import app.scan.settings.OutputSettings;

import com.talreren.demo.ui.customizedviews.RadioGroupBinding;
import com.google.android.material.internal.q_2;

import viewmodel.SettingsViewModel;

public final class CallbackListener implements InverseBindingListener {
    /**
     * Chooses the branch in onChange: 0, 1, or any other value, which falls to the default branch.
     */
    public final int kind;
    /**
     * Supplies both the views that are read and the viewModel that receives the values. The field
     * is read through its ScanBindingBase type.
     */
    public final ScanBinding binding;

    public CallbackListener(final ScanBinding binding, final int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        final int kind = this.kind;
        final ScanBindingBase binding = this.binding;
        // kind 0 copies the radio group to the image source's scan region. kind 1 copies the beep
        // switch to ifReturnPoints. Any other value copies the vibrate switch to setIfMultiBarcodeDecoded.
        switch (kind) {
            case 0: {
                final RadioGroupBinding radioGroup = binding.radioGroup;
                q_2.u("view", radioGroup);
                final String checkedString = radioGroup.getCheckedString();
                final SettingsViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    final ImageSourceSettings imageSourceSettings = viewModel.getImageSourceSettings();
                    if (imageSourceSettings != null) {
                        q_2.u("value", checkedString);
                        // Equal values are skipped, so property listeners fire only on a real
                        // change.
                        if (!q_2.h(imageSourceSettings.scanRegion, checkedString)) {
                            imageSourceSettings.scanRegion = checkedString;
                            imageSourceSettings.notifyPropertyChanged(38);
                        }
                    }
                }
                return;
            }
            case 1: {
                final boolean checked = binding.beepSwitch.isChecked();
                final SettingsViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    final OutputSettings outputSettings = viewModel.getOutputSettings();
                    if (outputSettings != null && outputSettings.ifReturnPoints != checked) {
                        outputSettings.ifReturnPoints = checked;
                        outputSettings.notifyPropertyChanged(20);
                    }
                }
                return;
            }
            default: {
                final boolean checked = binding.vibrateSwitch.isChecked();
                final SettingsViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    final BarcodeReaderSettings barcodeSettings = viewModel.getBarcodeSettings();
                    if (barcodeSettings != null) {
                        // This branch calls the setter on every change and does no comparison or
                        // notification of its own.
                        barcodeSettings.setIfMultiBarcodeDecoded(checked);
                    }
                }
                return;
            }
        }
    }
}
