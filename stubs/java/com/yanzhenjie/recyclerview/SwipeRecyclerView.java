// Stand-in for com.yanzhenjie.recyclerview.SwipeRecyclerView (SwipeRecyclerView library): a
// RecyclerView whose items sit in SwipeMenuLayouts with the menus the SwipeMenuCreator makes;
// a menu button's click reaches the MenuItemClickListener with the item's adapter position.
package com.yanzhenjie.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.List;

import swipe.SwipeMenuCreator;
import swipemenu.MenuBridge;
import swipemenu.MenuItemClickListener;

public class SwipeRecyclerView extends RecyclerView {
    public static final int LEFT_DIRECTION = 1;
    public static final int RIGHT_DIRECTION = -1;

    private SwipeMenuCreator mSwipeMenuCreator;
    private MenuItemClickListener mOnItemMenuClickListener;
    private Adapter mOriginAdapter;

    public SwipeRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Must be set before the adapter, as the library requires. */
    public void setSwipeMenuCreator(SwipeMenuCreator menuCreator) {
        if (menuCreator == null && mSwipeMenuCreator == null) {
            return;
        }
        checkAdapterExist("Cannot set menu creator, setAdapter has already been called.");
        this.mSwipeMenuCreator = menuCreator;
    }

    public void setOnItemMenuClickListener(MenuItemClickListener listener) {
        if (listener == null && mOnItemMenuClickListener == null) {
            return;
        }
        checkAdapterExist("Cannot set menu item click listener, setAdapter has already been called.");
        this.mOnItemMenuClickListener = listener;
    }

    private void checkAdapterExist(String message) {
        if (mOriginAdapter != null) {
            throw new IllegalStateException(message);
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        mOriginAdapter = adapter;
        super.setAdapter(adapter == null ? null : new AdapterWrapper(adapter));
    }

    public Adapter getOriginAdapter() {
        return mOriginAdapter;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // touching another item closes the open menu
            View touched = findChildViewUnder(e.getX(), e.getY());
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != touched && child instanceof SwipeMenuLayout && ((SwipeMenuLayout) child).isMenuOpen()) {
                    ((SwipeMenuLayout) child).smoothCloseMenu();
                }
            }
        }
        return super.onInterceptTouchEvent(e);
    }

    /** Wraps each item view of the user's adapter in a SwipeMenuLayout with its menus. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private final class AdapterWrapper extends Adapter<ViewHolder> {
        private final Adapter mAdapter;

        AdapterWrapper(Adapter adapter) {
            mAdapter = adapter;
        }

        @Override
        public int getItemCount() {
            // Only the wrapped adapter's items are counted here; the library's wrapper also counts
            // its header and footer views, which this stub does not have.
            return mAdapter.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            return mAdapter.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            return mAdapter.getItemId(position);
        }

        @Override
        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            mAdapter.registerAdapterDataObserver(observer);
        }

        @Override
        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            mAdapter.unregisterAdapterDataObserver(observer);
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            mAdapter.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            mAdapter.onDetachedFromRecyclerView(recyclerView);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewHolder viewHolder = mAdapter.onCreateViewHolder(parent, viewType);
            if (mSwipeMenuCreator == null) {
                return viewHolder;
            }
            SwipeMenuLayout swipeMenuLayout = new SwipeMenuLayout(parent.getContext());
            swipeMenuLayout.setContentView(viewHolder.itemView);
            try {
                // the holder's view becomes the menu layout, as the library does it
                Field itemView = ViewHolder.class.getDeclaredField("itemView");
                itemView.setAccessible(true);
                itemView.set(viewHolder, swipeMenuLayout);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            onBindViewHolder(holder, position, java.util.Collections.emptyList());
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position, List<Object> payloads) {
            if (holder.itemView instanceof SwipeMenuLayout && mSwipeMenuCreator != null) {
                SwipeMenu leftMenu = new SwipeMenu();
                SwipeMenu rightMenu = new SwipeMenu();
                mSwipeMenuCreator.onCreateMenu(leftMenu, rightMenu, position);
                ((SwipeMenuLayout) holder.itemView).setMenus(leftMenu, rightMenu, (layout, direction, menuPosition) -> {
                    if (mOnItemMenuClickListener != null) {
                        // The position passed on is the holder's adapter position unchanged; the
                        // library first subtracts its header view count, and this stub has no
                        // header views.
                        mOnItemMenuClickListener.onMenuItemClick(new MenuBridge(layout, direction, menuPosition),
                                holder.getAdapterPosition());
                    }
                });
            }
            mAdapter.onBindViewHolder(holder, position, payloads);
        }
    }
}
