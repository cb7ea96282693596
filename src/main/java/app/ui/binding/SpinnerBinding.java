/*
 * Holds a RelativeLayout root and the spinner inside it, both handed to the constructor. a()
 * returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import f2.a_2;

public final class SpinnerBinding implements a_2 {
    public final RelativeLayout root;
    public final Spinner spinner;

    public SpinnerBinding(final RelativeLayout root, final Spinner spinner) {
        this.root = root;
        this.spinner = spinner;
    }

    @Override
    public final View a() {
        return root;
    }
}
