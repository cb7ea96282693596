/*
 * Connects a HistoryFragment to its layout. The constructor finds the view pager, tab strip,
 * selector list and arrow image inside source and stores them in the fragment's fields. It also
 * sends clicks on the arrow and on the delete-all icon to the fragment's OnClick. unbind undoes
 * all of this, and it may run only once per binding.
 */
package com.talreren.barcodereaderdemo.startup.history;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talreren.barcodereaderdemo.R;
import com.google.android.material.tabs.TabLayout;

public class HistoryFragment_ViewBinding implements Unbinder {
  private HistoryFragment target;

  /**
   * Holds the arrow view so unbind can remove its click listener.
   */
  private View view7f080122;

  /**
   * Holds the delete-all view, which has no fragment field, so unbind can still remove its click
   * listener.
   */
  private View view7f080129;

  @UiThread
  public HistoryFragment_ViewBinding(final HistoryFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.historyViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_history, "field 'historyViewPager'", ViewPager.class);
    target.historyTabs = Utils.findRequiredViewAsType(source, R.id.tabs_history, "field 'historyTabs'", TabLayout.class);
    target.rvHistorySelector = Utils.findRequiredViewAsType(source, R.id.rv_history_seletor, "field 'rvHistorySelector'", RecyclerView.class);
    // The arrow is both a field and a click target, so it is found once as a plain View and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.iv_arrow_select_history, "field 'ivArrowSelector' and method 'OnClick'");
    target.ivArrowSelector = Utils.castView(view, R.id.iv_arrow_select_history, "field 'ivArrowSelector'", ImageView.class);
    view7f080122 = view;
    // The debouncing listener ignores a second click that comes before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_all, "method 'OnClick'");
    view7f080129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryFragment target = this.target;
    // A null target means unbind already ran, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historyViewPager = null;
    target.historyTabs = null;
    target.rvHistorySelector = null;
    target.ivArrowSelector = null;

    // Removing the listeners stops the views from keeping a reference to the fragment after
    // unbinding.
    view7f080122.setOnClickListener(null);
    view7f080122 = null;
    view7f080129.setOnClickListener(null);
    view7f080129 = null;
  }
}
