/*
 * Gives typed access to the views of the history screen layout: a title row, two ImageView icons,
 * a RecyclerView, a TabLayout and a ViewPager. inflate turns the layout resource into a view tree
 * and passes it to bind. bind finds all six children beneath the root before building the
 * instance, or throws a NullPointerException naming the first one it cannot find.
 */
package com.talreren.barcodereaderdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talreren.barcodereaderdemo.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Only bind constructs it, so every field is non-null once an instance exists.
 */
public final class FragmentStartupHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout historyTitleView;

  @NonNull
  public final ImageView ivArrowSelectHistory;

  @NonNull
  public final ImageView ivDeleteAll;

  @NonNull
  public final RecyclerView rvHistorySelector;

  @NonNull
  public final TabLayout tabsHistory;

  @NonNull
  public final ViewPager viewPagerHistory;

  private FragmentStartupHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout historyTitleView, @NonNull ImageView ivArrowSelectHistory,
      @NonNull ImageView ivDeleteAll, @NonNull RecyclerView rvHistorySelector,
      @NonNull TabLayout tabsHistory, @NonNull ViewPager viewPagerHistory) {
    this.rootView = rootView;
    this.historyTitleView = historyTitleView;
    this.ivArrowSelectHistory = ivArrowSelectHistory;
    this.ivDeleteAll = ivDeleteAll;
    this.rvHistorySelector = rvHistorySelector;
    this.tabsHistory = tabsHistory;
    this.viewPagerHistory = viewPagerHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartupHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only supplies layout params; attaching happens later through addView,
   * which needs a non-null parent.
   */
  @NonNull
  public static FragmentStartupHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root, which is the view bind must
    // receive.
    View root = inflater.inflate(R.layout.fragment_startup_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The six ids are tried in field order; with both tabs_history and view_pager_history missing,
   * the message names tabs_history because its lookup runs first.
   */
  @NonNull
  public static FragmentStartupHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.history_title_view;
      ConstraintLayout historyTitleView = ViewBindings.findChildViewById(rootView, id);
      if (historyTitleView == null) {
        break missingId;
      }

      id = R.id.iv_arrow_select_history;
      ImageView ivArrowSelectHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowSelectHistory == null) {
        break missingId;
      }

      id = R.id.iv_delete_all;
      ImageView ivDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteAll == null) {
        break missingId;
      }

      id = R.id.rv_history_selector;
      RecyclerView rvHistorySelector = ViewBindings.findChildViewById(rootView, id);
      if (rvHistorySelector == null) {
        break missingId;
      }

      id = R.id.tabs_history;
      // A view under tabs_history of another class fails here with ClassCastException, since
      // findChildViewById casts to the declared type.
      TabLayout tabsHistory = ViewBindings.findChildViewById(rootView, id);
      if (tabsHistory == null) {
        break missingId;
      }

      id = R.id.view_pager_history;
      ViewPager viewPagerHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerHistory == null) {
        break missingId;
      }

      // Reached only after every lookup found its view; rootView must be a ConstraintLayout for
      // this cast.
      return new FragmentStartupHistoryBinding((ConstraintLayout) rootView, historyTitleView,
          ivArrowSelectHistory, ivDeleteAll, rvHistorySelector, tabsHistory, viewPagerHistory);
    }
    // Named after the view still held in id, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
