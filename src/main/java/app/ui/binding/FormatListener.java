/*
 * Carries a user's selection in one of the four barcode-format lists back into the matching mask
 * of the view model's BarcodeReaderSettings. BarcodeFormatsBinding builds one listener per list,
 * with index 0 to 3, and attaches it on its first pass. The index picks both the list to read and
 * the field to write.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;

import multiselect.MultiSelectBindings;
import app.scan.settings.BarcodeReaderSettings;

public final class FormatListener implements InverseBindingListener {
    public final int index;

    public final BarcodeFormatsBinding owner;

    public FormatListener(BarcodeFormatsBinding binding, int index) {
        this.index = index;
        this.owner = binding;
    }

    /**
     * Each case reads the list's mask, then writes it and calls c only when it differs from the
     * stored one. With bfOned 5 and a selection of 5, for example, case 0 returns at once. Nothing
     * happens without a view model or without settings.
     */
    @Override
    public final void onChange() {
        boolean hasSettings = true;
        BarcodeFormatsBinding binding = this.owner;
        switch (this.index) {
            case 0:
                long selectedOneDMask = MultiSelectBindings.getSelectedMask(binding.firstSelectView);
                if (binding.viewModel != null) {
                    BarcodeReaderSettings readerSettings = binding.viewModel.getBarcodeReaderSettings();
                    if (readerSettings == null) {
                        hasSettings = false;
                    }
                    if (hasSettings) {
                        long currentOneDMask = readerSettings.bfOned;
                        if (currentOneDMask != selectedOneDMask) {
                            readerSettings.bfOned = selectedOneDMask;
                            // The numbers passed to c in the four cases are 4, 5, 6 and 7. These
                            // are the fieldIds that BarcodeFormatsBinding.k maps to the one-D (8),
                            // others (64), pharmacode (32) and two-D (16) bits.
                            readerSettings.c(4);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                long selectedOtherMask = MultiSelectBindings.getSelectedMask(binding.secondSelectView);
                if (binding.viewModel != null) {
                    BarcodeReaderSettings settings2 = binding.viewModel.getBarcodeReaderSettings();
                    if (settings2 == null) {
                        hasSettings = false;
                    }
                    if (hasSettings) {
                        long currentOtherMask = settings2.bfOthers;
                        if (currentOtherMask != selectedOtherMask) {
                            settings2.bfOthers = selectedOtherMask;
                            settings2.c(5);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 2:
                long selectedPharmaMask = MultiSelectBindings.getSelectedMask(binding.thirdSelectView);
                if (binding.viewModel != null) {
                    BarcodeReaderSettings settings3 = binding.viewModel.getBarcodeReaderSettings();
                    if (settings3 == null) {
                        hasSettings = false;
                    }
                    if (hasSettings) {
                        long currentPharmaMask = settings3.bfPharmaCode;
                        if (currentPharmaMask != selectedPharmaMask) {
                            settings3.bfPharmaCode = selectedPharmaMask;
                            settings3.c(6);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Index 3, and any index outside 0 to 2, lands here on the fourth list and bfTwod.
            default:
                long selectedTwoDMask = MultiSelectBindings.getSelectedMask(binding.fourthSelectView);
                if (binding.viewModel != null) {
                    BarcodeReaderSettings settings4 = binding.viewModel.getBarcodeReaderSettings();
                    if (settings4 == null) {
                        hasSettings = false;
                    }
                    if (hasSettings) {
                        long currentTwoDMask = settings4.bfTwod;
                        if (currentTwoDMask != selectedTwoDMask) {
                            settings4.bfTwod = selectedTwoDMask;
                            settings4.c(7);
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
