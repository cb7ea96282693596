// Stand-in for androidx.viewpager2.widget.ViewPager2 (viewpager2 AAR): pages are the items of a
// RecyclerView.Adapter, laid out side by side in an inner horizontal RecyclerView that shows the
// current one; setCurrentItem or a horizontal swipe changes page and tells the page callbacks.
// G is the R8 name of its external page-change callbacks.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Changes page by jumping the inner RecyclerView to a position, so callbacks get a single
 * onPageScrolled with offset 0 for each change instead of the library's running offsets. Unlike
 * the library, a swipe does not move pages under the finger; the page changes only on release.
 * This version also saves and restores no instance state.
 */
public final class ViewPager2 extends ViewGroup {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int ORIENTATION_HORIZONTAL = RecyclerView.HORIZONTAL;

    public final CompositeOnPageChangeCallback G = new CompositeOnPageChangeCallback(3);
    private final RecyclerView mRecyclerView;
    private final LinearLayoutManager mLayoutManager;
    private int mCurrentItem;
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private boolean mDragging;

    private final RecyclerView.AdapterDataObserver mCurrentItemDataSetChangeObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateCurrentItem();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateCurrentItem();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateCurrentItem();
        }
    };

    public ViewPager2(Context context) {
        this(context, null);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setId(View.generateViewId());
        mLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mRecyclerView);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @SuppressWarnings("rawtypes")
    public void setAdapter(RecyclerView.Adapter adapter) {
        final RecyclerView.Adapter currentAdapter = mRecyclerView.getAdapter();
        if (currentAdapter != null) {
            currentAdapter.unregisterAdapterDataObserver(mCurrentItemDataSetChangeObserver);
        }
        mRecyclerView.setAdapter(adapter);
        mCurrentItem = 0;
        mLayoutManager.scrollToPosition(0);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mCurrentItemDataSetChangeObserver);
        }
    }

    @SuppressWarnings("rawtypes")
    public RecyclerView.Adapter getAdapter() {
        return mRecyclerView.getAdapter();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /** Pages change at once; smoothScroll is accepted for the callers. */
    public void setCurrentItem(int item, boolean smoothScroll) {
        final RecyclerView.Adapter<?> adapter = getAdapter();
        if (adapter == null || adapter.getItemCount() <= 0) {
            return;
        }
        item = Math.max(item, 0);
        item = Math.min(item, adapter.getItemCount() - 1);
        if (item == mCurrentItem) {
            return;
        }
        mCurrentItem = item;
        mLayoutManager.scrollToPosition(item);
        G.onPageScrolled(item, 0f, 0);
        G.onPageSelected(item);
        G.onPageScrollStateChanged(SCROLL_STATE_IDLE);
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        G.b.add(callback);
    }

    public void unregisterOnPageChangeCallback(OnPageChangeCallback callback) {
        G.b.remove(callback);
    }

    private void updateCurrentItem() {
        final RecyclerView.Adapter<?> adapter = getAdapter();
        if (adapter == null) {
            return;
        }
        final int count = adapter.getItemCount();
        if (count > 0 && mCurrentItem >= count) {
            mCurrentItem = count - 1;
            mLayoutManager.scrollToPosition(mCurrentItem);
            G.onPageSelected(mCurrentItem);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChild(mRecyclerView, widthMeasureSpec, heightMeasureSpec);
        int width = mRecyclerView.getMeasuredWidth() + getPaddingLeft() + getPaddingRight();
        int height = mRecyclerView.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        mRecyclerView.layout(getPaddingLeft(), getPaddingTop(), r - l - getPaddingRight(), b - t - getPaddingBottom());
    }

    // ---- swiping between pages ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                final float dx = ev.getX() - mDownX;
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
                    mDragging = true;
                    G.onPageScrollStateChanged(SCROLL_STATE_DRAGGING);
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        final int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            return true;
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            final float dx = ev.getX() - mDownX;
            mDragging = false;
            // The library settles a swipe with a snap helper that also weighs fling speed, but
            // here only distance counts. On a pager 1080 px wide, a 300 px leftward release passes
            // 270 and moves to the next page, while a 200 px release stays on the current page.
            if (action == MotionEvent.ACTION_UP && Math.abs(dx) > getWidth() / 4f) {
                setCurrentItem(mCurrentItem + (dx < 0 ? 1 : -1), true);
            } else {
                G.onPageScrollStateChanged(SCROLL_STATE_IDLE);
            }
        }
        return true;
    }

    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }
}
