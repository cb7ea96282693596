/*
 * Connects the settings screen's layout to typed view references. The two inflate overloads build
 * the view tree from R.layout.fragment_settings and pass its root to bind. bind looks up each
 * required child by id in a fixed order. It then either passes all of them to the private
 * constructor or throws, naming the first id it could not find. The resulting object is immutable:
 * every reference is final, set once and non-null, and getRoot returns the same root view that
 * bind received.
 */
package com.talreren.barcodereaderdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreren.barcodereaderdemo.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The public fields
 * give callers direct access to the children without further findViewById calls. An instance
 * exists only after bind has found every one of them.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the exact view given to bind, cast to
   * ConstraintLayout, so the layout's top element must be of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton btnColorBoth;

  @NonNull
  public final RadioButton btnColorInverted;

  @NonNull
  public final RadioButton btnColorNormal;

  @NonNull
  public final Button btnExportTemplate;

  @NonNull
  public final RadioButton btnFullImage;

  @NonNull
  public final Button btnImportTemplate;

  @NonNull
  public final RadioButton btnReadRateFirst;

  @NonNull
  public final RadioButton btnRectangular;

  @NonNull
  public final Button btnRestore;

  @NonNull
  public final RadioButton btnSpeedFirst;

  @NonNull
  public final RadioButton btnSquare;

  /**
   * The cl fields are typed ConstraintLayout. The lookup in bind assigns the found view to this
   * type, so an element with the matching id but another class fails with ClassCastException
   * rather than with the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout clAdditionalSettings;

  @NonNull
  public final ConstraintLayout clAutoZoom;

  @NonNull
  public final ConstraintLayout clBarcodeFormat;

  @NonNull
  public final ConstraintLayout clCameraSettings;

  @NonNull
  public final ConstraintLayout clColorOption;

  @NonNull
  public final ConstraintLayout clContinuousScan;

  @NonNull
  public final ConstraintLayout clCrashLogger;

  @NonNull
  public final ConstraintLayout clDebugMode;

  @NonNull
  public final ConstraintLayout clImageCropper;

  @NonNull
  public final ConstraintLayout clMultipleBarcodes;

  @NonNull
  public final ConstraintLayout clResultSettings;

  @NonNull
  public final ConstraintLayout clScanMode;

  @NonNull
  public final ConstraintLayout clScanRegion;

  @NonNull
  public final ConstraintLayout clSettingTemplate;

  @NonNull
  public final ImageView ivColorOption;

  @NonNull
  public final ImageView ivCrashLogger;

  @NonNull
  public final ImageView ivDebugMode;

  @NonNull
  public final ImageView ivImageCropper;

  @NonNull
  public final LinearLayout llDebugModes;

  @NonNull
  public final RadioGroup rgColorOption;

  @NonNull
  public final RadioGroup rgScanMode;

  @NonNull
  public final RadioGroup rgScanRegion;

  @NonNull
  public final SwitchCompat scAutoZoom;

  @NonNull
  public final SwitchCompat scContinuousScan;

  @NonNull
  public final SwitchCompat scCrashLogger;

  @NonNull
  public final SwitchCompat scImageCropper;

  @NonNull
  public final SwitchCompat scMultipleBarcodes;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView tvColorOption;

  @NonNull
  public final TextView tvCrashLogger;

  @NonNull
  public final TextView tvImageCropper;

  @NonNull
  public final TextView tvScanMode;

  @NonNull
  public final TextView tvScanRegion;

  @NonNull
  public final TextView tvSettingTemplate;

  @NonNull
  public final TextView tvShareDebugImg;

  /**
   * Private, so bind is the only way to build an instance. It stores its arguments without checks
   * and relies on bind having already rejected null. Parameters are positional and many share a
   * type, so a reordering here that is not mirrored in bind's call would still compile yet wire
   * views to the wrong fields.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton btnColorBoth, @NonNull RadioButton btnColorInverted,
      @NonNull RadioButton btnColorNormal, @NonNull Button btnExportTemplate,
      @NonNull RadioButton btnFullImage, @NonNull Button btnImportTemplate,
      @NonNull RadioButton btnReadRateFirst, @NonNull RadioButton btnRectangular,
      @NonNull Button btnRestore, @NonNull RadioButton btnSpeedFirst, @NonNull RadioButton btnSquare,
      @NonNull ConstraintLayout clAdditionalSettings, @NonNull ConstraintLayout clAutoZoom,
      @NonNull ConstraintLayout clBarcodeFormat, @NonNull ConstraintLayout clCameraSettings,
      @NonNull ConstraintLayout clColorOption, @NonNull ConstraintLayout clContinuousScan,
      @NonNull ConstraintLayout clCrashLogger, @NonNull ConstraintLayout clDebugMode,
      @NonNull ConstraintLayout clImageCropper, @NonNull ConstraintLayout clMultipleBarcodes,
      @NonNull ConstraintLayout clResultSettings, @NonNull ConstraintLayout clScanMode,
      @NonNull ConstraintLayout clScanRegion, @NonNull ConstraintLayout clSettingTemplate,
      @NonNull ImageView ivColorOption, @NonNull ImageView ivCrashLogger,
      @NonNull ImageView ivDebugMode, @NonNull ImageView ivImageCropper,
      @NonNull LinearLayout llDebugModes, @NonNull RadioGroup rgColorOption,
      @NonNull RadioGroup rgScanMode, @NonNull RadioGroup rgScanRegion,
      @NonNull SwitchCompat scAutoZoom, @NonNull SwitchCompat scContinuousScan,
      @NonNull SwitchCompat scCrashLogger, @NonNull SwitchCompat scImageCropper,
      @NonNull SwitchCompat scMultipleBarcodes, @NonNull ScrollView scrollView2,
      @NonNull TextView tvColorOption, @NonNull TextView tvCrashLogger,
      @NonNull TextView tvImageCropper, @NonNull TextView tvScanMode,
      @NonNull TextView tvScanRegion, @NonNull TextView tvSettingTemplate,
      @NonNull TextView tvShareDebugImg) {
    // Plain field stores; their order does not matter because none of them reads another.
    this.rootView = rootView;
    this.btnColorBoth = btnColorBoth;
    this.btnColorInverted = btnColorInverted;
    this.btnColorNormal = btnColorNormal;
    this.btnExportTemplate = btnExportTemplate;
    this.btnFullImage = btnFullImage;
    this.btnImportTemplate = btnImportTemplate;
    this.btnReadRateFirst = btnReadRateFirst;
    this.btnRectangular = btnRectangular;
    this.btnRestore = btnRestore;
    this.btnSpeedFirst = btnSpeedFirst;
    this.btnSquare = btnSquare;
    this.clAdditionalSettings = clAdditionalSettings;
    this.clAutoZoom = clAutoZoom;
    this.clBarcodeFormat = clBarcodeFormat;
    this.clCameraSettings = clCameraSettings;
    this.clColorOption = clColorOption;
    this.clContinuousScan = clContinuousScan;
    this.clCrashLogger = clCrashLogger;
    this.clDebugMode = clDebugMode;
    this.clImageCropper = clImageCropper;
    this.clMultipleBarcodes = clMultipleBarcodes;
    this.clResultSettings = clResultSettings;
    this.clScanMode = clScanMode;
    this.clScanRegion = clScanRegion;
    this.clSettingTemplate = clSettingTemplate;
    this.ivColorOption = ivColorOption;
    this.ivCrashLogger = ivCrashLogger;
    this.ivDebugMode = ivDebugMode;
    this.ivImageCropper = ivImageCropper;
    this.llDebugModes = llDebugModes;
    this.rgColorOption = rgColorOption;
    this.rgScanMode = rgScanMode;
    this.rgScanRegion = rgScanRegion;
    this.scAutoZoom = scAutoZoom;
    this.scContinuousScan = scContinuousScan;
    this.scCrashLogger = scCrashLogger;
    this.scImageCropper = scImageCropper;
    this.scMultipleBarcodes = scMultipleBarcodes;
    this.scrollView2 = scrollView2;
    this.tvColorOption = tvColorOption;
    this.tvCrashLogger = tvCrashLogger;
    this.tvImageCropper = tvImageCropper;
    this.tvScanMode = tvScanMode;
    this.tvScanRegion = tvScanRegion;
    this.tvSettingTemplate = tvSettingTemplate;
    this.tvShareDebugImg = tvShareDebugImg;
  }

  /**
   * Returns the layout's top view typed as ConstraintLayout, which narrows the View return type of
   * the ViewBinding interface.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater cannot
   * create layout parameters for the root from its XML layout_ attributes, so those are dropped
   * until the view is added to some container.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must not be null, or addView throws
   * NullPointerException. Passing a parent while attachToParent is false still lets the inflater
   * build the root's layout parameters for that parent type.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, because LayoutInflater.inflate with attach set to true returns the
    // parent instead of the inflated root, and bind needs the root. Attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // The view is added before bind runs, so if bind throws, the inflated root stays in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree, not only one from inflate, as long as it contains every id
   * listed below and its root is a ConstraintLayout. Lookups run in the listed order and the first
   * miss ends the search, so only one missing id is reported even if several are absent. Example:
   * if the tree lacks tv_scan_mode but has all the ids before it, id is R.id.tv_scan_mode when the
   * block is left, and the message ends with that entry's full resource name.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block: completing every lookup reaches the return inside it. Any break jumps
    // straight past that return to the exception code, which is therefore reached only through a
    // miss.
    missingId: {
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // none has the id; if several share it, the first one met in the search is taken. Its result
      // type is inferred from the variable, so the cast to RadioButton happens at this assignment.
      id = R.id.btn_color_both;
      RadioButton btnColorBoth = ViewBindings.findChildViewById(rootView, id);
      if (btnColorBoth == null) {
        break missingId;
      }

      id = R.id.btn_color_inverted;
      RadioButton btnColorInverted = ViewBindings.findChildViewById(rootView, id);
      if (btnColorInverted == null) {
        break missingId;
      }

      id = R.id.btn_color_normal;
      RadioButton btnColorNormal = ViewBindings.findChildViewById(rootView, id);
      if (btnColorNormal == null) {
        break missingId;
      }

      id = R.id.btn_export_template;
      Button btnExportTemplate = ViewBindings.findChildViewById(rootView, id);
      if (btnExportTemplate == null) {
        break missingId;
      }

      id = R.id.btn_full_image;
      RadioButton btnFullImage = ViewBindings.findChildViewById(rootView, id);
      if (btnFullImage == null) {
        break missingId;
      }

      id = R.id.btn_import_template;
      Button btnImportTemplate = ViewBindings.findChildViewById(rootView, id);
      if (btnImportTemplate == null) {
        break missingId;
      }

      id = R.id.btn_read_rate_first;
      RadioButton btnReadRateFirst = ViewBindings.findChildViewById(rootView, id);
      if (btnReadRateFirst == null) {
        break missingId;
      }

      id = R.id.btn_rectangular;
      RadioButton btnRectangular = ViewBindings.findChildViewById(rootView, id);
      if (btnRectangular == null) {
        break missingId;
      }

      id = R.id.btn_restore;
      Button btnRestore = ViewBindings.findChildViewById(rootView, id);
      if (btnRestore == null) {
        break missingId;
      }

      id = R.id.btn_speed_first;
      RadioButton btnSpeedFirst = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeedFirst == null) {
        break missingId;
      }

      id = R.id.btn_square;
      RadioButton btnSquare = ViewBindings.findChildViewById(rootView, id);
      if (btnSquare == null) {
        break missingId;
      }

      // From here the lookups move to the container sections. Each still follows the same pattern
      // of setting id, looking up and breaking on null, which keeps id equal to the last id tried.
      id = R.id.cl_additional_settings;
      ConstraintLayout clAdditionalSettings = ViewBindings.findChildViewById(rootView, id);
      if (clAdditionalSettings == null) {
        break missingId;
      }

      id = R.id.cl_auto_zoom;
      ConstraintLayout clAutoZoom = ViewBindings.findChildViewById(rootView, id);
      if (clAutoZoom == null) {
        break missingId;
      }

      id = R.id.cl_barcode_format;
      ConstraintLayout clBarcodeFormat = ViewBindings.findChildViewById(rootView, id);
      if (clBarcodeFormat == null) {
        break missingId;
      }

      id = R.id.cl_camera_settings;
      ConstraintLayout clCameraSettings = ViewBindings.findChildViewById(rootView, id);
      if (clCameraSettings == null) {
        break missingId;
      }

      id = R.id.cl_color_option;
      ConstraintLayout clColorOption = ViewBindings.findChildViewById(rootView, id);
      if (clColorOption == null) {
        break missingId;
      }

      id = R.id.cl_continuous_scan;
      ConstraintLayout clContinuousScan = ViewBindings.findChildViewById(rootView, id);
      if (clContinuousScan == null) {
        break missingId;
      }

      id = R.id.cl_crash_logger;
      ConstraintLayout clCrashLogger = ViewBindings.findChildViewById(rootView, id);
      if (clCrashLogger == null) {
        break missingId;
      }

      id = R.id.cl_debug_mode;
      ConstraintLayout clDebugMode = ViewBindings.findChildViewById(rootView, id);
      if (clDebugMode == null) {
        break missingId;
      }

      id = R.id.cl_image_cropper;
      ConstraintLayout clImageCropper = ViewBindings.findChildViewById(rootView, id);
      if (clImageCropper == null) {
        break missingId;
      }

      id = R.id.cl_multiple_barcodes;
      ConstraintLayout clMultipleBarcodes = ViewBindings.findChildViewById(rootView, id);
      if (clMultipleBarcodes == null) {
        break missingId;
      }

      id = R.id.cl_result_settings;
      ConstraintLayout clResultSettings = ViewBindings.findChildViewById(rootView, id);
      if (clResultSettings == null) {
        break missingId;
      }

      id = R.id.cl_scan_mode;
      ConstraintLayout clScanMode = ViewBindings.findChildViewById(rootView, id);
      if (clScanMode == null) {
        break missingId;
      }

      id = R.id.cl_scan_region;
      ConstraintLayout clScanRegion = ViewBindings.findChildViewById(rootView, id);
      if (clScanRegion == null) {
        break missingId;
      }

      id = R.id.cl_setting_template;
      ConstraintLayout clSettingTemplate = ViewBindings.findChildViewById(rootView, id);
      if (clSettingTemplate == null) {
        break missingId;
      }

      id = R.id.iv_color_option;
      ImageView ivColorOption = ViewBindings.findChildViewById(rootView, id);
      if (ivColorOption == null) {
        break missingId;
      }

      id = R.id.iv_crash_logger;
      ImageView ivCrashLogger = ViewBindings.findChildViewById(rootView, id);
      if (ivCrashLogger == null) {
        break missingId;
      }

      id = R.id.iv_debug_mode;
      ImageView ivDebugMode = ViewBindings.findChildViewById(rootView, id);
      if (ivDebugMode == null) {
        break missingId;
      }

      id = R.id.iv_image_cropper;
      ImageView ivImageCropper = ViewBindings.findChildViewById(rootView, id);
      if (ivImageCropper == null) {
        break missingId;
      }

      id = R.id.ll_debug_modes;
      LinearLayout llDebugModes = ViewBindings.findChildViewById(rootView, id);
      if (llDebugModes == null) {
        break missingId;
      }

      id = R.id.rg_color_option;
      RadioGroup rgColorOption = ViewBindings.findChildViewById(rootView, id);
      if (rgColorOption == null) {
        break missingId;
      }

      id = R.id.rg_scan_mode;
      RadioGroup rgScanMode = ViewBindings.findChildViewById(rootView, id);
      if (rgScanMode == null) {
        break missingId;
      }

      id = R.id.rg_scan_region;
      RadioGroup rgScanRegion = ViewBindings.findChildViewById(rootView, id);
      if (rgScanRegion == null) {
        break missingId;
      }

      // The XML element for this id must be SwitchCompat or a subclass, not the framework Switch,
      // or this assignment throws ClassCastException.
      id = R.id.sc_auto_zoom;
      SwitchCompat scAutoZoom = ViewBindings.findChildViewById(rootView, id);
      if (scAutoZoom == null) {
        break missingId;
      }

      id = R.id.sc_continuous_scan;
      SwitchCompat scContinuousScan = ViewBindings.findChildViewById(rootView, id);
      if (scContinuousScan == null) {
        break missingId;
      }

      id = R.id.sc_crash_logger;
      SwitchCompat scCrashLogger = ViewBindings.findChildViewById(rootView, id);
      if (scCrashLogger == null) {
        break missingId;
      }

      id = R.id.sc_image_cropper;
      SwitchCompat scImageCropper = ViewBindings.findChildViewById(rootView, id);
      if (scImageCropper == null) {
        break missingId;
      }

      id = R.id.sc_multiple_barcodes;
      SwitchCompat scMultipleBarcodes = ViewBindings.findChildViewById(rootView, id);
      if (scMultipleBarcodes == null) {
        break missingId;
      }

      // This id keeps its XML spelling as the field name, unlike the snake_case ids around it,
      // which become camelCase fields.
      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.tv_color_option;
      TextView tvColorOption = ViewBindings.findChildViewById(rootView, id);
      if (tvColorOption == null) {
        break missingId;
      }

      id = R.id.tv_crash_logger;
      TextView tvCrashLogger = ViewBindings.findChildViewById(rootView, id);
      if (tvCrashLogger == null) {
        break missingId;
      }

      id = R.id.tv_image_cropper;
      TextView tvImageCropper = ViewBindings.findChildViewById(rootView, id);
      if (tvImageCropper == null) {
        break missingId;
      }

      id = R.id.tv_scan_mode;
      TextView tvScanMode = ViewBindings.findChildViewById(rootView, id);
      if (tvScanMode == null) {
        break missingId;
      }

      id = R.id.tv_scan_region;
      TextView tvScanRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvScanRegion == null) {
        break missingId;
      }

      id = R.id.tv_setting_template;
      TextView tvSettingTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingTemplate == null) {
        break missingId;
      }

      // Last lookup; passing it means every value handed to the constructor is non-null.
      id = R.id.tv_share_debug_img;
      TextView tvShareDebugImg = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDebugImg == null) {
        break missingId;
      }

      // Casting rootView, rather than looking it up, binds the root itself. A root of any other
      // class throws ClassCastException here, after all child lookups have passed. The argument
      // order must match the constructor's parameter order exactly.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, btnColorBoth,
          btnColorInverted, btnColorNormal, btnExportTemplate, btnFullImage, btnImportTemplate,
          btnReadRateFirst, btnRectangular, btnRestore, btnSpeedFirst, btnSquare,
          clAdditionalSettings, clAutoZoom, clBarcodeFormat, clCameraSettings, clColorOption,
          clContinuousScan, clCrashLogger, clDebugMode, clImageCropper, clMultipleBarcodes,
          clResultSettings, clScanMode, clScanRegion, clSettingTemplate, ivColorOption,
          ivCrashLogger, ivDebugMode, ivImageCropper, llDebugModes, rgColorOption, rgScanMode,
          rgScanRegion, scAutoZoom, scContinuousScan, scCrashLogger, scImageCropper,
          scMultipleBarcodes, scrollView2, tvColorOption, tvCrashLogger, tvImageCropper,
          tvScanMode, tvScanRegion, tvSettingTemplate, tvShareDebugImg);
    }
    // id still holds the id whose lookup returned null. getResourceName gives the full
    // package:type/entry form; an id unknown to these resources makes it throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see a missing view the same way as a null
    // reference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
