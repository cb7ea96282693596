package app.ui.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.talreren.demo.dynamsoftbarcodereaderdemo.R;
import android.widget.RadioGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import viewmodel.SettingsViewModel;

/**
 * Base binding for the settings screen. It holds the mode group, the scroll container and the view
 * model that subclasses read while binding.
 */
public abstract class SettingsBinding extends ViewDataBinding {

    /** The Constant STATIC_FLAG_NONE. */
    public static final int STATIC_FLAG_NONE = 0;

    /** The scan mode group. */
    public final RadioGroup scanModeGroup;

    /** The scroll view. */
    public final NestedScrollView scrollView;

    /** The view model. */
    public SettingsViewModel viewModel;

    /**
     * Instantiates a new settings binding.
     *
     * @param v the root view
     * @param scanModeGroup the scan mode group
     * @param scrollView the scroll view
     */
    public SettingsBinding(View v, RadioGroup scanModeGroup, NestedScrollView scrollView) {
        // The 1 is passed through to ViewDataBinding.
        super(v, 1);
        this.scanModeGroup = scanModeGroup;
        this.scrollView = scrollView;
    }

    public static SettingsBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return ViewDataBinding.h(inflater, R.layout.fragment_settings_camera, container, attachToParent);
    }
}
