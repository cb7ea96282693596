package app.ui.history

import androidx.viewpager.widget.ViewPager
import com.talreren.demo.ui.startup.history.HistoryFragment
import com.google.android.material.tabs.e_2
import com.google.android.material.tabs.g_2
import app.ui.binding.HomeTabsBinding

/**
 * Routing handler for tab-selection events.
 *
 * With `kind` 0 the `target` is a [HistoryFragment] whose selector list and
 * pager follow the selected tab; with any other `kind` the `target` is a
 * [ViewPager] that is moved to the selected tab.
 */
class TabSelectionHandler(
    val kind: Int,
    val target: Any
) : e_2 {

    /**
     * Both a() and b() are intentionally left empty; only c reacts.
     */
    override fun a() {}

    override fun b() {}

    override fun c(tab: g_2?) {
        if (kind == 0) {
            val fragment = target as HistoryFragment
            val selectorAdapter = (fragment.binding as HomeTabsBinding)
                .itemList.adapter as HistorySelectorAdapter
            val previousPosition = selectorAdapter.selectedPosition
            // A null tab is treated as position 0.
            val newPosition = tab?.d ?: 0
            // An out-of-range position leaves the list selection unchanged, but the pager below is
            // still moved to it.
            if (newPosition < selectorAdapter.itemCount) {
                selectorAdapter.selectedPosition = newPosition
            }
            if (selectorAdapter.selectedPosition != previousPosition) {
                // Both old and new positions are passed to d only when the selection actually
                // changed.
                selectorAdapter.d(previousPosition)
                selectorAdapter.d(selectorAdapter.selectedPosition)
            }
            (fragment.binding as HomeTabsBinding)
                .pager.setCurrentItem(tab?.d ?: 0)
        } else {
            val pager = target as ViewPager
            // Unlike the kind 0 path, a null tab throws NullPointerException here.
            pager.setCurrentItem(tab!!.d)
        }
    }
}
