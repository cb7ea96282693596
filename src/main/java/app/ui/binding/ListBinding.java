/*
 * Holds a ConstraintLayout root, a recycler list and an image, all passed to the constructor. a()
 * returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import f2.a_2;

public final class ListBinding implements a_2 {
    public final ConstraintLayout root;
    public final RecyclerView itemList;
    public final ImageView image;

    public ListBinding(final ConstraintLayout root, final RecyclerView itemList, final ImageView image) {
        this.root = root;
        this.itemList = itemList;
        this.image = image;
    }

    @Override
    public final View a() {
        return root;
    }
}
