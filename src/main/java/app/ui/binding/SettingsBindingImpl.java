/*
 * Keeps a settings screen's widgets in step with a SettingsViewModel and its four observable
 * settings objects: output, barcode reader, image source and capture vision. Change callbacks
 * arrive in k, which maps the registration slot and field id to a bit in mDirtyFlags. The
 * constructor sets the initial bit and calls requestRebind. executeBindings takes and clears the
 * flags under the object's lock, updates only views whose mask overlaps the taken bits, and
 * re-registers each settings object it reads so later changes reach k. Eight RadioSettingListener
 * instances, indexed 0 to 7, serve as click and value handlers.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.talreren.demo.dynamsoftbarcodereaderdemo.R;
import com.talreren.demo.ui.customizedviews.ExpandLinearLayout;
import com.talreren.demo.ui.customizedviews.RadioGroupWithTitle;
import com.talreren.demo.ui.customizedviews.SingleLineLayout;

import java.util.Locale;

import app.scan.settings.BarcodeReaderSettings;
import app.scan.settings.CaptureVisionSettings;
import app.scan.settings.ImageSourceSettings;
import app.scan.settings.OutputSettings;
import viewmodel.SettingsViewModel;

/**
 * Bits of mDirtyFlags: 0 to 3 stand for the output, barcode, image and capture settings objects as
 * a whole; bit 4 appears in every data mask, so it covers everything read from the view model; 5
 * to 13 each stand for one settings field; 14 is the initial bit, included in every mask. Bits 15
 * to 24 are only ever set on a local copy inside executeBindings.
 */
public final class SettingsBindingImpl extends RadioSettingsBindingBase {

    /** View ids mapped to their binding indices. */
    public static final SparseIntArray SPARSE_IDS;

    /** The click listener 0. */
    public final RadioSettingListener clickListener0;

    /** The click listener 1. */
    public final RadioSettingListener clickListener1;

    /** The click listener 2. */
    public final RadioSettingListener clickListener2;

    /** The click listener 3. */
    public final RadioSettingListener clickListener3;

    /** The click listener 4. */
    public final RadioSettingListener clickListener4;

    /** The click listener 5. */
    public final RadioSettingListener clickListener5;

    /** The click listener 6. */
    public final RadioSettingListener clickListener6;

    /** The click listener 7. */
    public final RadioSettingListener clickListener7;

    /** The m dirty flags; each bit marks a binding expression to refresh. */
    public long mDirtyFlags;

    /** The tip text view. */
    public final TextView tipTextView;

    /** The general scan layout. */
    public final SingleLineLayout generalScanLayout;

    /** The small scale codes layout. */
    public final SingleLineLayout smallScaleCodesLayout;

    /** The primary radio group. */
    public final RadioGroupWithTitle primaryRadioGroup;

    /** The secondary radio group. */
    public final RadioGroupWithTitle secondaryRadioGroup;

    /** The tertiary radio group. */
    public final RadioGroupWithTitle tertiaryRadioGroup;

    /** The advanced scan container. */
    public final ConstraintLayout advancedScanContainer;

    /** The advanced expand layout. */
    public final ExpandLinearLayout advancedExpandLayout;

    /** The return points layout. */
    public final SingleLineLayout returnPointsLayout;

    /** The general setting layout. */
    public final SingleLineLayout generalSettingLayout;

    /** The return points row under the name its listener reads. */
    public final SingleLineLayout templateLayout;

    static {
        // Pairs three view ids with slots 17, 18 and 19; the constructor passes this map and the
        // slot count 20 to ViewDataBinding.j, then casts slots 18 and 19 to Button for the base
        // class.
        SPARSE_IDS = new SparseIntArray();
        SPARSE_IDS.put(R.id.tv_setting_template, 17);
        SPARSE_IDS.put(R.id.btn_export_template, 18);
        SPARSE_IDS.put(R.id.btn_restore, 19);
    }

    /**
     * Instantiates a new the <code>SettingsBinding</code>.
     *
     * @param rootView the view
     */
    public SettingsBindingImpl(View rootView) {
        // Only builds the slot array and delegates; the casts in the private constructor need each
        // slot to hold the view type the layout puts there, or a ClassCastException follows.
        this(rootView, ViewDataBinding.j(rootView, 20, SPARSE_IDS));
    }

