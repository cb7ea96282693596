package adapters;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import com.talreren.demo.ui.customizedviews.SingleLineLayout;

import kotlin.ranges.IntRange;

/**
 * The binding adapters of the app's views (adapter.BindingAdapters is the same class): text of a
 * TextView, and the edit text, its range and the switch of a SingleLineLayout, each with the
 * listener that carries the user's edits back.
 */
public abstract class BindingAdapters {

    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text != null && text.toString().equals(String.valueOf(old)))) {
            return;
        }
        view.setText(text);
    }

    public static void setEtString(SingleLineLayout view, String value) {
        if (value != null && !value.equals(view.getEtString())) {
            view.setEtString(value);
        }
    }

    public static void setEtStringListener(SingleLineLayout view, InverseBindingListener listener, Object unused) {
        view.setOnEditTextChangeListener(listener);
    }

    public static void setRange(SingleLineLayout view, IntRange range) {
        view.setEtRange(range);
    }

    public static boolean isChecked(SingleLineLayout view) {
        return view.getScChecked();
    }

    /** The switch of the row shows checked. */
    public static void setViewVisible(SingleLineLayout view, boolean checked) {
        if (view.getScChecked() != checked) {
            view.setScChecked(checked);
        }
    }

    public static void setClickHandler(SingleLineLayout view, Object unused, InverseBindingListener listener) {
        view.setOnCheckedChangeListener(listener);
    }

    public static void setViewEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }
}
