/*
 * Binds the driver-result fragment layout to ten typed child views plus its ConstraintLayout root.
 * The flow is the same as in the other bindings: inflate turns the layout into a view tree without
 * attaching it, then bind walks a fixed list of ids and looks up each child beneath the root. Only
 * when all ten are found does bind call the private constructor, so a binding never holds a null
 * child. If any child is absent, construction stops and a NullPointerException carries the
 * resource name of the first id that failed. The fragment keeps the binding and reaches its views
 * through these public final fields and getRoot.
 */
package com.talreren.barcodereaderdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreren.barcodereaderdemo.R;
import com.pierfrancescosoffritti.slidingdrawer.SlidingDrawer;

/**
 * A view binding class for the layout: fragment_driver_result.xml.
 */
public final class FragmentDriverResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDrawerIcon;

  @NonNull
  public final ImageView ivPhotoDetail;

  @NonNull
  public final ListView lvResultsList;

  @NonNull
  public final LinearLayout nonSlidableView;

  @NonNull
  public final ProgressBar pbDecoding;

  @NonNull
  public final TextView resultDragQty;

  @NonNull
  public final RelativeLayout resultDragView;

  @NonNull
  public final SlidingDrawer resultSlidingDrawer;

  @NonNull
  public final FrameLayout slidableView;

  @NonNull
  public final TextView tvDrawerText;

  /**
   * Private and only ever called from bind, which has already resolved all ten views, so the
   * non-null annotations hold for every instance.
   */
  private FragmentDriverResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDrawerIcon, @NonNull ImageView ivPhotoDetail,
      @NonNull ListView lvResultsList, @NonNull LinearLayout nonSlidableView,
      @NonNull ProgressBar pbDecoding, @NonNull TextView resultDragQty,
      @NonNull RelativeLayout resultDragView, @NonNull SlidingDrawer resultSlidingDrawer,
      @NonNull FrameLayout slidableView, @NonNull TextView tvDrawerText) {
    this.rootView = rootView;
    this.ivDrawerIcon = ivDrawerIcon;
    this.ivPhotoDetail = ivPhotoDetail;
    this.lvResultsList = lvResultsList;
    this.nonSlidableView = nonSlidableView;
    this.pbDecoding = pbDecoding;
    this.resultDragQty = resultDragQty;
    this.resultDragView = resultDragView;
    this.resultSlidingDrawer = resultSlidingDrawer;
    this.slidableView = slidableView;
    this.tvDrawerText = tvDrawerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDriverResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means layout params declared on the layout's root element are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriverResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; with attachToParent true, the explicit addView below does
    // it, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_driver_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriverResultBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in the listed order, and the first failure breaks out with id left set. If both
    // lv_results_list and pb_decoding were absent, only lv_results_list is reported, because it is
    // checked first.
    missingId: {
      id = R.id.iv_drawer_icon;
      ImageView ivDrawerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawerIcon == null) {
        break missingId;
      }

      id = R.id.iv_photo_detail;
      ImageView ivPhotoDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoDetail == null) {
        break missingId;
      }

      id = R.id.lv_results_list;
      ListView lvResultsList = ViewBindings.findChildViewById(rootView, id);
      if (lvResultsList == null) {
        break missingId;
      }

      id = R.id.non_slidable_view;
      LinearLayout nonSlidableView = ViewBindings.findChildViewById(rootView, id);
      if (nonSlidableView == null) {
        break missingId;
      }

      id = R.id.pb_decoding;
      ProgressBar pbDecoding = ViewBindings.findChildViewById(rootView, id);
      if (pbDecoding == null) {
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

      // Casting the root assumes the layout's top element is a ConstraintLayout; any other type
      // makes this throw ClassCastException.
      return new FragmentDriverResultBinding((ConstraintLayout) rootView, ivDrawerIcon,
          ivPhotoDetail, lvResultsList, nonSlidableView, pbDecoding, resultDragQty, resultDragView,
          resultSlidingDrawer, slidableView, tvDrawerText);
    }
    // getResourceName turns the numeric id that failed into its package:id/name form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
