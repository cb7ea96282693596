/*
 * Groups a LinearLayout root with the expandable layout and the recycler list found inside it.
 * bind builds the group from an inflated view, and a() returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.talreren.demo.dynamsoftbarcodereaderdemo.R;
import com.talreren.demo.ui.customizedviews.ExpandLinearLayout;

import f2.a_2;

public final class ExpandableListBinding implements a_2 {
    public final LinearLayout root;
    public final ExpandLinearLayout expandLayout;
    public final RecyclerView itemList;

    public ExpandableListBinding(final LinearLayout root, final ExpandLinearLayout expandLayout, final RecyclerView itemList) {
        this.root = root;
        this.expandLayout = expandLayout;
        this.itemList = itemList;
    }

    /**
     * The root must be a LinearLayout, otherwise the cast throws ClassCastException. If an id is
     * missing, findViewById returns null and that field holds null.
     */
    public static ExpandableListBinding bind(View root) {
        return new ExpandableListBinding((LinearLayout) root, root.findViewById(R.id.ell_modes), root.findViewById(R.id.rv_modes));
    }

    @Override
    public final View a() {
        return root;
    }
}
