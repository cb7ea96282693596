/*
 * Turns the inflated fragment_settings_additional layout into an object whose public fields hold
 * its named child views, so callers reach the widgets without their own id lookups. The inflate
 * overloads build the view tree and hand its root to bind. bind resolves every id in a fixed
 * order, then passes all the found views to the private constructor. bind throws an exception
 * naming the first id it cannot find, so a binding object exists only when every field has a view.
 * The instance holds no state beyond these final references to views in the tree it was bound to.
 */
package com.talreren.barcodereaderdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreren.barcodereaderdemo.R;

public final class FragmentSettingsAdditionalBinding implements ViewBinding {
  /**
   * Root of the bound tree, the same view bind received; getRoot is the only way to reach it, and
   * its declared type makes ConstraintLayout a requirement for the layout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field from here down is final and set once by the constructor from a view that
   * bind has already checked against null, so code holding a binding can use them without null
   * checks.
   */
  @NonNull
  public final ConstraintLayout clDeblurLevel;

  @NonNull
  public final ConstraintLayout clDpmCodeReading;

  @NonNull
  public final ConstraintLayout clExpectedCount;

  @NonNull
  public final ConstraintLayout clGrayscaleTransformation;

  @NonNull
  public final ConstraintLayout clImagePreprocess;

  @NonNull
  public final ConstraintLayout clLocalization;

  @NonNull
  public final ConstraintLayout clTimeout;

  /**
   * The two EditText fields hold user-typed text; this class reads nothing from them, so parsing
   * or range checks of that text rest with the caller.
   */
  @NonNull
  public final EditText etExpectedCount;

  @NonNull
  public final EditText etTimeout;

  @NonNull
  public final ImageView ivDeblurLevelTip;

  @NonNull
  public final ImageView ivDpmCodeReading;

  @NonNull
  public final ImageView ivDpmCodeReadingTip;

  @NonNull
  public final ImageView ivExpectedCountTip;

  @NonNull
  public final ImageView ivGrayscaleTransformation;

  @NonNull
  public final ImageView ivGrayscaleTransformationTip;

  @NonNull
  public final ImageView ivImagePreprocess;

  @NonNull
  public final ImageView ivImagePreprocessTip;

  @NonNull
  public final ImageView ivLocalization;

  @NonNull
  public final ImageView ivLocalizationTip;

  @NonNull
  public final ImageView ivTimeoutTip;

  @NonNull
  public final RecyclerView rvDpmCodeReading;

  @NonNull
  public final RecyclerView rvGrayscaleTransformation;

  @NonNull
  public final RecyclerView rvImagePreprocess;

  @NonNull
  public final RecyclerView rvLocalization;

  /**
   * The Spinner is the only selection widget in this binding; no adapter is attached to it in this
   * class.
   */
  @NonNull
  public final Spinner spDeblurLevel;

  @NonNull
  public final TextView tvDeblurLevel;

  @NonNull
  public final TextView tvDpmCodeReading;

  @NonNull
  public final TextView tvExpectedCount;

  @NonNull
  public final TextView tvGrayscaleTransformation;

  @NonNull
  public final TextView tvImagePreprocess;

  @NonNull
  public final TextView tvLocalization;

  @NonNull
  public final TextView tvTimeout;

