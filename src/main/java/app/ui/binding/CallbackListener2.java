/*
 * Carries a user's change in one of two widgets back into the view model's ImageSourceSettings,
 * serving as the inverse listener of a two-way binding. The mode given at construction picks the
 * widget: 0 reads a multi-select group's mask, and any other value reads a titled radio group's
 * checked index.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;

import com.talreren.demo.ui.customizedviews.RadioGroupWithTitle;

import app.scan.settings.ImageSourceSettings;
import viewmodel.SettingsViewModel;

public final class CallbackListener2 implements InverseBindingListener {

    /** The mode. */
    public final int mode;

    /** The binding. */
    public final FragmentSettingsCameraBinding binding;

    /**
     * Instantiates a new callback listener
     *
     * @param saveEditorBinding the callback binding
     * @param i the flag
     */
    public CallbackListener2(FragmentSettingsCameraBinding saveEditorBinding, int i) {
        this.mode = i;
        this.binding = saveEditorBinding;
    }

    @Override
    public final void onChange() {
        int mode = this.mode;
        FragmentSettingsCameraBinding binding = this.binding;
        switch (mode) {
            case 0:
                // Mode 0 stores the mask as is, with no equality check and no change notification
                // from here.
                long selectionMask = widget.MultiSelectBindings.getSelectionMask(binding.multiSelectGroup);
                SettingsViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    ImageSourceSettings settings2 = viewModel.getImageSettings();
                    if (settings2 != null)
                        settings2.setOptions(selectionMask);
                }
                return;
            case 1:
            // Every mode other than 0 lands here, so 1 and unknown values behave alike.
            default:
                RadioGroupWithTitle radioGroup = binding.titledGroup;
                int checkedIndex = RadioGroupWithTitle.getCheckedIndex(radioGroup);
                SettingsViewModel viewModel2 = binding.viewModel;
                if (viewModel2 != null) {
                    ImageSourceSettings settings = viewModel2.getImageSettings();
                    // Writing only on a real change means a repeated callback with the same index
                    // fires no notifications.
                    if (settings != null && settings.mode != checkedIndex) {
                        settings.mode = checkedIndex;
                        // Index 0 turns cropping on and any other index turns it off; e.g. index 2
                        // sets ifCropEnabled false, and notification 21 fires only if it was true
                        // before.
                        boolean ifCrop = checkedIndex == 0;
                        if (settings.ifCropEnabled != ifCrop) {
                            settings.ifCropEnabled = ifCrop;
                            settings.notifyChange(21);
                        }
                        // Notification 8 follows any mode change, after 21 when both apply.
                        settings.notifyChange(8);
                    }
                }
                return;
        }
    }
}
