// Stand-in for an R8-merged "kind" class of RecyclerView.AdapterDataObserver subclasses
// (androidx.recyclerview.widget.t1_2). Kind 2 is TabLayoutMediator's PagerAdapterObserver: any
// change of the pager's adapter rebuilds the tabs.
package androidx.recyclerview.widget;

import com.google.android.material.tabs.l_2;

public final class t1_2 extends RecyclerView.AdapterDataObserver {
    public final int kind;
    public final Object target;

    public t1_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged() {
        ((l_2) target).a();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        ((l_2) target).a();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        ((l_2) target).a();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        ((l_2) target).a();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        ((l_2) target).a();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        ((l_2) target).a();
    }
}
