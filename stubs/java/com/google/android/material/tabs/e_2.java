// Stand-in for com.google.android.material.tabs.TabLayout.OnTabSelectedListener under its R8 name
// (e_2): a = onTabReselected, b = onTabUnselected, c = onTabSelected.
package com.google.android.material.tabs;

public interface e_2 {
    void a();

    void b();

    void c(g_2 tab);
}
