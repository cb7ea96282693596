/*
 * Connects SimpleSettingActivity to the widgets in its inflated layout and later lets go of them.
 * The constructor looks up 172 views by resource id under a root view and stores each one in a
 * field of the activity. unbind clears those same 172 fields in the same order and drops the
 * stored activity reference. The two calls must run in order: the constructor runs once after the
 * layout exists, and unbind runs at most once after that. The activity is the only state the two
 * share.
 */
package com.talreren.demo.dynamsoftbarcodereaderdemo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Unbinder is the ButterKnife contract whose single unbind method undoes a binding. Callers keep
 * this object after binding so they can call unbind later, usually when the activity's views are
 * being torn down.
 */
public class SimpleSettingActivity_ViewBinding implements Unbinder {
  /**
   * This holds the activity whose fields were filled. It is non-null from construction until the
   * first unbind and null afterwards, which is how unbind detects a second call.
   */
  private SimpleSettingActivity target;

  /**
   * This constructor is for callers that only have the activity. It binds against the whole
   * window's view tree, so it must run after the activity's content view is set. Otherwise the
   * required lookups below find nothing and throw.
   */
  @UiThread
  public SimpleSettingActivity_ViewBinding(SimpleSettingActivity target) {
    // getDecorView returns the root of the activity window, which contains the content layout.
    // Delegating here means both constructors share one lookup path and differ only in which root
    // they search.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * This constructor searches for every id under source rather than under the window. Any root
   * that contains all 172 ids works. If one id is missing, or a view has the wrong class, the
   * lookup throws and no binding object is returned.
   */
  @UiThread
  public SimpleSettingActivity_ViewBinding(SimpleSettingActivity target, View source) {
    // The target is stored before any lookup runs. If a later lookup throws, the fields assigned
    // up to that point stay set on the activity.
    this.target = target;

    // findRequiredViewAsType finds the view with this id under source, casts it to the given class
    // and throws IllegalStateException if it is absent or of another type. The quoted text names
    // the field in that exception's message.
    target.ivSetOned = Utils.findRequiredViewAsType(source, R.id.simple_iv_setoned, "field 'ivSetOned'", ImageView.class);
    // The image views and RelativeLayout rows for simple_setoned, simple_databar and
    // simple_setPostalCode are bound in an interleaved order. The field name decides where each
    // view lands, so the order of these lines does not matter.
    target.viewSetOned = Utils.findRequiredViewAsType(source, R.id.simple_setoned, "field 'viewSetOned'", RelativeLayout.class);
    target.viewSetDatabar = Utils.findRequiredViewAsType(source, R.id.simple_databar, "field 'viewSetDatabar'", RelativeLayout.class);
    target.ivSetDatabar = Utils.findRequiredViewAsType(source, R.id.simple_iv_setDatabar, "field 'ivSetDatabar'", ImageView.class);
    target.ivSetPostal = Utils.findRequiredViewAsType(source, R.id.simple_iv_setPostalCode, "field 'ivSetPostal'", ImageView.class);
    target.viewSetPostalCode = Utils.findRequiredViewAsType(source, R.id.simple_setPostalCode, "field 'viewSetPostalCode'", RelativeLayout.class);
    // Ten CheckBox lookups run from here through the ckbDotCode line. The first four use
    // simple_-prefixed ids and the last six use ids without that prefix. Each CheckBox is stored
    // in an m-prefixed field.
    target.mPDF417 = Utils.findRequiredViewAsType(source, R.id.simple_ckbpdf417, "field 'mPDF417'", CheckBox.class);
    target.mQRCode = Utils.findRequiredViewAsType(source, R.id.simple_ckbqrcode, "field 'mQRCode'", CheckBox.class);
    target.mDataMatrix = Utils.findRequiredViewAsType(source, R.id.simple_ckbdatamatrix, "field 'mDataMatrix'", CheckBox.class);
    target.mAZTEC = Utils.findRequiredViewAsType(source, R.id.simple_ckbaztec, "field 'mAZTEC'", CheckBox.class);
    target.mMaxicode = Utils.findRequiredViewAsType(source, R.id.ckbMaxicode, "field 'mMaxicode'", CheckBox.class);
    target.mMicroQR = Utils.findRequiredViewAsType(source, R.id.ckbMicroQR, "field 'mMicroQR'", CheckBox.class);
    target.mMicroPDF417 = Utils.findRequiredViewAsType(source, R.id.ckbMicroPDF417, "field 'mMicroPDF417'", CheckBox.class);
    target.mGS1Composite = Utils.findRequiredViewAsType(source, R.id.ckbGS1Composite, "field 'mGS1Composite'", CheckBox.class);
    target.mPatchCode = Utils.findRequiredViewAsType(source, R.id.ckbPatchCode, "field 'mPatchCode'", CheckBox.class);
    target.mDotCode = Utils.findRequiredViewAsType(source, R.id.ckbDotCode, "field 'mDotCode'", CheckBox.class);
    // Three SwitchCompat controls are bound here, and more are bound further down. Their checked
    // state lives in the view itself, so the activity reads it through these fields while they are
    // non-null.
    target.scBeepSound = Utils.findRequiredViewAsType(source, R.id.simple_sc_beep_sound, "field 'scBeepSound'", SwitchCompat.class);
    target.scIfPanoramaOnline = Utils.findRequiredViewAsType(source, R.id.simple_sc_panorama_online, "field 'scIfPanoramaOnline'", SwitchCompat.class);
    target.scExposureTime = Utils.findRequiredViewAsType(source, R.id.simple_sc_exposure_time, "field 'scExposureTime'", SwitchCompat.class);
    // The threshold pairs a TextView with an EditText, a pattern repeated for many settings below.
    // Each pair has a tv_ field and an et_ field that share a suffix.
    target.tvScaleDownThreshold = Utils.findRequiredViewAsType(source, R.id.simple_tv_scale_down_threshold, "field 'tvScaleDownThreshold'", TextView.class);
    target.etScaleDownThreshold = Utils.findRequiredViewAsType(source, R.id.simple_et_scale_down_threshold, "field 'etScaleDownThreshold'", EditText.class);
    // These RelativeLayout rows pair with the ten CheckBox lookups above, one row per CheckBox, in
    // the same order. Note that the QR row's id is spelled simple_view_qrcodde, and a layout
    // change has to keep that exact spelling.
    target.viewPDF417 = Utils.findRequiredViewAsType(source, R.id.simple_view_pdf417, "field 'viewPDF417'", RelativeLayout.class);
    target.viewQRCode = Utils.findRequiredViewAsType(source, R.id.simple_view_qrcodde, "field 'viewQRCode'", RelativeLayout.class);
    target.viewDataMatrix = Utils.findRequiredViewAsType(source, R.id.simple_view_datamatrix, "field 'viewDataMatrix'", RelativeLayout.class);
    target.viewAztec = Utils.findRequiredViewAsType(source, R.id.simple_view_aztec, "field 'viewAztec'", RelativeLayout.class);
    target.viewMaxiCode = Utils.findRequiredViewAsType(source, R.id.simple_view_maxicode, "field 'viewMaxiCode'", RelativeLayout.class);
    target.viewMicroQR = Utils.findRequiredViewAsType(source, R.id.simple_view_microqr, "field 'viewMicroQR'", RelativeLayout.class);
    target.viewMicroPDF417 = Utils.findRequiredViewAsType(source, R.id.simple_view_micropdf417, "field 'viewMicroPDF417'", RelativeLayout.class);
    target.viewGS1Composite = Utils.findRequiredViewAsType(source, R.id.simple_view_gs1composite, "field 'viewGS1Composite'", RelativeLayout.class);
    target.viewPatchCode = Utils.findRequiredViewAsType(source, R.id.simple_view_patchcode, "field 'viewPatchCode'", RelativeLayout.class);
    target.viewDotCode = Utils.findRequiredViewAsType(source, R.id.simple_view_dotcode, "field 'viewDotCode'", RelativeLayout.class);
    // The beep row is a container. The switch it relates to was bound earlier as scBeepSound.
    target.viewBeepSound = Utils.findRequiredViewAsType(source, R.id.simple_view_beepsound, "field 'viewBeepSound'", RelativeLayout.class);
    // spResolution is a Spinner. Its row uses an id without the simple_ prefix, so ids from both
    // naming schemes must exist in the same layout.
    target.spResolution = Utils.findRequiredViewAsType(source, R.id.simple_sp_resolution, "field 'spResolution'", Spinner.class);
    target.viewResolution = Utils.findRequiredViewAsType(source, R.id.view_resolution, "field 'viewResolution'", RelativeLayout.class);
    // The two continuous-scan settings each bind a row and a SwitchCompat. The plain pair and the
    // _dce pair use separate ids and separate fields.
    target.viewContinuousScan = Utils.findRequiredViewAsType(source, R.id.view_continuousScan, "field 'viewContinuousScan'", RelativeLayout.class);
    target.scContinuousScan = Utils.findRequiredViewAsType(source, R.id.simple_sc_continuousScan, "field 'scContinuousScan'", SwitchCompat.class);
    target.viewContinuousScanDCE = Utils.findRequiredViewAsType(source, R.id.view_continuousScan_dce, "field 'viewContinuousScanDCE'", RelativeLayout.class);
    target.scContinuousScanDCE = Utils.findRequiredViewAsType(source, R.id.simple_sc_continuousScan_dce, "field 'scContinuousScanDCE'", SwitchCompat.class);
    // The duplicate-filter row holds three TextViews: btn_sub, tv_duplicateFilter and btn_add. The
    // controls on either side are TextViews, not Button instances, so their field types must stay
    // TextView.
    target.viewDuplicateFilter = Utils.findRequiredViewAsType(source, R.id.view_duplicateFilter, "field 'viewDuplicateFilter'", RelativeLayout.class);
    target.btnSub = Utils.findRequiredViewAsType(source, R.id.btn_sub, "field 'btnSub'", TextView.class);
    target.tvDuplicateFilter = Utils.findRequiredViewAsType(source, R.id.tv_duplicateFilter, "field 'tvDuplicateFilter'", TextView.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", TextView.class);
    // Two EditTexts and two label TextViews are bound under separate row ids. Only the EditText
    // fields can be cast for text input. The label fields are plain TextView.
    target.viewIfPanoramaOnline = Utils.findRequiredViewAsType(source, R.id.simple_view_if_panorama_online, "field 'viewIfPanoramaOnline'", RelativeLayout.class);
    target.etIP = Utils.findRequiredViewAsType(source, R.id.simple_et_ip, "field 'etIP'", EditText.class);
    target.etPort = Utils.findRequiredViewAsType(source, R.id.simple_et_port, "field 'etPort'", EditText.class);
    target.tvIP = Utils.findRequiredViewAsType(source, R.id.simple_tv_ip, "field 'tvIP'", TextView.class);
    target.tvPort = Utils.findRequiredViewAsType(source, R.id.simple_tv_port, "field 'tvPort'", TextView.class);
    target.viewIP = Utils.findRequiredViewAsType(source, R.id.view_ip, "field 'viewIP'", RelativeLayout.class);
    // Two exposure rows are bound. view_exposure_time goes to viewExposureTime and
    // simple_view_exposure_time goes to viewExposureTime1, so the suffix in the field name does
    // not follow the id.
    target.viewExposureTime = Utils.findRequiredViewAsType(source, R.id.view_exposure_time, "field 'viewExposureTime'", RelativeLayout.class);
    target.viewExposureTime1 = Utils.findRequiredViewAsType(source, R.id.simple_view_exposure_time, "field 'viewExposureTime1'", RelativeLayout.class);
    target.spExposureTime = Utils.findRequiredViewAsType(source, R.id.simple_sp_exposure_time, "field 'spExposureTime'", Spinner.class);
    // The ISO setting binds a SeekBar and two TextViews, tv_iso_max and tv_iso_min, next to it.
    // All three must be present under source for binding to succeed.
    target.viewISO = Utils.findRequiredViewAsType(source, R.id.view_iso, "field 'viewISO'", RelativeLayout.class);
    target.sbISO = Utils.findRequiredViewAsType(source, R.id.simple_sb_iso, "field 'sbISO'", SeekBar.class);
    target.tvISOMax = Utils.findRequiredViewAsType(source, R.id.tv_iso_max, "field 'tvISOMax'", TextView.class);
    target.tvISOMin = Utils.findRequiredViewAsType(source, R.id.tv_iso_min, "field 'tvISOMin'", TextView.class);
    // The aperture row holds both a TextView bound from tv_notsupported and a Spinner. Both are
    // required, so the layout must contain both even if only one is shown at a time.
    target.viewAperture = Utils.findRequiredViewAsType(source, R.id.view_aperture, "field 'viewAperture'", RelativeLayout.class);
    target.tvApertureNot = Utils.findRequiredViewAsType(source, R.id.tv_notsupported, "field 'tvApertureNot'", TextView.class);
    target.spAperture = Utils.findRequiredViewAsType(source, R.id.simple_sp_Aperture, "field 'spAperture'", Spinner.class);
    // The three colour-mode rows and their three Spinners are numbered 1 to 3. Row N pairs with
    // spinner N only through the matching id suffix.
    target.viewColourModes1 = Utils.findRequiredViewAsType(source, R.id.simple_view_colour_modes_1, "field 'viewColourModes1'", RelativeLayout.class);
    target.viewColourModes2 = Utils.findRequiredViewAsType(source, R.id.simple_view_colour_modes_2, "field 'viewColourModes2'", RelativeLayout.class);
    target.viewColourModes3 = Utils.findRequiredViewAsType(source, R.id.simple_view_colour_modes_3, "field 'viewColourModes3'", RelativeLayout.class);
    target.spColourModes1 = Utils.findRequiredViewAsType(source, R.id.simple_sp_colour_modes_1, "field 'spColourModes1'", Spinner.class);
    target.spColourModes2 = Utils.findRequiredViewAsType(source, R.id.simple_sp_colour_modes_2, "field 'spColourModes2'", Spinner.class);
    target.spColourModes3 = Utils.findRequiredViewAsType(source, R.id.simple_sp_colour_modes_3, "field 'spColourModes3'", Spinner.class);
    // viewPanoramaSetting is a LinearLayout, not a RelativeLayout. Its declared field type must
    // accept LinearLayout or this cast fails at bind time.
    target.viewPanoramaSetting = Utils.findRequiredViewAsType(source, R.id.view_panorama_setting, "field 'viewPanoramaSetting'", LinearLayout.class);
    target.tvPreviewImageScale = Utils.findRequiredViewAsType(source, R.id.simple_tv_preview_image_scale, "field 'tvPreviewImageScale'", TextView.class);
    target.etPreviewImageScale = Utils.findRequiredViewAsType(source, R.id.simple_et_preview_image_scale, "field 'etPreviewImageScale'", EditText.class);
    // The functional-mode and stitch-accuracy Spinners use ids without any prefix, while the
    // switches after them use the sc_ prefix.
    target.spFunctionalModes = Utils.findRequiredViewAsType(source, R.id.sp_functional_modes, "field 'spFunctionalModes'", Spinner.class);
    target.spStitchAccuracyLevel = Utils.findRequiredViewAsType(source, R.id.sp_stitch_accuracy_level, "field 'spStitchAccuracyLevel'", Spinner.class);
    target.scVistaImg = Utils.findRequiredViewAsType(source, R.id.sc_vista_img, "field 'scVistaImg'", SwitchCompat.class);
    target.scIfAllowImgSegmentation = Utils.findRequiredViewAsType(source, R.id.sc_allow_img_segmentation, "field 'scIfAllowImgSegmentation'", SwitchCompat.class);
    target.scDuplicationCodeExistence = Utils.findRequiredViewAsType(source, R.id.sc_duplication_code_existence, "field 'scDuplicationCodeExistence'", SwitchCompat.class);
    // Four number settings are bound in tv/et pairs: frame buffer size, maximum memory size,
    // result image scale and max thread number. Note that the frame buffer editor's id is
    // simple_et_tv_frame_buffer_size, and its field is etFrameBufferSize.
    target.tvFrameBufferSize = Utils.findRequiredViewAsType(source, R.id.simple_tv_frame_buffer_size, "field 'tvFrameBufferSize'", TextView.class);
    target.etFrameBufferSize = Utils.findRequiredViewAsType(source, R.id.simple_et_tv_frame_buffer_size, "field 'etFrameBufferSize'", EditText.class);
    target.tvMaximumMemorySize = Utils.findRequiredViewAsType(source, R.id.simple_tv_maximum_memory_size, "field 'tvMaximumMemorySize'", TextView.class);
    target.etMaximumMemorySize = Utils.findRequiredViewAsType(source, R.id.simple_et_maximum_memory_size, "field 'etMaximumMemorySize'", EditText.class);
    target.tvResultImageScale = Utils.findRequiredViewAsType(source, R.id.simple_tv_result_image_scale, "field 'tvResultImageScale'", TextView.class);
    target.etResultImageScale = Utils.findRequiredViewAsType(source, R.id.simple_et_result_image_scale, "field 'etResultImageScale'", EditText.class);
    target.tvMaxThreadNumber = Utils.findRequiredViewAsType(source, R.id.simple_tv_max_thread_number, "field 'tvMaxThreadNumber'", TextView.class);
    target.etMaxThreadNumber = Utils.findRequiredViewAsType(source, R.id.simple_et_max_thread_number, "field 'etMaxThreadNumber'", EditText.class);
    // The scan-path Spinner and the preview-coverage pair come just before two sets of coordinate
    // fields.
    target.spScanPathMode = Utils.findRequiredViewAsType(source, R.id.sp_scan_path_mode, "field 'spScanPathMode'", Spinner.class);
    target.tvPreviewImageCoverage = Utils.findRequiredViewAsType(source, R.id.simple_tv_preview_image_coverage, "field 'tvPreviewImageCoverage'", TextView.class);
    target.etPreviewImageCoverage = Utils.findRequiredViewAsType(source, R.id.simple_et_preview_image_coverage, "field 'etPreviewImageCoverage'", EditText.class);
    // The first coordinate set binds ids tv_x1 through tv_y4 and et_x1 through et_y4 into
    // F-prefixed fields. The x editors are requested as EditText and the y editors as TextView.
    // For example, et_x1 is cast to EditText and et_y1 to TextView.
    target.tvFX1 = Utils.findRequiredViewAsType(source, R.id.tv_x1, "field 'tvFX1'", TextView.class);
    target.etFX1 = Utils.findRequiredViewAsType(source, R.id.et_x1, "field 'etFX1'", EditText.class);
    target.tvFY1 = Utils.findRequiredViewAsType(source, R.id.tv_y1, "field 'tvFY1'", TextView.class);
    target.etFY1 = Utils.findRequiredViewAsType(source, R.id.et_y1, "field 'etFY1'", TextView.class);
    target.tvFX2 = Utils.findRequiredViewAsType(source, R.id.tv_x2, "field 'tvFX2'", TextView.class);
    target.etFX2 = Utils.findRequiredViewAsType(source, R.id.et_x2, "field 'etFX2'", EditText.class);
    target.tvFY2 = Utils.findRequiredViewAsType(source, R.id.tv_y2, "field 'tvFY2'", TextView.class);
    target.etFY2 = Utils.findRequiredViewAsType(source, R.id.et_y2, "field 'etFY2'", TextView.class);
    target.tvFX3 = Utils.findRequiredViewAsType(source, R.id.tv_x3, "field 'tvFX3'", TextView.class);
    target.etFX3 = Utils.findRequiredViewAsType(source, R.id.et_x3, "field 'etFX3'", EditText.class);
    target.tvFY3 = Utils.findRequiredViewAsType(source, R.id.tv_y3, "field 'tvFY3'", TextView.class);
    target.etFY3 = Utils.findRequiredViewAsType(source, R.id.et_y3, "field 'etFY3'", TextView.class);
    target.tvFX4 = Utils.findRequiredViewAsType(source, R.id.tv_x4, "field 'tvFX4'", TextView.class);
    target.etFX4 = Utils.findRequiredViewAsType(source, R.id.et_x4, "field 'etFX4'", EditText.class);
    target.tvFY4 = Utils.findRequiredViewAsType(source, R.id.tv_y4, "field 'tvFY4'", TextView.class);
    target.etFY4 = Utils.findRequiredViewAsType(source, R.id.et_y4, "field 'etFY4'", TextView.class);
    // The second coordinate set repeats the same eight pairs with an _a id suffix into A-prefixed
    // fields. For example, tv_x1_a goes to tvAX1 and et_y4_a goes to etAY4, with the same
    // EditText/TextView split as the F set.
    target.tvAX1 = Utils.findRequiredViewAsType(source, R.id.tv_x1_a, "field 'tvAX1'", TextView.class);
    target.etAX1 = Utils.findRequiredViewAsType(source, R.id.et_x1_a, "field 'etAX1'", EditText.class);
    target.tvAY1 = Utils.findRequiredViewAsType(source, R.id.tv_y1_a, "field 'tvAY1'", TextView.class);
    target.etAY1 = Utils.findRequiredViewAsType(source, R.id.et_y1_a, "field 'etAY1'", TextView.class);
    target.tvAX2 = Utils.findRequiredViewAsType(source, R.id.tv_x2_a, "field 'tvAX2'", TextView.class);
    target.etAX2 = Utils.findRequiredViewAsType(source, R.id.et_x2_a, "field 'etAX2'", EditText.class);
    target.tvAY2 = Utils.findRequiredViewAsType(source, R.id.tv_y2_a, "field 'tvAY2'", TextView.class);
    target.etAY2 = Utils.findRequiredViewAsType(source, R.id.et_y2_a, "field 'etAY2'", TextView.class);
    target.tvAX3 = Utils.findRequiredViewAsType(source, R.id.tv_x3_a, "field 'tvAX3'", TextView.class);
    target.etAX3 = Utils.findRequiredViewAsType(source, R.id.et_x3_a, "field 'etAX3'", EditText.class);
    target.tvAY3 = Utils.findRequiredViewAsType(source, R.id.tv_y3_a, "field 'tvAY3'", TextView.class);
    target.etAY3 = Utils.findRequiredViewAsType(source, R.id.et_y3_a, "field 'etAY3'", TextView.class);
    target.tvAX4 = Utils.findRequiredViewAsType(source, R.id.tv_x4_a, "field 'tvAX4'", TextView.class);
    target.etAX4 = Utils.findRequiredViewAsType(source, R.id.et_x4_a, "field 'etAX4'", EditText.class);
    target.tvAY4 = Utils.findRequiredViewAsType(source, R.id.tv_y4_a, "field 'tvAY4'", TextView.class);
    target.etAY4 = Utils.findRequiredViewAsType(source, R.id.et_y4_a, "field 'etAY4'", TextView.class);
    // These five rows wrap the result-image-scale, scan-path, previous-region, next-region and
    // vista-image settings. Each is bound only as a container.
    target.viewResultImageScale = Utils.findRequiredViewAsType(source, R.id.view_result_image_scale, "field 'viewResultImageScale'", RelativeLayout.class);
    target.viewScanPathMode = Utils.findRequiredViewAsType(source, R.id.view_scan_path_mode, "field 'viewScanPathMode'", RelativeLayout.class);
    target.viewPreviousRegion = Utils.findRequiredViewAsType(source, R.id.view_previous_region, "field 'viewPreviousRegion'", RelativeLayout.class);
    target.viewNextRegion = Utils.findRequiredViewAsType(source, R.id.view_next_region, "field 'viewNextRegion'", RelativeLayout.class);
    target.viewVistaImage = Utils.findRequiredViewAsType(source, R.id.view_vista_image, "field 'viewVistaImage'", RelativeLayout.class);
    // The offline panorama group mirrors parts of the online one with its own ids: a LinearLayout,
    // a stitch-accuracy Spinner and a duplication switch, each suffixed _offline.
    target.viewPanoramaSettingOffLine = Utils.findRequiredViewAsType(source, R.id.view_panorama_setting_offline, "field 'viewPanoramaSettingOffLine'", LinearLayout.class);
    target.spStitchAccuracyLevelOffLine = Utils.findRequiredViewAsType(source, R.id.sp_stitch_accuracy_level_offline, "field 'spStitchAccuracyLevelOffLine'", Spinner.class);
    target.scDuplicationCodeExistenceOffLine = Utils.findRequiredViewAsType(source, R.id.sc_duplication_code_existence_offline, "field 'scDuplicationCodeExistenceOffLine'", SwitchCompat.class);
    // view_dce_setting is another LinearLayout group. The fast-mode and auto-zoom switches follow
    // it, then the threshold rows.
    target.viewDCESetting = Utils.findRequiredViewAsType(source, R.id.view_dce_setting, "field 'viewDCESetting'", LinearLayout.class);
    target.scFastMode = Utils.findRequiredViewAsType(source, R.id.sc_fastMode, "field 'scFastMode'", SwitchCompat.class);
    target.scAutoZoom = Utils.findRequiredViewAsType(source, R.id.sc_autoZoom, "field 'scAutoZoom'", SwitchCompat.class);
    // Gray-difference and conversion-count thresholds each bind a row, a label and an editor. The
    // conversion editor's id is view_et_conversion and its label's id is tv_conversionThreshold,
    // so these ids do not follow the field names.
    target.viewGrayDifThreshold = Utils.findRequiredViewAsType(source, R.id.view_graydifthreshold, "field 'viewGrayDifThreshold'", RelativeLayout.class);
    target.tvGrayDifThreshold = Utils.findRequiredViewAsType(source, R.id.tv_graydifthreshold, "field 'tvGrayDifThreshold'", TextView.class);
    target.etGrayDifThreshold = Utils.findRequiredViewAsType(source, R.id.et_graydifthreshold, "field 'etGrayDifThreshold'", EditText.class);
    target.viewConversionCountThreshold = Utils.findRequiredViewAsType(source, R.id.view_conversionCountThreshold, "field 'viewConversionCountThreshold'", RelativeLayout.class);
    target.tvConversionCountThreshold = Utils.findRequiredViewAsType(source, R.id.tv_conversionThreshold, "field 'tvConversionCountThreshold'", TextView.class);
    target.etConversionCountThreshold = Utils.findRequiredViewAsType(source, R.id.view_et_conversion, "field 'etConversionCountThreshold'", EditText.class);
    // The focus-sensor switch comes before two sensor rows: sensorThreshold and sensorSmallValue.
    // Each row binds its own label and EditText.
    target.scFocusSensor = Utils.findRequiredViewAsType(source, R.id.sc_focusSensor, "field 'scFocusSensor'", SwitchCompat.class);
    target.viewSensorThreshold = Utils.findRequiredViewAsType(source, R.id.view_sensorThreshold, "field 'viewSensorThreshold'", RelativeLayout.class);
    target.tvSensorThreshold = Utils.findRequiredViewAsType(source, R.id.tv_sensorThreshold, "field 'tvSensorThreshold'", TextView.class);
    target.etSensorThreshold = Utils.findRequiredViewAsType(source, R.id.et_sensorThreshold, "field 'etSensorThreshold'", EditText.class);
    target.viewSensorSmallValue = Utils.findRequiredViewAsType(source, R.id.view_sensorSmallValue, "field 'viewSensorSmallValue'", RelativeLayout.class);
    target.tvSensorSmallValue = Utils.findRequiredViewAsType(source, R.id.tv_sensorSmallValue, "field 'tvSensorSmallValue'", TextView.class);
    target.etSensorSmallValue = Utils.findRequiredViewAsType(source, R.id.et_sensorSmallValue, "field 'etSensorSmallValue'", EditText.class);
    // The sharpness-filter switch comes before four threshold rows: sharpnessThreshold,
    // sharpnessThresholdLarge, absSharpnessThreshold and absGrayThreshold. Each row binds a
    // RelativeLayout, a TextView and an EditText.
    target.scSharpnessFilter = Utils.findRequiredViewAsType(source, R.id.sc_sharpnessFilter, "field 'scSharpnessFilter'", SwitchCompat.class);
    target.viewSharpnessThreshold = Utils.findRequiredViewAsType(source, R.id.view_sharpnessThreshold, "field 'viewSharpnessThreshold'", RelativeLayout.class);
    target.tvSharpnessThreshold = Utils.findRequiredViewAsType(source, R.id.tv_sharpnessThreshold, "field 'tvSharpnessThreshold'", TextView.class);
    target.etSharpnessThreshold = Utils.findRequiredViewAsType(source, R.id.et_sharpnessThreshold, "field 'etSharpnessThreshold'", EditText.class);
    target.viewSharpnessThresholdLarge = Utils.findRequiredViewAsType(source, R.id.view_sharpnessThresholdLarge, "field 'viewSharpnessThresholdLarge'", RelativeLayout.class);
    target.tvSharpnessThresholdLarge = Utils.findRequiredViewAsType(source, R.id.tv_sharpnessThresholdLarge, "field 'tvSharpnessThresholdLarge'", TextView.class);
    target.etSharpnessThresholdLarge = Utils.findRequiredViewAsType(source, R.id.et_sharpnessThresholdLarge, "field 'etSharpnessThresholdLarge'", EditText.class);
    target.viewAbsSharpnessThreshold = Utils.findRequiredViewAsType(source, R.id.view_absSharpnessThreshold, "field 'viewAbsSharpnessThreshold'", RelativeLayout.class);
    target.tvAbsSharpnessThreshold = Utils.findRequiredViewAsType(source, R.id.tv_absSharpnessThreshold, "field 'tvAbsSharpnessThreshold'", TextView.class);
    target.etAbsSharpnessThreshold = Utils.findRequiredViewAsType(source, R.id.et_absSharpnessThreshold, "field 'etAbsSharpnessThreshold'", EditText.class);
    target.viewAbsGrayThreshold = Utils.findRequiredViewAsType(source, R.id.view_absGrayThreshold, "field 'viewAbsGrayThreshold'", RelativeLayout.class);
    target.tvAbsGrayThreshold = Utils.findRequiredViewAsType(source, R.id.tv_absGrayThreshold, "field 'tvAbsGrayThreshold'", TextView.class);
    target.etAbsGrayThreshold = Utils.findRequiredViewAsType(source, R.id.et_absGrayThreshold, "field 'etAbsGrayThreshold'", EditText.class);
    // The focus-time switch heads two rows. Note that the first row's id is view_timefocus but its
    // field is viewInterval, so it is found by the id, not the field name.
    target.scFocusTime = Utils.findRequiredViewAsType(source, R.id.sc_focusTime, "field 'scFocusTime'", SwitchCompat.class);
    target.viewInterval = Utils.findRequiredViewAsType(source, R.id.view_timefocus, "field 'viewInterval'", RelativeLayout.class);
    target.tvFocusTimems = Utils.findRequiredViewAsType(source, R.id.tv_focusTimems, "field 'tvFocusTimems'", TextView.class);
    target.etFocusTimems = Utils.findRequiredViewAsType(source, R.id.et_focusTimems, "field 'etFocusTimems'", EditText.class);
    target.viewTerminateFocusByTime = Utils.findRequiredViewAsType(source, R.id.view_terminateFocusByTime, "field 'viewTerminateFocusByTime'", RelativeLayout.class);
    target.tvTerminateFocusByTime = Utils.findRequiredViewAsType(source, R.id.tv_terminateFocusByTime, "field 'tvTerminateFocusByTime'", TextView.class);
    target.etTerminateFocusByTime = Utils.findRequiredViewAsType(source, R.id.et_terminateFocusByTime, "field 'etTerminateFocusByTime'", EditText.class);
    // The focus-clarity switch heads the clarity and terminate-by-sharpness rows. Each binds a
    // label and an EditText in the same way as the timed rows above.
    target.scFocusClarity = Utils.findRequiredViewAsType(source, R.id.sc_focusClarity, "field 'scFocusClarity'", SwitchCompat.class);
    target.viewClarity = Utils.findRequiredViewAsType(source, R.id.view_clarity, "field 'viewClarity'", RelativeLayout.class);
    target.tvClarity = Utils.findRequiredViewAsType(source, R.id.tv_clarity, "field 'tvClarity'", TextView.class);
    target.etClarity = Utils.findRequiredViewAsType(source, R.id.et_clarity, "field 'etClarity'", EditText.class);
    target.viewTerminateFocusBySharpness = Utils.findRequiredViewAsType(source, R.id.view_terminateFocusBySharpness, "field 'viewTerminateFocusBySharpness'", RelativeLayout.class);
    target.tvTerminateFocusBySharpness = Utils.findRequiredViewAsType(source, R.id.tv_terminateFocusBySharpness, "field 'tvTerminateFocusBySharpness'", TextView.class);
    target.etTerminateFocusBySharpness = Utils.findRequiredViewAsType(source, R.id.et_terminateFocusBySharpness, "field 'etTerminateFocusBySharpness'", EditText.class);
    // The focal-length row binds a switch, a SeekBar and one label, tvFocusLength1. No matching
    // min or max labels are looked up here, unlike the ISO SeekBar.
    target.viewFocusLength = Utils.findRequiredViewAsType(source, R.id.view_FocusLength, "field 'viewFocusLength'", RelativeLayout.class);
    target.scUseFocalLength = Utils.findRequiredViewAsType(source, R.id.sc_useFocalLength, "field 'scUseFocalLength'", SwitchCompat.class);
    target.sbFocalLength = Utils.findRequiredViewAsType(source, R.id.sb_focal_length, "field 'sbFocalLength'", SeekBar.class);
    target.tvFocusLength1 = Utils.findRequiredViewAsType(source, R.id.tv_FocusLength1, "field 'tvFocusLength1'", TextView.class);
    // The max-frame-rate row and its Spinner are the final lookups. Once this line returns, all
    // 172 fields on the activity are non-null.
    target.viewMaxFrameRate = Utils.findRequiredViewAsType(source, R.id.view_maxFrameRate, "field 'viewMaxFrameRate'", RelativeLayout.class);
    target.spMaxFrameRate = Utils.findRequiredViewAsType(source, R.id.sp_max_frame_rate, "field 'spMaxFrameRate'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local lets the field be cleared first while the fields below are still
    // reachable through the copy.
    SimpleSettingActivity target = this.target;
    // A second unbind, or an unbind after target was cleared, fails fast here instead of quietly
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field writes means any later call takes the exception branch
    // above.
    this.target = null;

    // The nulling below covers the same 172 fields as the constructor, in the same order. A field
    // added to the constructor must also be nulled here, or the activity keeps that view after
    // unbind.
    target.ivSetOned = null;
    target.viewSetOned = null;
    target.viewSetDatabar = null;
    target.ivSetDatabar = null;
    target.ivSetPostal = null;
    target.viewSetPostalCode = null;
    target.mPDF417 = null;
    target.mQRCode = null;
    target.mDataMatrix = null;
    target.mAZTEC = null;
    target.mMaxicode = null;
    target.mMicroQR = null;
    target.mMicroPDF417 = null;
    target.mGS1Composite = null;
    target.mPatchCode = null;
    target.mDotCode = null;
    target.scBeepSound = null;
    target.scIfPanoramaOnline = null;
    target.scExposureTime = null;
    target.tvScaleDownThreshold = null;
    target.etScaleDownThreshold = null;
    target.viewPDF417 = null;
    target.viewQRCode = null;
    target.viewDataMatrix = null;
    target.viewAztec = null;
    target.viewMaxiCode = null;
    target.viewMicroQR = null;
    target.viewMicroPDF417 = null;
    target.viewGS1Composite = null;
    target.viewPatchCode = null;
    target.viewDotCode = null;
    target.viewBeepSound = null;
    target.spResolution = null;
    target.viewResolution = null;
    target.viewContinuousScan = null;
    target.scContinuousScan = null;
    target.viewContinuousScanDCE = null;
    target.scContinuousScanDCE = null;
    target.viewDuplicateFilter = null;
    target.btnSub = null;
    target.tvDuplicateFilter = null;
    target.btnAdd = null;
    target.viewIfPanoramaOnline = null;
    target.etIP = null;
    target.etPort = null;
    target.tvIP = null;
    target.tvPort = null;
    target.viewIP = null;
    target.viewExposureTime = null;
    target.viewExposureTime1 = null;
    target.spExposureTime = null;
    target.viewISO = null;
    target.sbISO = null;
    target.tvISOMax = null;
    target.tvISOMin = null;
    target.viewAperture = null;
    target.tvApertureNot = null;
    target.spAperture = null;
    target.viewColourModes1 = null;
    target.viewColourModes2 = null;
    target.viewColourModes3 = null;
    target.spColourModes1 = null;
    target.spColourModes2 = null;
    target.spColourModes3 = null;
    target.viewPanoramaSetting = null;
    target.tvPreviewImageScale = null;
    target.etPreviewImageScale = null;
    target.spFunctionalModes = null;
    target.spStitchAccuracyLevel = null;
    target.scVistaImg = null;
    target.scIfAllowImgSegmentation = null;
    target.scDuplicationCodeExistence = null;
    target.tvFrameBufferSize = null;
    target.etFrameBufferSize = null;
    target.tvMaximumMemorySize = null;
    target.etMaximumMemorySize = null;
    target.tvResultImageScale = null;
    target.etResultImageScale = null;
    target.tvMaxThreadNumber = null;
    target.etMaxThreadNumber = null;
    target.spScanPathMode = null;
    target.tvPreviewImageCoverage = null;
    target.etPreviewImageCoverage = null;
    // Both coordinate sets, the F-prefixed and the A-prefixed, are cleared here: all 32 fields
    // from tvFX1 to etAY4, in the constructor's order.
    target.tvFX1 = null;
    target.etFX1 = null;
    target.tvFY1 = null;
    target.etFY1 = null;
    target.tvFX2 = null;
    target.etFX2 = null;
    target.tvFY2 = null;
    target.etFY2 = null;
    target.tvFX3 = null;
    target.etFX3 = null;
    target.tvFY3 = null;
    target.etFY3 = null;
    target.tvFX4 = null;
    target.etFX4 = null;
    target.tvFY4 = null;
    target.etFY4 = null;
    target.tvAX1 = null;
    target.etAX1 = null;
    target.tvAY1 = null;
    target.etAY1 = null;
    target.tvAX2 = null;
    target.etAX2 = null;
    target.tvAY2 = null;
    target.etAY2 = null;
    target.tvAX3 = null;
    target.etAX3 = null;
    target.tvAY3 = null;
    target.etAY3 = null;
    target.tvAX4 = null;
    target.etAX4 = null;
    target.tvAY4 = null;
    target.etAY4 = null;
    target.viewResultImageScale = null;
    target.viewScanPathMode = null;
    target.viewPreviousRegion = null;
    target.viewNextRegion = null;
    target.viewVistaImage = null;
    // The three offline panorama fields are cleared next, separately from the online group nulled
    // earlier.
    target.viewPanoramaSettingOffLine = null;
    target.spStitchAccuracyLevelOffLine = null;
    target.scDuplicationCodeExistenceOffLine = null;
    target.viewDCESetting = null;
    target.scFastMode = null;
    target.scAutoZoom = null;
    target.viewGrayDifThreshold = null;
    target.tvGrayDifThreshold = null;
    target.etGrayDifThreshold = null;
    target.viewConversionCountThreshold = null;
    target.tvConversionCountThreshold = null;
    target.etConversionCountThreshold = null;
    target.scFocusSensor = null;
    target.viewSensorThreshold = null;
    target.tvSensorThreshold = null;
    target.etSensorThreshold = null;
    target.viewSensorSmallValue = null;
    target.tvSensorSmallValue = null;
    target.etSensorSmallValue = null;
    target.scSharpnessFilter = null;
    target.viewSharpnessThreshold = null;
    target.tvSharpnessThreshold = null;
    target.etSharpnessThreshold = null;
    target.viewSharpnessThresholdLarge = null;
    target.tvSharpnessThresholdLarge = null;
    target.etSharpnessThresholdLarge = null;
    target.viewAbsSharpnessThreshold = null;
    target.tvAbsSharpnessThreshold = null;
    target.etAbsSharpnessThreshold = null;
    target.viewAbsGrayThreshold = null;
    target.tvAbsGrayThreshold = null;
    target.etAbsGrayThreshold = null;
    target.scFocusTime = null;
    target.viewInterval = null;
    target.tvFocusTimems = null;
    target.etFocusTimems = null;
    target.viewTerminateFocusByTime = null;
    target.tvTerminateFocusByTime = null;
    target.etTerminateFocusByTime = null;
    target.scFocusClarity = null;
    target.viewClarity = null;
    target.tvClarity = null;
    target.etClarity = null;
    target.viewTerminateFocusBySharpness = null;
    target.tvTerminateFocusBySharpness = null;
    target.etTerminateFocusBySharpness = null;
    target.viewFocusLength = null;
    target.scUseFocalLength = null;
    target.sbFocalLength = null;
    target.tvFocusLength1 = null;
    target.viewMaxFrameRate = null;
    // After this last write, every field the constructor set is null, and this binding holds no
    // reference to the activity. Code that reads these fields after unbind has to handle null.
    target.spMaxFrameRate = null;
  }
}
