/*
 * Gives typed access to the views of the camera settings layout, so callers never look them up by
 * id themselves. Both inflate overloads turn the layout resource into a view tree and pass it to
 * bind. bind finds each required child beneath the root, casts the root to ConstraintLayout and
 * builds the single instance that holds them. A missing child ends bind with a
 * NullPointerException carrying that child's resource name, so no caller gets a partly filled
 * binding. Every field is final and set once in the private constructor.
 */
package com.talreren.barcodereaderdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreren.barcodereaderdemo.R;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class FragmentSettingsCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton btnFront;

  @NonNull
  public final RadioButton btnFullHd;

  @NonNull
  public final RadioButton btnHd;

  @NonNull
  public final RadioButton btnRear;

  @NonNull
  public final ConstraintLayout clAdvancedCamera;

  @NonNull
  public final ConstraintLayout clResolution;

  @NonNull
  public final ImageView ivAdvancedCamera;

  @NonNull
  public final ImageView ivResolution;

  @NonNull
  public final RadioGroup rgCameraSelection;

  @NonNull
  public final RadioGroup rgResolution;

  @NonNull
  public final RecyclerView rvAdvancedCamera;

  /**
   * Receives the views bind has already found and checked, in lookup order; it performs no checks
   * of its own.
   */
  private FragmentSettingsCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton btnFront, @NonNull RadioButton btnFullHd, @NonNull RadioButton btnHd,
      @NonNull RadioButton btnRear, @NonNull ConstraintLayout clAdvancedCamera,
      @NonNull ConstraintLayout clResolution, @NonNull ImageView ivAdvancedCamera,
      @NonNull ImageView ivResolution, @NonNull RadioGroup rgCameraSelection,
      @NonNull RadioGroup rgResolution, @NonNull RecyclerView rvAdvancedCamera) {
    this.rootView = rootView;
    this.btnFront = btnFront;
    this.btnFullHd = btnFullHd;
    this.btnHd = btnHd;
    this.btnRear = btnRear;
    this.clAdvancedCamera = clAdvancedCamera;
    this.clResolution = clResolution;
    this.ivAdvancedCamera = ivAdvancedCamera;
    this.ivResolution = ivResolution;
    this.rgCameraSelection = rgCameraSelection;
    this.rgResolution = rgResolution;
    this.rvAdvancedCamera = rvAdvancedCamera;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root joins no view tree here and the caller
   * must place getRoot itself.
   */
  @NonNull
  public static FragmentSettingsCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent serves only to give the root its layout
   * params; attaching, when asked, is done afterwards by addView. With attachToParent true, parent
   * must not be null or addView throws.
   */
  @NonNull
  public static FragmentSettingsCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks eleven children in a fixed order and stops at the first one missing, so only that id is
   * reported even if several are absent. rootView itself must be a ConstraintLayout, or the cast
   * at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentSettingsCameraBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_front;
      RadioButton btnFront = ViewBindings.findChildViewById(rootView, id);
      if (btnFront == null) {
        break missingId;
      }

      id = R.id.btn_full_hd;
      RadioButton btnFullHd = ViewBindings.findChildViewById(rootView, id);
      if (btnFullHd == null) {
        break missingId;
      }

      id = R.id.btn_hd;
      RadioButton btnHd = ViewBindings.findChildViewById(rootView, id);
      if (btnHd == null) {
        break missingId;
      }

      id = R.id.btn_rear;
      RadioButton btnRear = ViewBindings.findChildViewById(rootView, id);
      if (btnRear == null) {
        break missingId;
      }

      id = R.id.cl_advanced_camera;
      ConstraintLayout clAdvancedCamera = ViewBindings.findChildViewById(rootView, id);
      if (clAdvancedCamera == null) {
        break missingId;
      }

      id = R.id.cl_resolution;
      ConstraintLayout clResolution = ViewBindings.findChildViewById(rootView, id);
      if (clResolution == null) {
        break missingId;
      }

      id = R.id.iv_advanced_camera;
      ImageView ivAdvancedCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvancedCamera == null) {
        break missingId;
      }

      id = R.id.iv_resolution;
      ImageView ivResolution = ViewBindings.findChildViewById(rootView, id);
      if (ivResolution == null) {
        break missingId;
      }

      id = R.id.rg_camera_selection;
      RadioGroup rgCameraSelection = ViewBindings.findChildViewById(rootView, id);
      if (rgCameraSelection == null) {
        break missingId;
      }

      id = R.id.rg_resolution;
      RadioGroup rgResolution = ViewBindings.findChildViewById(rootView, id);
      if (rgResolution == null) {
        break missingId;
      }

      id = R.id.rv_advanced_camera;
      RecyclerView rvAdvancedCamera = ViewBindings.findChildViewById(rootView, id);
      if (rvAdvancedCamera == null) {
        break missingId;
      }

      return new FragmentSettingsCameraBinding((ConstraintLayout) rootView, btnFront, btnFullHd,
          btnHd, btnRear, clAdvancedCamera, clResolution, ivAdvancedCamera, ivResolution,
          rgCameraSelection, rgResolution, rvAdvancedCamera);
    }
    // Turns the stored id into its full resource name; a missing front button, for example, yields
    // a name ending in id/btn_front.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
