/*
 * Connects a ScanDriverFragment to its layout views. The constructor resolves ten views from
 * source by id, among them the camera preview, the scan box overlay, a ListView for driver info
 * and the sliding drawer parts, and stores each in the fragment. unbind clears the reference held
 * here and then nulls every one of those ten fields, so the fragment keeps no view references
 * after unbinding. The constructor must run before unbind, and unbind can succeed only once.
 */
package com.talreren.barcodereaderdemo.scan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talreren.barcodereaderdemo.R;
import com.talreren.dce.DCECameraView;
import com.pierfrancescosoffritti.slidingdrawer.SlidingDrawer;

public class ScanDriverFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fragment's fields; null once unbinding is done.
   */
  private ScanDriverFragment target;

  public ScanDriverFragment_ViewBinding(ScanDriverFragment target, View source) {
    this.target = target;

    // DCECameraView comes from the com.talreren.dce package; the lookup throws if the view at
    // camera_view is missing or is not of that type, naming mCameraView in the message.
    target.mCameraView = Utils.findRequiredViewAsType(source, R.id.camera_view, "field 'mCameraView'", DCECameraView.class);
    // ScanBoxView has no import, so it resolves to a class in this same scan package.
    target.mBoxView = Utils.findRequiredViewAsType(source, R.id.scan_box_view, "field 'mBoxView'", ScanBoxView.class);
    target.clResultsView = Utils.findRequiredViewAsType(source, R.id.cl_results_view, "field 'clResultsView'", ConstraintLayout.class);
    target.lvDriverInfoList = Utils.findRequiredViewAsType(source, R.id.lv_driver_info_detail, "field 'lvDriverInfoList'", ListView.class);
    target.viewNonSlide = Utils.findRequiredViewAsType(source, R.id.non_slidable_view, "field 'viewNonSlide'", LinearLayout.class);
    target.slidingDrawer = Utils.findRequiredViewAsType(source, R.id.result_sliding_drawer, "field 'slidingDrawer'", SlidingDrawer.class);
    target.dragView = Utils.findRequiredViewAsType(source, R.id.result_drag_view, "field 'dragView'", RelativeLayout.class);
    target.ivDrawerIcon = Utils.findRequiredViewAsType(source, R.id.iv_drawer_icon, "field 'ivDrawerIcon'", ImageView.class);
    target.tvDrawerText = Utils.findRequiredViewAsType(source, R.id.tv_drawer_text, "field 'tvDrawerText'", TextView.class);
    target.clExportTemplate = Utils.findRequiredViewAsType(source, R.id.cl_export_tpl_view, "field 'clExportTemplate'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ScanDriverFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set before the fields are cleared, so the null check above rejects any repeat call.
    this.target = null;

    target.mCameraView = null;
    target.mBoxView = null;
    target.clResultsView = null;
    target.lvDriverInfoList = null;
    target.viewNonSlide = null;
    target.slidingDrawer = null;
    target.dragView = null;
    target.ivDrawerIcon = null;
    target.tvDrawerText = null;
    target.clExportTemplate = null;
  }
}
