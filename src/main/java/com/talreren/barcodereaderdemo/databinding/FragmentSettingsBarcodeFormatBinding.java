/*
 * Turns the inflated fragment_settings_barcode_format layout into an object whose public fields
 * expose its child views. The views form four sets (oned, others, pharma code, twod), each with a
 * container, image, list, switch and text view. inflate builds the tree and passes its root to
 * bind, and bind looks up every id in turn, calling the private constructor only if all are
 * present. A missing id ends bind with an exception naming that id, so every field of a returned
 * binding refers to a real view.
 */
package com.talreren.barcodereaderdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreren.barcodereaderdemo.R;

public final class FragmentSettingsBarcodeFormatBinding implements ViewBinding {
  /**
   * The view bind was given; getRoot returns it typed as ConstraintLayout, which bind enforces
   * with a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and assigned once from a view that bind has checked, so none is
   * null on a live binding.
   */
  @NonNull
  public final ConstraintLayout clOned;

  @NonNull
  public final ConstraintLayout clOthers;

  @NonNull
  public final ConstraintLayout clPharmaCode;

  @NonNull
  public final ConstraintLayout clTwod;

  @NonNull
  public final ImageView ivOned;

  @NonNull
  public final ImageView ivOthers;

  @NonNull
  public final ImageView ivPharmaCode;

  @NonNull
  public final ImageView ivTwod;

  @NonNull
  public final RecyclerView rvOned;

  @NonNull
  public final RecyclerView rvOthers;

  @NonNull
  public final RecyclerView rvPharmaCode;

  @NonNull
  public final RecyclerView rvTwod;

  /**
   * The SwitchCompat fields come from the appcompat library; their checked state is neither read
   * nor set here.
   */
  @NonNull
  public final SwitchCompat scOned;

  @NonNull
  public final SwitchCompat scOthers;

  @NonNull
  public final SwitchCompat scPharmaCode;

  @NonNull
  public final SwitchCompat scTwod;

  @NonNull
  public final TextView tvOned;

  @NonNull
  public final TextView tvOthers;

  @NonNull
  public final TextView tvPharmaCode;

  @NonNull
  public final TextView tvTwod;

