/*
 * Wires a DriverResultFragment to the views of its layout. The constructor looks up seven views by
 * resource id inside source, casts each to its widget type and stores it in a field of the
 * fragment. unbind later sets those same seven fields back to null. The constructor must run
 * before unbind, and unbind can succeed only once per instance.
 */
package com.talreren.barcodereaderdemo.scan;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talreren.barcodereaderdemo.R;
import com.pierfrancescosoffritti.slidingdrawer.SlidingDrawer;

public class DriverResultFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled here; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private DriverResultFragment target;

  public DriverResultFragment_ViewBinding(DriverResultFragment target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the result; if the view is missing or has
    // another class the call throws, and the quoted field name appears in that error.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_photo_detail, "field 'ivImg'", ImageView.class);
    target.resultsListView = Utils.findRequiredViewAsType(source, R.id.lv_results_list, "field 'resultsListView'", ListView.class);
    target.slidingDrawer = Utils.findRequiredViewAsType(source, R.id.result_sliding_drawer, "field 'slidingDrawer'", SlidingDrawer.class);
    target.dragView = Utils.findRequiredViewAsType(source, R.id.result_drag_view, "field 'dragView'", RelativeLayout.class);
    target.ivDrawerView = Utils.findRequiredViewAsType(source, R.id.iv_drawer_icon, "field 'ivDrawerView'", ImageView.class);
    target.tvDrawerText = Utils.findRequiredViewAsType(source, R.id.tv_drawer_text, "field 'tvDrawerText'", TextView.class);
    target.pbDecoding = Utils.findRequiredViewAsType(source, R.id.pb_decoding, "field 'pbDecoding'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    DriverResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call stops at the check above instead of
    // touching the fragment again.
    this.target = null;

    target.ivImg = null;
    target.resultsListView = null;
    target.slidingDrawer = null;
    target.dragView = null;
    target.ivDrawerView = null;
    target.tvDrawerText = null;
    target.pbDecoding = null;
  }
}
