// Stand-in for com.google.android.material.tabs.TabLayoutMediator under its R8 name (l_2): a
// builds one tab per page of the pager's adapter (titled by the strategy) and selects the
// current page's. Fields: a tabLayout, b viewPager, c strategy, d adapter, e attached.
package com.google.android.material.tabs;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class l_2 {
    public final TabLayout a;
    public final ViewPager2 b;
    public final TabConfigurationStrategy c;
    @SuppressWarnings("rawtypes")
    public RecyclerView.Adapter d;
    public boolean e;

    public l_2(TabLayout tabLayout, ViewPager2 viewPager, TabConfigurationStrategy tabConfigurationStrategy) {
        this.a = tabLayout;
        this.b = viewPager;
        this.c = tabConfigurationStrategy;
    }

    /** populateTabsFromPagerAdapter */
    public void a() {
        a.removeAllTabs();
        if (d != null) {
            int adapterCount = d.getItemCount();
            for (int i = 0; i < adapterCount; i++) {
                g_2 tab = a.newTab();
                c.onConfigureTab(tab, i);
                a.addTab(tab, false);
            }
            if (adapterCount > 0) {
                int lastItem = a.getTabCount() - 1;
                int currItem = Math.min(b.getCurrentItem(), lastItem);
                if (currItem != a.getSelectedTabPosition()) {
                    a.selectTab(a.getTabAt(currItem));
                }
            }
        }
    }

    /** Sets the text and looks of the tab at a position. */
    public interface TabConfigurationStrategy {
        void onConfigureTab(g_2 tab, int position);
    }
}
