/*
 * Connects a LandScapeCameraActivity to the views in its layout. The constructor looks up each
 * required view by resource ID under a root view, checks its class, and stores it in a field of
 * the activity. It also attaches one click listener, on the flash view, which forwards to the
 * activity's onFlashClick. unbind reverses this: it nulls every field the constructor set and
 * detaches that listener, and it may run only once per binding. Construction happens on the UI
 * thread after the layout has been inflated.
 */
package com.talreren.demo.dynamsoftbarcodereaderdemo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talreren.demo.dynamsoftbarcodereaderdemo.weight.AutoFitTextureView;
import com.talreren.demo.dynamsoftbarcodereaderdemo.weight.HUDCanvasView;
import com.talreren.demo.dynamsoftbarcodereaderdemo.weight.VerticalSeekBar;
import com.pierfrancescosoffritti.slidingdrawer.SlidingDrawer;

import io.fotoapparat.view.CameraView;

import uk.co.senab.photoview.PhotoView;

public class LandScapeCameraActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, and that null is how a second
   * unbind call is detected.
   */
  private LandScapeCameraActivity target;

  /**
   * The same view object that is stored in target.mFlash. It is kept here so that unbind can still
   * detach the click listener after it has cleared the activity's field.
   */
  private View flashView;

  /**
   * Uses the window's decor view as the search root, so IDs are found anywhere in the activity's
   * window. setContentView must already have run, because any required view that is not found
   * makes the lookup throw.
   */
  @UiThread
  public LandScapeCameraActivity_ViewBinding(LandScapeCameraActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. If an ID is absent under source, or the view there is not an
   * instance of the requested class, ButterKnife throws IllegalStateException with a message built
   * from the description string. The layout IDs and this list must therefore change together.
   */
  @UiThread
  public LandScapeCameraActivity_ViewBinding(final LandScapeCameraActivity target, View source) {
    this.target = target;

    // Temporary holder for a view that is both cast into a field and given a click handler, so one
    // lookup serves both uses.
    View view;
    target.cameraView = Utils.findRequiredViewAsType(source, R.id.cameraView, "field 'cameraView'", AutoFitTextureView.class);
    target.fotoCameraView = Utils.findRequiredViewAsType(source, R.id.foto_camera_view, "field 'fotoCameraView'", CameraView.class);
    // borderTop, and viewCode further down, are bound as plain View with no class check, so any
    // widget at those IDs is accepted.
    target.borderTop = Utils.findRequiredView(source, R.id.border_top, "field 'borderTop'");
    // The description names both the field and the handler, so a missing tv_flash reports both
    // uses in one error.
    view = Utils.findRequiredView(source, R.id.tv_flash, "field 'mFlash' and method 'onFlashClick'");
    // castView checks that the view already found is a Button. A different widget type at tv_flash
    // fails here at bind time rather than at first use.
    target.mFlash = Utils.castView(view, R.id.tv_flash, "field 'mFlash'", Button.class);
    flashView = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enable runs on the next
    // main-thread pass, so a fast double tap calls onFlashClick once. The anonymous listener
    // captures target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFlashClick();
      }
    });
    // The remaining assignments do not depend on each other, so their order does not change the
    // result. Each new field added here also needs a matching null assignment in unbind.
    target.mScanCount = Utils.findRequiredViewAsType(source, R.id.scanCountText, "field 'mScanCount'", TextView.class);
    target.hudView = Utils.findRequiredViewAsType(source, R.id.hud_view, "field 'hudView'", HUDCanvasView.class);
    target.hudView2 = Utils.findRequiredViewAsType(source, R.id.hud_view_2, "field 'hudView2'", HUDCanvasView.class);
    target.dragText = Utils.findRequiredViewAsType(source, R.id.drag_text, "field 'dragText'", TextView.class);
    target.slidingDrawer = Utils.findRequiredViewAsType(source, R.id.sliding_drawer, "field 'slidingDrawer'", SlidingDrawer.class);
    target.lvBarcodeList = Utils.findRequiredViewAsType(source, R.id.rl_barcode_list, "field 'lvBarcodeList'", ListView.class);
    target.btnCapture = Utils.findRequiredViewAsType(source, R.id.btn_capture, "field 'btnCapture'", Button.class);
    target.tvContinueScanRes = Utils.findRequiredViewAsType(source, R.id.tv_continueScanRes, "field 'tvContinueScanRes'", TextView.class);
    target.tvQTY = Utils.findRequiredViewAsType(source, R.id.tv_drag_qty, "field 'tvQTY'", TextView.class);
    target.ivPull = Utils.findRequiredViewAsType(source, R.id.iv_pull, "field 'ivPull'", ImageView.class);
    target.dragView = Utils.findRequiredViewAsType(source, R.id.drag_view, "field 'dragView'", RelativeLayout.class);
    target.btnDone = Utils.findRequiredViewAsType(source, R.id.btn_done, "field 'btnDone'", Button.class);
    target.lineDone = Utils.findRequiredViewAsType(source, R.id.line_done, "field 'lineDone'", RelativeLayout.class);
    target.tvBorder = Utils.findRequiredViewAsType(source, R.id.tv_border, "field 'tvBorder'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.main_progressbar, "field 'progressBar'", ProgressBar.class);
    target.panoramaView = Utils.findRequiredViewAsType(source, R.id.view_panoram_result, "field 'panoramaView'", RelativeLayout.class);
    target.panoramaDragView = Utils.findRequiredViewAsType(source, R.id.panorma_drag_view, "field 'panoramaDragView'", RelativeLayout.class);
    target.panoramaSlidingDrawer = Utils.findRequiredViewAsType(source, R.id.panorama_sliding_drawer, "field 'panoramaSlidingDrawer'", SlidingDrawer.class);
    // The PhotoView fields (this one, ivThumbnail, ivThumbnailOffline and pvOverlapThumbnail) come
    // from a third-party library. Their layout elements must declare that class or a subclass, or
    // the class check throws.
    target.ivPanorama = Utils.findRequiredViewAsType(source, R.id.iv_panorama, "field 'ivPanorama'", PhotoView.class);
    target.viewPhoto = Utils.findRequiredViewAsType(source, R.id.view_photo, "field 'viewPhoto'", RelativeLayout.class);
    target.listPanorama = Utils.findRequiredViewAsType(source, R.id.panorama_barcode_list, "field 'listPanorama'", ListView.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    target.tvContinue = Utils.findRequiredViewAsType(source, R.id.tv_continue, "field 'tvContinue'", TextView.class);
    target.btnFinish = Utils.findRequiredViewAsType(source, R.id.btn_finish, "field 'btnFinish'", ConstraintLayout.class);
    target.btnRestart = Utils.findRequiredViewAsType(source, R.id.btn_restart, "field 'btnRestart'", ConstraintLayout.class);
    target.ivNetwork = Utils.findRequiredViewAsType(source, R.id.iv_network, "field 'ivNetwork'", ImageView.class);
    target.tvResultCount = Utils.findRequiredViewAsType(source, R.id.result, "field 'tvResultCount'", TextView.class);
    target.panoramaDragText = Utils.findRequiredViewAsType(source, R.id.panorma_drag_text, "field 'panoramaDragText'", TextView.class);
    target.ivPanoramaDrag = Utils.findRequiredViewAsType(source, R.id.iv_panorama_pull, "field 'ivPanoramaDrag'", ImageView.class);
    target.tvFirst = Utils.findRequiredViewAsType(source, R.id.first_tv, "field 'tvFirst'", TextView.class);
    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.panorama_thumbnail, "field 'ivThumbnail'", PhotoView.class);
    target.viewThumbnail = Utils.findRequiredViewAsType(source, R.id.view_thumbnail, "field 'viewThumbnail'", ConstraintLayout.class);
    target.driverListView = Utils.findRequiredViewAsType(source, R.id.lv_dl_listView, "field 'driverListView'", ListView.class);
    target.driverCodeListView = Utils.findRequiredViewAsType(source, R.id.lv_dl_code_value, "field 'driverCodeListView'", ListView.class);
    target.tvDLContinue = Utils.findRequiredViewAsType(source, R.id.tv_dl_continue, "field 'tvDLContinue'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_dl_spent_time, "field 'tvTime'", TextView.class);
    target.viewDL = Utils.findRequiredViewAsType(source, R.id.view_dl, "field 'viewDL'", ConstraintLayout.class);
    target.viewZoom = Utils.findRequiredViewAsType(source, R.id.zoom_view, "field 'viewZoom'", ConstraintLayout.class);
    target.viewCenterRegion = Utils.findRequiredViewAsType(source, R.id.view_center_region, "field 'viewCenterRegion'", FrameLayout.class);
    target.viewDriverRegion = Utils.findRequiredViewAsType(source, R.id.view_driver_region, "field 'viewDriverRegion'", FrameLayout.class);
    target.viewCode = Utils.findRequiredView(source, R.id.code_view, "field 'viewCode'");
    target.ivThumbnailOffline = Utils.findRequiredViewAsType(source, R.id.panorama_thumbnail_offline, "field 'ivThumbnailOffline'", PhotoView.class);
    target.viewThumbnailOffline = Utils.findRequiredViewAsType(source, R.id.view_thumbnail_offline, "field 'viewThumbnailOffline'", RelativeLayout.class);
    target.btnFinishOffline = Utils.findRequiredViewAsType(source, R.id.btn_finish_offline, "field 'btnFinishOffline'", Button.class);
    target.tvFps = Utils.findRequiredViewAsType(source, R.id.tv_fps_1, "field 'tvFps'", TextView.class);
    target.btnOverlapStart = Utils.findRequiredViewAsType(source, R.id.btn_overlap_start, "field 'btnOverlapStart'", Button.class);
    target.pvOverlapThumbnail = Utils.findRequiredViewAsType(source, R.id.pv_overlap_thumbnail, "field 'pvOverlapThumbnail'", PhotoView.class);
    target.ivMove = Utils.findRequiredViewAsType(source, R.id.move_icon, "field 'ivMove'", ImageView.class);
    target.ivMove1 = Utils.findRequiredViewAsType(source, R.id.move_icon_1, "field 'ivMove1'", ImageView.class);
    target.btnVista = Utils.findRequiredViewAsType(source, R.id.btn_vista, "field 'btnVista'", Button.class);
    target.viewSpeed = Utils.findRequiredViewAsType(source, R.id.view_speed, "field 'viewSpeed'", ConstraintLayout.class);
    target.tvDecodeFrame = Utils.findRequiredViewAsType(source, R.id.tv_decodeFrame, "field 'tvDecodeFrame'", TextView.class);
    target.tvSucceedFrame = Utils.findRequiredViewAsType(source, R.id.tv_succeedFrame, "field 'tvSucceedFrame'", TextView.class);
    target.ivFocus = Utils.findRequiredViewAsType(source, R.id.iv_focus, "field 'ivFocus'", ImageView.class);
    target.ivFocus1 = Utils.findRequiredViewAsType(source, R.id.iv_focus_1, "field 'ivFocus1'", ImageView.class);
    // The check is a cast to the given class, so a subclass of VerticalSeekBar placed at seek_bar
    // or seek_bar_1 also binds without error.
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", VerticalSeekBar.class);
    target.seekBar1 = Utils.findRequiredViewAsType(source, R.id.seek_bar_1, "field 'seekBar1'", VerticalSeekBar.class);
    target.LTSProgressbar = Utils.findRequiredViewAsType(source, R.id.license_progressbar, "field 'LTSProgressbar'", ProgressBar.class);
    target.viewLicFetching = Utils.findRequiredViewAsType(source, R.id.licenseFetching, "field 'viewLicFetching'", RelativeLayout.class);
    target.tvLicWarning = Utils.findRequiredViewAsType(source, R.id.tv_licenseWarning, "field 'tvLicWarning'", TextView.class);
    target.viewLicWarning = Utils.findRequiredViewAsType(source, R.id.licenseWarning, "field 'viewLicWarning'", RelativeLayout.class);
  }

  /**
   * Copies target into a local, then clears this.target before touching any field. A second call
   * therefore hits the IllegalStateException instead of nulling the fields again.
   */
  @Override
  @CallSuper
  public void unbind() {
    LandScapeCameraActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset to null here, including the plain View
    // fields. A field that is bound above but missing from this list would leave the activity
    // holding a reference to the old view.
    target.cameraView = null;
    target.fotoCameraView = null;
    target.borderTop = null;
    target.mFlash = null;
    target.mScanCount = null;
    target.hudView = null;
    target.hudView2 = null;
    target.dragText = null;
    target.slidingDrawer = null;
    target.lvBarcodeList = null;
    target.btnCapture = null;
    target.tvContinueScanRes = null;
    target.tvQTY = null;
    target.ivPull = null;
    target.dragView = null;
    target.btnDone = null;
    target.lineDone = null;
    target.tvBorder = null;
    target.progressBar = null;
    target.panoramaView = null;
    target.panoramaDragView = null;
    target.panoramaSlidingDrawer = null;
    target.ivPanorama = null;
    target.viewPhoto = null;
    target.listPanorama = null;
    target.tvFinish = null;
    target.tvContinue = null;
    target.btnFinish = null;
    target.btnRestart = null;
    target.ivNetwork = null;
    target.tvResultCount = null;
    target.panoramaDragText = null;
    target.ivPanoramaDrag = null;
    target.tvFirst = null;
    target.ivThumbnail = null;
    target.viewThumbnail = null;
    target.driverListView = null;
    target.driverCodeListView = null;
    target.tvDLContinue = null;
    target.tvTime = null;
    target.viewDL = null;
    target.viewZoom = null;
    target.viewCenterRegion = null;
    target.viewDriverRegion = null;
    target.viewCode = null;
    target.ivThumbnailOffline = null;
    target.viewThumbnailOffline = null;
    target.btnFinishOffline = null;
    target.tvFps = null;
    target.btnOverlapStart = null;
    target.pvOverlapThumbnail = null;
    target.ivMove = null;
    target.ivMove1 = null;
    target.btnVista = null;
    target.viewSpeed = null;
    target.tvDecodeFrame = null;
    target.tvSucceedFrame = null;
    target.ivFocus = null;
    target.ivFocus1 = null;
    target.seekBar = null;
    target.seekBar1 = null;
    target.LTSProgressbar = null;
    target.viewLicFetching = null;
    target.tvLicWarning = null;
    target.viewLicWarning = null;

    // flashView is never null at this point, because a binding exists only if its constructor
    // finished, and the constructor sets flashView. Removing the listener releases the anonymous
    // class that holds the activity.
    flashView.setOnClickListener(null);
    flashView = null;
  }
}
