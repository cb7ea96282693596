/*
 * Binds a ResultsFragment to its layout. The constructor finds eight views by id in source,
 * including a RecyclerView for the result list and a text view for the barcode count, and assigns
 * them to the fragment's fields. unbind releases them by nulling the same fields. The two methods
 * pair one to one, so a field added to one must also be added to the other.
 */
package com.talreren.barcodereaderdemo.scan;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talreren.barcodereaderdemo.R;
import com.pierfrancescosoffritti.slidingdrawer.SlidingDrawer;

public class ResultsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, and null afterwards.
   */
  private ResultsFragment target;

  public ResultsFragment_ViewBinding(ResultsFragment target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_photo_detail, "field 'ivImg'", ImageView.class);
    target.tvBarcodeCount = Utils.findRequiredViewAsType(source, R.id.tv_results_count, "field 'tvBarcodeCount'", TextView.class);
    // Unlike the driver-result binding, the result list here is a RecyclerView found under
    // rv_results_list rather than a ListView.
    target.resultsRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_results_list, "field 'resultsRecyclerView'", RecyclerView.class);
    target.slidingDrawer = Utils.findRequiredViewAsType(source, R.id.result_sliding_drawer, "field 'slidingDrawer'", SlidingDrawer.class);
    target.dragView = Utils.findRequiredViewAsType(source, R.id.result_drag_view, "field 'dragView'", RelativeLayout.class);
    target.ivDrawerView = Utils.findRequiredViewAsType(source, R.id.iv_drawer_icon, "field 'ivDrawerView'", ImageView.class);
    target.tvDrawerText = Utils.findRequiredViewAsType(source, R.id.tv_drawer_text, "field 'tvDrawerText'", TextView.class);
    target.pbDecoding = Utils.findRequiredViewAsType(source, R.id.pb_decoding, "field 'pbDecoding'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ResultsFragment target = this.target;
    // A second unbind throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvBarcodeCount = null;
    target.resultsRecyclerView = null;
    target.slidingDrawer = null;
    target.dragView = null;
    target.ivDrawerView = null;
    target.tvDrawerText = null;
    target.pbDecoding = null;
  }
}
