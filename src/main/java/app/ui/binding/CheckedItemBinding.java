/*
 * Holds one checked text view, which is the binding's only view and the root that a() returns.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import f2.a_2;

public final class CheckedItemBinding implements a_2 {
    public final AppCompatCheckedTextView checkedView;

    public CheckedItemBinding(final AppCompatCheckedTextView checkedView) {
        this.checkedView = checkedView;
    }

    @Override
    public final View a() {
        return checkedView;
    }
}
