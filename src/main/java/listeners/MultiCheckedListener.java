/*
 * Serves as a single radio-group listener whose behaviour is set by an action code fixed at
 * construction, with a payload whose type depends on that code. Codes 0 and 1 read the checked
 * button's text and pass the id and text to a handler chosen by the callback's tag. Any other code
 * treats the payload as a camera settings fragment and records the resolution chosen.
 */
package listeners;

import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;


import app.callbacks.CallbackAdapter;

import com.talreren.demo.dynamsoftbarcodereaderdemo.R;
import com.talreren.demo.ui.customizedviews.RadioGroupBinding;
import com.talreren.demo.ui.customizedviews.RadioGroupWithTitle;
import com.talreren.demo.ui.main.settings.CameraSettingsFragment;
import com.google.android.material.internal.q_2;

import model.CameraSettings;

import viewmodel.SettingsViewModel;

public final class MultiCheckedListener implements RadioGroup.OnCheckedChangeListener {

    /**
     * Action 0 expects a BindingCheckedListener payload, action 1 a TitleCheckedListener, and any
     * other value a CameraSettingsFragment; a mismatched pair fails with a ClassCastException on
     * the first check change.
     */
    public final int action;
    public final Object payload;

    public MultiCheckedListener(int action, Object payload) {
        this.action = action;
        this.payload = payload;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int id) {
        switch (this.action) {

            // RadioGroupBinding: pass the checked option on to the listener
            case 0: {
                BindingCheckedListener listener = (BindingCheckedListener) this.payload;
                q_2.u("$listener", listener);
                TextView button = (RadioButton) radioGroup.findViewById(id);
                // If no button has this id, for example after the group is cleared and the id is
                // -1, the text becomes the string "null" rather than null.
                String text = String.valueOf(button != null ? button.getText() : null);
                // The listener must also be a CallbackAdapter, because its tag and target drive
                // the dispatch below.
                CallbackAdapter callback = (CallbackAdapter) listener;
                // Tag 21 routes to RadioGroupBinding's handler and every other tag to
                // RadioGroupWithTitle's, so the target's type must match the tag.
                switch (callback.tag) {
                    case 21:
                        RadioGroupBinding.onItemChecked((RadioGroupBinding) callback.target, id, text);
                        break;
                    default:
                        RadioGroupWithTitle.onItemChecked((RadioGroupWithTitle) callback.target, id, text);
                        break;
                }
                break;
            }
            // RadioGroupWithTitle: pass the checked option on to the listener
            case 1: {
                TitleCheckedListener listener = (TitleCheckedListener) this.payload;
                q_2.u("$listener", listener);
                TextView button = (RadioButton) radioGroup.findViewById(id);
                String text = String.valueOf(button != null ? button.getText() : null);
                CallbackAdapter callback = (CallbackAdapter) listener;
                switch (callback.tag) {
                    case 21:
                        RadioGroupBinding.onItemChecked((RadioGroupBinding) callback.target, id, text);
                        break;
                    default:
                        RadioGroupWithTitle.onItemChecked((RadioGroupWithTitle) callback.target, id, text);
                        break;
                }
                break;
            }
            // CameraSettingsFragment: store the chosen resolution
            default: {
                CameraSettingsFragment fragment = (CameraSettingsFragment) this.payload;
                q_2.u("this$0", fragment);
                SettingsViewModel viewModel = fragment.getViewModel();
                // Only the HD button (resolution 2) and the full HD button (resolution 3) change
                // anything; checking any other id leaves the settings untouched.
                if (id == R.id.btn_hd) {
                    CameraSettings settings = viewModel.getCameraSettings();
                    // The value is written and c(34) is called only when it differs, so checking
                    // the current button again triggers nothing.
                    if (settings.resolution != 2) {
                        settings.resolution = 2;
                        settings.c(34);
                    }
                }
                if (id == R.id.btn_full_hd) {
                    CameraSettings settings = viewModel.getCameraSettings();
                    if (settings.resolution != 3) {
                        settings.resolution = 3;
                        settings.c(34);
                    }
                }
                break;
            }
        }
    }
}
