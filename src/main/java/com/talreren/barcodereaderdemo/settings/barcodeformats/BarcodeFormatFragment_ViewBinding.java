/*
 * Looks up sixteen views in an inflated layout and stores them in the fields of a
 * BarcodeFormatFragment, then clears those fields when unbind is called. The views form four
 * groups (oned, twod, pharma code, others), and each group has one ConstraintLayout, one
 * ImageView, one SwitchCompat and one RecyclerView. The constructor needs a source whose hierarchy
 * holds every listed ID, and unbind may be called only once after it.
 */
package com.talreren.barcodereaderdemo.settings.barcodeformats;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talreren.barcodereaderdemo.R;

public class BarcodeFormatFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment so unbind can reach it. Unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private BarcodeFormatFragment target;

  public BarcodeFormatFragment_ViewBinding(BarcodeFormatFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the ID is missing from source or the view found
    // is not of the given class, and the message names the quoted field. A layout that lacks any
    // of these IDs therefore fails here, not later through a null field.
    target.clOned = Utils.findRequiredViewAsType(source, R.id.cl_oned, "field 'clOned'", ConstraintLayout.class);
    target.ivOned = Utils.findRequiredViewAsType(source, R.id.iv_oned, "field 'ivOned'", ImageView.class);
    target.scOned = Utils.findRequiredViewAsType(source, R.id.sc_oned, "field 'scOned'", SwitchCompat.class);
    target.recyclerOned = Utils.findRequiredViewAsType(source, R.id.rv_oned, "field 'recyclerOned'", RecyclerView.class);
    target.clTwod = Utils.findRequiredViewAsType(source, R.id.cl_twod, "field 'clTwod'", ConstraintLayout.class);
    target.ivTwod = Utils.findRequiredViewAsType(source, R.id.iv_twod, "field 'ivTwod'", ImageView.class);
    target.scTwod = Utils.findRequiredViewAsType(source, R.id.sc_twod, "field 'scTwod'", SwitchCompat.class);
    target.recyclerTwod = Utils.findRequiredViewAsType(source, R.id.rv_twod, "field 'recyclerTwod'", RecyclerView.class);
    target.clPharmaCode = Utils.findRequiredViewAsType(source, R.id.cl_pharma_code, "field 'clPharmaCode'", ConstraintLayout.class);
    target.ivPharmaCode = Utils.findRequiredViewAsType(source, R.id.iv_pharma_code, "field 'ivPharmaCode'", ImageView.class);
    target.scPharmaCode = Utils.findRequiredViewAsType(source, R.id.sc_pharma_code, "field 'scPharmaCode'", SwitchCompat.class);
    target.recyclerPharmaCode = Utils.findRequiredViewAsType(source, R.id.rv_pharma_code, "field 'recyclerPharmaCode'", RecyclerView.class);
    target.clOthers = Utils.findRequiredViewAsType(source, R.id.cl_others, "field 'clOthers'", ConstraintLayout.class);
    target.ivOthers = Utils.findRequiredViewAsType(source, R.id.iv_others, "field 'ivOthers'", ImageView.class);
    target.scOthers = Utils.findRequiredViewAsType(source, R.id.sc_others, "field 'scOthers'", SwitchCompat.class);
    target.recyclerOthers = Utils.findRequiredViewAsType(source, R.id.rv_others, "field 'recyclerOthers'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BarcodeFormatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the binder's reference marks it as used, so any later unbind call throws at the
    // check above.
    this.target = null;

    // Dropping these references lets the destroyed view hierarchy be collected while the fragment
    // itself lives on. Code that reads these fields after this point sees null.
    target.clOned = null;
    target.ivOned = null;
    target.scOned = null;
    target.recyclerOned = null;
    target.clTwod = null;
    target.ivTwod = null;
    target.scTwod = null;
    target.recyclerTwod = null;
    target.clPharmaCode = null;
    target.ivPharmaCode = null;
    target.scPharmaCode = null;
    target.recyclerPharmaCode = null;
    target.clOthers = null;
    target.ivOthers = null;
    target.scOthers = null;
    target.recyclerOthers = null;
  }
}
