/*
 * Binds the twenty-one views a ScanFragment uses to the fragment's fields. These are the scan-mode
 * radio group, the continuous and multiple-scan switches, the result count and RecyclerView list,
 * the sliding drawer parts, the camera preview with its scan box, the export-template containers,
 * the zoom controls, and the switch-camera and crop buttons. The constructor looks up each one by
 * resource id inside source and casts it. unbind drops the stored fragment reference and then
 * nulls the same twenty-one fields in the same order. Every field bound in the constructor has a
 * matching null assignment, and the two lists must be kept in step when a view is added or
 * removed.
 */
package com.talreren.barcodereaderdemo.scan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talreren.barcodereaderdemo.R;
import com.talreren.dce.DCECameraView;
import com.pierfrancescosoffritti.slidingdrawer.SlidingDrawer;

public class ScanFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views; unbind clears it so that a later call can be recognised and
   * refused.
   */
  private ScanFragment target;

  public ScanFragment_ViewBinding(ScanFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent from source or the view has another
    // class, so the layout passed in must contain all twenty-one ids.
    target.rgScan = Utils.findRequiredViewAsType(source, R.id.rg_scan, "field 'rgScan'", RadioGroup.class);
    target.clScan = Utils.findRequiredViewAsType(source, R.id.cl_scan, "field 'clScan'", ConstraintLayout.class);
    target.clResultsView = Utils.findRequiredViewAsType(source, R.id.cl_results_view, "field 'clResultsView'", ConstraintLayout.class);
    target.tvResultsCount = Utils.findRequiredViewAsType(source, R.id.tv_results_count, "field 'tvResultsCount'", TextView.class);
    target.rvResultsList = Utils.findRequiredViewAsType(source, R.id.rv_results_list, "field 'rvResultsList'", RecyclerView.class);
    target.scContinuous = Utils.findRequiredViewAsType(source, R.id.sc_scanfg_continunous, "field 'scContinuous'", SwitchCompat.class);
    target.scMultiple = Utils.findRequiredViewAsType(source, R.id.sc_scanfg_multiple, "field 'scMultiple'", SwitchCompat.class);
    target.viewNonSlide = Utils.findRequiredViewAsType(source, R.id.non_slidable_view, "field 'viewNonSlide'", LinearLayout.class);
    target.slidingDrawer = Utils.findRequiredViewAsType(source, R.id.result_sliding_drawer, "field 'slidingDrawer'", SlidingDrawer.class);
    target.dragView = Utils.findRequiredViewAsType(source, R.id.result_drag_view, "field 'dragView'", RelativeLayout.class);
    target.ivDrawerIcon = Utils.findRequiredViewAsType(source, R.id.iv_drawer_icon, "field 'ivDrawerIcon'", ImageView.class);
    target.tvDrawerText = Utils.findRequiredViewAsType(source, R.id.tv_drawer_text, "field 'tvDrawerText'", TextView.class);
    // ScanBoxView and ZoomSeekbarView are used without imports, so both live in this scan package.
    target.mBoxView = Utils.findRequiredViewAsType(source, R.id.scan_box_view, "field 'mBoxView'", ScanBoxView.class);
    target.mCameraView = Utils.findRequiredViewAsType(source, R.id.camera_view, "field 'mCameraView'", DCECameraView.class);
    // Two separate constraint layouts are bound for the export template: the view at
    // cl_export_tpl_view and its container at cl_export_tpl_view_container.
    target.clExportTemplate = Utils.findRequiredViewAsType(source, R.id.cl_export_tpl_view, "field 'clExportTemplate'", ConstraintLayout.class);
    target.clExportTemplateContainer = Utils.findRequiredViewAsType(source, R.id.cl_export_tpl_view_container, "field 'clExportTemplateContainer'", ConstraintLayout.class);
    target.tvAutoZoom = Utils.findRequiredViewAsType(source, R.id.tv_auto_zoom_enabled, "field 'tvAutoZoom'", TextView.class);
    target.tvManuelZoom = Utils.findRequiredViewAsType(source, R.id.tv_manuel_zoom, "field 'tvManuelZoom'", TextView.class);
    target.sbManuelZoom = Utils.findRequiredViewAsType(source, R.id.sb_manuel_zoom, "field 'sbManuelZoom'", ZoomSeekbarView.class);
    target.ivSwitchCamera = Utils.findRequiredViewAsType(source, R.id.iv_switch_camera, "field 'ivSwitchCamera'", ImageView.class);
    target.ivCropImage = Utils.findRequiredViewAsType(source, R.id.iv_crop_image, "field 'ivCropImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    ScanFragment target = this.target;
    // Calling unbind twice throws IllegalStateException, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the fragment holds no reference to any view it was bound to, so its code
    // must not use these fields until it is bound again.
    target.rgScan = null;
    target.clScan = null;
    target.clResultsView = null;
    target.tvResultsCount = null;
    target.rvResultsList = null;
    target.scContinuous = null;
    target.scMultiple = null;
    target.viewNonSlide = null;
    target.slidingDrawer = null;
    target.dragView = null;
    target.ivDrawerIcon = null;
    target.tvDrawerText = null;
    target.mBoxView = null;
    target.mCameraView = null;
    target.clExportTemplate = null;
    target.clExportTemplateContainer = null;
    target.tvAutoZoom = null;
    target.tvManuelZoom = null;
    target.sbManuelZoom = null;
    target.ivSwitchCamera = null;
    target.ivCropImage = null;
  }
}
