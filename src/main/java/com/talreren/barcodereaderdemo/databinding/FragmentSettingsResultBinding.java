/*
 * Gives typed access to the views of the result settings layout: four ConstraintLayout rows, three
 * EditText inputs, four ImageView icons, two SwitchCompat toggles and three TextView labels.
 * Either inflate overload ends in bind, which finds each of these sixteen children beneath the
 * root, casts the root to ConstraintLayout and passes them all to the private constructor. If any
 * child is absent, bind throws a NullPointerException carrying that child's resource name and
 * returns nothing. The fields are final, so a binding keeps pointing at the views of the one tree
 * it was built from.
 */
package com.talreren.barcodereaderdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreren.barcodereaderdemo.R;

/**
 * Only bind constructs this class; every public field is a view that was found and checked
 * non-null before construction.
 */
public final class FragmentSettingsResultBinding implements ViewBinding {
  /**
   * The very view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clConfidence;

  @NonNull
  public final ConstraintLayout clMinimumLength;

  @NonNull
  public final ConstraintLayout clRegularExpression;

  @NonNull
  public final ConstraintLayout clResultExpression;

  @NonNull
  public final EditText etConfidence;

  @NonNull
  public final EditText etMinimumLength;

  @NonNull
  public final EditText etRegularExpression;

  @NonNull
  public final ImageView ivConfidence;

  @NonNull
  public final ImageView ivMinimumLength;

  @NonNull
  public final ImageView ivRegularExpression;

  @NonNull
  public final ImageView ivResultExpression;

  @NonNull
  public final SwitchCompat scBeep;

  @NonNull
  public final SwitchCompat scVibrate;

  @NonNull
  public final TextView tvConfidence;

  @NonNull
  public final TextView tvMinimumLength;

  @NonNull
  public final TextView tvRegularExpression;

  /**
   * Takes the root plus the sixteen views in the same order bind looks them up; no argument is
   * checked again here.
   */
  private FragmentSettingsResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clConfidence, @NonNull ConstraintLayout clMinimumLength,
      @NonNull ConstraintLayout clRegularExpression, @NonNull ConstraintLayout clResultExpression,
      @NonNull EditText etConfidence, @NonNull EditText etMinimumLength,
      @NonNull EditText etRegularExpression, @NonNull ImageView ivConfidence,
      @NonNull ImageView ivMinimumLength, @NonNull ImageView ivRegularExpression,
      @NonNull ImageView ivResultExpression, @NonNull SwitchCompat scBeep,
      @NonNull SwitchCompat scVibrate, @NonNull TextView tvConfidence,
      @NonNull TextView tvMinimumLength, @NonNull TextView tvRegularExpression) {
    this.rootView = rootView;
    this.clConfidence = clConfidence;
    this.clMinimumLength = clMinimumLength;
    this.clRegularExpression = clRegularExpression;
    this.clResultExpression = clResultExpression;
    this.etConfidence = etConfidence;
    this.etMinimumLength = etMinimumLength;
    this.etRegularExpression = etRegularExpression;
    this.ivConfidence = ivConfidence;
    this.ivMinimumLength = ivMinimumLength;
    this.ivRegularExpression = ivRegularExpression;
    this.ivResultExpression = ivResultExpression;
    this.scBeep = scBeep;
    this.scVibrate = scVibrate;
    this.tvConfidence = tvConfidence;
    this.tvMinimumLength = tvMinimumLength;
    this.tvRegularExpression = tvRegularExpression;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false, leaving the new root
   * outside any view tree.
   */
  @NonNull
  public static FragmentSettingsResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when the caller asks to attach, so inflate returns the
    // layout's own root rather than parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.fragment_settings_result, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run through the cl, et, iv, sc and then tv ids, and the first failure ends the search:
   * if both et_confidence and sc_beep are absent, the exception names et_confidence because it is
   * checked first.
   */
  @NonNull
  public static FragmentSettingsResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cl_confidence;
      ConstraintLayout clConfidence = ViewBindings.findChildViewById(rootView, id);
      if (clConfidence == null) {
        break missingId;
      }

      id = R.id.cl_minimum_length;
      ConstraintLayout clMinimumLength = ViewBindings.findChildViewById(rootView, id);
      if (clMinimumLength == null) {
        break missingId;
      }

      id = R.id.cl_regular_expression;
      ConstraintLayout clRegularExpression = ViewBindings.findChildViewById(rootView, id);
      if (clRegularExpression == null) {
        break missingId;
      }

      id = R.id.cl_result_expression;
      ConstraintLayout clResultExpression = ViewBindings.findChildViewById(rootView, id);
      if (clResultExpression == null) {
        break missingId;
      }

      id = R.id.et_confidence;
      EditText etConfidence = ViewBindings.findChildViewById(rootView, id);
      if (etConfidence == null) {
        break missingId;
      }

      id = R.id.et_minimum_length;
      EditText etMinimumLength = ViewBindings.findChildViewById(rootView, id);
      if (etMinimumLength == null) {
        break missingId;
      }

      id = R.id.et_regular_expression;
      EditText etRegularExpression = ViewBindings.findChildViewById(rootView, id);
      if (etRegularExpression == null) {
        break missingId;
      }

      id = R.id.iv_confidence;
      ImageView ivConfidence = ViewBindings.findChildViewById(rootView, id);
      if (ivConfidence == null) {
        break missingId;
      }

      id = R.id.iv_minimum_length;
      ImageView ivMinimumLength = ViewBindings.findChildViewById(rootView, id);
      if (ivMinimumLength == null) {
        break missingId;
      }

      id = R.id.iv_regular_expression;
      ImageView ivRegularExpression = ViewBindings.findChildViewById(rootView, id);
      if (ivRegularExpression == null) {
        break missingId;
      }

      id = R.id.iv_result_expression;
      ImageView ivResultExpression = ViewBindings.findChildViewById(rootView, id);
      if (ivResultExpression == null) {
        break missingId;
      }

      id = R.id.sc_beep;
      // findChildViewById casts its result to the declared type, so a view under sc_beep that is
      // not a SwitchCompat fails here with ClassCastException, not with the missing-view message.
      SwitchCompat scBeep = ViewBindings.findChildViewById(rootView, id);
      if (scBeep == null) {
        break missingId;
      }

      id = R.id.sc_vibrate;
      SwitchCompat scVibrate = ViewBindings.findChildViewById(rootView, id);
      if (scVibrate == null) {
        break missingId;
      }

      id = R.id.tv_confidence;
      TextView tvConfidence = ViewBindings.findChildViewById(rootView, id);
      if (tvConfidence == null) {
        break missingId;
      }

      id = R.id.tv_minimum_length;
      TextView tvMinimumLength = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimumLength == null) {
        break missingId;
      }

      id = R.id.tv_regular_expression;
      TextView tvRegularExpression = ViewBindings.findChildViewById(rootView, id);
      if (tvRegularExpression == null) {
        break missingId;
      }

      // Only reached after all sixteen lookups succeeded; the cast requires the layout's root to
      // be a ConstraintLayout.
      return new FragmentSettingsResultBinding((ConstraintLayout) rootView, clConfidence,
          clMinimumLength, clRegularExpression, clResultExpression, etConfidence, etMinimumLength,
          etRegularExpression, ivConfidence, ivMinimumLength, ivRegularExpression,
          ivResultExpression, scBeep, scVibrate, tvConfidence, tvMinimumLength,
          tvRegularExpression);
    }
    // getResourceName gives the package-qualified name, such as one ending in id/sc_beep, so the
    // message tells which layout view is absent rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
