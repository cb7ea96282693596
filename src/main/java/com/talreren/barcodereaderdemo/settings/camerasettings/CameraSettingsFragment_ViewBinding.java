/*
 * Binds seven views of a CameraSettingsFragment layout into the fragment's fields: two
 * RadioGroups, two ImageViews, two ConstraintLayouts and one RecyclerView. Unbind sets all seven
 * back to null. The constructor needs a source holding every listed ID, and unbind may be called
 * once.
 */
package com.talreren.barcodereaderdemo.settings.camerasettings;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talreren.barcodereaderdemo.R;

public class CameraSettingsFragment_ViewBinding implements Unbinder {
  private CameraSettingsFragment target;

  public CameraSettingsFragment_ViewBinding(CameraSettingsFragment target, View source) {
    this.target = target;

    target.rgResolution = Utils.findRequiredViewAsType(source, R.id.rg_resolution, "field 'rgResolution'", RadioGroup.class);
    target.ivResolution = Utils.findRequiredViewAsType(source, R.id.iv_resolution, "field 'ivResolution'", ImageView.class);
    target.clResolution = Utils.findRequiredViewAsType(source, R.id.cl_resolution, "field 'clResolution'", ConstraintLayout.class);
    // The RecyclerView is found by rv_advanced_camera, an ID that does not match its field name.
    // The quoted string only labels the field in the exception thrown when the ID is missing or
    // the view is of another type.
    target.recyclerAdvanced = Utils.findRequiredViewAsType(source, R.id.rv_advanced_camera, "field 'recyclerAdvanced'", RecyclerView.class);
    target.ivAdvanced = Utils.findRequiredViewAsType(source, R.id.iv_advanced_camera, "field 'ivAdvanced'", ImageView.class);
    target.clAdvanced = Utils.findRequiredViewAsType(source, R.id.cl_advanced_camera, "field 'clAdvanced'", ConstraintLayout.class);
    target.rgCameraSelection = Utils.findRequiredViewAsType(source, R.id.rg_camera_selection, "field 'rgCameraSelection'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    CameraSettingsFragment target = this.target;
    // A second unbind finds target null here and throws, instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgResolution = null;
    target.ivResolution = null;
    target.clResolution = null;
    target.recyclerAdvanced = null;
    target.ivAdvanced = null;
    target.clAdvanced = null;
    target.rgCameraSelection = null;
  }
}