    private SettingsBindingImpl(View rootView, Object[] bindings) {
        super(rootView, (Button) bindings[18], (Button) bindings[16], (Button) bindings[19], (SingleLineLayout) bindings[3], (SingleLineLayout) bindings[2], (SingleLineLayout) bindings[4], (SingleLineLayout) bindings[7], (SingleLineLayout) bindings[5]);
        // Each listener gets this binding and its own index; executeBindings attaches 0 to the
        // general scan row, 1 to the small-scale row, 2 to 4 to the three radio groups, and 5 to 7
        // to the return points, general setting and fourth rows.
        this.clickListener0 = new RadioSettingListener(this, 0);
        this.clickListener1 = new RadioSettingListener(this, 1);
        this.clickListener2 = new RadioSettingListener(this, 2);
        this.clickListener3 = new RadioSettingListener(this, 3);
        this.clickListener4 = new RadioSettingListener(this, 4);
        this.clickListener5 = new RadioSettingListener(this, 5);
        this.clickListener6 = new RadioSettingListener(this, 6);
        this.clickListener7 = new RadioSettingListener(this, 7);
        // The -1 set here is replaced by 0x4000 before the constructor returns, so only the
        // initial bit is pending once construction ends.
        this.mDirtyFlags = -1L;
        super.secondButton.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.tipTextView = (TextView) bindings[1];
        this.tipTextView.setTag(null);
        this.generalScanLayout = (SingleLineLayout) bindings[10];
        this.generalScanLayout.setTag(null);
        this.smallScaleCodesLayout = (SingleLineLayout) bindings[11];
        this.smallScaleCodesLayout.setTag(null);
        this.primaryRadioGroup = (RadioGroupWithTitle) bindings[12];
        this.primaryRadioGroup.setTag(null);
        this.secondaryRadioGroup = (RadioGroupWithTitle) bindings[13];
        this.secondaryRadioGroup.setTag(null);
        this.tertiaryRadioGroup = (RadioGroupWithTitle) bindings[14];
        this.tertiaryRadioGroup.setTag(null);
        this.advancedScanContainer = (ConstraintLayout) bindings[15];
        this.advancedScanContainer.setTag(null);
        this.advancedExpandLayout = (ExpandLinearLayout) bindings[6];
        this.advancedExpandLayout.setTag(null);
        this.returnPointsLayout = (SingleLineLayout) bindings[8];
        this.returnPointsLayout.setTag(null);
        this.templateLayout = this.returnPointsLayout;
        this.generalSettingLayout = (SingleLineLayout) bindings[9];
        this.generalSettingLayout.setTag(null);
        super.firstLayout.setTag(null);
        super.secondLayout.setTag(null);
        super.thirdLayout.setTag(null);
        super.fourthLayout.setTag(null);
        super.fifthLayout.setTag(null);

        // Tagging the root with R.id.dataBinding lets this binding be looked up from its root
        // view.
        rootView.setTag(R.id.dataBinding, this);
        // Uses the same lock as executeBindings, hasPendingBindings and k, so this write cannot
        // interleave with theirs; since 0x4000 is in every mask, the first pass refreshes every
        // view and attaches all listeners.
        synchronized (this) {
            this.mDirtyFlags = 16384L;
        }
        requestRebind();
    }

