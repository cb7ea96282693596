/*
 * Binds the fragment_scan layout to final, typed references for its 31 required child views, among
 * them the camera view, scan box, zoom seekbar, three radio buttons, two switches and the sliding
 * results drawer. Either inflate overload inflates the layout and passes the root to bind. bind
 * resolves every child by ID, throws a NullPointerException naming the first ID it cannot find,
 * and otherwise hands all references to the private constructor. Instances hold no mutable state,
 * because every field is set once in that constructor.
 */
package com.talreren.barcodereaderdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreren.barcodereaderdemo.R;
import com.talreren.barcodereaderdemo.scan.ScanBoxView;
import com.talreren.barcodereaderdemo.scan.ZoomSeekbarView;
import com.talreren.dce.DCECameraView;
import com.pierfrancescosoffritti.slidingdrawer.SlidingDrawer;

/**
 * The only constructor is private and bind calls it only after every lookup succeeded, so all
 * public fields are non-null for the life of an instance.
 */
public final class FragmentScanBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton btnScanfgFullImage;

  @NonNull
  public final RadioButton btnScanfgRectangular;

  @NonNull
  public final RadioButton btnScanfgSquare;

  @NonNull
  public final DCECameraView cameraView;

  @NonNull
  public final ConstraintLayout clExportTplView;

  @NonNull
  public final ConstraintLayout clExportTplViewContainer;

  @NonNull
  public final ConstraintLayout clResultsView;

  @NonNull
  public final ConstraintLayout clScan;

  @NonNull
  public final ImageView ivCropImage;

  @NonNull
  public final ImageView ivDrawerIcon;

  @NonNull
  public final ImageView ivExport;

  @NonNull
  public final ImageView ivSwitchCamera;

  @NonNull
  public final ImageView ivTap;

  @NonNull
  public final LinearLayout nonSlidableView;

  @NonNull
  public final TextView resultDragQty;

  @NonNull
  public final RelativeLayout resultDragView;

  @NonNull
  public final SlidingDrawer resultSlidingDrawer;

  @NonNull
  public final RadioGroup rgScan;

  @NonNull
  public final RelativeLayout rlTap;

  @NonNull
  public final RecyclerView rvResultsList;

  @NonNull
  public final ZoomSeekbarView sbManuelZoom;

  @NonNull
  public final SwitchCompat scScanfgContinunous;

  @NonNull
  public final SwitchCompat scScanfgMultiple;

  @NonNull
  public final ScanBoxView scanBoxView;

  @NonNull
  public final FrameLayout slidableView;

  @NonNull
  public final TextView tvAutoZoomEnabled;

  @NonNull
  public final TextView tvDrawerText;

  @NonNull
  public final TextView tvManuelZoom;

  @NonNull
  public final TextView tvNonSlidableView;

  @NonNull
  public final TextView tvResultsCount;

  @NonNull
  public final TextView tvTap;

  /**
   * Parameters follow the field order and the order of bind's lookups. Many share a type (seven
   * TextViews and five ImageViews), so two swapped arguments still compile but bind the wrong
   * views.
   */
  private FragmentScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton btnScanfgFullImage, @NonNull RadioButton btnScanfgRectangular,
      @NonNull RadioButton btnScanfgSquare, @NonNull DCECameraView cameraView,
      @NonNull ConstraintLayout clExportTplView,
      @NonNull ConstraintLayout clExportTplViewContainer,
      @NonNull ConstraintLayout clResultsView, @NonNull ConstraintLayout clScan,
      @NonNull ImageView ivCropImage, @NonNull ImageView ivDrawerIcon, @NonNull ImageView ivExport,
      @NonNull ImageView ivSwitchCamera, @NonNull ImageView ivTap,
      @NonNull LinearLayout nonSlidableView, @NonNull TextView resultDragQty,
      @NonNull RelativeLayout resultDragView, @NonNull SlidingDrawer resultSlidingDrawer,
      @NonNull RadioGroup rgScan, @NonNull RelativeLayout rlTap, @NonNull RecyclerView rvResultsList,
      @NonNull ZoomSeekbarView sbManuelZoom, @NonNull SwitchCompat scScanfgContinunous,
      @NonNull SwitchCompat scScanfgMultiple, @NonNull ScanBoxView scanBoxView,
      @NonNull FrameLayout slidableView, @NonNull TextView tvAutoZoomEnabled,
      @NonNull TextView tvDrawerText, @NonNull TextView tvManuelZoom,
      @NonNull TextView tvNonSlidableView, @NonNull TextView tvResultsCount, @NonNull TextView tvTap) {
    this.rootView = rootView;
    this.btnScanfgFullImage = btnScanfgFullImage;
    this.btnScanfgRectangular = btnScanfgRectangular;
    this.btnScanfgSquare = btnScanfgSquare;
    this.cameraView = cameraView;
    this.clExportTplView = clExportTplView;
    this.clExportTplViewContainer = clExportTplViewContainer;
    this.clResultsView = clResultsView;
    this.clScan = clScan;
    this.ivCropImage = ivCropImage;
    this.ivDrawerIcon = ivDrawerIcon;
    this.ivExport = ivExport;
    this.ivSwitchCamera = ivSwitchCamera;
    this.ivTap = ivTap;
    this.nonSlidableView = nonSlidableView;
    this.resultDragQty = resultDragQty;
    this.resultDragView = resultDragView;
    this.resultSlidingDrawer = resultSlidingDrawer;
    this.rgScan = rgScan;
    this.rlTap = rlTap;
    this.rvResultsList = rvResultsList;
    this.sbManuelZoom = sbManuelZoom;
    this.scScanfgContinunous = scScanfgContinunous;
    this.scScanfgMultiple = scScanfgMultiple;
    this.scanBoxView = scanBoxView;
    this.slidableView = slidableView;
    this.tvAutoZoomEnabled = tvAutoZoomEnabled;
    this.tvDrawerText = tvDrawerText;
    this.tvManuelZoom = tvManuelZoom;
    this.tvNonSlidableView = tvNonSlidableView;
    this.tvResultsCount = tvResultsCount;
    this.tvTap = tvTap;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the view given to bind, already cast to
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent. The inflater therefore has no parent
   * from which to build LayoutParams for the root, and nothing is attached.
   */
  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches afterwards, so bind receives the
    // layout's own root rather than parent. When parent is given, it still supplies the
    // LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_scan, parent, false);
    // Passing attachToParent true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a missing child throws with the root already attached to parent.
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere. rootView must be a ConstraintLayout with all 31 IDs
   * among its descendants, or the cast or a lookup fails.
   */
  @NonNull
  public static FragmentScanBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one breaks out
    // of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in alphabetical order of ID name, so when several views are absent, only the
      // first in that order is reported. For example, if both iv_export and tv_tap are missing,
      // the message names iv_export.
      id = R.id.btn_scanfg_full_image;
      // findChildViewById returns a generic type, so this assignment casts. A view that has this
      // ID but is of another class throws ClassCastException here instead of being reported as
      // missing.
      RadioButton btnScanfgFullImage = ViewBindings.findChildViewById(rootView, id);
      if (btnScanfgFullImage == null) {
        break missingId;
      }

      id = R.id.btn_scanfg_rectangular;
      RadioButton btnScanfgRectangular = ViewBindings.findChildViewById(rootView, id);
      if (btnScanfgRectangular == null) {
        break missingId;
      }

      id = R.id.btn_scanfg_square;
      RadioButton btnScanfgSquare = ViewBindings.findChildViewById(rootView, id);
      if (btnScanfgSquare == null) {
        break missingId;
      }

      id = R.id.camera_view;
      DCECameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.cl_export_tpl_view;
      ConstraintLayout clExportTplView = ViewBindings.findChildViewById(rootView, id);
      if (clExportTplView == null) {
        break missingId;
      }

      id = R.id.cl_export_tpl_view_container;
      ConstraintLayout clExportTplViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (clExportTplViewContainer == null) {
        break missingId;
      }

      id = R.id.cl_results_view;
      ConstraintLayout clResultsView = ViewBindings.findChildViewById(rootView, id);
      if (clResultsView == null) {
        break missingId;
      }

      id = R.id.cl_scan;
      ConstraintLayout clScan = ViewBindings.findChildViewById(rootView, id);
      if (clScan == null) {
        break missingId;
      }

      id = R.id.iv_crop_image;
      ImageView ivCropImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCropImage == null) {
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

      id = R.id.iv_switch_camera;
      ImageView ivSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchCamera == null) {
        break missingId;
      }

      id = R.id.iv_tap;
      ImageView ivTap = ViewBindings.findChildViewById(rootView, id);
      if (ivTap == null) {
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

      id = R.id.rg_scan;
      RadioGroup rgScan = ViewBindings.findChildViewById(rootView, id);
      if (rgScan == null) {
        break missingId;
      }

      id = R.id.rl_tap;
      RelativeLayout rlTap = ViewBindings.findChildViewById(rootView, id);
      if (rlTap == null) {
        break missingId;
      }

      id = R.id.rv_results_list;
      RecyclerView rvResultsList = ViewBindings.findChildViewById(rootView, id);
      if (rvResultsList == null) {
        break missingId;
      }

      id = R.id.sb_manuel_zoom;
      ZoomSeekbarView sbManuelZoom = ViewBindings.findChildViewById(rootView, id);
      if (sbManuelZoom == null) {
        break missingId;
      }

      id = R.id.sc_scanfg_continunous;
      SwitchCompat scScanfgContinunous = ViewBindings.findChildViewById(rootView, id);
      if (scScanfgContinunous == null) {
        break missingId;
      }

      id = R.id.sc_scanfg_multiple;
      SwitchCompat scScanfgMultiple = ViewBindings.findChildViewById(rootView, id);
      if (scScanfgMultiple == null) {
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

      id = R.id.tv_auto_zoom_enabled;
      TextView tvAutoZoomEnabled = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoZoomEnabled == null) {
        break missingId;
      }

      id = R.id.tv_drawer_text;
      TextView tvDrawerText = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerText == null) {
        break missingId;
      }

      id = R.id.tv_manuel_zoom;
      TextView tvManuelZoom = ViewBindings.findChildViewById(rootView, id);
      if (tvManuelZoom == null) {
        break missingId;
      }

      id = R.id.tv_non_slidable_view;
      TextView tvNonSlidableView = ViewBindings.findChildViewById(rootView, id);
      if (tvNonSlidableView == null) {
        break missingId;
      }

      id = R.id.tv_results_count;
      TextView tvResultsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvResultsCount == null) {
        break missingId;
      }

      id = R.id.tv_tap;
      TextView tvTap = ViewBindings.findChildViewById(rootView, id);
      if (tvTap == null) {
        break missingId;
      }

      // Reached only when all 31 lookups returned non-null. The cast of rootView runs last, so a
      // root that is not a ConstraintLayout fails here with ClassCastException after every child
      // was found.
      return new FragmentScanBinding((ConstraintLayout) rootView, btnScanfgFullImage,
          btnScanfgRectangular, btnScanfgSquare, cameraView, clExportTplView,
          clExportTplViewContainer, clResultsView, clScan, ivCropImage, ivDrawerIcon, ivExport,
          ivSwitchCamera, ivTap, nonSlidableView, resultDragQty, resultDragView, resultSlidingDrawer,
          rgScan, rlTap, rvResultsList, sbManuelZoom, scScanfgContinunous, scScanfgMultiple,
          scanBoxView, slidableView, tvAutoZoomEnabled, tvDrawerText, tvManuelZoom,
          tvNonSlidableView, tvResultsCount, tvTap);
    }
    // id still holds the ID that failed, since each lookup overwrites it just before trying.
    // getResourceName gives the full form, for example
    // "com.talreren.barcodereaderdemo:id/camera_view".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked exit: no partially filled binding is ever returned, and callers get either a
    // complete instance or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
