/*
 * Binds eight input and display views of a ResultSettingsFragment into its fields and sends clicks
 * on four other views to the fragment's single OnClick(View) method. Views bound only for clicks
 * are kept in this binder's private fields, because unbind needs them to detach their listeners.
 * The constructor needs a source holding all twelve IDs. Unbind, allowed once, nulls the fragment
 * fields and then removes and forgets each listener.
 */
package com.talreren.barcodereaderdemo.settings.resultSettings;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talreren.barcodereaderdemo.R;

public class ResultSettingsFragment_ViewBinding implements Unbinder {
  private ResultSettingsFragment target;

  /**
   * These four fields hold the click-bound views so unbind can clear their listeners. They are
   * null before the constructor runs and again after unbind.
   */
  private View clResultExpression;

  private View ivConfidence;

  private View ivMinimumLength;

  private View ivRegularExpression;

  public ResultSettingsFragment_ViewBinding(final ResultSettingsFragment target, View source) {
    this.target = target;

    View view;
    target.etConfidenceLevel = Utils.findRequiredViewAsType(source, R.id.et_confidence, "field 'etConfidenceLevel'", EditText.class);
    target.etMinLength = Utils.findRequiredViewAsType(source, R.id.et_minimum_length, "field 'etMinLength'", EditText.class);
    target.etRegEx = Utils.findRequiredViewAsType(source, R.id.et_regular_expression, "field 'etRegEx'", EditText.class);
    target.clMinLength = Utils.findRequiredViewAsType(source, R.id.cl_minimum_length, "field 'clMinLength'", ConstraintLayout.class);
    target.clRegularExpression = Utils.findRequiredViewAsType(source, R.id.cl_regular_expression, "field 'clRegularExpression'", ConstraintLayout.class);
    target.ivResultExpression = Utils.findRequiredViewAsType(source, R.id.iv_result_expression, "field 'ivResultExpression'", ImageView.class);
    target.scEnableBeep = Utils.findRequiredViewAsType(source, R.id.sc_beep, "field 'scEnableBeep'", SwitchCompat.class);
    target.scEnableVibrate = Utils.findRequiredViewAsType(source, R.id.sc_vibrate, "field 'scEnableVibrate'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.cl_result_expression, "method 'OnClick'");
    clResultExpression = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still waiting to be re-enabled on the main thread, so a quick double tap calls OnClick only
    // once. All four views call the same OnClick, which receives the tapped view and has to tell
    // the sources apart by it, for example by its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener captures the final target parameter, not this.target. Nulling this.target
        // in unbind therefore does not stop the call; only setOnClickListener(null) below does.
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_confidence, "method 'OnClick'");
    ivConfidence = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_minimum_length, "method 'OnClick'");
    ivMinimumLength = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_regular_expression, "method 'OnClick'");
    ivRegularExpression = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ResultSettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etConfidenceLevel = null;
    target.etMinLength = null;
    target.etRegEx = null;
    target.clMinLength = null;
    target.clRegularExpression = null;
    target.ivResultExpression = null;
    target.scEnableBeep = null;
    target.scEnableVibrate = null;

    // Each anonymous listener holds target, so a listener left on the view would keep the fragment
    // reachable. The listener is removed before the reference is dropped, since afterwards the
    // view could no longer be reached.
    clResultExpression.setOnClickListener(null);
    clResultExpression = null;
    ivConfidence.setOnClickListener(null);
    ivConfidence = null;
    ivMinimumLength.setOnClickListener(null);
    ivMinimumLength = null;
    ivRegularExpression.setOnClickListener(null);
    ivRegularExpression = null;
  }
}