    /**
     * Works in three phases: read values for the groups whose masks meet the taken flags, settle
     * the title-dependent selected states, then push values into views, each push guarded by the
     * same mask as the read that feeds it. Values left unread keep false or null.
     */
    @Override
    public final void executeBindings() {
        long flags;
        // Taking and zeroing the flags in one locked step means a change arriving mid-pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SettingsViewModel viewModel = super.viewModel;
        String title = null, tipString = null, colourOption = null, imageSourceName = null, modeName = null;
        boolean ifLogEnabled = false, notLogEnabled = false, ifReturnPoints = false, ifReturnLocation = false, ifReturnImage = false;
        boolean ifMultiBarcodeDecoded = false, flagEnabled = false;
        boolean generalSettingGeneral = false, secondButtonShown = false, advancedExpandShown = false, generalScanShown = false, primaryGroupShown = false;
        boolean fifthLayoutAdvanced = false, tertiaryGroupGeneral = false, firstLayoutShown = false, thirdLayoutAdvanced = false, smallScaleShown = false;
        boolean secondaryGroupGeneral = false, containerShown = false;
        // 0x7fff covers bits 0 to 14; with none of them set every value keeps its default and no
        // view is touched below.
        if ((0x7fffL & flags) != 0L) {
            if ((flags & 0x41f1L) != 0L) {
                // OUTPUT SETTINGS
                OutputSettings outputSettings = viewModel != null ? viewModel.getOutputSettings() : null;
                // Re-registering on each read keeps slot 0 tied to whichever OutputSettings the
                // view model returns now, so its changes reach k as localFieldId 0.
                this.updateRegistration(0, outputSettings);
                // Each sub-mask joins bits 0, 4 and 14 with the one field bit for that value, e.g.
                // 0x4031 adds bit 5 for ifLogEnabled; a null OutputSettings yields false.
                if ((flags & 0x4031L) != 0L) {
                    ifLogEnabled = outputSettings != null ? outputSettings.ifLogEnabled : false;
                    // With logging on, the general scan row stops being clickable and the first
                    // and second layouts are disabled; a null OutputSettings leaves them enabled.
                    notLogEnabled = !ifLogEnabled;
                }
                if ((flags & 0x4091L) != 0L)
                    ifReturnPoints = outputSettings != null ? outputSettings.ifReturnPoints : false;
                if ((flags & 0x4051L) != 0L)
                    ifReturnLocation = outputSettings != null ? outputSettings.ifReturnLocation : false;
                if ((flags & 0x4111L) != 0L)
                    ifReturnImage = outputSettings != null ? outputSettings.ifReturnImage : false;
            }
            if ((flags & 0x4612L) != 0L) {
                // BARCODE READER SETTINGS
                BarcodeReaderSettings barcodeSettings = viewModel != null ? viewModel.getBarcodeSettings() : null;
                // Slot 1 tracks the barcode settings; bit 9 feeds ifMultiBarcodeDecoded and bit 10
                // feeds colourOption, giving false and null when the settings are null.
                this.updateRegistration(1, barcodeSettings);
                if ((flags & 0x4212L) != 0L)
                    ifMultiBarcodeDecoded = barcodeSettings != null ? barcodeSettings.ifMultiBarcodeDecoded : false;
                if ((flags & 0x4412L) != 0L)
                    colourOption = barcodeSettings != null ? barcodeSettings.colourOption : null;
            }
            if ((flags & 0x5814L) != 0L) {
                // IMAGE SOURCE SETTINGS
                ImageSourceSettings imageSettings = viewModel != null ? viewModel.getImageSettings() : null;
                // Slot 2 tracks the image source settings; bit 12 feeds the scan region shown in
                // the secondary radio group and bit 11 feeds flagEnabled.
                this.updateRegistration(2, imageSettings);
                if ((flags & 0x5014L) != 0L)
                    imageSourceName = imageSettings != null ? imageSettings.scanRegion : null;
                if ((flags & 0x4814L) != 0L)
                    flagEnabled = imageSettings != null ? imageSettings.flagEnabled : false;
            }
            // Depends only on bits 4 and 14, since title and tip come straight from the view
            // model, not from an observed settings object; a null view model or title leaves every
            // title comparison false.
            if ((flags & 0x4010L) != 0L) {
                // TITLE AND TIP
                title = viewModel != null ? viewModel.title : null;
                String tip = viewModel != null ? viewModel.getTipArgument(super.fourthLayout.getContext()) : null;
                boolean containerAdvanced = false, containerGeneral = false;
                if (title != null) {
                    // Each view matches the title against one or two screen titles using its own
                    // Resources; for five views the first comparison is made here and the second
                    // only if the first fails.
                    generalSettingGeneral = title.equals(this.generalSettingLayout.getResources().getString(R.string.title_general_scan));
                    secondButtonShown = title.equals(super.secondButton.getResources().getString(R.string.title_advanced_scan));
                    advancedExpandShown = title.equals(this.advancedExpandLayout.getResources().getString(R.string.title_advanced_scan));
                    generalScanShown = title.equals(this.generalScanLayout.getResources().getString(R.string.title_general_scan));
                    primaryGroupShown = title.equals(this.primaryRadioGroup.getResources().getString(R.string.title_general_scan));
                    fifthLayoutAdvanced = title.equals(super.fifthLayout.getResources().getString(R.string.title_advanced_scan));
                    tertiaryGroupGeneral = title.equals(this.tertiaryRadioGroup.getResources().getString(R.string.title_general_scan));
                    firstLayoutShown = title.equals(super.firstLayout.getResources().getString(R.string.title_advanced_scan));
                    thirdLayoutAdvanced = title.equals(super.thirdLayout.getResources().getString(R.string.title_advanced_scan));
                    containerAdvanced = title.equals(this.advancedScanContainer.getResources().getString(R.string.title_advanced_scan));
                    smallScaleShown = title.equals(this.smallScaleCodesLayout.getResources().getString(R.string.title_small_scale_codes));
                    secondaryGroupGeneral = title.equals(this.secondaryRadioGroup.getResources().getString(R.string.title_general_scan));
                    containerGeneral = title.equals(this.advancedScanContainer.getResources().getString(R.string.title_general_scan));
                }
                // A false first comparison sets a local else bit (0x8000, 0x800000, 0x20000,
                // 0x80000 or 0x200000) that gates the second comparison below; e.g. a title equal
                // to the advanced-scan string leaves generalSettingGeneral false, sets 0x8000, and
                // generalSettingAdvanced then comes out true.
                if ((flags & 0x4010L) != 0L)
                    flags |= generalSettingGeneral ? 0x10000L : 0x8000L;
                if ((flags & 0x4010L) != 0L)
                    flags |= fifthLayoutAdvanced ? 0x1000000L : 0x800000L;
                if ((flags & 0x4010L) != 0L)
                    flags |= tertiaryGroupGeneral ? 0x40000L : 0x20000L;
                if ((flags & 0x4010L) != 0L)
                    flags |= thirdLayoutAdvanced ? 0x100000L : 0x80000L;
                if ((flags & 0x4010L) != 0L)
                    flags |= secondaryGroupGeneral ? 0x400000L : 0x200000L;
                String tipFormat = super.fourthLayout.getResources().getString(R.string.crash_logger_tip);
                // The tip is formatted into the crash_logger_tip resource with the default Locale
                // and later handed to fourthLayout.setTipMessage.
                tipString = String.format(Locale.getDefault(), "" + tipFormat, tip);
                // The container is selected for either the general-scan or the advanced-scan
                // title; both comparisons were already made above.
                containerShown = containerGeneral | containerAdvanced;
            }
            if ((flags & 0x6018L) != 0L) {
                // CAPTURE VISION SETTINGS
                CaptureVisionSettings cvSettings = viewModel != null ? (CaptureVisionSettings) viewModel.getCaptureSettings().E : null;
                this.updateRegistration(3, cvSettings);
                if (cvSettings != null)
                    modeName = cvSettings.modeName;
            }
        }
        boolean thirdLayoutGeneral;
        // Runs only when the matching else bit was set, so thirdLayout is checked for general scan
        // only after its advanced-scan check failed.
        if (((flags & 0x80000L) != 0L) && title != null) {
            thirdLayoutGeneral = title.equals(super.thirdLayout.getResources().getString(R.string.title_general_scan));
        } else {
            thirdLayoutGeneral = false;
        }
        boolean secondaryGroupAdvanced;
        if (((flags & 0x200000L) != 0L) && title != null) {
            secondaryGroupAdvanced = title.equals(this.secondaryRadioGroup.getResources().getString(R.string.title_advanced_scan));
        } else {
            secondaryGroupAdvanced = false;
        }
        boolean generalSettingAdvanced;
        if (((flags & 0x8000L) != 0L) && title != null) {
            generalSettingAdvanced = title.equals(this.generalSettingLayout.getResources().getString(R.string.title_advanced_scan));
        } else {
            generalSettingAdvanced = false;
        }
        boolean fifthLayoutGeneral;
        if (((flags & 0x800000L) != 0L) && title != null) {
            fifthLayoutGeneral = title.equals(super.fifthLayout.getResources().getString(R.string.title_general_scan));
        } else {
            fifthLayoutGeneral = false;
        }
        boolean tertiaryGroupSmallScale;
        // The tertiary group falls back to the small-scale-codes title rather than advanced scan.
        if (((flags & 0x20000L) != 0L) && title != null) {
            tertiaryGroupSmallScale = title.equals(this.tertiaryRadioGroup.getResources().getString(R.string.title_small_scale_codes));
        } else {
            tertiaryGroupSmallScale = false;
        }
        boolean tertiaryGroupShown, generalSettingShown, secondaryGroupShown, thirdLayoutShown, fifthLayoutShown;
        // ORing first and fallback results gives these five views their selected state; the false
        // values outside a title refresh are never applied, since the push uses the same 0x4010
        // mask.
        if ((flags & 0x4010L) != 0L) {
            tertiaryGroupShown = tertiaryGroupGeneral || tertiaryGroupSmallScale;
            generalSettingShown = generalSettingGeneral || generalSettingAdvanced;
            secondaryGroupShown = secondaryGroupGeneral || secondaryGroupAdvanced;
            thirdLayoutShown = thirdLayoutAdvanced || thirdLayoutGeneral;
            fifthLayoutShown = fifthLayoutAdvanced || fifthLayoutGeneral;
        } else {
            fifthLayoutShown = false;
            generalSettingShown = false;
            thirdLayoutShown = false;
            secondaryGroupShown = false;
            tertiaryGroupShown = false;
        }
        // All selected states and the tip message are pushed together, so a title change updates
        // every titled view in one pass.
        if ((flags & 0x4010L) != 0L) {
            util.DrawableUtils.setSelectedState(super.secondButton, secondButtonShown);
            util.DrawableUtils.setSelectedState(this.generalScanLayout, generalScanShown);
            util.DrawableUtils.setSelectedState(this.smallScaleCodesLayout, smallScaleShown);
            util.DrawableUtils.setSelectedState(this.primaryRadioGroup, primaryGroupShown);
            util.DrawableUtils.setSelectedState(this.secondaryRadioGroup, secondaryGroupShown);
            util.DrawableUtils.setSelectedState(this.tertiaryRadioGroup, tertiaryGroupShown);
            util.DrawableUtils.setSelectedState(this.advancedScanContainer, containerShown);
            util.DrawableUtils.setSelectedState(this.advancedExpandLayout, advancedExpandShown);
            util.DrawableUtils.setSelectedState(this.generalSettingLayout, generalSettingShown);
            util.DrawableUtils.setSelectedState(super.firstLayout, firstLayoutShown);
            util.DrawableUtils.setSelectedState(super.thirdLayout, thirdLayoutShown);
            super.fourthLayout.setTipMessage(tipString);
            util.DrawableUtils.setSelectedState(super.fifthLayout, fifthLayoutShown);
        }
        if ((flags & 0x4031L) != 0L) {
            util.DrawableUtils.setSelectedState(this.tipTextView, ifLogEnabled);
            this.generalScanLayout.setClickable(notLogEnabled);
            adapter.BindingAdapters.setViewEnabled(super.firstLayout, notLogEnabled);
            adapter.BindingAdapters.setViewEnabled(super.secondLayout, notLogEnabled);
        }
        if ((flags & 0x4212L) != 0L) {
            adapter.BindingAdapters.setViewVisible(this.generalScanLayout, ifMultiBarcodeDecoded);
        }
        // Listeners depend on no data, so they are attached only on bit 14; each radio group has
        // checkedChangeListener cleared and valueChangedListener set.
        if ((flags & 0x4000L) != 0L) {
            adapter.BindingAdapters.setClickHandler(this.generalScanLayout, null, this.clickListener0);
            adapter.BindingAdapters.setClickHandler(this.smallScaleCodesLayout, null, this.clickListener1);
            this.primaryRadioGroup.checkedChangeListener = null;
            this.primaryRadioGroup.valueChangedListener = this.clickListener2;
            this.secondaryRadioGroup.checkedChangeListener = null;
            this.secondaryRadioGroup.valueChangedListener = this.clickListener3;
            this.tertiaryRadioGroup.checkedChangeListener = null;
            this.tertiaryRadioGroup.valueChangedListener = this.clickListener4;
            adapter.BindingAdapters.setClickHandler(this.returnPointsLayout, null, this.clickListener5);
            adapter.BindingAdapters.setClickHandler(this.generalSettingLayout, null, this.clickListener6);
            adapter.BindingAdapters.setClickHandler(super.fourthLayout, null, this.clickListener7);
        }
        if ((flags & 0x4814L) != 0L) {
            adapter.BindingAdapters.setViewVisible(this.smallScaleCodesLayout, flagEnabled);
        }
        // Each radio group shows a value from a different settings object: primary from modeName,
        // secondary from the scan region, tertiary from colourOption; null values are passed
        // through.
        if ((flags & 0x6018L) != 0L) {
            RadioGroupWithTitle.setSelectedValue(this.primaryRadioGroup, modeName);
        }
        if ((flags & 0x5014L) != 0L) {
            RadioGroupWithTitle.setSelectedValue(this.secondaryRadioGroup, imageSourceName);
        }
        if ((flags & 0x4412L) != 0L) {
            RadioGroupWithTitle.setSelectedValue(this.tertiaryRadioGroup, colourOption);
        }
        // Three rows follow three output flags: return points from ifReturnPoints, general setting
        // from ifReturnImage, and the fourth layout from ifReturnLocation.
        if ((flags & 0x4091L) != 0L) {
            adapter.BindingAdapters.setViewVisible(this.returnPointsLayout, ifReturnPoints);
        }
        if ((flags & 0x4111L) != 0L) {
            adapter.BindingAdapters.setViewVisible(this.generalSettingLayout, ifReturnImage);
        }
        if ((flags & 0x4051L) != 0L) {
            adapter.BindingAdapters.setViewVisible(super.fourthLayout, ifReturnLocation);
        }
    }

