/*
 * Looks up the widgets of a BarcodeTypeActivity by resource id, stores them in its package-visible
 * fields, and clears them again on unbind. The constructor does every lookup at once, so the
 * activity's layout must already be set when the binder is built. unbind() releases the views and
 * can run only once per binder.
 */
package com.talreren.demo.dynamsoftbarcodereaderdemo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BarcodeTypeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields were filled. It stays set until unbind() and is null afterwards, which
   * is how a repeated unbind is detected.
   */
  private BarcodeTypeActivity target;

  @UiThread
  public BarcodeTypeActivity_ViewBinding(BarcodeTypeActivity target) {
    // Uses the window's decor view as the search root, so every view in the activity's content can
    // be found. Building the binder before the content view is set leaves nothing to find, and the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BarcodeTypeActivity_ViewBinding(BarcodeTypeActivity target, View source) {
    this.target = target;

    // Each lookup is required: if the id is missing from the layout or the view has another type,
    // Butter Knife throws an exception whose message names the field from the description string.
    // Twelve checkboxes come first, then the twelve table rows, then the enable-all text view.
    target.mCode39 = Utils.findRequiredViewAsType(source, R.id.ckbcode39, "field 'mCode39'", CheckBox.class);
    target.mCode128 = Utils.findRequiredViewAsType(source, R.id.ckbcode128, "field 'mCode128'", CheckBox.class);
    target.mCode93 = Utils.findRequiredViewAsType(source, R.id.ckbcode93, "field 'mCode93'", CheckBox.class);
    target.mCodabar = Utils.findRequiredViewAsType(source, R.id.ckbcodabar, "field 'mCodabar'", CheckBox.class);
    target.mITF = Utils.findRequiredViewAsType(source, R.id.ckbitf, "field 'mITF'", CheckBox.class);
    target.mEAN13 = Utils.findRequiredViewAsType(source, R.id.ckbean13, "field 'mEAN13'", CheckBox.class);
    target.mEAN8 = Utils.findRequiredViewAsType(source, R.id.ckbean8, "field 'mEAN8'", CheckBox.class);
    target.mUPCA = Utils.findRequiredViewAsType(source, R.id.ckbupca, "field 'mUPCA'", CheckBox.class);
    target.mUPCE = Utils.findRequiredViewAsType(source, R.id.ckbupce, "field 'mUPCE'", CheckBox.class);
    target.mIndustrial25 = Utils.findRequiredViewAsType(source, R.id.ckbindustrial25, "field 'mIndustrial25'", CheckBox.class);
    target.mCode39Extended = Utils.findRequiredViewAsType(source, R.id.ckbcode39_extended, "field 'mCode39Extended'", CheckBox.class);
    target.mMsiCode = Utils.findRequiredViewAsType(source, R.id.ckbmsi, "field 'mMsiCode'", CheckBox.class);
    target.trCode39 = Utils.findRequiredViewAsType(source, R.id.table_row_code39, "field 'trCode39'", TableRow.class);
    target.trCode93 = Utils.findRequiredViewAsType(source, R.id.table_row_code93, "field 'trCode93'", TableRow.class);
    target.trCode128 = Utils.findRequiredViewAsType(source, R.id.table_row_code128, "field 'trCode128'", TableRow.class);
    target.trCodabar = Utils.findRequiredViewAsType(source, R.id.table_row_codabar, "field 'trCodabar'", TableRow.class);
    target.trItf = Utils.findRequiredViewAsType(source, R.id.table_row_itf, "field 'trItf'", TableRow.class);
    target.trEan8 = Utils.findRequiredViewAsType(source, R.id.table_row_ean8, "field 'trEan8'", TableRow.class);
    target.trEan13 = Utils.findRequiredViewAsType(source, R.id.table_row_ean13, "field 'trEan13'", TableRow.class);
    target.trUpca = Utils.findRequiredViewAsType(source, R.id.table_row_upca, "field 'trUpca'", TableRow.class);
    target.trUpce = Utils.findRequiredViewAsType(source, R.id.table_row_upce, "field 'trUpce'", TableRow.class);
    target.trIndustrial25 = Utils.findRequiredViewAsType(source, R.id.table_row_industrial25, "field 'trIndustrial25'", TableRow.class);
    target.trCode39Extended = Utils.findRequiredViewAsType(source, R.id.table_row_code39_extended, "field 'trCode39Extended'", TableRow.class);
    target.trMsiCode = Utils.findRequiredViewAsType(source, R.id.table_row_msi, "field 'trMsiCode'", TableRow.class);
    target.tvEnableAll = Utils.findRequiredViewAsType(source, R.id.tv_enable_all, "field 'tvEnableAll'", TextView.class);
  }

  /**
   * Nulls the same twenty-five fields the constructor assigned, so the activity holds no view
   * references once its views are torn down.
   */
  @Override
  @CallSuper
  public void unbind() {
    BarcodeTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared before the fields, a second call hits the null check above and
    // throws instead of running twice.
    this.target = null;

    target.mCode39 = null;
    target.mCode128 = null;
    target.mCode93 = null;
    target.mCodabar = null;
    target.mITF = null;
    target.mEAN13 = null;
    target.mEAN8 = null;
    target.mUPCA = null;
    target.mUPCE = null;
    target.mIndustrial25 = null;
    target.mCode39Extended = null;
    target.mMsiCode = null;
    target.trCode39 = null;
    target.trCode93 = null;
    target.trCode128 = null;
    target.trCodabar = null;
    target.trItf = null;
    target.trEan8 = null;
    target.trEan13 = null;
    target.trUpca = null;
    target.trUpce = null;
    target.trIndustrial25 = null;
    target.trCode39Extended = null;
    target.trMsiCode = null;
    target.tvEnableAll = null;
  }
}
