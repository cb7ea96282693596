// Stand-in for com.google.android.material.tabs.TabLayoutMediator.TabLayoutOnPageChangeCallback
// under its R8 name (j_2): keeps the tabs on the pager's page.
package com.google.android.material.tabs;

import androidx.viewpager2.widget.ViewPager2;

import java.lang.ref.WeakReference;

public class j_2 extends ViewPager2.OnPageChangeCallback {
    private final WeakReference<TabLayout> tabLayoutRef;

    public j_2(TabLayout tabLayout) {
        tabLayoutRef = new WeakReference<>(tabLayout);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        TabLayout tabLayout = tabLayoutRef.get();
        if (tabLayout != null) {
            // Always updates the selected tab view; material skips that while settling from a
            // non-dragged scroll.
            tabLayout.l(position, positionOffset, true, true, false);
        }
    }

    @Override
    public void onPageSelected(int position) {
        TabLayout tabLayout = tabLayoutRef.get();
        if (tabLayout != null && tabLayout.getSelectedTabPosition() != position && position < tabLayout.getTabCount()) {
            tabLayout.selectTab(tabLayout.getTabAt(position));
        }
    }
}
