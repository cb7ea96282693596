/*
 * Fills the fourteen checkbox and table-row fields and the enable-all label of
 * BarcodeTypeDatabarActivity from its layout, and clears them on unbind. ButterKnife.bind(this) at
 * the start of the activity's init creates this binder, so every field is set before any listener
 * is attached.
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

public class BarcodeTypeDatabarActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which lets a second call be detected and rejected.
   */
  private BarcodeTypeDatabarActivity target;

  @UiThread
  public BarcodeTypeDatabarActivity_ViewBinding(BarcodeTypeDatabarActivity target) {
    // Searches from the window's decor view, which covers the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BarcodeTypeDatabarActivity_ViewBinding(BarcodeTypeDatabarActivity target, View source) {
    this.target = target;

    // If an id is missing from the layout or bound to a view of another type, Butter Knife throws
    // an exception naming the field from the description string. The layout must therefore keep
    // these seven checkbox ids, seven row ids and one label id.
    target.mOmnidirectional = Utils.findRequiredViewAsType(source, R.id.ckOmnidirectional, "field 'mOmnidirectional'", CheckBox.class);
    target.mTruncated = Utils.findRequiredViewAsType(source, R.id.ckTruncated, "field 'mTruncated'", CheckBox.class);
    target.mStacked = Utils.findRequiredViewAsType(source, R.id.ckStacked, "field 'mStacked'", CheckBox.class);
    target.mStacked_Omnidirectional = Utils.findRequiredViewAsType(source, R.id.ckStacked_Omnidirectional, "field 'mStacked_Omnidirectional'", CheckBox.class);
    target.mExpanded = Utils.findRequiredViewAsType(source, R.id.ckExpanded, "field 'mExpanded'", CheckBox.class);
    target.mExpanded_Stacked = Utils.findRequiredViewAsType(source, R.id.ckExpanded_Stacked, "field 'mExpanded_Stacked'", CheckBox.class);
    target.mLimited = Utils.findRequiredViewAsType(source, R.id.ckLimited, "field 'mLimited'", CheckBox.class);
    target.trOmnidirectional = Utils.findRequiredViewAsType(source, R.id.table_row_omnidirectional, "field 'trOmnidirectional'", TableRow.class);
    target.trTruncated = Utils.findRequiredViewAsType(source, R.id.table_row_truncated, "field 'trTruncated'", TableRow.class);
    target.trStacked = Utils.findRequiredViewAsType(source, R.id.table_row_stacked, "field 'trStacked'", TableRow.class);
    target.trStacked_Omnidirectional = Utils.findRequiredViewAsType(source, R.id.table_row_stacked_omnidirectional, "field 'trStacked_Omnidirectional'", TableRow.class);
    target.trExpanded = Utils.findRequiredViewAsType(source, R.id.table_row_expanded, "field 'trExpanded'", TableRow.class);
    target.trExpanded_Stacked = Utils.findRequiredViewAsType(source, R.id.table_row_expanded_stacked, "field 'trExpanded_Stacked'", TableRow.class);
    target.trLimited = Utils.findRequiredViewAsType(source, R.id.table_row_limited, "field 'trLimited'", TableRow.class);
    target.tvEnableAll = Utils.findRequiredViewAsType(source, R.id.tv_enable_all, "field 'tvEnableAll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BarcodeTypeDatabarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared first, a repeated call throws at the null check instead of running
    // again.
    this.target = null;

    // Drops all fifteen view references set in the constructor, so the activity no longer holds
    // its views through these fields.
    target.mOmnidirectional = null;
    target.mTruncated = null;
    target.mStacked = null;
    target.mStacked_Omnidirectional = null;
    target.mExpanded = null;
    target.mExpanded_Stacked = null;
    target.mLimited = null;
    target.trOmnidirectional = null;
    target.trTruncated = null;
    target.trStacked = null;
    target.trStacked_Omnidirectional = null;
    target.trExpanded = null;
    target.trExpanded_Stacked = null;
    target.trLimited = null;
    target.tvEnableAll = null;
  }
}
