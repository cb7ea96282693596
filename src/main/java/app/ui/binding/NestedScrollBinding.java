/*
 * Abstract binding for the additional-settings layout. It holds the root's NestedScrollView and a
 * SettingsViewModel. Its static inflate passes the fragment_settings_additional resource, the
 * parent and the attach flag to ViewDataBinding.h and returns the result.
 */
package app.ui.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.talreren.demo.dynamsoftbarcodereaderdemo.R;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import viewmodel.SettingsViewModel;

public abstract class NestedScrollBinding extends ViewDataBinding {
    public static final int ZERO;
    public final NestedScrollView scrollContainer;
    /**
     * Public and not final, and the constructor leaves it null, so it is set after the binding is
     * built.
     */
    public SettingsViewModel viewModel;

    static {
        ZERO = 0;
    }

    public NestedScrollBinding(View root, NestedScrollView scrollView) {
        super(root, 2);
        this.scrollContainer = scrollView;
    }

    public static NestedScrollBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return ViewDataBinding.h(inflater, R.layout.fragment_settings_additional, container, attachToParent);
    }
}
