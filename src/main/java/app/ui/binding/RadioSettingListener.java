/*
 * Carries user changes on the main settings screen back into the view model's settings objects,
 * with the index fixed at construction picking both the control and the target field. Indices 0,
 * 1, 5, 6 and the default case read checked state through BindingAdapters.isChecked, and indices 2
 * to 4 read a RadioGroupWithTitle's checked value. Most cases write only on a real change and then
 * call c with a number specific to that case. Every case does nothing when there is no view model
 * or when the settings object it asks for is null.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;

import com.talreren.demo.ui.customizedviews.RadioGroupWithTitle;
import com.google.android.material.internal.q_2;

import adapters.BindingAdapters;
import app.scan.settings.BarcodeReaderSettings;
import app.scan.settings.CaptureVisionSettings;
import app.scan.settings.ImageSourceSettings;
import app.scan.settings.OutputSettings;

public final class RadioSettingListener implements InverseBindingListener {
    public final int index;

    public final SettingsBindingImpl owner;

    public RadioSettingListener(SettingsBindingImpl binding, int index) {
        this.index = index;
        this.owner = binding;
    }

    @Override
    public final void onChange() {
        boolean hasSettings = true;
        SettingsBindingImpl binding = this.owner;
        switch (this.index) {
            case 0:
                // Index 0 passes the checked state to setIfMultiBarcodeDecoded every time, without
                // comparing it to the current value.
                boolean multiBarcodeChecked = BindingAdapters.isChecked(binding.generalScanLayout);
                if (binding.viewModel != null) {
                    BarcodeReaderSettings readerSettings = binding.viewModel.getBarcodeReaderSettings();
                    if (readerSettings == null) {
                        hasSettings = false;
                    }
                    if (hasSettings) {
                        readerSettings.setIfMultiBarcodeDecoded(multiBarcodeChecked);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                boolean smallScaleChecked = BindingAdapters.isChecked(binding.smallScaleCodesLayout);
                if (binding.viewModel != null) {
                    ImageSourceSettings imageSettings = binding.viewModel.getImageSourceSettings();
                    if (imageSettings == null) {
                        hasSettings = false;
                    }
                    if (hasSettings) {
                        // flagEnabled and the 16 bit of options move together: checking sets the
                        // bit, and unchecking clears it with & -17 (every bit but 16). For
                        // example, options 24 becomes 8 when unchecked, and 8 becomes 24 when
                        // checked again.
                        boolean currentFlag = imageSettings.flagEnabled;
                        if (currentFlag != smallScaleChecked) {
                            imageSettings.flagEnabled = smallScaleChecked;
                            long options = imageSettings.options;
                            imageSettings.setOptions(smallScaleChecked ? options | 16 : options & -17);
                            imageSettings.c(12);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 2:
                RadioGroupWithTitle modeGroup = binding.primaryRadioGroup;
                q_2.u("view", modeGroup);
                String checkedMode = modeGroup.checkedValue;
                if (binding.viewModel != null) {
                    CaptureVisionSettings captureSettings = (CaptureVisionSettings) binding.viewModel.getCaptureVisionSettingsHolder().E;
                    if (captureSettings == null) {
                        hasSettings = false;
                    }
                    if (hasSettings) {
                        q_2.u("value", checkedMode);
                        String currentMode = captureSettings.modeName;
                        // The mode name is replaced, and c(37) called, only when q_2.h returns
                        // false for the current and checked values. Cases 3 and 4 follow the same
                        // pattern with c(38) and c(9).
                        if (!q_2.h(currentMode, checkedMode)) {
                            captureSettings.modeName = checkedMode;
                            captureSettings.c(37);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 3:
                RadioGroupWithTitle regionGroup = binding.secondaryRadioGroup;
                q_2.u("view", regionGroup);
                String checkedRegion = regionGroup.checkedValue;
                if (binding.viewModel != null) {
                    ImageSourceSettings imageSettings2 = binding.viewModel.getImageSourceSettings();
                    if (imageSettings2 == null) {
                        hasSettings = false;
                    }
                    if (hasSettings) {
                        q_2.u("value", checkedRegion);
                        String currentRegion = imageSettings2.scanRegion;
                        if (!q_2.h(currentRegion, checkedRegion)) {
                            imageSettings2.scanRegion = checkedRegion;
                            imageSettings2.c(38);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 4:
                RadioGroupWithTitle colourGroup = binding.tertiaryRadioGroup;
                q_2.u("view", colourGroup);
                String checkedColour = colourGroup.checkedValue;
                if (binding.viewModel != null) {
                    BarcodeReaderSettings settings = binding.viewModel.getBarcodeReaderSettings();
                    if (settings == null) {
                        hasSettings = false;
                    }
                    if (hasSettings) {
                        q_2.u("value", checkedColour);
                        String currentColour = settings.colourOption;
                        if (!q_2.h(currentColour, checkedColour)) {
                            settings.colourOption = checkedColour;
                            // The checked colour also picks an eight-entry array. "Inverted" gives
                            // 1 then seven zeros, "Both" gives 2, 1 then six zeros, and "Normal"
                            // or any other value gives 2 then seven zeros.
                            int[] modes = null;
                            if (!q_2.h(checkedColour, "Normal")) {
                                if (q_2.h(checkedColour, "Inverted")) {
                                    modes = new int[]{1, 0, 0, 0, 0, 0, 0, 0};
                                } else if (q_2.h(checkedColour, "Both")) {
                                    modes = new int[]{2, 1, 0, 0, 0, 0, 0, 0};
                                } else {
                                    modes = new int[]{2, 0, 0, 0, 0, 0, 0, 0};
                                }
                            } else {
                                modes = new int[]{2, 0, 0, 0, 0, 0, 0, 0};
                            }
                            // The array goes through the setter before c(9), so both the colour
                            // and the transformation modes are already updated when c runs.
                            settings.setGrayscaleTransformationModes(modes);
                            settings.c(9);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 5:
                // Cases 5, 6 and default set ifReturnPoints, ifReturnImage and ifReturnLocation.
                // Each writes only on a change and then calls its own c (20, 18, 19).
                boolean ifReturnedPoints = BindingAdapters.isChecked(binding.templateLayout);
                if (binding.viewModel != null) {
                    OutputSettings outputSettings = binding.viewModel.getOutputSettings();
                    if (outputSettings == null) {
                        hasSettings = false;
                    }
                    if (hasSettings) {
                        boolean currentPoints = outputSettings.ifReturnPoints;
                        if (currentPoints != ifReturnedPoints) {
                            outputSettings.ifReturnPoints = ifReturnedPoints;
                            outputSettings.c(20);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 6:
                boolean ifReturnedImage = BindingAdapters.isChecked(binding.generalSettingLayout);
                if (binding.viewModel != null) {
                    OutputSettings outputSettings2 = binding.viewModel.getOutputSettings();
                    if (outputSettings2 == null) {
                        hasSettings = false;
                    }
                    if (hasSettings) {
                        boolean currentImage = outputSettings2.ifReturnImage;
                        if (currentImage != ifReturnedImage) {
                            outputSettings2.ifReturnImage = ifReturnedImage;
                            outputSettings2.c(18);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Any index of 7 or above also lands here and reads fourthLayout.
            default:
                boolean ifReturnedLocations = BindingAdapters.isChecked(binding.fourthLayout);
                if (binding.viewModel != null) {
                    OutputSettings outputSettings3 = binding.viewModel.getOutputSettings();
                    if (outputSettings3 == null) {
                        hasSettings = false;
                    }
                    if (hasSettings) {
                        boolean currentLocation = outputSettings3.ifReturnLocation;
                        if (currentLocation != ifReturnedLocations) {
                            outputSettings3.ifReturnLocation = ifReturnedLocations;
                            outputSettings3.c(19);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
