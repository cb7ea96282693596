// Stand-in for androidx.viewpager2.adapter.FragmentStateAdapter (viewpager2 AAR): each page is a
// fragment made by createFragment, added to the host fragment's child fragment manager in the
// page's container once that is attached, and removed when its item goes away.
package androidx.viewpager2.adapter;

import android.util.LongSparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.z_2;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Keeps each page's fragment in a map by item id, adds it to the host's manager once its container
 * is attached, and removes it only when the item leaves the data set. Unlike the library, it saves
 * and restores no fragment state, does not turn on stable ids, and leaves a fragment in the
 * manager when its holder is recycled.
 */
public abstract class FragmentStateAdapter extends RecyclerView.Adapter<FragmentViewHolder> {
    private static final String KEY_PREFIX_FRAGMENT = "f#";

    private final z_2 mHost;
    private final LongSparseArray<z_2> mFragments = new LongSparseArray<>();

    public FragmentStateAdapter(z_2 fragment) {
        mHost = fragment;
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                gcFragments();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                gcFragments();
            }
        });
    }

    /** The fragment of the page at this position. */
    public abstract z_2 createFragment(int position);

    @Override
    public final FragmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return FragmentViewHolder.create(parent);
    }

    @Override
    public final void onBindViewHolder(final FragmentViewHolder holder, int position) {
        final long itemId = getItemId(position);
        if (holder.boundItemId != RecyclerView.NO_ID && holder.boundItemId != itemId) {
            // the container showed another page: take that fragment's view out
            holder.getContainer().removeAllViews();
        }
        holder.boundItemId = itemId;
        if (mFragments.get(itemId) == null) {
            z_2 fragment = createFragment(position);
            mFragments.put(itemId, fragment);
        }
        final PagePlacer container = new PagePlacer(holder);
        if (holder.itemView.isAttachedToWindow()) {
            container.place();
        } else {
            holder.itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    container.place();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
    }

    @Override
    public final void onBindViewHolder(FragmentViewHolder holder, int position, List<Object> payloads) {
        onBindViewHolder(holder, position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public boolean containsItem(long itemId) {
        return itemId >= 0 && itemId < getItemCount();
    }

    /** Puts the holder's fragment into its container (adding it to the manager first time). */
    private final class PagePlacer {
        private final FragmentViewHolder holder;

        PagePlacer(FragmentViewHolder holder) {
            this.holder = holder;
        }

        void place() {
            final z_2 fragment = mFragments.get(holder.boundItemId);
            if (fragment == null) {
                return;
            }
            final FragmentManager manager = mHost.l();
            final View view = fragment.getView();
            if (!manager.c.z().contains(fragment)) {
                manager.beginTransaction()
                        .add(holder.getContainer().getId(), fragment, KEY_PREFIX_FRAGMENT + holder.boundItemId)
                        .commitNow();
            } else if (view != null && view.getParent() != holder.getContainer()) {
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                holder.getContainer().addView(view);
            }
        }
    }

    private void gcFragments() {
        for (int i = mFragments.size() - 1; i >= 0; i--) {
            final long itemId = mFragments.keyAt(i);
            if (!containsItem(itemId)) {
                final z_2 fragment = mFragments.valueAt(i);
                mFragments.removeAt(i);
                if (mHost.getView() != null && mHost.l().c.z().contains(fragment)) {
                    mHost.l().beginTransaction().remove(fragment).commitNow();
                }
            }
        }
    }
}
