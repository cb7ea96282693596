// Stand-in for androidx.viewpager2.widget.CompositeOnPageChangeCallback (viewpager2 AAR): hands
// each page event to every callback in b (the R8 name of its callback list).
package androidx.viewpager2.widget;

import java.util.ArrayList;
import java.util.List;

/**
 * Iterates a copy of b, so changing callbacks during dispatch works here, whereas the library
 * throws.
 */
public final class CompositeOnPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final List<ViewPager2.OnPageChangeCallback> b;

    CompositeOnPageChangeCallback(int initialCapacity) {
        b = new ArrayList<>(initialCapacity);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        for (ViewPager2.OnPageChangeCallback callback : new ArrayList<>(b)) {
            callback.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        for (ViewPager2.OnPageChangeCallback callback : new ArrayList<>(b)) {
            callback.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        for (ViewPager2.OnPageChangeCallback callback : new ArrayList<>(b)) {
            callback.onPageScrollStateChanged(state);
        }
    }
}
