/*
 * Hosts the history screen: a pager with one page per scan mode tab, a drop-down list that mirrors
 * the tabs, and a button that clears the history of the selected tab. The tab layout is the shared
 * state. It drives the pager, its selection changes make the selector list redraw, and its
 * selected position decides which page empties itself. The pager and selector are built before the
 * tab listener and click handlers, because those handlers refer to both.
 */
package com.talreren.barcodereaderdemo.startup.history;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talreren.barcodereaderdemo.BaseFragment;
import com.talreren.barcodereaderdemo.R;
import com.talreren.barcodereaderdemo.databinding.FragmentStartupHistoryBinding;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class HistoryFragment extends BaseFragment<FragmentStartupHistoryBinding> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        HistoryPagerAdapter mHistoryPagerAdapter = new HistoryPagerAdapter(getContext(),
                getChildFragmentManager(), HistoryKeys.TAB_TITLES_RES_ID);
        viewBinding.viewPagerHistory.setOffscreenPageLimit(0);
        viewBinding.viewPagerHistory.setAdapter(mHistoryPagerAdapter);
        viewBinding.tabsHistory.setupWithViewPager(viewBinding.viewPagerHistory);

        // The selector list gets the same title id array as the pager, plus the tab layout and the
        // arrow view, so its rows line up with the tabs by index.
        HistorySelectorAdapter adapterHistorySelector = new HistorySelectorAdapter(HistoryKeys.TAB_TITLES_RES_ID, viewBinding.tabsHistory, viewBinding.ivArrowSelectHistory);
        viewBinding.rvHistorySelector.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.rvHistorySelector.setAdapter(adapterHistorySelector);
        // Starts hidden; the arrow handler below shows and hides it.
        viewBinding.rvHistorySelector.setVisibility(View.INVISIBLE);


        // Both the old and the new tab index are rebound in the selector, so its rows track which
        // tab is current.
        viewBinding.tabsHistory.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                adapterHistorySelector.notifyItemChanged(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                adapterHistorySelector.notifyItemChanged(tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        viewBinding.ivArrowSelectHistory.setOnClickListener(view1 -> {
            // The list is INVISIBLE at first and GONE after a close, so the check compares against
            // VISIBLE rather than against one hidden value.
            if (viewBinding.rvHistorySelector.getVisibility() != View.VISIBLE) {
                ((ImageView) view1).setImageResource(R.drawable.arrow_orange_up);
                viewBinding.rvHistorySelector.setVisibility(View.VISIBLE);
            } else {
                ((ImageView) view1).setImageResource(R.drawable.arrow_orange_down);
                viewBinding.rvHistorySelector.setVisibility(View.GONE);
            }
        });

        viewBinding.ivDeleteAll.setOnClickListener(view12 -> {
            // The message names the tab being cleared by looking up the title id at the selected
            // tab position.
            AlertDialog dialog = new AlertDialog.Builder(requireContext())
                    .setMessage("Clear the history list of " +
                            requireContext().getResources().getString(HistoryKeys.TAB_TITLES_RES_ID[viewBinding.tabsHistory.getSelectedTabPosition()])
                            + "?")
                    .setPositiveButton("Delete", null)
                    .setNegativeButton("Cancel", null)
                    .create();
            // The real delete handler is attached only once the dialog is shown, because its
            // buttons exist only after show. Attached this way, the dialog closes only through the
            // explicit dismiss below.
            dialog.setOnShowListener(dialog1 -> {
                Button deleteBtn = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                deleteBtn.setTextColor(requireContext().getResources().getColor(R.color.red));
                deleteBtn.setOnClickListener(view22 -> {
                    // Every child page is asked to clear, using the selected tab index. Each page
                    // compares that index with its own mode id, and only the matching page empties
                    // its list and its stored rows.
                    List<Fragment> fragments = getChildFragmentManager().getFragments();
                    for (Fragment fragment : fragments) {
                        if (fragment instanceof PlaceholderFragment) {
                            ((PlaceholderFragment) fragment).deleteResultsList(viewBinding.tabsHistory.getSelectedTabPosition());
                        }
                    }
                    dialog.dismiss();
                });
            });
            dialog.show();
        });


    }


    @Override
    protected FragmentStartupHistoryBinding getViewBinding(@NonNull LayoutInflater inflater, ViewGroup container) {
        return FragmentStartupHistoryBinding.inflate(inflater, container, false);
    }
}
