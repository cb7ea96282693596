/*
 * Wires the views of MainActivityForDCE's layout into that activity's fields and routes clicks on
 * the flash and switch-camera buttons to its handlers. The one-argument constructor uses the
 * activity's window decor view as the search root and passes it to the two-argument constructor.
 * That constructor looks up each view by id and casts it to the field's type. unbind reverses
 * this: it nulls the fields it filled and detaches both click listeners, and it works only once
 * per binding because it clears target first.
 */
package com.talreren.demo.dynamsoftbarcodereaderdemo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talreren.dce.CameraView;
import com.talreren.demo.dynamsoftbarcodereaderdemo.weight.BoxView;
import com.talreren.demo.dynamsoftbarcodereaderdemo.weight.HUDCanvasView;
import com.talreren.demo.dynamsoftbarcodereaderdemo.weight.VerticalSeekBar;
import com.pierfrancescosoffritti.slidingdrawer.SlidingDrawer;

import uk.co.senab.photoview.PhotoView;

public class MainActivityForDCE_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it is set to null by unbind, which is how a second unbind
   * call is detected.
   */
  private MainActivityForDCE target;

  /**
   * Raw views kept only so unbind can detach their click listeners, since the activity's own
   * fields are nulled separately.
   */
  private View flashView;
  private View switchCameraView;

  @UiThread
  public MainActivityForDCE_ViewBinding(MainActivityForDCE target) {
    // The decor view is the root of the whole window, so every id below must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivityForDCE_ViewBinding(final MainActivityForDCE target, View source) {
    this.target = target;

    View view;
    // Found with findRequiredView and then cast, rather than findRequiredViewAsType, because the
    // plain View is also needed to attach the listener. The description names both the field and
    // the method, so a missing id produces a readable error.
    view = Utils.findRequiredView(source, R.id.tv_flash, "field 'mFlash' and method 'onFlashClick'");
    target.mFlash = Utils.castView(view, R.id.tv_flash, "field 'mFlash'", Button.class);
    flashView = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a fast double tap
    // calls onFlashClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFlashClick();
      }
    });
    // Each lookup throws if the id is missing or the view is not of the given class, so a layout
    // change must keep these ids and types in step with the activity's field types.
    target.mScanCount = Utils.findRequiredViewAsType(source, R.id.scanCountText, "field 'mScanCount'", TextView.class);
    target.hudView = Utils.findRequiredViewAsType(source, R.id.hud_view, "field 'hudView'", HUDCanvasView.class);
    target.cameraView2 = Utils.findRequiredViewAsType(source, R.id.cameraView2, "field 'cameraView2'", CameraView.class);
    target.dragText = Utils.findRequiredViewAsType(source, R.id.drag_text, "field 'dragText'", TextView.class);
    target.slidingDrawer = Utils.findRequiredViewAsType(source, R.id.sliding_drawer, "field 'slidingDrawer'", SlidingDrawer.class);
    target.lvBarcodeList = Utils.findRequiredViewAsType(source, R.id.rl_barcode_list, "field 'lvBarcodeList'", ListView.class);
    target.tvContinueScanRes = Utils.findRequiredViewAsType(source, R.id.tv_continueScanRes, "field 'tvContinueScanRes'", TextView.class);
    target.tvQTY = Utils.findRequiredViewAsType(source, R.id.tv_drag_qty, "field 'tvQTY'", TextView.class);
    target.ivPull = Utils.findRequiredViewAsType(source, R.id.iv_pull, "field 'ivPull'", ImageView.class);
    target.dragView = Utils.findRequiredViewAsType(source, R.id.drag_view, "field 'dragView'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.main_progressbar, "field 'progressBar'", ProgressBar.class);
    target.panoramaView = Utils.findRequiredViewAsType(source, R.id.view_panoram_result, "field 'panoramaView'", RelativeLayout.class);
    target.panoramaDragView = Utils.findRequiredViewAsType(source, R.id.panorma_drag_view, "field 'panoramaDragView'", RelativeLayout.class);
    target.panoramaSlidingDrawer = Utils.findRequiredViewAsType(source, R.id.panorama_sliding_drawer, "field 'panoramaSlidingDrawer'", SlidingDrawer.class);
    target.ivPanorama = Utils.findRequiredViewAsType(source, R.id.iv_panorama, "field 'ivPanorama'", PhotoView.class);
    target.viewPhoto = Utils.findRequiredViewAsType(source, R.id.view_photo, "field 'viewPhoto'", RelativeLayout.class);
    target.panoramaDragText = Utils.findRequiredViewAsType(source, R.id.panorma_drag_text, "field 'panoramaDragText'", TextView.class);
    target.ivPanoramaDrag = Utils.findRequiredViewAsType(source, R.id.iv_panorama_pull, "field 'ivPanoramaDrag'", ImageView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", VerticalSeekBar.class);
    target.seekBar1 = Utils.findRequiredViewAsType(source, R.id.seek_bar_1, "field 'seekBar1'", VerticalSeekBar.class);
    target.boxView = Utils.findRequiredViewAsType(source, R.id.view_box, "field 'boxView'", BoxView.class);
    target.DCELineDone = Utils.findRequiredViewAsType(source, R.id.line_dce_done, "field 'DCELineDone'", RelativeLayout.class);
    target.btnDCEDone = Utils.findRequiredViewAsType(source, R.id.btn_dce_done, "field 'btnDCEDone'", Button.class);
    target.btnDCEStart = Utils.findRequiredViewAsType(source, R.id.btn_dce_start, "field 'btnDCEStart'", Button.class);
    target.btnDCEPause = Utils.findRequiredViewAsType(source, R.id.btn_dce_pause, "field 'btnDCEPause'", Button.class);
    target.btnDCERestart = Utils.findRequiredViewAsType(source, R.id.btn_dce_restart, "field 'btnDCERestart'", Button.class);
    target.ThumbnailDCE = Utils.findRequiredViewAsType(source, R.id.thumbnail_dce, "field 'ThumbnailDCE'", LinearLayout.class);
    target.viewThumnailDCE = Utils.findRequiredViewAsType(source, R.id.view_thumbnail_dce, "field 'viewThumnailDCE'", HorizontalScrollView.class);
    // Same pattern as the flash button: the view is kept for unbind and its clicks are forwarded
    // to onSwitchClick.
    view = Utils.findRequiredView(source, R.id.switch_camera, "field 'btnSwitchCamera' and method 'onSwitchClick'");
    target.btnSwitchCamera = Utils.castView(view, R.id.switch_camera, "field 'btnSwitchCamera'", Button.class);
    switchCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitchClick();
      }
    });
    target.viewTimer = Utils.findRequiredViewAsType(source, R.id.view_timer, "field 'viewTimer'", TextView.class);
    target.viewFrameMessage = Utils.findRequiredViewAsType(source, R.id.view_frame_message, "field 'viewFrameMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivityForDCE target = this.target;
    // A second call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding keeps no reference to the activity once
    // unbind starts.
    this.target = null;

    target.mFlash = null;
    target.mScanCount = null;
    target.hudView = null;
    target.cameraView2 = null;
    target.dragText = null;
    target.slidingDrawer = null;
    target.lvBarcodeList = null;
    target.tvContinueScanRes = null;
    target.tvQTY = null;
    target.ivPull = null;
    target.dragView = null;
    target.progressBar = null;
    target.panoramaView = null;
    target.panoramaDragView = null;
    target.panoramaSlidingDrawer = null;
    target.ivPanorama = null;
    target.viewPhoto = null;
    target.panoramaDragText = null;
    target.ivPanoramaDrag = null;
    target.seekBar = null;
    target.seekBar1 = null;
    target.boxView = null;
    target.DCELineDone = null;
    target.btnDCEDone = null;
    target.btnDCEStart = null;
    target.btnDCEPause = null;
    target.btnDCERestart = null;
    target.ThumbnailDCE = null;
    target.viewThumnailDCE = null;
    target.btnSwitchCamera = null;
    target.viewTimer = null;
    target.viewFrameMessage = null;

    // The anonymous listeners capture target. Removing them stops the views from keeping the
    // activity reachable after unbind.
    flashView.setOnClickListener(null);
    flashView = null;
    switchCameraView.setOnClickListener(null);
    switchCameraView = null;
  }
}
