/*
 * Binds a MainActivityForCameraEnhancer to its layout. The constructor resolves each required view
 * by ID under a root view, type-checks it, and writes it into an activity field. It also attaches
 * debounced click listeners that call onFlashClick and onSwitchClick. unbind clears those fields
 * and both listeners, and it throws if called twice.
 */
package com.talreren.demo.dynamsoftbarcodereaderdemo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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

public class MainActivityForCameraEnhancer_ViewBinding implements Unbinder {
  private MainActivityForCameraEnhancer target;

  /**
   * The same object as target.mFlash, held here so that unbind can remove its listener after the
   * field is cleared.
   */
  private View flashView;

  /**
   * The switch_camera view gets only a click handler and no activity field. This reference is
   * therefore the only handle unbind has for detaching it.
   */
  private View switchCameraView;

  @UiThread
  public MainActivityForCameraEnhancer_ViewBinding(MainActivityForCameraEnhancer target) {
    // The decor view is the search root, so the activity's content must already be set, or the
    // first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any ID missing under source, or bound to a view of the wrong class, makes ButterKnife throw
   * IllegalStateException naming the field in the description.
   */
  @UiThread
  public MainActivityForCameraEnhancer_ViewBinding(final MainActivityForCameraEnhancer target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_flash, "field 'mFlash' and method 'onFlashClick'");
    target.mFlash = Utils.castView(view, R.id.tv_flash, "field 'mFlash'", Button.class);
    flashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFlashClick();
      }
    });
    target.mScanCount = Utils.findRequiredViewAsType(source, R.id.scanCountText, "field 'mScanCount'", TextView.class);
    target.hudView = Utils.findRequiredViewAsType(source, R.id.hud_view, "field 'hudView'", HUDCanvasView.class);
    // CameraView here is the com.talreren.dce class, so the layout element at cameraView2 must be
    // that class or a subclass.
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
    target.btnDone = Utils.findRequiredViewAsType(source, R.id.btn_done, "field 'btnDone'", Button.class);
    target.lineDone = Utils.findRequiredViewAsType(source, R.id.line_done, "field 'lineDone'", RelativeLayout.class);
    target.LTSProgressbar = Utils.findRequiredViewAsType(source, R.id.license_progressbar, "field 'LTSProgressbar'", ProgressBar.class);
    target.viewLicFetching = Utils.findRequiredViewAsType(source, R.id.licenseFetching, "field 'viewLicFetching'", RelativeLayout.class);
    target.tvLicWarning = Utils.findRequiredViewAsType(source, R.id.tv_licenseWarning, "field 'tvLicWarning'", TextView.class);
    target.viewLicWarning = Utils.findRequiredViewAsType(source, R.id.licenseWarning, "field 'viewLicWarning'", RelativeLayout.class);
    // The description names only the method, since no field receives this view. The view is still
    // required, so a layout without switch_camera fails to bind.
    view = Utils.findRequiredView(source, R.id.switch_camera, "method 'onSwitchClick'");
    switchCameraView = view;
    // Debounced like the flash listener, so rapid taps call onSwitchClick only once per
    // main-thread pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitchClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // this.target is cleared before the fields, so a repeat call throws instead of silently
    // running again.
    MainActivityForCameraEnhancer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields set in the constructor are nulled here. A new binding must be added to both the
    // constructor and this list.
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
    target.btnDone = null;
    target.lineDone = null;
    target.LTSProgressbar = null;
    target.viewLicFetching = null;
    target.tvLicWarning = null;
    target.viewLicWarning = null;

    // Both listeners capture the activity, so detaching them stops these two views from keeping it
    // reachable after unbind.
    flashView.setOnClickListener(null);
    flashView = null;
    switchCameraView.setOnClickListener(null);
    switchCameraView = null;
  }
}
