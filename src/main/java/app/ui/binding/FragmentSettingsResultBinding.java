/*
 * Keeps the three result setting rows and the reader settings in step in both directions.
 * executeBindings reads the settings from the view model and registers them as observed field 0.
 * On the first pass it sets the two numeric ranges and hooks a text listener on each row; each
 * listener parses its row, stores a changed value and fires a property id that k turns back into a
 * dirty bit. Later passes rewrite only the rows whose own bit, the settings bit or the first-pass
 * bit is set. dirtyFlags is read and written under the binding's own lock.
 */
package app.ui.binding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.InverseBindingListener;

import com.talreren.demo.dynamsoftbarcodereaderdemo.R;
import com.talreren.demo.ui.customizedviews.SingleLineLayout;

import adapters.BindingAdapters;
import app.scan.settings.BarcodeReaderSettings;
import binding.ResultSettingsBinding;
import viewmodel.SettingsViewModel;

/**
 * Binds the result settings screen to the reader settings and writes the rows' edits back.
 */
public final class FragmentSettingsResultBinding extends ResultSettingsBinding {

    // 1: reader settings, 2: confidence, 4: text length, 8: pattern, 16: first pass.
    public long dirtyFlags = -1;

    public FragmentSettingsResultBinding(View root) {
        this(root, ViewDataBinding.j(root, 4, null));
    }

    private FragmentSettingsResultBinding(View root, Object[] bindings) {
        super(root, (NestedScrollView) bindings[0], (SingleLineLayout) bindings[1], (SingleLineLayout) bindings[2],
                (SingleLineLayout) bindings[3]);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only the first-pass bit is set, and 16 is part of each row's mask, so the first
            // executeBindings installs ranges and listeners and writes all three texts.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Take and clear the flags in one locked step so that a bit set by k during this pass is
        // kept for the next pass.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        SettingsViewModel viewModel = this.viewModel;
        BarcodeReaderSettings settings = viewModel != null ? viewModel.getBarcodeReaderSettings() : null;
        updateRegistration(0, settings);
        // Without settings nothing is bound, and the flags taken above are already cleared.
        if (settings == null) {
            return;
        }
        if ((flags & 16) != 0) {
            BindingAdapters.setRange(confidenceLayout, settings.minResultConfidenceRange);
            BindingAdapters.setRange(textLengthLayout, settings.minBarcodeTextLengthRange);
            // The listeners keep the settings object read on this pass.
            BindingAdapters.setEtStringListener(confidenceLayout, new InverseBindingListener() {
                @Override
                public void onChange() {
                    // Example: current confidence 50 and row text "75" give 75, which is stored
                    // and fires 33; k sets bit 2, and the next pass writes "75" back. Text "abc"
                    // keeps 50 and fires nothing.
                    int value = parse(confidenceLayout.getEtString(), settings.minResultConfidence);
                    if (settings.minResultConfidence != value) {
                        settings.minResultConfidence = value;
                        settings.notifyPropertyChanged(33);
                    }
                }
            }, null);
            BindingAdapters.setEtStringListener(textLengthLayout, new InverseBindingListener() {
                @Override
                public void onChange() {
                    int value = parse(textLengthLayout.getEtString(), settings.minBarcodeTextLength);
                    if (settings.minBarcodeTextLength != value) {
                        settings.minBarcodeTextLength = value;
                        settings.notifyPropertyChanged(31);
                    }
                }
            }, null);
            BindingAdapters.setEtStringListener(patternLayout, new InverseBindingListener() {
                @Override
                public void onChange() {
                    String pattern = patternLayout.getEtString();
                    if (!pattern.equals(settings.barcodeTextRegExPattern)) {
                        settings.barcodeTextRegExPattern = pattern;
                        settings.notifyPropertyChanged(2);
                    }
                }
            }, null);
        }
        // 19 is the first-pass, settings and confidence bits (16|2|1); 21 and 25 swap in the text
        // length bit 4 and the pattern bit 8.
        if ((flags & 19) != 0) {
            BindingAdapters.setEtString(confidenceLayout, String.valueOf(settings.minResultConfidence));
        }
        if ((flags & 21) != 0) {
            BindingAdapters.setEtString(textLengthLayout, String.valueOf(settings.minBarcodeTextLength));
        }
        if ((flags & 25) != 0) {
            // A null pattern shows as an empty row.
            BindingAdapters.setEtString(patternLayout, settings.barcodeTextRegExPattern != null ? settings.barcodeTextRegExPattern : "");
        }
    }

    // Text that is no number keeps the current value.
    private static int parse(String text, int current) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return current;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the first-pass bit before the first run, means a rebind is
            // due.
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean k(int localFieldId, int fieldId, Object object) {
        // Only slot 0, the reader settings, is observed. Field id 0 means the whole object changed
        // and dirties every row; 33, 31 and 2 are the ids the listeners above fire. Unknown ids
        // return false and leave the flags alone.
        if (localFieldId != 0) {
            return false;
        }
        long bit;
        if (fieldId == 0) {
            bit = 1;
        } else if (fieldId == 33) {
            bit = 2;
        } else if (fieldId == 31) {
            bit = 4;
        } else if (fieldId == 2) {
            bit = 8;
        } else {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= bit;
        }
        return true;
    }
}
