/*
 * Binds the results fragment layout to eleven typed child views plus its ConstraintLayout root. It
 * has the same shape as the driver-result binding, except that results are shown in a RecyclerView
 * instead of a ListView and a separate results-count TextView is added. inflate builds the views
 * without attaching them and passes the root to bind. bind checks each required id in a fixed
 * order and builds the binding only once all eleven are found. A missing child ends construction
 * with a NullPointerException naming that id. Callers therefore see either a complete binding or
 * no binding at all, and reach the views through the public final fields and getRoot.
 */
package com.talreren.barcodereaderdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreren.barcodereaderdemo.R;
import com.pierfrancescosoffritti.slidingdrawer.SlidingDrawer;

/**
 * A view binding class for the layout: fragment_result.xml.
 */
public final class FragmentResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDrawerIcon;

  @NonNull
  public final ImageView ivPhotoDetail;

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
  public final RecyclerView rvResultsList;

  @NonNull
  public final FrameLayout slidableView;

  @NonNull
  public final TextView tvDrawerText;

  @NonNull
  public final TextView tvResultsCount;

  /**
   * Private so the only caller is bind, after every child has been located, which keeps all eleven
   * fields non-null.
   */
  private FragmentResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDrawerIcon,
      @NonNull ImageView ivPhotoDetail, @NonNull LinearLayout nonSlidableView,
      @NonNull ProgressBar pbDecoding, @NonNull TextView resultDragQty,
      @NonNull RelativeLayout resultDragView, @NonNull SlidingDrawer resultSlidingDrawer,
      @NonNull RecyclerView rvResultsList, @NonNull FrameLayout slidableView,
      @NonNull TextView tvDrawerText, @NonNull TextView tvResultsCount) {
    this.rootView = rootView;
    this.ivDrawerIcon = ivDrawerIcon;
    this.ivPhotoDetail = ivPhotoDetail;
    this.nonSlidableView = nonSlidableView;
    this.pbDecoding = pbDecoding;
    this.resultDragQty = resultDragQty;
    this.resultDragView = resultDragView;
    this.resultSlidingDrawer = resultSlidingDrawer;
    this.rvResultsList = rvResultsList;
    this.slidableView = slidableView;
    this.tvDrawerText = tvDrawerText;
    this.tvResultsCount = tvResultsCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so layout params on the layout's top element are dropped and the caller
    // must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; when attachToParent is true the addView below does
    // it, and a null parent then fails with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each lookup overwrites id before searching, so a break leaves id naming exactly the failed
    // child. If rv_results_list and tv_results_count were both absent, rv_results_list is reported
    // because it comes earlier.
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

      id = R.id.rv_results_list;
      RecyclerView rvResultsList = ViewBindings.findChildViewById(rootView, id);
      if (rvResultsList == null) {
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

      id = R.id.tv_results_count;
      TextView tvResultsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvResultsCount == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new FragmentResultBinding((ConstraintLayout) rootView, ivDrawerIcon, ivPhotoDetail,
          nonSlidableView, pbDecoding, resultDragQty, resultDragView, resultSlidingDrawer,
          rvResultsList, slidableView, tvDrawerText, tvResultsCount);
    }
    // Turns the failed numeric id into its package:id/name resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