    /**
     * True while any bit, including the initial 0x4000, still waits for executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Receives change callbacks for the objects registered in slots 0 to 3 by executeBindings and
     * returns whether the field id is one used here; an unknown slot or field marks nothing and
     * returns false. Field id 0 marks the whole object, so every value read from it is refreshed.
     */
    @Override
    public final boolean k(int localFieldId, int fieldId, Object obj) {
        switch (localFieldId) {
            case 0:
                OutputSettings outputSettings = (OutputSettings) obj;
                // For OutputSettings, id 22 maps to bit 5 (logging), 19 to bit 6 (return
                // location), 20 to bit 7 (return points) and 18 to bit 8 (return image), matching
                // the sub-masks in executeBindings.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                } else if (fieldId == 22) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                    }
                } else if (fieldId == 19) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40L;
                    }
                } else if (fieldId == 20) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80L;
                    }
                } else if (fieldId == 18) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x100L;
                    }
                } else {
                    return false;
                }
                return true;
            case 1:
                BarcodeReaderSettings barcodeSettings = (BarcodeReaderSettings) obj;
                return onBarcodeSettingsChange(fieldId);
            case 2:
                ImageSourceSettings imageSettings = (ImageSourceSettings) obj;
                return onImageSettingsChange(fieldId);
            case 3:
                CaptureVisionSettings cvSettings = (CaptureVisionSettings) obj;
                return onCaptureSettingsChange(fieldId);
            default:
                return false;
        }
    }

    /**
     * Marks the bindings that depend on the barcode reader settings.
     *
     * @param fieldId the changed field id
     * @return true, if the field is bound here
     */
    public final boolean onBarcodeSettingsChange(int fieldId) {
        // Id 0 marks the whole barcode settings (bit 1), 23 marks ifMultiBarcodeDecoded (bit 9)
        // and 9 marks colourOption (bit 10).
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        if (fieldId == 23) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        if (fieldId == 9) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks the bindings that depend on the image source settings.
     *
     * @param fieldId the changed field id
     * @return true, if the field is bound here
     */
    public final boolean onImageSettingsChange(int fieldId) {
        // Id 0 marks the whole image settings (bit 2), 12 marks flagEnabled (bit 11) and 38 marks
        // the scan region (bit 12).
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        if (fieldId == 12) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
            }
            return true;
        }
        if (fieldId == 38) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks the bindings that depend on the capture vision settings.
     *
     * @param fieldId the changed field id
     * @return true, if the field is bound here
     */
    public final boolean onCaptureSettingsChange(int fieldId) {
        // Id 0 marks the whole capture settings (bit 3) and 37 marks modeName (bit 13); both
        // re-read it through mask 0x6018.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        if (fieldId == 37) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
}
