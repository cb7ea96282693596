// Stand-in for androidx.recyclerview.widget.LinearLayoutManager (recyclerview AAR): lays the items
// out one after another, vertically or horizontally, from the scroll position on.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private int mOrientation;
    private final boolean mReverseLayout;
    private int mScrollPosition;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        mOrientation = orientation;
        mReverseLayout = reverseLayout;
    }

    /** The form R8 left once the context argument was dropped. */
    public LinearLayoutManager(int orientation) {
        this(null, orientation, false);
    }

    public int getOrientation() {
        return mOrientation;
    }

    public void setOrientation(int orientation) {
        mOrientation = orientation;
        if (mRecyclerView != null) {
            mRecyclerView.requestLayout();
        }
    }

    @Override
    public void scrollToPosition(int position) {
        mScrollPosition = Math.max(position, 0);
        if (mRecyclerView != null) {
            mRecyclerView.requestLayout();
        }
    }

    /** Like the library's child spec for the scrolling direction: wrap_content is unlimited. */
    private static int childSpec(int parentSpec, int padding, int childDimension, boolean canScroll) {
        final int parentMode = View.MeasureSpec.getMode(parentSpec);
        final int size = Math.max(0, View.MeasureSpec.getSize(parentSpec) - padding);
        if (childDimension >= 0) {
            return View.MeasureSpec.makeMeasureSpec(childDimension, View.MeasureSpec.EXACTLY);
        }
        if (canScroll) {
            if (childDimension == ViewGroup.LayoutParams.MATCH_PARENT && parentMode != View.MeasureSpec.UNSPECIFIED) {
                return View.MeasureSpec.makeMeasureSpec(size, parentMode);
            }
            return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        if (childDimension == ViewGroup.LayoutParams.MATCH_PARENT) {
            return View.MeasureSpec.makeMeasureSpec(size,
                    parentMode == View.MeasureSpec.UNSPECIFIED ? View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.EXACTLY);
        }
        return View.MeasureSpec.makeMeasureSpec(size,
                parentMode == View.MeasureSpec.UNSPECIFIED ? View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.AT_MOST);
    }

    @Override
    void onMeasure(int widthSpec, int heightSpec) {
        final RecyclerView rv = mRecyclerView;
        final boolean vertical = mOrientation == VERTICAL;
        final int horizontalPadding = rv.getPaddingLeft() + rv.getPaddingRight();
        final int verticalPadding = rv.getPaddingTop() + rv.getPaddingBottom();
        int along = 0;
        int across = 0;
        for (int i = 0; i < rv.getChildCount(); i++) {
            final View child = rv.getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            int marginH = 0;
            int marginV = 0;
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
                marginH = mlp.leftMargin + mlp.rightMargin;
                marginV = mlp.topMargin + mlp.bottomMargin;
            }
            child.measure(childSpec(widthSpec, horizontalPadding + marginH, lp.width, !vertical),
                    childSpec(heightSpec, verticalPadding + marginV, lp.height, vertical));
            if (vertical) {
                along += child.getMeasuredHeight() + marginV;
                across = Math.max(across, child.getMeasuredWidth() + marginH);
            } else {
                along += child.getMeasuredWidth() + marginH;
                across = Math.max(across, child.getMeasuredHeight() + marginV);
            }
        }
        final int width = vertical ? across : along;
        final int height = vertical ? along : across;
        rv.setMeasuredSize(View.resolveSize(Math.max(width + horizontalPadding, rv.suggestedMinimumWidth()), widthSpec),
                View.resolveSize(Math.max(height + verticalPadding, rv.suggestedMinimumHeight()), heightSpec));
    }

    @Override
    void layoutChildren(int width, int height) {
        final RecyclerView rv = mRecyclerView;
        final boolean vertical = mOrientation == VERTICAL;
        final int count = rv.getChildCount();
        // offset of the scroll position's item
        int offset = 0;
        for (int i = 0; i < Math.min(mScrollPosition, count); i++) {
            View child = rv.getChildAt(mReverseLayout ? count - 1 - i : i);
            if (child.getVisibility() != View.GONE) {
                offset += vertical ? child.getMeasuredHeight() : child.getMeasuredWidth();
            }
        }
        int position = (vertical ? rv.getPaddingTop() : rv.getPaddingLeft()) - offset;
        for (int i = 0; i < count; i++) {
            final View child = rv.getChildAt(mReverseLayout ? count - 1 - i : i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            int left = rv.getPaddingLeft();
            int top = rv.getPaddingTop();
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
                left += mlp.leftMargin;
                top += mlp.topMargin;
                position += vertical ? mlp.topMargin : mlp.leftMargin;
            }
            if (vertical) {
                child.layout(left, position, left + child.getMeasuredWidth(), position + child.getMeasuredHeight());
                position += child.getMeasuredHeight();
            } else {
                child.layout(position, top, position + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                position += child.getMeasuredWidth();
            }
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
                position += vertical ? mlp.bottomMargin : mlp.rightMargin;
            }
        }
    }
}
