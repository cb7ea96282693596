// Stand-in for androidx.viewpager.widget.ViewPager (viewpager AAR): shows one of its pages (its
// children) at a time; setCurrentItem picks which.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Shows one child at a time by visibility, unlike the library, which pages a PagerAdapter's views
 * by scrolling.
 */
public class ViewPager extends FrameLayout {
    private int mCurItem;

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getCurrentItem() {
        return mCurItem;
    }

    public void setCurrentItem(int item) {
        mCurItem = Math.max(0, Math.min(item, getChildCount() - 1));
        showCurrent();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        showCurrent();
    }

    private void showCurrent() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == mCurItem ? View.VISIBLE : View.GONE);
        }
    }
}
