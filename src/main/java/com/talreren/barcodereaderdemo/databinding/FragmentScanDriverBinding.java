/*
 * Binds the fragment_scan_driver layout to final, typed references for its 17 required child
 * views, among them the camera view, scan box, the lvDriverInfoDetail ListView and the sliding
 * results drawer. The flow matches FragmentScanBinding: inflate hands the inflated root to bind,
 * which checks each child ID in turn, throws on the first one missing, and otherwise builds the
 * instance through the private constructor.
 */
package com.talreren.barcodereaderdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreren.barcodereaderdemo.R;
import com.talreren.barcodereaderdemo.scan.ScanBoxView;
import com.talreren.dce.DCECameraView;
import com.pierfrancescosoffritti.slidingdrawer.SlidingDrawer;

/**
 * Fields are set once in the private constructor and are non-null whenever an instance exists,
 * because bind is the only route to that constructor.
 */
public final class FragmentScanDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DCECameraView cameraView;

  @NonNull
  public final ConstraintLayout clExportTplView;

  @NonNull
  public final ConstraintLayout clResultsView;

  @NonNull
  public final ImageView ivDrawerIcon;

  @NonNull
  public final ImageView ivExport;

  @NonNull
  public final ImageView ivTap;

  /**
   * The only field here with no counterpart in FragmentScanBinding; every other child ID also
   * appears in that layout's binding.
   */
  @NonNull
  public final ListView lvDriverInfoDetail;

  @NonNull
  public final LinearLayout nonSlidableView;

  @NonNull
  public final TextView resultDragQty;

  @NonNull
  public final RelativeLayout resultDragView;

  @NonNull
  public final SlidingDrawer resultSlidingDrawer;

  @NonNull
  public final RelativeLayout rlTap;

  @NonNull
  public final ScanBoxView scanBoxView;

  @NonNull
  public final FrameLayout slidableView;

  @NonNull
  public final TextView tvDrawerText;

  @NonNull
  public final TextView tvNonSlidableView;

  @NonNull
  public final TextView tvTap;

  /**
   * Parameters follow the field order. Four TextViews, three ImageViews and two RelativeLayouts
   * share types, so swapped arguments compile but bind the wrong views.
   */
  private FragmentScanDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull DCECameraView cameraView, @NonNull ConstraintLayout clExportTplView,
      @NonNull ConstraintLayout clResultsView, @NonNull ImageView ivDrawerIcon,
      @NonNull ImageView ivExport, @NonNull ImageView ivTap, @NonNull ListView lvDriverInfoDetail,
      @NonNull LinearLayout nonSlidableView, @NonNull TextView resultDragQty,
      @NonNull RelativeLayout resultDragView, @NonNull SlidingDrawer resultSlidingDrawer,
      @NonNull RelativeLayout rlTap, @NonNull ScanBoxView scanBoxView,
      @NonNull FrameLayout slidableView, @NonNull TextView tvDrawerText,
      @NonNull TextView tvNonSlidableView, @NonNull TextView tvTap) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.clExportTplView = clExportTplView;
    this.clResultsView = clResultsView;
    this.ivDrawerIcon = ivDrawerIcon;
    this.ivExport = ivExport;
    this.ivTap = ivTap;
    this.lvDriverInfoDetail = lvDriverInfoDetail;
    this.nonSlidableView = nonSlidableView;
    this.resultDragQty = resultDragQty;
    this.resultDragView = resultDragView;
    this.resultSlidingDrawer = resultSlidingDrawer;
    this.rlTap = rlTap;
    this.scanBoxView = scanBoxView;
    this.slidableView = slidableView;
    this.tvDrawerText = tvDrawerText;
    this.tvNonSlidableView = tvNonSlidableView;
    this.tvTap = tvTap;
  }

  /**
   * Returns the view passed to bind, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the root gets no parent-built LayoutParams and is
   * not attached.
   */
  @NonNull
  public static FragmentScanDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned view is the layout's root and not parent,
    // and bind can cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_scan_driver, parent, false);
    // A true flag with a null parent throws at addView. If bind later throws, the root stays
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanDriverBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one breaks out
    // of the block so its ID can be reported.
    int id;
    missingId: {
      // IDs are checked in alphabetical order, so if scan_box_view and tv_tap are both absent,
      // only scan_box_view is reported.
      id = R.id.camera_view;
      // The generic result is cast on assignment, so a camera_view of another class throws
      // ClassCastException instead of the missing-view error.
      DCECameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.cl_export_tpl_view;
      ConstraintLayout clExportTplView = ViewBindings.findChildViewById(rootView, id);
      if (clExportTplView == null) {
        break missingId;
      }

      id = R.id.cl_results_view;
      ConstraintLayout clResultsView = ViewBindings.findChildViewById(rootView, id);
      if (clResultsView == null) {
        break missingId;
      }

      id = R.id.iv_drawer_icon;
      ImageView ivDrawerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawerIcon == null) {
        break missingId;
      }

      id = R.id.iv_export;
      ImageView ivExport = ViewBindings.findChildViewById(rootView, id);
      if (ivExport == null) {
        break missingId;
      }

      id = R.id.iv_tap;
      ImageView ivTap = ViewBindings.findChildViewById(rootView, id);
      if (ivTap == null) {
        break missingId;
      }

      id = R.id.lv_driver_info_detail;
      ListView lvDriverInfoDetail = ViewBindings.findChildViewById(rootView, id);
      if (lvDriverInfoDetail == null) {
        break missingId;
      }

      id = R.id.non_slidable_view;
      LinearLayout nonSlidableView = ViewBindings.findChildViewById(rootView, id);
      if (nonSlidableView == null) {
        break missingId;
      }

      id = R.id.result_drag_qty;
      TextView resultDragQty = ViewBindings.findChildViewById(rootView, id);
      if (resultDragQty == null) {
        break missingId;
      }

      id = R.id.result_drag_view;
      RelativeLayout resultDragView = ViewBindings.findChildViewById(rootView, id);
      if (resultDragView == null) {
        break missingId;
      }

      id = R.id.result_sliding_drawer;
      SlidingDrawer resultSlidingDrawer = ViewBindings.findChildViewById(rootView, id);
      if (resultSlidingDrawer == null) {
        break missingId;
      }

      id = R.id.rl_tap;
      RelativeLayout rlTap = ViewBindings.findChildViewById(rootView, id);
      if (rlTap == null) {
        break missingId;
      }

      id = R.id.scan_box_view;
      ScanBoxView scanBoxView = ViewBindings.findChildViewById(rootView, id);
      if (scanBoxView == null) {
        break missingId;
      }

      id = R.id.slidable_view;
      FrameLayout slidableView = ViewBindings.findChildViewById(rootView, id);
      if (slidableView == null) {
        break missingId;
      }

      id = R.id.tv_drawer_text;
      TextView tvDrawerText = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerText == null) {
        break missingId;
      }

      id = R.id.tv_non_slidable_view;
      TextView tvNonSlidableView = ViewBindings.findChildViewById(rootView, id);
      if (tvNonSlidableView == null) {
        break missingId;
      }

      id = R.id.tv_tap;
      TextView tvTap = ViewBindings.findChildViewById(rootView, id);
      if (tvTap == null) {
        break missingId;
      }

      // Reached only after all 17 lookups succeed. The cast fails with ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentScanDriverBinding((ConstraintLayout) rootView, cameraView, clExportTplView,
          clResultsView, ivDrawerIcon, ivExport, ivTap, lvDriverInfoDetail, nonSlidableView,
          resultDragQty, resultDragView, resultSlidingDrawer, rlTap, scanBoxView, slidableView,
          tvDrawerText, tvNonSlidableView, tvTap);
    }
    // id holds the ID that failed, for example
    // "com.talreren.barcodereaderdemo:id/lv_driver_info_detail" after getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    // Either a complete binding is returned above or this exception is thrown; no partial instance
    // escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
