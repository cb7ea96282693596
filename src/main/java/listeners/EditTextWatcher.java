/*
 * Copies the text of an edited field into a SingleLineLayout after every change; the before-change
 * and on-change callbacks do nothing.
 */
package listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.talreren.demo.ui.customizedviews.SingleLineLayout;

public final class EditTextWatcher implements TextWatcher {

    public final SingleLineLayout layout;

    public EditTextWatcher(SingleLineLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // String.valueOf turns a null Editable into the string "null", so the layout always
        // receives a non-null string.
        layout.setEtString(String.valueOf(s));
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
