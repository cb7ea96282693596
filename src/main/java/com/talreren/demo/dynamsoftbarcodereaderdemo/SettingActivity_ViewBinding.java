/*
 * Binds the settings screen's widgets to fields of a SettingActivity and clears them again later.
 * The constructor walks a fixed list of layout ids under a root view. For each id it looks up the
 * view through ButterKnife's Utils.findRequiredViewAsType, checks it against the expected widget
 * class and assigns it to the matching field on the activity. The only state kept here is the
 * target reference, which links construction to unbind: unbind reads it, nulls it, then nulls
 * every field the constructor assigned. Calls must come in the order construct, then unbind once;
 * a second unbind throws because target is already null.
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
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Implementing ButterKnife's Unbinder lets whoever holds this object release every bound view with
 * one unbind call, without knowing which fields were set.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. It is non-null from the end of construction until the
   * first unbind, and that null or non-null state is the only guard against unbinding twice.
   */
  private SettingActivity target;

  /**
   * This form searches from the window's decor view, so lookups cover the whole window, including
   * the content layout. The activity's layout must already be set when this runs, because every id
   * below is required and a missing one throws instead of leaving the field null.
   */
  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Delegates to the two-argument constructor so there is a single lookup sequence to maintain.
    // The decor view is fetched here, before any field on the target is written.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    // The target is stored before any lookup. If a lookup below throws, the constructor never
    // returns, so no caller gets a reference to this half-built binding and unbind cannot be
    // called on it.
    this.target = target;

    // Each call finds the view with the given id under source. It throws IllegalStateException if
    // the view is absent or not of the given class, and the quoted field description goes into
    // that message. Lookups run top to bottom: if the layout lacked R.id.ckbqrcode, the mPDF417
    // assignment would already have happened, while mQRCode and every later field would keep
    // whatever value it held before.
    target.viewSetOned = Utils.findRequiredViewAsType(source, R.id.setoned, "field 'viewSetOned'", RelativeLayout.class);
    target.viewSetDatabar = Utils.findRequiredViewAsType(source, R.id.setdatabar, "field 'viewSetDatabar'", RelativeLayout.class);
    target.viewSetPostalCode = Utils.findRequiredViewAsType(source, R.id.setPostalCode, "field 'viewSetPostalCode'", RelativeLayout.class);
    // Symbology check boxes, each checked against CheckBox. Because the class argument is checked
    // at bind time, changing one of these layout elements to another widget type fails here, with
    // the field description, rather than at the first place the activity uses the field.
    target.mPDF417 = Utils.findRequiredViewAsType(source, R.id.ckbpdf417, "field 'mPDF417'", CheckBox.class);
    // Every id here must be unique within the searched hierarchy; if two views shared
    // R.id.ckbqrcode, the lookup would return whichever one the hierarchy search reaches first.
    target.mQRCode = Utils.findRequiredViewAsType(source, R.id.ckbqrcode, "field 'mQRCode'", CheckBox.class);
    target.mDataMatrix = Utils.findRequiredViewAsType(source, R.id.ckbdatamatrix, "field 'mDataMatrix'", CheckBox.class);
    target.mAZTEC = Utils.findRequiredViewAsType(source, R.id.ckbaztec, "field 'mAZTEC'", CheckBox.class);
    target.mMaxicode = Utils.findRequiredViewAsType(source, R.id.ckbMaxicode, "field 'mMaxicode'", CheckBox.class);
    target.mMicroQR = Utils.findRequiredViewAsType(source, R.id.ckbMicroQR, "field 'mMicroQR'", CheckBox.class);
    target.mMicroPDF417 = Utils.findRequiredViewAsType(source, R.id.ckbMicroPDF417, "field 'mMicroPDF417'", CheckBox.class);
    target.mGS1Composite = Utils.findRequiredViewAsType(source, R.id.ckbGS1Composite, "field 'mGS1Composite'", CheckBox.class);
    target.mPatchCode = Utils.findRequiredViewAsType(source, R.id.ckbPatchCode, "field 'mPatchCode'", CheckBox.class);
    target.mDotCode = Utils.findRequiredViewAsType(source, R.id.ckbDotCode, "field 'mDotCode'", CheckBox.class);
    // Text inputs come as label and input pairs: a TextView from a tv_ id, then an EditText from
    // the matching et_ id. Each half is looked up on its own, so either can move anywhere under
    // the root as long as its id and class stay the same.
    target.tvExpectedBarcodeCount = Utils.findRequiredViewAsType(source, R.id.tv_expected_barcode_count, "field 'tvExpectedBarcodeCount'", TextView.class);
    // The EditText is stored as the widget itself, not as its text. Any value the activity reads
    // from it is whatever the field holds at the moment it is read.
    target.etExpectedBarcodeCount = Utils.findRequiredViewAsType(source, R.id.et_expected_barcode_count, "field 'etExpectedBarcodeCount'", EditText.class);
    target.tvTimeout = Utils.findRequiredViewAsType(source, R.id.tv_timeout, "field 'tvTimeout'", TextView.class);
    target.etTimeout = Utils.findRequiredViewAsType(source, R.id.et_timeout, "field 'etTimeout'", EditText.class);
    target.tvScaleDownThreshold = Utils.findRequiredViewAsType(source, R.id.tv_scale_down_threshold, "field 'tvScaleDownThreshold'", TextView.class);
    target.etScaleDownThreshold = Utils.findRequiredViewAsType(source, R.id.et_scale_down_threshold, "field 'etScaleDownThreshold'", EditText.class);
    target.tvMinBarcodeTextLength = Utils.findRequiredViewAsType(source, R.id.tv_minBarcodeTextLength, "field 'tvMinBarcodeTextLength'", TextView.class);
    target.etMinBarcodeTextLength = Utils.findRequiredViewAsType(source, R.id.et_minBarcodeTextLength, "field 'etMinBarcodeTextLength'", EditText.class);
    target.tvMinResultConfidence = Utils.findRequiredViewAsType(source, R.id.tv_minResultConfidence, "field 'tvMinResultConfidence'", TextView.class);
    target.etMinResultConfidence = Utils.findRequiredViewAsType(source, R.id.et_minResultConfidence, "field 'etMinResultConfidence'", EditText.class);
    // Switches are checked against SwitchCompat, the support-library class. A platform
    // android.widget.Switch in the layout is not an instance of SwitchCompat, so it would fail
    // this type check even though it looks the same on screen.
    target.scExposureTime = Utils.findRequiredViewAsType(source, R.id.sc_exposure_time, "field 'scExposureTime'", SwitchCompat.class);
    target.scBeepSound = Utils.findRequiredViewAsType(source, R.id.sc_beep_sound, "field 'scBeepSound'", SwitchCompat.class);
    // Spinners come next. These first four are single, unnumbered fields, unlike the numbered
    // groups that follow.
    target.spExposureTime = Utils.findRequiredViewAsType(source, R.id.sp_exposure_time, "field 'spExposureTime'", Spinner.class);
    target.spDeblurLevel = Utils.findRequiredViewAsType(source, R.id.sp_deblur_level, "field 'spDeblurLevel'", Spinner.class);
    target.spTerminatePhase = Utils.findRequiredViewAsType(source, R.id.sp_terminatePhase, "field 'spTerminatePhase'", Spinner.class);
    target.spMode = Utils.findRequiredViewAsType(source, R.id.sp_mode, "field 'spMode'", Spinner.class);
    // Numbered spinner groups such as spBinarizationModes1 and spBinarizationModes2 are separate
    // fields with separate ids, sp_binarizationModes_1 and sp_binarizationModes_2. Adding a slot
    // means a new id in the layout, a new field on the activity, a new lookup here and a new null
    // in unbind; nothing loops over the group.
    target.spBinarizationModes1 = Utils.findRequiredViewAsType(source, R.id.sp_binarizationModes_1, "field 'spBinarizationModes1'", Spinner.class);
    target.spBinarizationModes2 = Utils.findRequiredViewAsType(source, R.id.sp_binarizationModes_2, "field 'spBinarizationModes2'", Spinner.class);
    target.spLocalizationModes1 = Utils.findRequiredViewAsType(source, R.id.sp_localizationModes_1, "field 'spLocalizationModes1'", Spinner.class);
    target.spLocalizationModes2 = Utils.findRequiredViewAsType(source, R.id.sp_localizationModes_2, "field 'spLocalizationModes2'", Spinner.class);
    target.spLocalizationModes3 = Utils.findRequiredViewAsType(source, R.id.sp_localizationModes_3, "field 'spLocalizationModes3'", Spinner.class);
    target.spLocalizationModes4 = Utils.findRequiredViewAsType(source, R.id.sp_localizationModes_4, "field 'spLocalizationModes4'", Spinner.class);
    target.spLocalizationModes5 = Utils.findRequiredViewAsType(source, R.id.sp_localizationModes_5, "field 'spLocalizationModes5'", Spinner.class);
    target.spLocalizationModes6 = Utils.findRequiredViewAsType(source, R.id.sp_localizationModes_6, "field 'spLocalizationModes6'", Spinner.class);
    target.spLocalizationModes7 = Utils.findRequiredViewAsType(source, R.id.sp_localizationModes_7, "field 'spLocalizationModes7'", Spinner.class);
    target.spColourConversionModes1 = Utils.findRequiredViewAsType(source, R.id.sp_colourConversionModes_1, "field 'spColourConversionModes1'", Spinner.class);
    target.spColourConversionModes2 = Utils.findRequiredViewAsType(source, R.id.sp_colourConversionModes_2, "field 'spColourConversionModes2'", Spinner.class);
    // Field names and id names are matched only by these explicit pairings:
    // spGrayscaleTransformationMode1 uses the id sp_grayscaleTransformationModes_1. Only the id
    // has to match the layout, and only the field name has to match the activity.
    target.spGrayscaleTransformationMode1 = Utils.findRequiredViewAsType(source, R.id.sp_grayscaleTransformationModes_1, "field 'spGrayscaleTransformationMode1'", Spinner.class);
    target.spGrayscaleTransformationMode2 = Utils.findRequiredViewAsType(source, R.id.sp_grayscaleTransformationModes_2, "field 'spGrayscaleTransformationMode2'", Spinner.class);
    target.spGrayscaleTransformationMode3 = Utils.findRequiredViewAsType(source, R.id.sp_grayscaleTransformationModes_3, "field 'spGrayscaleTransformationMode3'", Spinner.class);
    target.spRegionPredetectionModes1 = Utils.findRequiredViewAsType(source, R.id.sp_regionPredetectionModes_1, "field 'spRegionPredetectionModes1'", Spinner.class);
    target.spRegionPredetectionModes2 = Utils.findRequiredViewAsType(source, R.id.sp_regionPredetectionModes_2, "field 'spRegionPredetectionModes2'", Spinner.class);
    target.spRegionPredetectionModes3 = Utils.findRequiredViewAsType(source, R.id.sp_regionPredetectionModes_3, "field 'spRegionPredetectionModes3'", Spinner.class);
    target.spRegionPredetectionModes4 = Utils.findRequiredViewAsType(source, R.id.sp_regionPredetectionModes_4, "field 'spRegionPredetectionModes4'", Spinner.class);
    target.spRegionPredetectionModes5 = Utils.findRequiredViewAsType(source, R.id.sp_regionPredetectionModes_5, "field 'spRegionPredetectionModes5'", Spinner.class);
    target.spRegionPredetectionModes6 = Utils.findRequiredViewAsType(source, R.id.sp_regionPredetectionModes_6, "field 'spRegionPredetectionModes6'", Spinner.class);
    target.spImagePreprocessingModes1 = Utils.findRequiredViewAsType(source, R.id.sp_imagePreprocessingModes_1, "field 'spImagePreprocessingModes1'", Spinner.class);
    target.spImagePreprocessingModes2 = Utils.findRequiredViewAsType(source, R.id.sp_imagePreprocessingModes_2, "field 'spImagePreprocessingModes2'", Spinner.class);
    target.spImagePreprocessingModes3 = Utils.findRequiredViewAsType(source, R.id.sp_imagePreprocessingModes_3, "field 'spImagePreprocessingModes3'", Spinner.class);
    target.spImagePreprocessingModes4 = Utils.findRequiredViewAsType(source, R.id.sp_imagePreprocessingModes_4, "field 'spImagePreprocessingModes4'", Spinner.class);
    target.spImagePreprocessingModes5 = Utils.findRequiredViewAsType(source, R.id.sp_imagePreprocessingModes_5, "field 'spImagePreprocessingModes5'", Spinner.class);
    target.spTextureDetectionModes1 = Utils.findRequiredViewAsType(source, R.id.sp_textureDetectionModes_1, "field 'spTextureDetectionModes1'", Spinner.class);
    target.spTextureDetectionModes2 = Utils.findRequiredViewAsType(source, R.id.sp_textureDetectionModes_2, "field 'spTextureDetectionModes2'", Spinner.class);
    target.spTextFilterModes1 = Utils.findRequiredViewAsType(source, R.id.sp_textFilterModes_1, "field 'spTextFilterModes1'", Spinner.class);
    target.spTextFilterModes2 = Utils.findRequiredViewAsType(source, R.id.sp_textFilterModes_2, "field 'spTextFilterModes2'", Spinner.class);
    target.spBarcodeColourModes1 = Utils.findRequiredViewAsType(source, R.id.sp_barcodeColourModes_1, "field 'spBarcodeColourModes1'", Spinner.class);
    target.spBarcodeColourModes2 = Utils.findRequiredViewAsType(source, R.id.sp_barcodeColourModes_2, "field 'spBarcodeColourModes2'", Spinner.class);
    target.spBarcodeColourModes3 = Utils.findRequiredViewAsType(source, R.id.sp_barcodeColourModes_3, "field 'spBarcodeColourModes3'", Spinner.class);
    target.spTextResultOrderModes1 = Utils.findRequiredViewAsType(source, R.id.sp_textResultOrderModes_1, "field 'spTextResultOrderModes1'", Spinner.class);
    target.spTextResultOrderModes2 = Utils.findRequiredViewAsType(source, R.id.sp_textResultOrderModes_2, "field 'spTextResultOrderModes2'", Spinner.class);
    target.spTextResultOrderModes3 = Utils.findRequiredViewAsType(source, R.id.sp_textResultOrderModes_3, "field 'spTextResultOrderModes3'", Spinner.class);
    target.spTextResultOrderModes4 = Utils.findRequiredViewAsType(source, R.id.sp_textResultOrderModes_4, "field 'spTextResultOrderModes4'", Spinner.class);
    target.spDeformationModes1 = Utils.findRequiredViewAsType(source, R.id.sp_deformationModes_1, "field 'spDeformationModes1'", Spinner.class);
    target.spDeformationModes2 = Utils.findRequiredViewAsType(source, R.id.sp_deformationModes_2, "field 'spDeformationModes2'", Spinner.class);
    // The same applies here: spComplementMoodes1 is filled from sp_complementModes_1, and renaming
    // either side means editing this line and its null in unbind.
    target.spComplementMoodes1 = Utils.findRequiredViewAsType(source, R.id.sp_complementModes_1, "field 'spComplementMoodes1'", Spinner.class);
    target.spComplementMoodes2 = Utils.findRequiredViewAsType(source, R.id.sp_complementModes_2, "field 'spComplementMoodes2'", Spinner.class);
    target.spScaleUpModes1 = Utils.findRequiredViewAsType(source, R.id.sp_scaleUpModes_1, "field 'spScaleUpModes1'", Spinner.class);
    target.spScaleUpModes2 = Utils.findRequiredViewAsType(source, R.id.sp_scaleUpModes_2, "field 'spScaleUpModes2'", Spinner.class);
    target.spScaleUpModes3 = Utils.findRequiredViewAsType(source, R.id.sp_scaleUpModes_3, "field 'spScaleUpModes3'", Spinner.class);
    target.spScaleUpModes4 = Utils.findRequiredViewAsType(source, R.id.sp_scaleUpModes_4, "field 'spScaleUpModes4'", Spinner.class);
    // RelativeLayout containers begin here. Their view_ ids mirror the check boxes and spinners
    // above. The binding does not check that a container actually holds the control of the same
    // name; that pairing rests entirely on the layout.
    target.viewPDF417 = Utils.findRequiredViewAsType(source, R.id.view_pdf417, "field 'viewPDF417'", RelativeLayout.class);
    target.viewQRCode = Utils.findRequiredViewAsType(source, R.id.view_qrcode, "field 'viewQRCode'", RelativeLayout.class);
    target.viewDataMatrix = Utils.findRequiredViewAsType(source, R.id.view_datamatrix, "field 'viewDataMatrix'", RelativeLayout.class);
    target.viewAztec = Utils.findRequiredViewAsType(source, R.id.view_aztec, "field 'viewAztec'", RelativeLayout.class);
    target.viewMaxicode = Utils.findRequiredViewAsType(source, R.id.view_maxicode, "field 'viewMaxicode'", RelativeLayout.class);
    target.viewMicroqr = Utils.findRequiredViewAsType(source, R.id.view_microqr, "field 'viewMicroqr'", RelativeLayout.class);
    target.viewMicropdf417 = Utils.findRequiredViewAsType(source, R.id.view_micropdf417, "field 'viewMicropdf417'", RelativeLayout.class);
    target.viewGS1composite = Utils.findRequiredViewAsType(source, R.id.view_gs1composite, "field 'viewGS1composite'", RelativeLayout.class);
    target.viewPatchcode = Utils.findRequiredViewAsType(source, R.id.view_patchcode, "field 'viewPatchcode'", RelativeLayout.class);
    target.viewDotCode = Utils.findRequiredViewAsType(source, R.id.view_dotcode, "field 'viewDotCode'", RelativeLayout.class);
    // viewBeepSound is bound separately from the scBeepSound switch bound earlier. Each has its
    // own id, so either can be moved or replaced without affecting the other's lookup.
    target.viewBeepSound = Utils.findRequiredViewAsType(source, R.id.view_beepsound, "field 'viewBeepSound'", RelativeLayout.class);
    // Each numbered mode container matches, by name and number, a spinner bound earlier, for
    // example viewLocalizationModes3 and spLocalizationModes3. The count of containers per group
    // has to match the count of spinners only if the activity's code relies on that.
    target.viewBinarizationModes1 = Utils.findRequiredViewAsType(source, R.id.view_binarizationModes_1, "field 'viewBinarizationModes1'", RelativeLayout.class);
    target.viewBinarizationModes2 = Utils.findRequiredViewAsType(source, R.id.view_binarizationModes_2, "field 'viewBinarizationModes2'", RelativeLayout.class);
    target.viewLocalizationModes1 = Utils.findRequiredViewAsType(source, R.id.view_localizationModes_1, "field 'viewLocalizationModes1'", RelativeLayout.class);
    target.viewLocalizationModes2 = Utils.findRequiredViewAsType(source, R.id.view_localizationModes_2, "field 'viewLocalizationModes2'", RelativeLayout.class);
    target.viewLocalizationModes3 = Utils.findRequiredViewAsType(source, R.id.view_localizationModes_3, "field 'viewLocalizationModes3'", RelativeLayout.class);
    target.viewLocalizationModes4 = Utils.findRequiredViewAsType(source, R.id.view_localizationModes_4, "field 'viewLocalizationModes4'", RelativeLayout.class);
    target.viewLocalizationModes5 = Utils.findRequiredViewAsType(source, R.id.view_localizationModes_5, "field 'viewLocalizationModes5'", RelativeLayout.class);
    target.viewLocalizationModes6 = Utils.findRequiredViewAsType(source, R.id.view_localizationModes_6, "field 'viewLocalizationModes6'", RelativeLayout.class);
    target.viewLocalizationModes7 = Utils.findRequiredViewAsType(source, R.id.view_localizationModes_7, "field 'viewLocalizationModes7'", RelativeLayout.class);
    target.viewColourConversionModes1 = Utils.findRequiredViewAsType(source, R.id.view_colourConversionModes_1, "field 'viewColourConversionModes1'", RelativeLayout.class);
    target.viewColourConversionModes2 = Utils.findRequiredViewAsType(source, R.id.view_colourConversionModes_2, "field 'viewColourConversionModes2'", RelativeLayout.class);
    // Container names use the plural stem viewGrayscaleTransformationModes, while the spinners
    // above use the singular spGrayscaleTransformationMode. Any code that builds one name from the
    // other would not find a match.
    target.viewGrayscaleTransformationModes1 = Utils.findRequiredViewAsType(source, R.id.view_grayscaleTransformationModes_1, "field 'viewGrayscaleTransformationModes1'", RelativeLayout.class);
    target.viewGrayscaleTransformationModes2 = Utils.findRequiredViewAsType(source, R.id.view_grayscaleTransformationModes_2, "field 'viewGrayscaleTransformationModes2'", RelativeLayout.class);
    target.viewGrayscaleTransformationModes3 = Utils.findRequiredViewAsType(source, R.id.view_grayscaleTransformationModes_3, "field 'viewGrayscaleTransformationModes3'", RelativeLayout.class);
    target.viewRegionPredetectionModes1 = Utils.findRequiredViewAsType(source, R.id.view_regionPredetectionModes_1, "field 'viewRegionPredetectionModes1'", RelativeLayout.class);
    target.viewRegionPredetectionModes2 = Utils.findRequiredViewAsType(source, R.id.view_regionPredetectionModes_2, "field 'viewRegionPredetectionModes2'", RelativeLayout.class);
    target.viewRegionPredetectionModes3 = Utils.findRequiredViewAsType(source, R.id.view_regionPredetectionModes_3, "field 'viewRegionPredetectionModes3'", RelativeLayout.class);
    target.viewRegionPredetectionModes4 = Utils.findRequiredViewAsType(source, R.id.view_regionPredetectionModes_4, "field 'viewRegionPredetectionModes4'", RelativeLayout.class);
    target.viewRegionPredetectionModes5 = Utils.findRequiredViewAsType(source, R.id.view_regionPredetectionModes_5, "field 'viewRegionPredetectionModes5'", RelativeLayout.class);
    target.viewRegionPredetectionModes6 = Utils.findRequiredViewAsType(source, R.id.view_regionPredetectionModes_6, "field 'viewRegionPredetectionModes6'", RelativeLayout.class);
    target.viewImagePreprocessingModes1 = Utils.findRequiredViewAsType(source, R.id.view_imagePreprocessingModes_1, "field 'viewImagePreprocessingModes1'", RelativeLayout.class);
    target.viewImagePreprocessingModes2 = Utils.findRequiredViewAsType(source, R.id.view_imagePreprocessingModes_2, "field 'viewImagePreprocessingModes2'", RelativeLayout.class);
    target.viewImagePreprocessingModes3 = Utils.findRequiredViewAsType(source, R.id.view_imagePreprocessingModes_3, "field 'viewImagePreprocessingModes3'", RelativeLayout.class);
    target.viewImagePreprocessingModes4 = Utils.findRequiredViewAsType(source, R.id.view_imagePreprocessingModes_4, "field 'viewImagePreprocessingModes4'", RelativeLayout.class);
    target.viewImagePreprocessingModes5 = Utils.findRequiredViewAsType(source, R.id.view_imagePreprocessingModes_5, "field 'viewImagePreprocessingModes5'", RelativeLayout.class);
    target.viewTextureDetectionModes1 = Utils.findRequiredViewAsType(source, R.id.view_textureDetectionModes_1, "field 'viewTextureDetectionModes1'", RelativeLayout.class);
    target.viewTextureDetectionModes2 = Utils.findRequiredViewAsType(source, R.id.view_textureDetectionModes_2, "field 'viewTextureDetectionModes2'", RelativeLayout.class);
    target.viewTextFilterModes1 = Utils.findRequiredViewAsType(source, R.id.view_textFilterModes_1, "field 'viewTextFilterModes1'", RelativeLayout.class);
    target.viewTextFilterModes2 = Utils.findRequiredViewAsType(source, R.id.view_textFilterModes_2, "field 'viewTextFilterModes2'", RelativeLayout.class);
    target.viewBarcodeColourModes1 = Utils.findRequiredViewAsType(source, R.id.view_barcodeColourModes_1, "field 'viewBarcodeColourModes1'", RelativeLayout.class);
    target.viewBarcodeColourModes2 = Utils.findRequiredViewAsType(source, R.id.view_barcodeColourModes_2, "field 'viewBarcodeColourModes2'", RelativeLayout.class);
    target.viewBarcodeColourModes3 = Utils.findRequiredViewAsType(source, R.id.view_barcodeColourModes_3, "field 'viewBarcodeColourModes3'", RelativeLayout.class);
    target.viewTextResultOrderModes1 = Utils.findRequiredViewAsType(source, R.id.view_textResultOrderModes_1, "field 'viewTextResultOrderModes1'", RelativeLayout.class);
    target.viewTextResultOrderModes2 = Utils.findRequiredViewAsType(source, R.id.view_textResultOrderModes_2, "field 'viewTextResultOrderModes2'", RelativeLayout.class);
    target.viewTextResultOrderModes3 = Utils.findRequiredViewAsType(source, R.id.view_textResultOrderModes_3, "field 'viewTextResultOrderModes3'", RelativeLayout.class);
    target.viewTextResultOrderModes4 = Utils.findRequiredViewAsType(source, R.id.view_textResultOrderModes_4, "field 'viewTextResultOrderModes4'", RelativeLayout.class);
    target.viewDeformationModes1 = Utils.findRequiredViewAsType(source, R.id.view_deformationModes_1, "field 'viewDeformationModes1'", RelativeLayout.class);
    target.viewDeformationModes2 = Utils.findRequiredViewAsType(source, R.id.view_deformationModes_2, "field 'viewDeformationModes2'", RelativeLayout.class);
    target.viewComplementModes1 = Utils.findRequiredViewAsType(source, R.id.view_complementModes_1, "field 'viewComplementModes1'", RelativeLayout.class);
    target.viewComplementModes2 = Utils.findRequiredViewAsType(source, R.id.view_complementModes_2, "field 'viewComplementModes2'", RelativeLayout.class);
    target.viewScaleUpModes1 = Utils.findRequiredViewAsType(source, R.id.view_scaleUpModes_1, "field 'viewScaleUpModes1'", RelativeLayout.class);
    target.viewScaleUpModes2 = Utils.findRequiredViewAsType(source, R.id.view_scaleUpModes_2, "field 'viewScaleUpModes2'", RelativeLayout.class);
    target.viewScaleUpModes3 = Utils.findRequiredViewAsType(source, R.id.view_scaleUpModes_3, "field 'viewScaleUpModes3'", RelativeLayout.class);
    target.viewScaleUpModes4 = Utils.findRequiredViewAsType(source, R.id.view_scaleUpModes_4, "field 'viewScaleUpModes4'", RelativeLayout.class);
    // ImageView fields use iv_ ids that correspond to the three row containers bound at the very
    // top. A row and its image come from different lookups, so each id must exist on its own.
    target.ivSetOned = Utils.findRequiredViewAsType(source, R.id.iv_setoned, "field 'ivSetOned'", ImageView.class);
    target.ivSetDatabar = Utils.findRequiredViewAsType(source, R.id.iv_setdatabar, "field 'ivSetDatabar'", ImageView.class);
    target.ivSetPostalCode = Utils.findRequiredViewAsType(source, R.id.iv_setPostalCode, "field 'ivSetPostalCode'", ImageView.class);
    // Both exposure-time containers are RelativeLayouts, taken from two different ids:
    // view_exposure_time and exposure_time. If the layout swapped those two ids, this check would
    // not notice, because the types are the same and only the class is checked.
    target.viewExposureTime = Utils.findRequiredViewAsType(source, R.id.view_exposure_time, "field 'viewExposureTime'", RelativeLayout.class);
    // The lookup checks only the class, not the view's position. Whichever RelativeLayout carries
    // R.id.exposure_time is assigned here, whether or not it sits inside viewExposureTime.
    target.viewExposureTimeValue = Utils.findRequiredViewAsType(source, R.id.exposure_time, "field 'viewExposureTimeValue'", RelativeLayout.class);
    // Each support switch is paired with a TextView from the matching tv_ id, using the same
    // SwitchCompat type rule as the earlier switches.
    target.scSensorSupport = Utils.findRequiredViewAsType(source, R.id.sc_sensorSupport, "field 'scSensorSupport'", SwitchCompat.class);
    target.tvSensorSupport = Utils.findRequiredViewAsType(source, R.id.tv_sensorSupport, "field 'tvSensorSupport'", TextView.class);
    target.scFocusStateSupport = Utils.findRequiredViewAsType(source, R.id.sc_focusStateSupport, "field 'scFocusStateSupport'", SwitchCompat.class);
    target.tvFocusStateSupport = Utils.findRequiredViewAsType(source, R.id.tv_focusStateSupport, "field 'tvFocusStateSupport'", TextView.class);
    target.scManualFocusSupport = Utils.findRequiredViewAsType(source, R.id.sc_manualFocusSupport, "field 'scManualFocusSupport'", SwitchCompat.class);
    target.tvManualFocusSupport = Utils.findRequiredViewAsType(source, R.id.tv_manualFocusSupport, "field 'tvManualFocusSupport'", TextView.class);
    // viewHiddenSetting is the only LinearLayout in this list. Changing that layout element to a
    // RelativeLayout or any other container would fail its type check, even though every other
    // container here is a RelativeLayout.
    target.viewHiddenSetting = Utils.findRequiredViewAsType(source, R.id.view_hidden_setting, "field 'viewHiddenSetting'", LinearLayout.class);
    // tvShowHiddenSetting is looked up by R.id.tv_minResultConfidence_1, so its field name and id
    // do not share a stem. Renaming that id in the layout has to be mirrored on this line.
    target.tvShowHiddenSetting = Utils.findRequiredViewAsType(source, R.id.tv_minResultConfidence_1, "field 'tvShowHiddenSetting'", TextView.class);
    // From here on, the switches and label and input pairs follow the same rules as above:
    // SwitchCompat for switches, TextView plus EditText for each tv_ and et_ pair.
    target.scIfUseFrameDecode = Utils.findRequiredViewAsType(source, R.id.sc_if_use_frame_decode, "field 'scIfUseFrameDecode'", SwitchCompat.class);
    target.tvMaxQueueLength = Utils.findRequiredViewAsType(source, R.id.tv_maxQueueLength, "field 'tvMaxQueueLength'", TextView.class);
    target.etMaxQueueLength = Utils.findRequiredViewAsType(source, R.id.et_maxQueueLength, "field 'etMaxQueueLength'", EditText.class);
    target.tvThreshold = Utils.findRequiredViewAsType(source, R.id.tv_threshold, "field 'tvThreshold'", TextView.class);
    target.etThreshold = Utils.findRequiredViewAsType(source, R.id.et_threshold, "field 'etThreshold'", EditText.class);
    target.tvFPS = Utils.findRequiredViewAsType(source, R.id.tv_fps, "field 'tvFPS'", TextView.class);
    target.etFPS = Utils.findRequiredViewAsType(source, R.id.et_fps, "field 'etFPS'", EditText.class);
    // These three filter switches are separate lookups with separate ids. Removing one from the
    // layout breaks the whole bind, not just that switch, because every lookup here is required.
    target.scAutoFilter = Utils.findRequiredViewAsType(source, R.id.sc_autoFilter, "field 'scAutoFilter'", SwitchCompat.class);
    target.scFocusStateFilter = Utils.findRequiredViewAsType(source, R.id.sc_focusStateFilter, "field 'scFocusStateFilter'", SwitchCompat.class);
    target.scStatusBySharpness = Utils.findRequiredViewAsType(source, R.id.sc_statusBySharpness, "field 'scStatusBySharpness'", SwitchCompat.class);
    // The front and back queue-length inputs are independent pairs. Nothing here links their
    // values; any relation between them is left to the activity's own code.
    target.tvFrontQueueLength = Utils.findRequiredViewAsType(source, R.id.tv_frontQueueLength, "field 'tvFrontQueueLength'", TextView.class);
    target.etFrontQueueLength = Utils.findRequiredViewAsType(source, R.id.et_frontQueueLength, "field 'etFrontQueueLength'", EditText.class);
    target.tvBackQueueLength = Utils.findRequiredViewAsType(source, R.id.tv_backQueueLength, "field 'tvBackQueueLength'", TextView.class);
    target.etBackQueueLength = Utils.findRequiredViewAsType(source, R.id.et_backQueueLength, "field 'etBackQueueLength'", EditText.class);
    // The focus switches are bound one after another but have no link to the focus-related text
    // inputs further down, apart from naming.
    target.scFocusSensor = Utils.findRequiredViewAsType(source, R.id.sc_focusSensor, "field 'scFocusSensor'", SwitchCompat.class);
    target.scFocusTime = Utils.findRequiredViewAsType(source, R.id.sc_focusTime, "field 'scFocusTime'", SwitchCompat.class);
    target.scFocusClarity = Utils.findRequiredViewAsType(source, R.id.sc_focusClarity, "field 'scFocusClarity'", SwitchCompat.class);
    target.scSharpnessFilter = Utils.findRequiredViewAsType(source, R.id.sc_sharpnessFilter, "field 'scSharpnessFilter'", SwitchCompat.class);
    // Containers for the two terminate-focus settings are bound before their label and input
    // pairs. The order does not change the result as long as every id resolves; it only decides
    // which field stays unassigned if one is missing.
    target.viewTerminateFocusBySharpness = Utils.findRequiredViewAsType(source, R.id.view_terminateFocusBySharpness, "field 'viewTerminateFocusBySharpness'", RelativeLayout.class);
    target.viewTerminateFocusByTime = Utils.findRequiredViewAsType(source, R.id.view_terminateFocusByTime, "field 'viewTerminateFocusByTime'", RelativeLayout.class);
    target.tvTerminateFocusBySharpness = Utils.findRequiredViewAsType(source, R.id.tv_terminateFocusBySharpness, "field 'tvTerminateFocusBySharpness'", TextView.class);
    target.etTerminateFocusBySharpness = Utils.findRequiredViewAsType(source, R.id.et_terminateFocusBySharpness, "field 'etTerminateFocusBySharpness'", EditText.class);
    target.tvTerminateFocusByTime = Utils.findRequiredViewAsType(source, R.id.tv_terminateFocusByTime, "field 'tvTerminateFocusByTime'", TextView.class);
    target.etTerminateFocusByTime = Utils.findRequiredViewAsType(source, R.id.et_terminateFocusByTime, "field 'etTerminateFocusByTime'", EditText.class);
    // Same label and input pattern. The EditText fields hold the widgets, so the activity decides
    // how, and whether, to parse their text.
    target.tvFocusTimems = Utils.findRequiredViewAsType(source, R.id.tv_focusTimems, "field 'tvFocusTimems'", TextView.class);
    target.etFocusTimems = Utils.findRequiredViewAsType(source, R.id.et_focusTimems, "field 'etFocusTimems'", EditText.class);
    target.tvClarity = Utils.findRequiredViewAsType(source, R.id.tv_clarity, "field 'tvClarity'", TextView.class);
    target.etClarity = Utils.findRequiredViewAsType(source, R.id.et_clarity, "field 'etClarity'", EditText.class);
    target.tvSensorThreshold = Utils.findRequiredViewAsType(source, R.id.tv_sensorThreshold, "field 'tvSensorThreshold'", TextView.class);
    target.etSensorThreshold = Utils.findRequiredViewAsType(source, R.id.et_sensorThreshold, "field 'etSensorThreshold'", EditText.class);
    target.tvSharpnessThreshold = Utils.findRequiredViewAsType(source, R.id.tv_sharpnessThreshold, "field 'tvSharpnessThreshold'", TextView.class);
    target.etSharpnessThreshold = Utils.findRequiredViewAsType(source, R.id.et_sharpnessThreshold, "field 'etSharpnessThreshold'", EditText.class);
    // The remaining containers are all checked as RelativeLayout. Changing any of them in the
    // layout to another layout type requires changing the class argument here as well as the
    // field's declared type.
    target.viewWaitingQueueMaxLength = Utils.findRequiredViewAsType(source, R.id.view_waitingQueueMaxLength, "field 'viewWaitingQueueMaxLength'", RelativeLayout.class);
    target.viewVideoFrameFilter = Utils.findRequiredViewAsType(source, R.id.view_videoFrameFilter, "field 'viewVideoFrameFilter'", RelativeLayout.class);
    target.viewThreshold = Utils.findRequiredViewAsType(source, R.id.view_threshold, "field 'viewThreshold'", RelativeLayout.class);
    target.viewFrontQueueLength = Utils.findRequiredViewAsType(source, R.id.view_frontQueueLength, "field 'viewFrontQueueLength'", RelativeLayout.class);
    target.viewBackQueueLength = Utils.findRequiredViewAsType(source, R.id.view_backQueueLength, "field 'viewBackQueueLength'", RelativeLayout.class);
    target.viewFPS = Utils.findRequiredViewAsType(source, R.id.view_fps, "field 'viewFPS'", RelativeLayout.class);
    target.viewSensorThreshold = Utils.findRequiredViewAsType(source, R.id.view_sensorThreshold, "field 'viewSensorThreshold'", RelativeLayout.class);
    target.viewClarity = Utils.findRequiredViewAsType(source, R.id.view_clarity, "field 'viewClarity'", RelativeLayout.class);
    target.viewInterval = Utils.findRequiredViewAsType(source, R.id.view_interval, "field 'viewInterval'", RelativeLayout.class);
    target.viewSharpnessThreshold = Utils.findRequiredViewAsType(source, R.id.view_sharpnessThreshold, "field 'viewSharpnessThreshold'", RelativeLayout.class);
    // The last group is a switch, a label and input pair, and a container. Appending a new view
    // means adding a lookup at the end here and a matching null at the end of unbind.
    target.scFastMode = Utils.findRequiredViewAsType(source, R.id.sc_fastMode, "field 'scFastMode'", SwitchCompat.class);
    target.tvBarcodeZoneMinDistanceToImageBorders = Utils.findRequiredViewAsType(source, R.id.tv_barcodeZoneMinDistanceToImageBorders, "field 'tvBarcodeZoneMinDistanceToImageBorders'", TextView.class);
    target.etBarcodeZoneMinDistanceToImageBorders = Utils.findRequiredViewAsType(source, R.id.et_barcodeZoneMinDistanceToImageBorders, "field 'etBarcodeZoneMinDistanceToImageBorders'", EditText.class);
    // This is the final lookup, so it is assigned only if every earlier id resolved. After it, all
    // fields on the target refer to views of the current root.
    target.viewFastMode = Utils.findRequiredViewAsType(source, R.id.view_fastMode, "field 'viewFastMode'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target into a local lets this.target be cleared before the field writes, while those
    // writes still reach the activity.
    SettingActivity target = this.target;
    // A second call finds target null and throws, instead of silently doing nothing, so double
    // unbinding surfaces as an error at the call site.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the field writes also ends this binding's own hold on the
    // activity.
    this.target = null;

    // Fields are nulled in the same order the constructor assigned them, one line per lookup. A
    // field added to the constructor but left out here would keep pointing at its old view after
    // unbind.
    target.viewSetOned = null;
    target.viewSetDatabar = null;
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
    target.tvExpectedBarcodeCount = null;
    target.etExpectedBarcodeCount = null;
    target.tvTimeout = null;
    target.etTimeout = null;
    target.tvScaleDownThreshold = null;
    target.etScaleDownThreshold = null;
    target.tvMinBarcodeTextLength = null;
    target.etMinBarcodeTextLength = null;
    target.tvMinResultConfidence = null;
    target.etMinResultConfidence = null;
    // After unbind, activity code must not read these fields. Calling a method on any of them,
    // such as checking a switch's state, would throw NullPointerException.
    target.scExposureTime = null;
    target.scBeepSound = null;
    target.spExposureTime = null;
    target.spDeblurLevel = null;
    target.spTerminatePhase = null;
    target.spMode = null;
    // Each numbered spinner in a group needs its own null, just as it had its own lookup. Nothing
    // here clears a whole group at once.
    target.spBinarizationModes1 = null;
    target.spBinarizationModes2 = null;
    target.spLocalizationModes1 = null;
    target.spLocalizationModes2 = null;
    target.spLocalizationModes3 = null;
    target.spLocalizationModes4 = null;
    target.spLocalizationModes5 = null;
    target.spLocalizationModes6 = null;
    target.spLocalizationModes7 = null;
    target.spColourConversionModes1 = null;
    target.spColourConversionModes2 = null;
    target.spGrayscaleTransformationMode1 = null;
    target.spGrayscaleTransformationMode2 = null;
    target.spGrayscaleTransformationMode3 = null;
    target.spRegionPredetectionModes1 = null;
    target.spRegionPredetectionModes2 = null;
    target.spRegionPredetectionModes3 = null;
    target.spRegionPredetectionModes4 = null;
    target.spRegionPredetectionModes5 = null;
    target.spRegionPredetectionModes6 = null;
    target.spImagePreprocessingModes1 = null;
    target.spImagePreprocessingModes2 = null;
    target.spImagePreprocessingModes3 = null;
    target.spImagePreprocessingModes4 = null;
    target.spImagePreprocessingModes5 = null;
    target.spTextureDetectionModes1 = null;
    target.spTextureDetectionModes2 = null;
    target.spTextFilterModes1 = null;
    target.spTextFilterModes2 = null;
    target.spBarcodeColourModes1 = null;
    target.spBarcodeColourModes2 = null;
    target.spBarcodeColourModes3 = null;
    target.spTextResultOrderModes1 = null;
    target.spTextResultOrderModes2 = null;
    target.spTextResultOrderModes3 = null;
    target.spTextResultOrderModes4 = null;
    target.spDeformationModes1 = null;
    target.spDeformationModes2 = null;
    target.spComplementMoodes1 = null;
    target.spComplementMoodes2 = null;
    target.spScaleUpModes1 = null;
    target.spScaleUpModes2 = null;
    target.spScaleUpModes3 = null;
    target.spScaleUpModes4 = null;
    // Containers are cleared separately from the controls inside them, so both the container field
    // and the control field let go of their views.
    target.viewPDF417 = null;
    target.viewQRCode = null;
    target.viewDataMatrix = null;
    target.viewAztec = null;
    target.viewMaxicode = null;
    target.viewMicroqr = null;
    target.viewMicropdf417 = null;
    target.viewGS1composite = null;
    target.viewPatchcode = null;
    target.viewDotCode = null;
    target.viewBeepSound = null;
    target.viewBinarizationModes1 = null;
    target.viewBinarizationModes2 = null;
    target.viewLocalizationModes1 = null;
    target.viewLocalizationModes2 = null;
    target.viewLocalizationModes3 = null;
    target.viewLocalizationModes4 = null;
    target.viewLocalizationModes5 = null;
    target.viewLocalizationModes6 = null;
    target.viewLocalizationModes7 = null;
    target.viewColourConversionModes1 = null;
    target.viewColourConversionModes2 = null;
    target.viewGrayscaleTransformationModes1 = null;
    target.viewGrayscaleTransformationModes2 = null;
    target.viewGrayscaleTransformationModes3 = null;
    target.viewRegionPredetectionModes1 = null;
    target.viewRegionPredetectionModes2 = null;
    target.viewRegionPredetectionModes3 = null;
    target.viewRegionPredetectionModes4 = null;
    target.viewRegionPredetectionModes5 = null;
    target.viewRegionPredetectionModes6 = null;
    target.viewImagePreprocessingModes1 = null;
    target.viewImagePreprocessingModes2 = null;
    target.viewImagePreprocessingModes3 = null;
    target.viewImagePreprocessingModes4 = null;
    target.viewImagePreprocessingModes5 = null;
    target.viewTextureDetectionModes1 = null;
    target.viewTextureDetectionModes2 = null;
    target.viewTextFilterModes1 = null;
    target.viewTextFilterModes2 = null;
    target.viewBarcodeColourModes1 = null;
    target.viewBarcodeColourModes2 = null;
    target.viewBarcodeColourModes3 = null;
    target.viewTextResultOrderModes1 = null;
    target.viewTextResultOrderModes2 = null;
    target.viewTextResultOrderModes3 = null;
    target.viewTextResultOrderModes4 = null;
    target.viewDeformationModes1 = null;
    target.viewDeformationModes2 = null;
    target.viewComplementModes1 = null;
    target.viewComplementModes2 = null;
    target.viewScaleUpModes1 = null;
    target.viewScaleUpModes2 = null;
    target.viewScaleUpModes3 = null;
    target.viewScaleUpModes4 = null;
    // The image fields and the exposure-time containers are released here, matching their lookups
    // in the constructor.
    target.ivSetOned = null;
    target.ivSetDatabar = null;
    target.ivSetPostalCode = null;
    target.viewExposureTime = null;
    target.viewExposureTimeValue = null;
    target.scSensorSupport = null;
    target.tvSensorSupport = null;
    target.scFocusStateSupport = null;
    target.tvFocusStateSupport = null;
    target.scManualFocusSupport = null;
    target.tvManualFocusSupport = null;
    // viewHiddenSetting and tvShowHiddenSetting are cleared like the rest, even though they were
    // bound with an unusual type and an unusual id.
    target.viewHiddenSetting = null;
    target.tvShowHiddenSetting = null;
    target.scIfUseFrameDecode = null;
    target.tvMaxQueueLength = null;
    target.etMaxQueueLength = null;
    target.tvThreshold = null;
    target.etThreshold = null;
    target.tvFPS = null;
    target.etFPS = null;
    target.scAutoFilter = null;
    target.scFocusStateFilter = null;
    target.scStatusBySharpness = null;
    target.tvFrontQueueLength = null;
    target.etFrontQueueLength = null;
    target.tvBackQueueLength = null;
    target.etBackQueueLength = null;
    target.scFocusSensor = null;
    target.scFocusTime = null;
    target.scFocusClarity = null;
    target.scSharpnessFilter = null;
    // The terminate-focus containers and their label and input pairs are cleared in the same
    // interleaved order they were bound.
    target.viewTerminateFocusBySharpness = null;
    target.viewTerminateFocusByTime = null;
    target.tvTerminateFocusBySharpness = null;
    target.etTerminateFocusBySharpness = null;
    target.tvTerminateFocusByTime = null;
    target.etTerminateFocusByTime = null;
    target.tvFocusTimems = null;
    target.etFocusTimems = null;
    target.tvClarity = null;
    target.etClarity = null;
    target.tvSensorThreshold = null;
    target.etSensorThreshold = null;
    target.tvSharpnessThreshold = null;
    target.etSharpnessThreshold = null;
    target.viewWaitingQueueMaxLength = null;
    target.viewVideoFrameFilter = null;
    target.viewThreshold = null;
    target.viewFrontQueueLength = null;
    target.viewBackQueueLength = null;
    target.viewFPS = null;
    target.viewSensorThreshold = null;
    target.viewClarity = null;
    target.viewInterval = null;
    target.viewSharpnessThreshold = null;
    // The last group's switch, pair and container are cleared in their binding order.
    target.scFastMode = null;
    target.tvBarcodeZoneMinDistanceToImageBorders = null;
    target.etBarcodeZoneMinDistanceToImageBorders = null;
    // This is the final clear. Once unbind returns, this object holds no references and has no way
    // to bind again; rebinding needs a new constructor call.
    target.viewFastMode = null;
  }
}
