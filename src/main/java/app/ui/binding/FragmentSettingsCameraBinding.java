/*
 * Keeps the camera screen's views in step with the view model's image source and camera settings.
 * The constructor marks a first pass and asks for a rebind. executeBindings then reads and clears
 * the dirty bits and redraws only the views those bits touch. k turns change notifications from
 * the registered settings object into those bits.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.InverseBindingListener;

import com.talreren.demo.dynamsoftbarcodereaderdemo.R;
import com.talreren.demo.ui.customizedviews.RadioGroupWithTitle;
import com.talreren.demo.ui.customizedviews.multiselection.MultiSelectView;

import app.scan.settings.ImageSourceSettings;
import app.scan.settings.KindFilter;
import model.CameraSettings;
import viewmodel.SettingsViewModel;
import widget.MultiSelectBindings;

/**
 * Binds the camera settings screen: the resolution buttons (scanModeGroup) follow the camera
 * settings, the feature list the image source options, the titled group the camera position.
 * Edits of the list and the group come back through CallbackListener2; the resolution buttons
 * have the fragment's own listener.
 */
public final class FragmentSettingsCameraBinding extends SettingsBinding {

    public final MultiSelectView multiSelectGroup;

    public final RadioGroupWithTitle titledGroup;

    public final CallbackListener2 featuresListener = new CallbackListener2(this, 0);

    public final CallbackListener2 positionListener = new CallbackListener2(this, 1);

    // 1: image source settings, 2: options, 4: camera position, 8: first pass.
    public long dirtyFlags = -1;

    public FragmentSettingsCameraBinding(View root) {
        this(root, ViewDataBinding.j(root, 4, null));
    }

    private FragmentSettingsCameraBinding(View root, Object[] bindings) {
        // Slot 0 is the scroll view and slot 1 the resolution group, both handed to the base;
        // slots 2 and 3 are this screen's own views.
        super(root, (RadioGroup) bindings[1], (NestedScrollView) bindings[0]);
        this.multiSelectGroup = (MultiSelectView) bindings[2];
        this.titledGroup = (RadioGroupWithTitle) bindings[3];
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only the first-pass bit is set, so the first executeBindings installs items and
            // listeners and, through masks 11 and 13, also fills both views from the settings.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Flags are copied and cleared under the lock, so a change that arrives while binding sets
        // a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        SettingsViewModel viewModel = this.viewModel;
        ImageSourceSettings settings = viewModel != null ? viewModel.getImageSettings() : null;
        // Registers the current settings object as local field 0, which routes its property
        // changes to k.
        updateRegistration(0, settings);
        if ((flags & 8) != 0) {
            MultiSelectBindings.setItems(multiSelectGroup, KindFilter.featureNames, KindFilter.featureTips);
            multiSelectGroup.onSelectionChangeListener = new InverseBindingListener() {
                @Override
                public void onChange() {
                    featuresListener.onChange();
                }
            };
            titledGroup.checkedChangeListener = new InverseBindingListener() {
                @Override
                public void onChange() {
                    positionListener.onChange();
                }
            };
            CameraSettings cameraSettings = viewModel != null ? viewModel.getCameraSettings() : null;
            if (cameraSettings != null) {
                // Resolution 2 selects HD; any other value, including 0, selects full HD.
                scanModeGroup.check(cameraSettings.resolution == 2 ? R.id.btn_hd : R.id.btn_full_hd);
            }
        }
        // Mask 11 is bits 8, 2 and 1. An options change (bit 2) redraws the selection but leaves
        // the position group alone, since 2 & 13 is 0.
        if ((flags & 11) != 0 && settings != null) {
            MultiSelectBindings.setSelectedMask(multiSelectGroup, settings.options);
        }
        if ((flags & 13) != 0 && settings != null) {
            RadioGroupWithTitle.setSelectedIndex(titledGroup, settings.mode);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean k(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            return false;
        }
        long bit;
        if (fieldId == 0) {
            bit = 1;
        } else if (fieldId == 13) {
            bit = 2;
        } else if (fieldId == 8) {
            bit = 4;
        } else {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= bit;
        }
        return true;
    }
}