  /**
   * Private, so instances come only from bind; arguments arrive in field declaration order, and
   * swapping two arguments of the same type would still compile but wire the wrong views.
   */
  private FragmentSettingsAdditionalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDeblurLevel, @NonNull ConstraintLayout clDpmCodeReading,
      @NonNull ConstraintLayout clExpectedCount,
      @NonNull ConstraintLayout clGrayscaleTransformation,
      @NonNull ConstraintLayout clImagePreprocess, @NonNull ConstraintLayout clLocalization,
      @NonNull ConstraintLayout clTimeout, @NonNull EditText etExpectedCount,
      @NonNull EditText etTimeout, @NonNull ImageView ivDeblurLevelTip,
      @NonNull ImageView ivDpmCodeReading, @NonNull ImageView ivDpmCodeReadingTip,
      @NonNull ImageView ivExpectedCountTip, @NonNull ImageView ivGrayscaleTransformation,
      @NonNull ImageView ivGrayscaleTransformationTip, @NonNull ImageView ivImagePreprocess,
      @NonNull ImageView ivImagePreprocessTip, @NonNull ImageView ivLocalization,
      @NonNull ImageView ivLocalizationTip, @NonNull ImageView ivTimeoutTip,
      @NonNull RecyclerView rvDpmCodeReading, @NonNull RecyclerView rvGrayscaleTransformation,
      @NonNull RecyclerView rvImagePreprocess, @NonNull RecyclerView rvLocalization,
      @NonNull Spinner spDeblurLevel, @NonNull TextView tvDeblurLevel,
      @NonNull TextView tvDpmCodeReading, @NonNull TextView tvExpectedCount,
      @NonNull TextView tvGrayscaleTransformation, @NonNull TextView tvImagePreprocess,
      @NonNull TextView tvLocalization, @NonNull TextView tvTimeout) {
    // Plain stores with no checks; the views stay part of the tree under rootView.
    this.rootView = rootView;
    this.clDeblurLevel = clDeblurLevel;
    this.clDpmCodeReading = clDpmCodeReading;
    this.clExpectedCount = clExpectedCount;
    this.clGrayscaleTransformation = clGrayscaleTransformation;
    this.clImagePreprocess = clImagePreprocess;
    this.clLocalization = clLocalization;
    this.clTimeout = clTimeout;
    this.etExpectedCount = etExpectedCount;
    this.etTimeout = etTimeout;
    this.ivDeblurLevelTip = ivDeblurLevelTip;
    this.ivDpmCodeReading = ivDpmCodeReading;
    this.ivDpmCodeReadingTip = ivDpmCodeReadingTip;
    this.ivExpectedCountTip = ivExpectedCountTip;
    this.ivGrayscaleTransformation = ivGrayscaleTransformation;
    this.ivGrayscaleTransformationTip = ivGrayscaleTransformationTip;
    this.ivImagePreprocess = ivImagePreprocess;
    this.ivImagePreprocessTip = ivImagePreprocessTip;
    this.ivLocalization = ivLocalization;
    this.ivLocalizationTip = ivLocalizationTip;
    this.ivTimeoutTip = ivTimeoutTip;
    this.rvDpmCodeReading = rvDpmCodeReading;
    this.rvGrayscaleTransformation = rvGrayscaleTransformation;
    this.rvImagePreprocess = rvImagePreprocess;
    this.rvLocalization = rvLocalization;
    this.spDeblurLevel = spDeblurLevel;
    this.tvDeblurLevel = tvDeblurLevel;
    this.tvDpmCodeReading = tvDpmCodeReading;
    this.tvExpectedCount = tvExpectedCount;
    this.tvGrayscaleTransformation = tvGrayscaleTransformation;
    this.tvImagePreprocess = tvImagePreprocess;
    this.tvLocalization = tvLocalization;
    this.tvTimeout = tvTimeout;
  }

  /**
   * Returns the root given to bind, which on the inflate path is the view inflated from the
   * layout, not the parent it may have been added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the inflater has no container from which to build layout params for
   * the root, and the tree is left unattached for the caller to add.
   */
  @NonNull
  public static FragmentSettingsAdditionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent, the inflater uses it to build the root's layout params, while attachment is
   * decided separately by attachToParent.
   */
  @NonNull
  public static FragmentSettingsAdditionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself; with true it would return parent,
    // and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_settings_additional, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsAdditionalBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Each break leaves this block and skips the return, landing on the error path below; reaching
    // the end of the block means every lookup found a view.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. For example, if cl_deblur_level
      // is found but cl_dpm_code_reading is not, id keeps R.id.cl_dpm_code_reading and no later id
      // is tried.
      id = R.id.cl_deblur_level;
      // findChildViewById searches the views under rootView and yields null when none has the id.
      // Its generic result is cast to the declared widget type, so a view of another class under
      // that id fails here with ClassCastException.
      ConstraintLayout clDeblurLevel = ViewBindings.findChildViewById(rootView, id);
      if (clDeblurLevel == null) {
        break missingId;
      }

      id = R.id.cl_dpm_code_reading;
      ConstraintLayout clDpmCodeReading = ViewBindings.findChildViewById(rootView, id);
      if (clDpmCodeReading == null) {
        break missingId;
      }

      id = R.id.cl_expected_count;
      ConstraintLayout clExpectedCount = ViewBindings.findChildViewById(rootView, id);
      if (clExpectedCount == null) {
        break missingId;
      }

      id = R.id.cl_grayscale_transformation;
      ConstraintLayout clGrayscaleTransformation = ViewBindings.findChildViewById(rootView, id);
      if (clGrayscaleTransformation == null) {
        break missingId;
      }

      id = R.id.cl_image_preprocess;
      ConstraintLayout clImagePreprocess = ViewBindings.findChildViewById(rootView, id);
      if (clImagePreprocess == null) {
        break missingId;
      }

      id = R.id.cl_localization;
      ConstraintLayout clLocalization = ViewBindings.findChildViewById(rootView, id);
      if (clLocalization == null) {
        break missingId;
      }

      id = R.id.cl_timeout;
      ConstraintLayout clTimeout = ViewBindings.findChildViewById(rootView, id);
      if (clTimeout == null) {
        break missingId;
      }

      id = R.id.et_expected_count;
      EditText etExpectedCount = ViewBindings.findChildViewById(rootView, id);
      if (etExpectedCount == null) {
        break missingId;
      }

      id = R.id.et_timeout;
      EditText etTimeout = ViewBindings.findChildViewById(rootView, id);
      if (etTimeout == null) {
        break missingId;
      }

      id = R.id.iv_deblur_level_tip;
      ImageView ivDeblurLevelTip = ViewBindings.findChildViewById(rootView, id);
      if (ivDeblurLevelTip == null) {
        break missingId;
      }

      id = R.id.iv_dpm_code_reading;
      ImageView ivDpmCodeReading = ViewBindings.findChildViewById(rootView, id);
      if (ivDpmCodeReading == null) {
        break missingId;
      }

      id = R.id.iv_dpm_code_reading_tip;
      ImageView ivDpmCodeReadingTip = ViewBindings.findChildViewById(rootView, id);
      if (ivDpmCodeReadingTip == null) {
        break missingId;
      }

      id = R.id.iv_expected_count_tip;
      ImageView ivExpectedCountTip = ViewBindings.findChildViewById(rootView, id);
      if (ivExpectedCountTip == null) {
        break missingId;
      }

      id = R.id.iv_grayscale_transformation;
      ImageView ivGrayscaleTransformation = ViewBindings.findChildViewById(rootView, id);
      if (ivGrayscaleTransformation == null) {
        break missingId;
      }

      id = R.id.iv_grayscale_transformation_tip;
      ImageView ivGrayscaleTransformationTip = ViewBindings.findChildViewById(rootView, id);
      if (ivGrayscaleTransformationTip == null) {
        break missingId;
      }

      id = R.id.iv_image_preprocess;
      ImageView ivImagePreprocess = ViewBindings.findChildViewById(rootView, id);
      if (ivImagePreprocess == null) {
        break missingId;
      }

      id = R.id.iv_image_preprocess_tip;
      ImageView ivImagePreprocessTip = ViewBindings.findChildViewById(rootView, id);
      if (ivImagePreprocessTip == null) {
        break missingId;
      }

      id = R.id.iv_localization;
      ImageView ivLocalization = ViewBindings.findChildViewById(rootView, id);
      if (ivLocalization == null) {
        break missingId;
      }

      id = R.id.iv_localization_tip;
      ImageView ivLocalizationTip = ViewBindings.findChildViewById(rootView, id);
      if (ivLocalizationTip == null) {
        break missingId;
      }

      id = R.id.iv_timeout_tip;
      ImageView ivTimeoutTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeoutTip == null) {
        break missingId;
      }

      id = R.id.rv_dpm_code_reading;
      RecyclerView rvDpmCodeReading = ViewBindings.findChildViewById(rootView, id);
      if (rvDpmCodeReading == null) {
        break missingId;
      }

      id = R.id.rv_grayscale_transformation;
      RecyclerView rvGrayscaleTransformation = ViewBindings.findChildViewById(rootView, id);
      if (rvGrayscaleTransformation == null) {
        break missingId;
      }

      id = R.id.rv_image_preprocess;
      RecyclerView rvImagePreprocess = ViewBindings.findChildViewById(rootView, id);
      if (rvImagePreprocess == null) {
        break missingId;
      }

      id = R.id.rv_localization;
      RecyclerView rvLocalization = ViewBindings.findChildViewById(rootView, id);
      if (rvLocalization == null) {
        break missingId;
      }

      // The Spinner and the TextViews that follow use the same pattern; changing a widget's class
      // in the layout means changing its type here too.
      id = R.id.sp_deblur_level;
      Spinner spDeblurLevel = ViewBindings.findChildViewById(rootView, id);
      if (spDeblurLevel == null) {
        break missingId;
      }

      id = R.id.tv_deblur_level;
      TextView tvDeblurLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeblurLevel == null) {
        break missingId;
      }

      id = R.id.tv_dpm_code_reading;
      TextView tvDpmCodeReading = ViewBindings.findChildViewById(rootView, id);
      if (tvDpmCodeReading == null) {
        break missingId;
      }

      id = R.id.tv_expected_count;
      TextView tvExpectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectedCount == null) {
        break missingId;
      }

      id = R.id.tv_grayscale_transformation;
      TextView tvGrayscaleTransformation = ViewBindings.findChildViewById(rootView, id);
      if (tvGrayscaleTransformation == null) {
        break missingId;
      }

      id = R.id.tv_image_preprocess;
      TextView tvImagePreprocess = ViewBindings.findChildViewById(rootView, id);
      if (tvImagePreprocess == null) {
        break missingId;
      }

      id = R.id.tv_localization;
      TextView tvLocalization = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalization == null) {
        break missingId;
      }

      id = R.id.tv_timeout;
      TextView tvTimeout = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeout == null) {
        break missingId;
      }

      // Reached only once every lookup has succeeded; the cast requires the layout root to be a
      // ConstraintLayout, otherwise ClassCastException is thrown even though all children were
      // found.
      return new FragmentSettingsAdditionalBinding((ConstraintLayout) rootView, clDeblurLevel,
          clDpmCodeReading, clExpectedCount, clGrayscaleTransformation, clImagePreprocess,
          clLocalization, clTimeout, etExpectedCount, etTimeout, ivDeblurLevelTip, ivDpmCodeReading,
          ivDpmCodeReadingTip, ivExpectedCountTip, ivGrayscaleTransformation,
          ivGrayscaleTransformationTip, ivImagePreprocess, ivImagePreprocessTip, ivLocalization,
          ivLocalizationTip, ivTimeoutTip, rvDpmCodeReading, rvGrayscaleTransformation,
          rvImagePreprocess, rvLocalization, spDeblurLevel, tvDeblurLevel, tvDpmCodeReading,
          tvExpectedCount, tvGrayscaleTransformation, tvImagePreprocess, tvLocalization, tvTimeout);
    }
    // getResourceName turns the numeric id back into its full name, of the form
    // package:type/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that handle a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
