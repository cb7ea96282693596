// Stand-in for com.google.android.material.tabs.TabLayoutMediator.ViewPagerOnTabSelectedListener
// under its R8 name (k_2): a selected tab moves the pager to its page.
package com.google.android.material.tabs;

import androidx.viewpager2.widget.ViewPager2;

public class k_2 implements e_2 {
    private final ViewPager2 viewPager;
    private final boolean smoothScroll;

    public k_2(ViewPager2 viewPager, boolean smoothScroll) {
        this.viewPager = viewPager;
        this.smoothScroll = smoothScroll;
    }

    @Override
    public void a() {
    }

    @Override
    public void b() {
    }

    @Override
    public void c(g_2 tab) {
        viewPager.setCurrentItem(tab.d, smoothScroll);
    }
}
