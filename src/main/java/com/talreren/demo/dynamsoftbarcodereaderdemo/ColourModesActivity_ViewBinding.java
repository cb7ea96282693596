/*
 * Looks up the nine table row, checkbox and text views of ColourModesActivity by resource id,
 * stores them in its fields, and clears those fields again on unbind.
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

public class ColourModesActivity_ViewBinding implements Unbinder {
  private ColourModesActivity target;

  @UiThread
  public ColourModesActivity_ViewBinding(ColourModesActivity target) {
    // Uses the window's decor view as the root, so lookups cover the activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ColourModesActivity_ViewBinding(ColourModesActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the given field description, when the id is absent
    // from the view tree or the view is not of the stated class.
    target.trDarkOnLight = Utils.findRequiredViewAsType(source, R.id.table_row_dark_on_light, "field 'trDarkOnLight'", TableRow.class);
    target.trDarkOnLightDarkSurrounding = Utils.findRequiredViewAsType(source, R.id.table_row_dark_on_light_dark_surrounding, "field 'trDarkOnLightDarkSurrounding'", TableRow.class);
    target.trSkip = Utils.findRequiredViewAsType(source, R.id.table_row_bicm_skip, "field 'trSkip'", TableRow.class);
    target.ckbDarkOnLight = Utils.findRequiredViewAsType(source, R.id.ckb_dark_on_light, "field 'ckbDarkOnLight'", CheckBox.class);
    target.ckbDarkOnLightSurrounding = Utils.findRequiredViewAsType(source, R.id.ckb_dark_on_light_dark_surrounding, "field 'ckbDarkOnLightSurrounding'", CheckBox.class);
    target.ckbSkip = Utils.findRequiredViewAsType(source, R.id.ckb_bicm_skip, "field 'ckbSkip'", CheckBox.class);
    target.tvDarkOnLight = Utils.findRequiredViewAsType(source, R.id.tv_dark_on_light, "field 'tvDarkOnLight'", TextView.class);
    target.tvDarkOnLightSurrounding = Utils.findRequiredViewAsType(source, R.id.tv_dark_on_light_dark_surrounding, "field 'tvDarkOnLightSurrounding'", TextView.class);
    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tv_bicm_skip, "field 'tvSkip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColourModesActivity target = this.target;
    // A second unbind call fails here, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops this object's references to the views.
    target.trDarkOnLight = null;
    target.trDarkOnLightDarkSurrounding = null;
    target.trSkip = null;
    target.ckbDarkOnLight = null;
    target.ckbDarkOnLightSurrounding = null;
    target.ckbSkip = null;
    target.tvDarkOnLight = null;
    target.tvDarkOnLightSurrounding = null;
    target.tvSkip = null;
  }
}