  /**
   * Only bind calls this constructor; parameters are positional, so two views of the same type in
   * swapped places would still compile but bind wrongly.
   */
  private FragmentSettingsBarcodeFormatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOned, @NonNull ConstraintLayout clOthers,
      @NonNull ConstraintLayout clPharmaCode, @NonNull ConstraintLayout clTwod,
      @NonNull ImageView ivOned, @NonNull ImageView ivOthers, @NonNull ImageView ivPharmaCode,
      @NonNull ImageView ivTwod, @NonNull RecyclerView rvOned, @NonNull RecyclerView rvOthers,
      @NonNull RecyclerView rvPharmaCode, @NonNull RecyclerView rvTwod, @NonNull SwitchCompat scOned,
      @NonNull SwitchCompat scOthers, @NonNull SwitchCompat scPharmaCode,
      @NonNull SwitchCompat scTwod, @NonNull TextView tvOned, @NonNull TextView tvOthers,
      @NonNull TextView tvPharmaCode, @NonNull TextView tvTwod) {
    this.rootView = rootView;
    this.clOned = clOned;
    this.clOthers = clOthers;
    this.clPharmaCode = clPharmaCode;
    this.clTwod = clTwod;
    this.ivOned = ivOned;
    this.ivOthers = ivOthers;
    this.ivPharmaCode = ivPharmaCode;
    this.ivTwod = ivTwod;
    this.rvOned = rvOned;
    this.rvOthers = rvOthers;
    this.rvPharmaCode = rvPharmaCode;
    this.rvTwod = rvTwod;
    this.scOned = scOned;
    this.scOthers = scOthers;
    this.scPharmaCode = scPharmaCode;
    this.scTwod = scTwod;
    this.tvOned = tvOned;
    this.tvOthers = tvOthers;
    this.tvPharmaCode = tvPharmaCode;
    this.tvTwod = tvTwod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static FragmentSettingsBarcodeFormatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBarcodeFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root, which bind needs;
    // attachment, if asked for, is done by hand next.
    View root = inflater.inflate(R.layout.fragment_settings_barcode_format, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBarcodeFormatBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing id survives the break.
    int id;
    // Breaking out skips the return and falls through to the error path. Ids are tried in the
    // listed order, so with cl_oned present and cl_others absent, id ends as R.id.cl_others.
    missingId: {
      id = R.id.cl_oned;
      ConstraintLayout clOned = ViewBindings.findChildViewById(rootView, id);
      if (clOned == null) {
        break missingId;
      }

      id = R.id.cl_others;
      ConstraintLayout clOthers = ViewBindings.findChildViewById(rootView, id);
      if (clOthers == null) {
        break missingId;
      }

      id = R.id.cl_pharma_code;
      ConstraintLayout clPharmaCode = ViewBindings.findChildViewById(rootView, id);
      if (clPharmaCode == null) {
        break missingId;
      }

      id = R.id.cl_twod;
      ConstraintLayout clTwod = ViewBindings.findChildViewById(rootView, id);
      if (clTwod == null) {
        break missingId;
      }

      id = R.id.iv_oned;
      ImageView ivOned = ViewBindings.findChildViewById(rootView, id);
      if (ivOned == null) {
        break missingId;
      }

      id = R.id.iv_others;
      ImageView ivOthers = ViewBindings.findChildViewById(rootView, id);
      if (ivOthers == null) {
        break missingId;
      }

      id = R.id.iv_pharma_code;
      ImageView ivPharmaCode = ViewBindings.findChildViewById(rootView, id);
      if (ivPharmaCode == null) {
        break missingId;
      }

      id = R.id.iv_twod;
      ImageView ivTwod = ViewBindings.findChildViewById(rootView, id);
      if (ivTwod == null) {
        break missingId;
      }

      id = R.id.rv_oned;
      RecyclerView rvOned = ViewBindings.findChildViewById(rootView, id);
      if (rvOned == null) {
        break missingId;
      }

      id = R.id.rv_others;
      RecyclerView rvOthers = ViewBindings.findChildViewById(rootView, id);
      if (rvOthers == null) {
        break missingId;
      }

      id = R.id.rv_pharma_code;
      RecyclerView rvPharmaCode = ViewBindings.findChildViewById(rootView, id);
      if (rvPharmaCode == null) {
        break missingId;
      }

      id = R.id.rv_twod;
      RecyclerView rvTwod = ViewBindings.findChildViewById(rootView, id);
      if (rvTwod == null) {
        break missingId;
      }

      // A view found under a switch id but of another class fails at this typed assignment with
      // ClassCastException, since the lookup's result is cast to the declared type.
      id = R.id.sc_oned;
      SwitchCompat scOned = ViewBindings.findChildViewById(rootView, id);
      if (scOned == null) {
        break missingId;
      }

      id = R.id.sc_others;
      SwitchCompat scOthers = ViewBindings.findChildViewById(rootView, id);
      if (scOthers == null) {
        break missingId;
      }

      id = R.id.sc_pharma_code;
      SwitchCompat scPharmaCode = ViewBindings.findChildViewById(rootView, id);
      if (scPharmaCode == null) {
        break missingId;
      }

      id = R.id.sc_twod;
      SwitchCompat scTwod = ViewBindings.findChildViewById(rootView, id);
      if (scTwod == null) {
        break missingId;
      }

      id = R.id.tv_oned;
      TextView tvOned = ViewBindings.findChildViewById(rootView, id);
      if (tvOned == null) {
        break missingId;
      }

      id = R.id.tv_others;
      TextView tvOthers = ViewBindings.findChildViewById(rootView, id);
      if (tvOthers == null) {
        break missingId;
      }

      id = R.id.tv_pharma_code;
      TextView tvPharmaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPharmaCode == null) {
        break missingId;
      }

      id = R.id.tv_twod;
      TextView tvTwod = ViewBindings.findChildViewById(rootView, id);
      if (tvTwod == null) {
        break missingId;
      }

      // Runs only when no lookup returned null; the cast demands that the root passed in be a
      // ConstraintLayout.
      return new FragmentSettingsBarcodeFormatBinding((ConstraintLayout) rootView, clOned, clOthers,
          clPharmaCode, clTwod, ivOned, ivOthers, ivPharmaCode, ivTwod, rvOned, rvOthers,
          rvPharmaCode, rvTwod, scOned, scOthers, scPharmaCode, scTwod, tvOned, tvOthers,
          tvPharmaCode, tvTwod);
    }
    // The failing id is mapped back to its resource name, such as package:id/cl_others, so the
    // message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
