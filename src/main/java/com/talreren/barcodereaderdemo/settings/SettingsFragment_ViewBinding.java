/*
 * Connects a SettingsFragment to its inflated layout: the constructor fills the fragment's view
 * fields and sends clicks on twelve views to the fragment's single OnClick method, and unbind
 * undoes both. Each view is looked up by id inside the given root. Where the fragment has a field
 * for it, the view is cast to that field's type and stored there. Every clickable view is also
 * kept in a private field here, because unbind needs it to detach the listener even when the
 * fragment holds no field for that view. The constructor needs a fully inflated root, and unbind
 * may run only once per binding.
 */
package com.talreren.barcodereaderdemo.settings;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talreren.barcodereaderdemo.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled and whose OnClick receives clicks; unbind sets this to null,
   * which is how a second unbind call is detected.
   */
  private SettingsFragment target;

  /**
   * Each private View field below holds one clickable view, so unbind can remove its listener;
   * they are set in the constructor and stay set until unbind.
   */
  private View clAdditionalSettingsView;

  private View clCameraSettingsView;

  private View clResultSettingsView;

  private View clDebugModeView;

  private View tvShareDebugImgView;

  private View btnImportTemplateView;

  private View btnRestoreView;

  private View ivCrashLoggerView;

  private View ivImageCropperView;

  private View clBarcodeFormatView;

  private View btnExportTemplateView;

  private View ivColorOptionView;

  /**
   * The source root must contain every id used below. A missing id makes findRequiredView throw,
   * and a view of another class makes castView throw; the quoted field or method name goes into
   * the error message. The first failing lookup aborts the constructor and leaves the fields
   * assigned before it still set.
   */
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    // Reused as scratch for each view that needs both a field and a listener, or only a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.cl_aditional_settings, "field 'clAdditionalSettings' and method 'OnClick'");
    target.clAdditionalSettings = Utils.castView(view, R.id.cl_aditional_settings, "field 'clAdditionalSettings'", ConstraintLayout.class);
    clAdditionalSettingsView = view;
    // The debouncing listener ignores another click until the main thread has reset it after the
    // current one, so a fast double tap reaches OnClick once. The anonymous class captures target,
    // which is why unbind must clear it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All twelve listeners call the same OnClick and pass the clicked view, so OnClick must
        // tell the views apart by that argument, most likely by id.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_camera_settings, "field 'clCameraSettings' and method 'OnClick'");
    target.clCameraSettings = Utils.castView(view, R.id.cl_camera_settings, "field 'clCameraSettings'", ConstraintLayout.class);
    clCameraSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_result_settings, "field 'clResultSettings' and method 'OnClick'");
    target.clResultSettings = Utils.castView(view, R.id.cl_result_settings, "field 'clResultSettings'", ConstraintLayout.class);
    clResultSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Views bound only as fields get no listener here and no private reference, so unbind only has
    // to null the fragment's field for them.
    target.ivDebugMode = Utils.findRequiredViewAsType(source, R.id.iv_debug_mode, "field 'ivDebugMode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_debug_mode, "field 'clDebugMode' and method 'OnClick'");
    target.clDebugMode = Utils.castView(view, R.id.cl_debug_mode, "field 'clDebugMode'", ConstraintLayout.class);
    clDebugModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.llDebugMode = Utils.findRequiredViewAsType(source, R.id.ll_debug_modes, "field 'llDebugMode'", LinearLayout.class);
    target.clCrashLogger = Utils.findRequiredViewAsType(source, R.id.cl_crash_logger, "field 'clCrashLogger'", ConstraintLayout.class);
    target.clImageCropper = Utils.findRequiredViewAsType(source, R.id.cl_image_cropper, "field 'clImageCropper'", ConstraintLayout.class);
    target.clContinuousScan = Utils.findRequiredViewAsType(source, R.id.cl_continuous_scan, "field 'clContinuousScan'", ConstraintLayout.class);
    target.clMultiple = Utils.findRequiredViewAsType(source, R.id.cl_multiple_barcodes, "field 'clMultiple'", ConstraintLayout.class);
    target.clAutoZoom = Utils.findRequiredViewAsType(source, R.id.cl_auto_zoom, "field 'clAutoZoom'", ConstraintLayout.class);
    target.scCrashLogger = Utils.findRequiredViewAsType(source, R.id.sc_crash_logger, "field 'scCrashLogger'", SwitchCompat.class);
    target.scImageCropper = Utils.findRequiredViewAsType(source, R.id.sc_image_cropper, "field 'scImageCropper'", SwitchCompat.class);
    // A TextView is clickable here like the layouts and buttons and uses the same OnClick entry
    // point.
    view = Utils.findRequiredView(source, R.id.tv_share_debug_img, "field 'tvShareDebugImg' and method 'OnClick'");
    target.tvShareDebugImg = Utils.castView(view, R.id.tv_share_debug_img, "field 'tvShareDebugImg'", TextView.class);
    tvShareDebugImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.scContinuous = Utils.findRequiredViewAsType(source, R.id.sc_continuous_scan, "field 'scContinuous'", SwitchCompat.class);
    target.scEnableMultiple = Utils.findRequiredViewAsType(source, R.id.sc_multiple_barcodes, "field 'scEnableMultiple'", SwitchCompat.class);
    target.scAutoZoom = Utils.findRequiredViewAsType(source, R.id.sc_auto_zoom, "field 'scAutoZoom'", SwitchCompat.class);
    target.clScanMode = Utils.findRequiredViewAsType(source, R.id.cl_scan_mode, "field 'clScanMode'", ConstraintLayout.class);
    target.clScanRegion = Utils.findRequiredViewAsType(source, R.id.cl_scan_region, "field 'clScanRegion'", ConstraintLayout.class);
    target.clColorOption = Utils.findRequiredViewAsType(source, R.id.cl_color_option, "field 'clColorOption'", ConstraintLayout.class);
    target.rgScanMode = Utils.findRequiredViewAsType(source, R.id.rg_scan_mode, "field 'rgScanMode'", RadioGroup.class);
    target.rgScanRegion = Utils.findRequiredViewAsType(source, R.id.rg_scan_region, "field 'rgScanRegion'", RadioGroup.class);
    target.rgColorOption = Utils.findRequiredViewAsType(source, R.id.rg_color_option, "field 'rgColorOption'", RadioGroup.class);
    target.clSettingTemplate = Utils.findRequiredViewAsType(source, R.id.cl_setting_template, "field 'clSettingTemplate'", ConstraintLayout.class);
    // The field name on the fragment is btnImportTpl, while the private copy here is
    // btnImportTemplateView; unbind clears both.
    view = Utils.findRequiredView(source, R.id.btn_import_template, "field 'btnImportTpl' and method 'OnClick'");
    target.btnImportTpl = Utils.castView(view, R.id.btn_import_template, "field 'btnImportTpl'", Button.class);
    btnImportTemplateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_restore, "field 'btnRestore' and method 'OnClick'");
    target.btnRestore = Utils.castView(view, R.id.btn_restore, "field 'btnRestore'", Button.class);
    btnRestoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // From here on the views are listener-only: the fragment gets no field for them, so the
    // private field is the only reference unbind can use to detach the listener.
    view = Utils.findRequiredView(source, R.id.iv_crash_logger, "method 'OnClick'");
    ivCrashLoggerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_image_cropper, "method 'OnClick'");
    ivImageCropperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_barcode_format, "method 'OnClick'");
    clBarcodeFormatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The export button has a listener but no fragment field, unlike the import and restore
    // buttons above.
    view = Utils.findRequiredView(source, R.id.btn_export_template, "method 'OnClick'");
    btnExportTemplateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_color_option, "method 'OnClick'");
    ivColorOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Must be called at most once. After it returns, the fragment's bound fields are null and the
   * views no longer call back into it.
   */
  @Override
  public void unbind() {
    // Copying target to a local and then nulling the field makes a repeat call throw at the check
    // instead of touching the views a second time.
    SettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the old view hierarchy be released while the
    // fragment object lives on, for example until a new layout is bound.
    target.clAdditionalSettings = null;
    target.clCameraSettings = null;
    target.clResultSettings = null;
    target.ivDebugMode = null;
    target.clDebugMode = null;
    target.llDebugMode = null;
    target.clCrashLogger = null;
    target.clImageCropper = null;
    target.clContinuousScan = null;
    target.clMultiple = null;
    target.clAutoZoom = null;
    target.scCrashLogger = null;
    target.scImageCropper = null;
    target.tvShareDebugImg = null;
    target.scContinuous = null;
    target.scEnableMultiple = null;
    target.scAutoZoom = null;
    target.clScanMode = null;
    target.clScanRegion = null;
    target.clColorOption = null;
    target.rgScanMode = null;
    target.rgScanRegion = null;
    target.rgColorOption = null;
    target.clSettingTemplate = null;
    target.btnImportTpl = null;
    target.btnRestore = null;

    // Removing each listener drops the anonymous object that captured target, so the views no
    // longer point at the fragment; each private reference is then nulled. The order of these
    // pairs has no effect.
    clAdditionalSettingsView.setOnClickListener(null);
    clAdditionalSettingsView = null;
    clCameraSettingsView.setOnClickListener(null);
    clCameraSettingsView = null;
    clResultSettingsView.setOnClickListener(null);
    clResultSettingsView = null;
    clDebugModeView.setOnClickListener(null);
    clDebugModeView = null;
    tvShareDebugImgView.setOnClickListener(null);
    tvShareDebugImgView = null;
    btnImportTemplateView.setOnClickListener(null);
    btnImportTemplateView = null;
    btnRestoreView.setOnClickListener(null);
    btnRestoreView = null;
    ivCrashLoggerView.setOnClickListener(null);
    ivCrashLoggerView = null;
    ivImageCropperView.setOnClickListener(null);
    ivImageCropperView = null;
    clBarcodeFormatView.setOnClickListener(null);
    clBarcodeFormatView = null;
    btnExportTemplateView.setOnClickListener(null);
    btnExportTemplateView = null;
    ivColorOptionView.setOnClickListener(null);
    ivColorOptionView = null;
  }
}
