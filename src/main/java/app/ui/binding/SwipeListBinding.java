/*
 * Wraps one SwipeRecyclerView, which is both the binding's only view and the root that a()
 * returns.
 */
package app.ui.binding;

import android.view.View;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import f2.a_2;

public final class SwipeListBinding implements a_2 {
    public final SwipeRecyclerView swipeList;

    public SwipeListBinding(final SwipeRecyclerView swipeList) {
        this.swipeList = swipeList;
    }

    @Override
    public final View a() {
        return swipeList;
    }
}
