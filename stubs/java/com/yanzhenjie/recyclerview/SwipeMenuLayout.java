// Stand-in for com.yanzhenjie.recyclerview.SwipeMenuLayout (SwipeRecyclerView library): holds an
// item's view with its menus beside it; a horizontal swipe scrolls a menu into view, a tap on a
// menu button is handed on. e() is the R8 name of smoothCloseMenu().
package com.yanzhenjie.recyclerview;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Lays the content out at full width, with the left menu just off its left edge and the right menu
 * just off its right edge, so scrollX reveals them: positive for the right menu, negative for the
 * left, clamped to each menu's measured width. A horizontal drag moves scrollX, and on release the
 * layout settles open or closed.
 */
public class SwipeMenuLayout extends FrameLayout {
    private View mContentView;
    private LinearLayout mLeftMenuView;
    private LinearLayout mRightMenuView;
    private final int mScaledTouchSlop;
    private float mDownX;
    private float mDownY;
    private int mDownScrollX;
    private boolean mDragging;

    /** Called when a menu button is clicked: direction and the button's index. */
    interface OnMenuClickListener {
        void onMenuClick(SwipeMenuLayout layout, int direction, int menuPosition);
    }

    public SwipeMenuLayout(Context context) {
        super(context);
        mScaledTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    void setContentView(View contentView) {
        mContentView = contentView;
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                params != null ? params.height : ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT,
                params != null ? params.height : LayoutParams.WRAP_CONTENT));
    }

    View getContentView() {
        return mContentView;
    }

    /** Builds the buttons of both menus. */
    void setMenus(SwipeMenu leftMenu, SwipeMenu rightMenu, OnMenuClickListener listener) {
        if (mLeftMenuView != null) {
            removeView(mLeftMenuView);
        }
        if (mRightMenuView != null) {
            removeView(mRightMenuView);
        }
        scrollTo(0, 0);
        mLeftMenuView = leftMenu.hasMenuItems() ? createMenuView(leftMenu, SwipeRecyclerView.LEFT_DIRECTION, listener) : null;
        mRightMenuView = rightMenu.hasMenuItems() ? createMenuView(rightMenu, SwipeRecyclerView.RIGHT_DIRECTION, listener) : null;
        if (mLeftMenuView != null) {
            addView(mLeftMenuView);
        }
        if (mRightMenuView != null) {
            addView(mRightMenuView);
        }
    }

    private LinearLayout createMenuView(SwipeMenu menu, final int direction, final OnMenuClickListener listener) {
        LinearLayout menuView = new LinearLayout(getContext());
        menuView.setOrientation(LinearLayout.HORIZONTAL);
        List<SwipeMenuItem> items = menu.getMenuItems();
        for (int i = 0; i < items.size(); i++) {
            SwipeMenuItem item = items.get(i);
            TextView button = new TextView(getContext());
            button.setGravity(Gravity.CENTER);
            button.setText(item.getText());
            button.setTextColor(item.getTextColor());
            button.setTextSize(item.getTextSize());
            button.setBackground(item.getBackground());
            button.setClickable(true);
            final int menuPosition = i;
            button.setOnClickListener(v -> {
                if (listener != null && isMenuOpen()) {
                    listener.onMenuClick(this, direction, menuPosition);
                }
            });
            menuView.addView(button, new LinearLayout.LayoutParams(item.getWidth(), item.getHeight()));
        }
        return menuView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mContentView == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        measureChildWithMargins(mContentView, widthMeasureSpec, 0, heightMeasureSpec, 0);
        final int width = resolveSize(mContentView.getMeasuredWidth(), widthMeasureSpec);
        final int height = mContentView.getMeasuredHeight();
        final int menuHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (LinearLayout menuView : new LinearLayout[]{mLeftMenuView, mRightMenuView}) {
            if (menuView != null) {
                menuView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), menuHeightSpec);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (mContentView == null) {
            super.onLayout(changed, left, top, right, bottom);
            return;
        }
        final int width = right - left;
        final int height = bottom - top;
        mContentView.layout(0, 0, width, height);
        if (mLeftMenuView != null) {
            mLeftMenuView.layout(-mLeftMenuView.getMeasuredWidth(), 0, 0, height);
        }
        if (mRightMenuView != null) {
            mRightMenuView.layout(width, 0, width + mRightMenuView.getMeasuredWidth(), height);
        }
    }

    public boolean isMenuOpen() {
        return getScrollX() != 0;
    }

    public boolean isRightMenuOpen() {
        return getScrollX() > 0;
    }

    public boolean isLeftMenuOpen() {
        return getScrollX() < 0;
    }

    /**
     * Jumps straight to the open position with scrollTo. The library's SwipeMenuLayout animates
     * this with a scroller, so here opening, and closing through smoothCloseMenu, happens at once
     * with no positions in between.
     */
    public void smoothOpenRightMenu() {
        if (mRightMenuView != null) {
            scrollTo(mRightMenuView.getMeasuredWidth(), 0);
        }
    }

    public void smoothOpenLeftMenu() {
        if (mLeftMenuView != null) {
            scrollTo(-mLeftMenuView.getMeasuredWidth(), 0);
        }
    }

    public void smoothCloseMenu() {
        scrollTo(0, 0);
    }

    public void e() {
        smoothCloseMenu();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDownScrollX = getScrollX();
                mDragging = false;
                // a tap on the open item's content closes its menu
                return isMenuOpen() && ev.getX() < getWidth() - getScrollX() && ev.getX() > -getScrollX();
            case MotionEvent.ACTION_MOVE:
                final float dx = ev.getX() - mDownX;
                if (Math.abs(dx) > mScaledTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return mDragging;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDownScrollX = getScrollX();
                return true;
            case MotionEvent.ACTION_MOVE: {
                final float dx = ev.getX() - mDownX;
                if (!mDragging && Math.abs(dx) > mScaledTouchSlop) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mDragging) {
                    scrollTo(clamp(mDownScrollX - (int) dx), 0);
                }
                return true;
            }
            // The choice here uses only where the drag stopped: past half a menu's width opens it.
            // The library's layout also weighs fling velocity, so a quick short flick that opens a
            // menu there closes it here.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (!mDragging) {
                    smoothCloseMenu();
                } else {
                    final int scrollX = getScrollX();
                    if (scrollX > 0 && mRightMenuView != null && scrollX > mRightMenuView.getMeasuredWidth() / 2) {
                        smoothOpenRightMenu();
                    } else if (scrollX < 0 && mLeftMenuView != null && -scrollX > mLeftMenuView.getMeasuredWidth() / 2) {
                        smoothOpenLeftMenu();
                    } else {
                        smoothCloseMenu();
                    }
                }
                mDragging = false;
                return true;
            }
            default:
                return true;
        }
    }

    private int clamp(int scrollX) {
        final int max = mRightMenuView != null ? mRightMenuView.getMeasuredWidth() : 0;
        final int min = mLeftMenuView != null ? -mLeftMenuView.getMeasuredWidth() : 0;
        return Math.max(min, Math.min(max, scrollX));
    }
}
