package app.ui.binding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import viewmodel.SettingsViewModel;

/**
 * Holds the scroll container and the settings view model for its concrete binding subclasses.
 */
public abstract class NestedScrollBinding extends ViewDataBinding {
    public static final int ZERO;
    public final NestedScrollView scrollContainer;
    public SettingsViewModel viewModel;

    static {
        ZERO = 0;
    }

    public NestedScrollBinding(View root, NestedScrollView scrollView) {
        super(root, 2);
        this.scrollContainer = scrollView;
    }
}
