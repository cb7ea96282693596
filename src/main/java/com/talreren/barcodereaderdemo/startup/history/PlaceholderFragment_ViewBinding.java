/*
 * Puts the SwipeRecyclerView with id rv_history, found inside source, into the
 * PlaceholderFragment's rvHistory field, and sets that field back to null on unbind.
 */
package com.talreren.barcodereaderdemo.startup.history;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talreren.barcodereaderdemo.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class PlaceholderFragment_ViewBinding implements Unbinder {
  private PlaceholderFragment target;

  @UiThread
  public PlaceholderFragment_ViewBinding(PlaceholderFragment target, View source) {
    this.target = target;

    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaceholderFragment target = this.target;
    // target is cleared on the next line, so any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHistory = null;
  }
}
