/*
 * Declares the views of the result settings layout and the view model variable the subclass reads;
 * inflate builds the binding for fragment_settings_result.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.talreren.demo.dynamsoftbarcodereaderdemo.R;
import com.talreren.demo.ui.customizedviews.SingleLineLayout;

import viewmodel.SettingsViewModel;

/**
 * Base binding of the result settings screen (app.ui.binding.FragmentSettingsResultBinding is its
 * implementation): the minimum confidence, the minimum text length and the text pattern rows.
 */
public abstract class ResultSettingsBinding extends ViewDataBinding {
    public final NestedScrollView scrollView;
    public final SingleLineLayout confidenceLayout;
    public final SingleLineLayout textLengthLayout;
    public final SingleLineLayout patternLayout;
    /**
     * Not final: set it before the bindings run. executeBindings reads it on each pass and binds
     * nothing while it or its settings are null.
     */
    public SettingsViewModel viewModel;

    protected ResultSettingsBinding(View root, NestedScrollView scrollView, SingleLineLayout confidenceLayout,
                                    SingleLineLayout textLengthLayout, SingleLineLayout patternLayout) {
        // The 1 matches the single local field id, 0, that the subclass registers and checks.
        super(root, 1);
        this.scrollView = scrollView;
        this.confidenceLayout = confidenceLayout;
        this.textLengthLayout = textLengthLayout;
        this.patternLayout = patternLayout;
    }

    public static ResultSettingsBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return ViewDataBinding.h(inflater, R.layout.fragment_settings_result, container, attachToParent);
    }
}
