/*
 * Wraps one SingleLineLayout, which is both the only view and the root that a() returns.
 */
package app.ui.binding;

import android.view.View;

import com.talreren.demo.ui.customizedviews.SingleLineLayout;

import f2.a_2;

public final class SingleLineLayoutBinding implements a_2 {
    public final SingleLineLayout root;

    public SingleLineLayoutBinding(final SingleLineLayout root) {
        this.root = root;
    }

    @Override
    public final View a() {
        return root;
    }
}
