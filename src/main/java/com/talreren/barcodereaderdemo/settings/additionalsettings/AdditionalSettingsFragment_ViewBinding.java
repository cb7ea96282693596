/*
 * Connects an AdditionalSettingsFragment to its layout. It stores two text inputs on the fragment
 * and attaches debounced click listeners to seven tip icons, and each listener forwards the tapped
 * view to the fragment's OnClickTips, which must tell them apart by that view. The tip icons have
 * no field on the fragment, so their views are kept here for unbind. unbind clears the two input
 * fields and detaches all seven listeners, and may be called only once.
 */
package com.talreren.barcodereaderdemo.settings.additionalsettings;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talreren.barcodereaderdemo.R;

public class AdditionalSettingsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; nulled by unbind so that a repeat call can be detected.
   */
  private AdditionalSettingsFragment target;

  /**
   * Listener-only view kept so unbind can detach its listener; the six tip fields that follow have
   * the same role.
   */
  private View ivExpectedCountTipView;

  private View ivTimeoutTipView;

  private View ivDeblurLevelTipView;

  private View ivLocalizationTipView;

  private View ivImagePreprocessTipView;

  private View ivGrayscaleTransformationTipView;

  private View ivDpmCodeReadingTipView;

  /**
   * Lookups run in order and stop at the first id missing from source, or at a view of the wrong
   * class, which throws with the quoted name in the message.
   */
  public AdditionalSettingsFragment_ViewBinding(final AdditionalSettingsFragment target,
      View source) {
    this.target = target;

    View view;
    target.etExpectedCount = Utils.findRequiredViewAsType(source, R.id.et_expected_count, "field 'etExpectedCount'", EditText.class);
    target.etTimeout = Utils.findRequiredViewAsType(source, R.id.et_timeout, "field 'etTimeout'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_expected_count_tip, "method 'OnClickTips'");
    ivExpectedCountTipView = view;
    // Every tip listener calls the same OnClickTips and only the view it passes differs;
    // debouncing lets a fast double tap open the tip once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickTips(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_timeout_tip, "method 'OnClickTips'");
    ivTimeoutTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickTips(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_deblur_level_tip, "method 'OnClickTips'");
    ivDeblurLevelTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickTips(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_localization_tip, "method 'OnClickTips'");
    ivLocalizationTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickTips(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_image_preprocess_tip, "method 'OnClickTips'");
    ivImagePreprocessTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickTips(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_grayscale_transformation_tip, "method 'OnClickTips'");
    ivGrayscaleTransformationTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickTips(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dpm_code_reading_tip, "method 'OnClickTips'");
    ivDpmCodeReadingTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickTips(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call finds target already null and throws.
    AdditionalSettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etExpectedCount = null;
    target.etTimeout = null;

    // Detaching each listener drops its captured reference to the fragment, and nulling the
    // private field drops the view itself.
    ivExpectedCountTipView.setOnClickListener(null);
    ivExpectedCountTipView = null;
    ivTimeoutTipView.setOnClickListener(null);
    ivTimeoutTipView = null;
    ivDeblurLevelTipView.setOnClickListener(null);
    ivDeblurLevelTipView = null;
    ivLocalizationTipView.setOnClickListener(null);
    ivLocalizationTipView = null;
    ivImagePreprocessTipView.setOnClickListener(null);
    ivImagePreprocessTipView = null;
    ivGrayscaleTransformationTipView.setOnClickListener(null);
    ivGrayscaleTransformationTipView = null;
    ivDpmCodeReadingTipView.setOnClickListener(null);
    ivDpmCodeReadingTipView = null;
  }
}
