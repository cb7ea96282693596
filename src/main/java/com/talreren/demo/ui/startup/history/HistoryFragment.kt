/*
 * Shows history as a pager of pages with a tab strip, plus a horizontal-or-vertical selector list
 * and two image buttons. The binding is built by hand and checks each required view in turn. In
 * onViewCreated the pager adapter must be set before the tab mediator is attached, because
 * attaching reads it and throws if it is null. The mediator is guarded against attaching twice,
 * then registers callbacks on both the pager and the tabs. Tab selection and both images route
 * back to this fragment through handlers given a tab index.
 */
package com.talreren.demo.ui.startup.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.h_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.t1_2
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.HomeTabsBinding
import app.callbacks.CallbackAdapter
import com.talreren.demo.dynamsoftbarcodereaderdemo.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.j_2
import com.google.android.material.tabs.k_2
import com.google.android.material.tabs.l_2
import fragment.BindingFragment
import history.HistoryClickListener
import history.HistoryPagerAdapter
import history.HistorySelectorAdapter
import app.ui.history.TabSelectionHandler
import views.ViewFinder

class HistoryFragment : BindingFragment<HomeTabsBinding>() {

    override fun getTitleText() = null

    // Binds the views of fragment_history, failing on the first one that is missing
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): HomeTabsBinding {
        // attachToRoot is false, so the inflated root is returned unattached for the fragment to
        // add.
        val view = inflater.inflate(R.layout.fragment_history, group, false)
        // id always holds the view about to be checked, so the final exception names the first
        // missing one. For example, if only the tab layout is absent, id is tabs_history_selector
        // when the chain falls through.
        var id = R.id.history_title_view
        if (ViewFinder.findChildViewById<ConstraintLayout>(view, R.id.history_title_view) != null) {
            id = R.id.iv_arrow_select_history
            val arrowView = ViewFinder.findChildViewById<ImageView>(view, R.id.iv_arrow_select_history)
            if (arrowView != null) {
                id = R.id.iv_delete_all
                val deleteView = ViewFinder.findChildViewById<ImageView>(view, R.id.iv_delete_all)
                if (deleteView != null) {
                    id = R.id.rv_history_selector
                    val selectorView = ViewFinder.findChildViewById<RecyclerView>(view, R.id.rv_history_selector)
                    if (selectorView != null) {
                        id = R.id.tabs_history_selector
                        val tabLayout = ViewFinder.findChildViewById<TabLayout>(view, R.id.tabs_history_selector)
                        if (tabLayout != null) {
                            id = R.id.view_pager_history
                            val pager = ViewFinder.findChildViewById<ViewPager2>(view, R.id.view_pager_history)
                            if (pager != null) {
                                // The title view must exist but is not passed into the binding,
                                // and the root must be a ConstraintLayout or the cast throws.
                                return HomeTabsBinding(view as ConstraintLayout, arrowView, deleteView,
                                    selectorView, tabLayout, pager)
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        /**
         * Index 0 is passed both to the tab selection handler and to the first image's listener.
         */
        private const val defaultTab = 0
    }

    override fun onViewCreated(view: View) {

        // This has to come before the mediator block, which reads viewPager.adapter and throws if
        // it is null.
        binding. pager.adapter = HistoryPagerAdapter(this)

        // The result of this call is discarded.
        M()
        binding.itemList.layoutManager = LinearLayoutManager(1)

        // A null animator turns off RecyclerView's item change animations, so updated rows redraw
        // in place.
        binding.itemList.itemAnimator = null

        binding.itemList.adapter = HistorySelectorAdapter(
            h_2(4, this@HistoryFragment)
        )

        val callback = CallbackAdapter(26,this)

        val tabLayout = binding.tabs

        val viewPager = binding.pager

        // Attach the tabs to the pager and keep them in sync both ways
        val mediator = l_2(tabLayout, viewPager, callback)
        // check throws IllegalStateException if the attached flag is already set, so a second
        // attach cannot register duplicate callbacks.
        check(!mediator.e) { "TabLayoutMediator is already attached" }
        val adapter = viewPager.adapter
        // The adapter is stored before the null check, but the attached flag is only set once the
        // check has passed.
        mediator.d = adapter
        if (adapter == null) {
            throw IllegalStateException(
                "TabLayoutMediator attached before ViewPager2 has an adapter"
            )
        }
        mediator.e = true
        val pageChangeCallback = j_2(tabLayout)
        (viewPager.G.b as MutableList<Any?>).add(pageChangeCallback)
        tabLayout.a(k_2(viewPager, true))
        val pagerAdapterObserver = t1_2(2,mediator)

        mediator.d.p(
           pagerAdapterObserver)
        mediator.a()
        tabLayout.l(viewPager.currentItem, 0f, true, true, true)

        // The handler is given defaultTab along with this fragment.
        binding.tabs.a(TabSelectionHandler(defaultTab,this))

        // The two images get listeners for indices 0 and 1 respectively.
        binding.firstImage.setOnClickListener(HistoryClickListener(this,defaultTab))
        binding.secondImage.setOnClickListener(HistoryClickListener(this,1))
    }
}
