// Stand-in for com.google.android.material.tabs.TabLayout (material AAR): a row of tabs (g_2),
// one selected; a tap selects a tab and the tab-selected listeners (e_2) are told.
// R8 names used by the code: a = addOnTabSelectedListener, l = setScrollPosition.
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A plain horizontal LinearLayout that never scrolls and reads no tab styling attributes, unlike
 * material's scrolling TabLayout.
 */
public class TabLayout extends LinearLayout {
    private final ArrayList<g_2> tabs = new ArrayList<>();
    private final ArrayList<e_2> selectedListeners = new ArrayList<>();
    private g_2 selectedTab;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public g_2 newTab() {
        g_2 tab = new g_2();
        tab.parent = this;
        tab.view = createTabView(tab);
        return tab;
    }

    private TextView createTabView(final g_2 tab) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setPadding(12, 12, 12, 12);
        view.setClickable(true);
        view.setOnClickListener(v -> tab.select());
        return view;
    }

    public void addTab(g_2 tab) {
        addTab(tab, tabs.isEmpty());
    }

    public void addTab(g_2 tab, boolean setSelected) {
        if (tab.parent != this) {
            throw new IllegalArgumentException("Tab belongs to a different TabLayout.");
        }
        tab.d = tabs.size();
        tabs.add(tab);
        addView(tab.view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        if (setSelected) {
            tab.select();
        }
    }

    public void removeAllTabs() {
        removeAllViews();
        for (g_2 tab : tabs) {
            tab.d = g_2.INVALID_POSITION;
        }
        tabs.clear();
        selectedTab = null;
    }

    public int getTabCount() {
        return tabs.size();
    }

    public g_2 getTabAt(int index) {
        return (index < 0 || index >= getTabCount()) ? null : tabs.get(index);
    }

    public int getSelectedTabPosition() {
        return selectedTab != null ? selectedTab.d : -1;
    }

    public void addOnTabSelectedListener(e_2 listener) {
        if (!selectedListeners.contains(listener)) {
            selectedListeners.add(listener);
        }
    }

    public void a(e_2 listener) {
        addOnTabSelectedListener(listener);
    }

    public void removeOnTabSelectedListener(e_2 listener) {
        selectedListeners.remove(listener);
    }

    /** Selects the tab and tells the listeners (reselected, or unselected then selected). */
    public void selectTab(g_2 tab) {
        final g_2 currentTab = selectedTab;
        if (currentTab == tab) {
            if (currentTab != null) {
                for (int i = selectedListeners.size() - 1; i >= 0; i--) {
                    // No tab is passed to a(); material's onTabReselected receives the reselected
                    // tab.
                    selectedListeners.get(i).a();
                }
            }
            return;
        }
        final int newPosition = tab != null ? tab.d : g_2.INVALID_POSITION;
        if (newPosition != g_2.INVALID_POSITION) {
            setSelectedTabView(newPosition);
        }
        selectedTab = tab;
        if (currentTab != null) {
            for (int i = selectedListeners.size() - 1; i >= 0; i--) {
                // b() gets no tab; material's onTabUnselected receives the previously selected
                // tab.
                selectedListeners.get(i).b();
            }
        }
        if (tab != null) {
            for (int i = selectedListeners.size() - 1; i >= 0; i--) {
                selectedListeners.get(i).c(tab);
            }
        }
    }

    /** setScrollPosition: shows the tab nearest to position + positionOffset as selected, without telling the listeners. */
    public void l(int position, float positionOffset, boolean updateSelectedTabView, boolean updateIndicatorPosition,
            boolean alsoUpdateSelectedTab) {
        final int roundedPosition = Math.round(position + positionOffset);
        if (roundedPosition < 0 || roundedPosition >= getTabCount()) {
            return;
        }
        // Only the tab views change; material's setScrollPosition also moves the indicator and
        // scrolls the strip.
        if (updateSelectedTabView) {
            setSelectedTabView(roundedPosition);
        }
    }

    private void setSelectedTabView(int position) {
        for (int i = 0; i < tabs.size(); i++) {
            TextView child = tabs.get(i).view;
            boolean selected = i == position;
            child.setSelected(selected);
            child.setActivated(selected);
            // Material's setSelectedTabView sets only the selected and activated states, not the
            // typeface.
            child.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
