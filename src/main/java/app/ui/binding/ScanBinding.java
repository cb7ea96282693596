/*
 * Keeps the scan screen's views in step with a SettingsViewModel through a bit set of pending
 * changes. The constructor, setViewModel and the change callbacks (k and the onChange methods)
 * only set bits in dirtyFlags. executeBindings later takes and clears those bits under the lock.
 * It then reads the output, barcode and image-source settings, the screen title and the
 * format-label data from the model, and updates only the views whose mask bits are set.
 * Comparisons of the title with string resources decide which panels show. Extra high bits kept in
 * a local copy record those decisions, so later steps skip title tests that are already settled.
 */
package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talreren.dce.CameraView;
import com.talreren.demo.dynamsoftbarcodereaderdemo.R;
import com.talreren.demo.ui.customizedviews.RadioGroupBinding;
import com.talreren.demo.ui.customizedviews.ResultsRecyclerView;
import com.talreren.demo.ui.customizedviews.SlidingDrawer;
import com.talreren.demo.ui.main.scan.ScanBoxView;
import com.talreren.demo.ui.main.scan.ZoomSeekbarView;

import adapters.BindingAdapters;
import listener.CheckedChangeWrapper;
import result.FormatLabel;
import app.scan.settings.BarcodeReaderSettings;
import app.scan.settings.ImageSourceSettings;
import app.scan.settings.OutputSettings;
import utils.DrawableUtils;
import viewmodel.SettingsViewModel;

/**
 * Binds the scan settings view model to the scan screen views.
 */
public final class ScanBinding extends ScanBindingBase {
    /** Indices in the bindings array of views that only have an id. */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    /**
     * The three callbacks carry ids 0, 1 and 2. The 0x800 block of executeBindings attaches them
     * to the radio group, the return-points switch and the multi-barcode switch.
     */
    public final CallbackListener checkedCallback0;
    public final CallbackListener checkedCallback1;
    public final CallbackListener checkedCallback2;
    /**
     * Pending-change bits: 0x01 to 0x400 come from model and settings changes, and 0x800 asks for
     * a full bind. executeBindings reads and clears this field while holding this object's lock.
     */
    public long dirtyFlags;
    /**
     * Taken from bindings[14] and kept in this class, unlike the other views, which go to the base
     * constructor.
     */
    public final View licenseView;

    static {
        // The indices here run from 17 to 27, and the 28 passed to ViewDataBinding.j in the
        // constructor is one more than the highest of them.
        sViewIds.put(R.id.camera_view, 17);
        sViewIds.put(R.id.sb_manuel_zoom, 18);
        sViewIds.put(R.id.top_view, 19);
        sViewIds.put(R.id.result_sliding_drawer, 20);
        sViewIds.put(R.id.non_slidable_view, 21);
        sViewIds.put(R.id.slidable_view, 22);
        sViewIds.put(R.id.drag_view, 23);
        sViewIds.put(R.id.tv_drawer_text, 24);
        sViewIds.put(R.id.guideline, 25);
        sViewIds.put(R.id.guideline2, 26);
        sViewIds.put(R.id.guideline3, 27);
    }

    public ScanBinding(View root) {
        this(root, ViewDataBinding.j(root, 28, sViewIds));
    }

    /**
     * Each slot of the bindings array is cast to the view type the base constructor expects at
     * that position. Index 14 is kept here as licenseView, and index 0 is cast to ConstraintLayout
     * only to clear its tag.
     */
    private ScanBinding(View root, Object[] bindings) {
        super(root,
                (CameraView) bindings[17],
                (ConstraintLayout) bindings[11],
                (LinearLayout) bindings[23],
                (ImageView) bindings[3],
                (ImageView) bindings[2],
                (LinearLayout) bindings[8],
                (LinearLayout) bindings[21],
                (SlidingDrawer) bindings[20],
                (RadioGroupBinding) bindings[7],
                (ResultsRecyclerView) bindings[16],
                (ZoomSeekbarView) bindings[18],
                (SwitchCompat) bindings[9],
                (SwitchCompat) bindings[10],
                (ScanBoxView) bindings[1],
                (View) bindings[12],
                (TextView) bindings[5],
                (TextView) bindings[24],
                (TextView) bindings[6],
                (TextView) bindings[4],
                (TextView) bindings[15],
                (TextView) bindings[13]);

        this.checkedCallback0 = new CallbackListener(this, 0);
        this.checkedCallback1 = new CallbackListener(this, 1);
        this.checkedCallback2 = new CallbackListener(this, 2);
        // -1 sets every bit until the synchronized block below replaces the value with 0x800.
        // hasPendingBindings reports true in either state.
        this.dirtyFlags = -1L;
        this.resultLayout.setTag(null);
        this.returnImageView.setTag(null);
        this.advancedScanImage.setTag(null);
        this.generalScanLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.licenseView = (View) bindings[14];
        this.licenseView.setTag(null);
        this.radioGroup.setTag(null);
        this.rvResults.setTag(null);
        this.returnPointsSwitch.setTag(null);
        this.multiBarcodeSwitch.setTag(null);
        this.scanBoxView.setTag(null);
        this.nonLicenseView.setTag(null);
        this.tvImageSourceFlag.setTag(null);
        this.tvScanHint.setTag(null);
        this.tvModeText.setTag(null);
        this.tvTotal.setTag(null);
        this.tvReturnPointsOff.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // bit 0x800 requests binding of every view
            this.dirtyFlags = 0x800L;
        }
        // The pass this schedules finds only 0x800 set, and that bit is part of every mask in
        // executeBindings.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing under the lock means a change reported while views are being
        // updated sets a fresh bit for the next pass instead of being wiped out.
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SettingsViewModel model = this.viewModel;
        int resultBackground;
        String title;
        boolean showAdvancedImage;
        boolean licenseResults;
        boolean totalNotLicense;
        boolean scanBoxNotAdvanced;
        boolean scanHintNotAdvanced;
        boolean modeTextAdvanced;
        boolean flagTextAdvanced;
        String totalText;
        boolean showLicenseView;
        boolean returnImage;
        boolean returnPoints;
        boolean showGeneralLayout;
        boolean showPointsOff;
        boolean showNonLicenseView;
        boolean showRadioGroup;
        ImageSourceSettings imageSource;
        String checkedString;
        FormatLabel[] formatLabels;
        boolean multiBarcode;
        // 0xfff covers the twelve bits 0x001 to 0x800 that other methods set. Every higher bit is
        // added only to the local copy inside this method, to record which way a test went.
        if ((0xfffL & dirty) != 0L) {
            // 0x871 is 0x800, 0x40, 0x20, 0x10 and 0x01: a full bind, the view model, the output
            // object itself, or its fields 18 and 20.
            if ((0x871L & dirty) != 0L) {
                OutputSettings output;
                if (model != null) {
                    output = model.getOutputSettings();
                } else {
                    output = null;
                }
                // Ties slot 0 to whatever output object the model now returns, matching case 0 in
                // k.
                updateRegistration(0, output);
                // 0x831 leaves out 0x40. A change to output field 20 alone therefore leaves
                // returnImage false here, and the view is not touched, because the apply step uses
                // the same mask.
                returnImage = (dirty & 0x831L) != 0L && output != null ? output.ifReturnImage : false;
                long outputDirty = dirty & 0x851L;
                if (outputDirty != 0L) {
                    if (output != null) {
                        returnPoints = output.ifReturnPoints;
                    } else {
                        returnPoints = false;
                    }
                    if (outputDirty != 0L) {
                        dirty |= returnPoints ? 2147483648L : 1073741824L;
                    }
                    showPointsOff = !returnPoints;
                    // With points returned, the result area gets the transparent color; otherwise
                    // it gets background_result_view. The color is resolved through the
                    // resultLayout view.
                    resultBackground = ViewDataBinding.getColorFromResource(this.resultLayout,
                            returnPoints ? R.color.transparent : R.color.background_result_view);
                } else {
                    returnPoints = false;
                    resultBackground = 0;
                    showPointsOff = false;
                }
            } else {
                returnImage = false;
                returnPoints = false;
                resultBackground = 0;
                showPointsOff = false;
            }
            // 0x892 is a full bind, the view model, the barcode settings object (0x02) or its
            // field 23 (0x80).
            if ((dirty & 0x892L) != 0L) {
                BarcodeReaderSettings barcodeSettings;
                if (model != null) {
                    barcodeSettings = model.getBarcodeSettings();
                } else {
                    barcodeSettings = null;
                }
                updateRegistration(1, barcodeSettings);
                if (barcodeSettings != null) {
                    multiBarcode = barcodeSettings.ifMultiBarcodeDecoded;
                } else {
                    multiBarcode = false;
                }
            } else {
                multiBarcode = false;
            }
            // 0xc14 adds image-source bits 0x04 and 0x400 to 0x810. When this mask is clear,
            // imageSource stays null, and the blocks guarded by 0x28000000 and 0x800000 fetch it
            // again from the model.
            if ((dirty & 0xc14L) != 0L) {
                if (model != null) {
                    imageSource = model.getImageSourceSettings();
                } else {
                    imageSource = null;
                }
                updateRegistration(2, imageSource);
                checkedString = imageSource != null ? imageSource.scanRegion : null;
            } else {
                checkedString = null;
                imageSource = null;
            }
            // 0xb14 adds image-source bits 0x04, 0x100 and 0x200 to 0x810. The mode-text and flag
            // results built from the title are later combined with image-source values read
            // further down.
            if ((dirty & 0xb14L) != 0L) {
                if (model != null) {
                    title = model.title;
                } else {
                    title = null;
                }
                long titleDirty = dirty & 0x810L;
                // The plain visibility results depend only on the title. They are recomputed only
                // on a full bind or a new view model (0x810).
                if (titleDirty != 0L) {
                    boolean totalLicense;
                    boolean nonLicenseLicense;
                    boolean scanBoxAdvanced;
                    boolean scanHintAdvanced;
                    // Each test loads the string through the Resources of the view it will drive,
                    // then compares it with the title. For example, a title equal to
                    // title_general_scan makes showRadioGroup and showGeneralLayout true, and the
                    // license and advanced tests false.
                    if (title != null) {
                        showRadioGroup = title.equals(this.radioGroup.getResources()
                                .getString(R.string.title_general_scan));
                        showGeneralLayout = title.equals(this.generalScanLayout.getResources()
                                .getString(R.string.title_general_scan));
                        showLicenseView = title.equals(this.licenseView.getResources()
                                .getString(R.string.title_us_driver_license));
                        showAdvancedImage = title.equals(this.advancedScanImage.getResources()
                                .getString(R.string.title_advanced_scan));
                        licenseResults = title.equals(this.rvResults.getResources()
                                .getString(R.string.title_us_driver_license));
                        totalLicense = title.equals(this.tvTotal.getResources()
                                .getString(R.string.title_us_driver_license));
                        nonLicenseLicense = title.equals(this.nonLicenseView.getResources()
                                .getString(R.string.title_us_driver_license));
                        scanBoxAdvanced = title.equals(this.scanBoxView.getResources()
                                .getString(R.string.title_advanced_scan));
                        scanHintAdvanced = title.equals(this.tvScanHint.getResources()
                                .getString(R.string.title_advanced_scan));
                    } else {
                        scanHintAdvanced = false;
                        showLicenseView = false;
                        licenseResults = false;
                        showAdvancedImage = false;
                        showGeneralLayout = false;
                        showRadioGroup = false;
                        totalLicense = false;
                        nonLicenseLicense = false;
                        scanBoxAdvanced = false;
                    }
                    // 0x200000 records a driver-license title and 0x100000 any other title. Only
                    // 0x100000 leads to the VIN comparison further down, so that string is checked
                    // only when the license test failed.
                    if (titleDirty != 0L) {
                        if (licenseResults) {
                            dirty |= 0x200000L;
                        } else {
                            dirty |= 0x100000L;
                        }
                    }
                    totalNotLicense = !totalLicense;
                    showNonLicenseView = !nonLicenseLicense;
                    scanBoxNotAdvanced = !scanBoxAdvanced;
                    scanHintNotAdvanced = !scanHintAdvanced;
                    // 0x8000 (not license) later triggers the VIN test for tvTotal, so showTotal
                    // ends up true only when the title is neither license nor VIN.
                    if ((dirty & 0x810L) != 0L) {
                        if (totalNotLicense) {
                            dirty |= 0x8000L;
                        } else {
                            dirty |= 0x4000L;
                        }
                    }
                    // 0x2000 (not advanced) later triggers the general-scan test. The scan box
                    // shows only for titles that are neither advanced nor general.
                    if ((dirty & 0x810L) != 0L) {
                        if (scanBoxNotAdvanced) {
                            dirty |= 0x2000L;
                        } else {
                            dirty |= 0x1000L;
                        }
                    }
                    // 0x80000 (not advanced) later triggers the general-scan test for the hint,
                    // with the same rule as the scan box.
                    if ((dirty & 0x810L) != 0L) {
                        dirty |= scanHintNotAdvanced ? 524288L : 262144L;
                    }
                } else {
                    scanHintNotAdvanced = false;
                    showLicenseView = false;
                    licenseResults = false;
                    showAdvancedImage = false;
                    totalNotLicense = false;
                    showGeneralLayout = false;
                    showRadioGroup = false;
                    showNonLicenseView = false;
                    scanBoxNotAdvanced = false;
                }
                if (title != null) {
                    modeTextAdvanced = title.equals(this.tvModeText.getResources()
                            .getString(R.string.title_advanced_scan));
                } else {
                    modeTextAdvanced = false;
                }
                // 0x10000 (not advanced) leads to the small-scale-codes test. modeMatch becomes
                // true for either title.
                if ((dirty & 0xb14L) != 0L) {
                    if (modeTextAdvanced) {
                        dirty |= 0x20000L;
                    } else {
                        dirty |= 0x10000L;
                    }
                }
                long flagTitleDirty = dirty & 0x914L;
                // 0x914 is 0x810 plus image-source bits 0x04 and 0x100.
                if (flagTitleDirty != 0L) {
                    if (title != null) {
                        flagTextAdvanced = title.equals(this.tvImageSourceFlag.getResources()
                                .getString(R.string.title_advanced_scan));
                    } else {
                        flagTextAdvanced = false;
                    }
                    if (flagTitleDirty != 0L) {
                        // 0x1000000 (not advanced) later triggers the small-scale-codes test for
                        // the flag, so flagMatch covers both titles.
                        dirty |= flagTextAdvanced ? 33554432L : 16777216L;
                    }
                } else {
                    flagTextAdvanced = false;
                }
            } else {
                flagTextAdvanced = false;
                showLicenseView = false;
                title = null;
                licenseResults = false;
                showAdvancedImage = false;
                totalNotLicense = false;
                showGeneralLayout = false;
                showRadioGroup = false;
                showNonLicenseView = false;
                scanBoxNotAdvanced = false;
                scanHintNotAdvanced = false;
                modeTextAdvanced = false;
            }
            // 0x818 is a full bind, the view model, or a change reported on the format-label data
            // (0x08).
            if ((dirty & 0x818L) != 0L) {
                androidx.lifecycle.z_2 labelsData;
                if (model != null) {
                    labelsData = model.formatLabels;
                } else {
                    labelsData = null;
                }
                // The finally block clears the flag even if registration throws.
                mInLiveDataRegisterObserver = true;
                try {
                    updateRegistration(3, labelsData, ViewDataBinding.CREATE_LIVE_DATA_LISTENER);
                } finally {
                    mInLiveDataRegisterObserver = false;
                }
                if (labelsData != null) {
                    formatLabels = (FormatLabel[]) labelsData.d();
                } else {
                    formatLabels = null;
                }
                // A null array counts as 0. With three labels, totalText is the total string
                // followed by "3".
                int count = formatLabels != null ? formatLabels.length : 0;
                totalText = this.tvTotal.getResources().getString(R.string.total) + count;
            } else {
                totalText = null;
                formatLabels = null;
            }
        } else {
            // No base bit is set, so every value keeps its default. No high bit was recorded, so
            // every later guard also fails.
            showNonLicenseView = false;
            showRadioGroup = false;
            flagTextAdvanced = false;
            returnPoints = false;
            returnImage = false;
            showLicenseView = false;
            resultBackground = 0;
            showGeneralLayout = false;
            title = null;
            licenseResults = false;
            showAdvancedImage = false;
            showPointsOff = false;
            imageSource = null;
            totalNotLicense = false;
            multiBarcode = false;
            totalText = null;
            formatLabels = null;
            checkedString = null;
            scanBoxNotAdvanced = false;
            scanHintNotAdvanced = false;
            modeTextAdvanced = false;
        }
        boolean modeMatch;
        if ((dirty & 0x10000L) != 0L && title != null) {
            modeMatch = title.equals(this.tvModeText.getResources()
                    .getString(R.string.title_small_scale_codes));
        } else {
            modeMatch = false;
        }
        boolean vinResults;
        if ((dirty & 0x100000L) != 0L && title != null) {
            vinResults = title.equals(this.rvResults.getResources()
                    .getString(R.string.title_vehicle_identification_number));
        } else {
            vinResults = false;
        }
        boolean scanBoxNotGeneral;
        if ((dirty & 0x2000L) != 0L) {
            boolean scanBoxGeneral;
            if (title != null) {
                scanBoxGeneral = title.equals(this.scanBoxView.getResources()
                        .getString(R.string.title_general_scan));
            } else {
                scanBoxGeneral = false;
            }
            scanBoxNotGeneral = !scanBoxGeneral;
        } else {
            scanBoxNotGeneral = false;
        }
        boolean flagMatch;
        if ((dirty & 0x1000000L) != 0L && title != null) {
            flagMatch = title.equals(this.tvImageSourceFlag.getResources()
                    .getString(R.string.title_small_scale_codes));
        } else {
            flagMatch = false;
        }
        boolean totalNotVin;
        if ((dirty & 0x8000L) != 0L) {
            boolean totalVin;
            if (title != null) {
                totalVin = title.equals(this.tvTotal.getResources()
                        .getString(R.string.title_vehicle_identification_number));
            } else {
                totalVin = false;
            }
            totalNotVin = !totalVin;
        } else {
            totalNotVin = false;
        }
        boolean scanHintNotGeneral;
        if ((dirty & 0x80000L) != 0L) {
            boolean scanHintGeneral;
            if (title != null) {
                scanHintGeneral = title.equals(this.tvScanHint.getResources()
                        .getString(R.string.title_general_scan));
            } else {
                scanHintGeneral = false;
            }
            scanHintNotGeneral = !scanHintGeneral;
        } else {
            scanHintNotGeneral = false;
        }
        boolean resultsForDcp;
        boolean showScanHint;
        boolean showScanBox;
        boolean showTotal;
        // resultsForDcp is true for a license or VIN title. showTotal needs neither. showScanBox
        // and showScanHint each need a title that is neither advanced nor general. For example, an
        // advanced-scan title hides both the scan box and the hint.
        if ((dirty & 0x810L) != 0L) {
            resultsForDcp = licenseResults ? true : vinResults;
            showScanHint = !scanHintNotAdvanced ? false : scanHintNotGeneral;
            showTotal = !totalNotLicense ? false : totalNotVin;
            showScanBox = !scanBoxNotAdvanced ? false : scanBoxNotGeneral;
        } else {
            showTotal = false;
            resultsForDcp = false;
            showScanBox = false;
            showScanHint = false;
        }
        long modeMatchDirty = dirty & 0xb14L;
        if (modeMatchDirty != 0L) {
            if (modeTextAdvanced) {
                modeMatch = true;
            }
            if (modeMatchDirty != 0L) {
                // 0x8000000 marks a mode match and 0x4000000 no match. The first of these feeds
                // the 0x28000000 test below.
                dirty |= modeMatch ? 134217728L : 67108864L;
            }
        } else {
            modeMatch = false;
        }
        long flagMatchDirty = dirty & 0x914L;
        if (flagMatchDirty != 0L) {
            if (flagTextAdvanced) {
                flagMatch = true;
            }
            if (flagMatchDirty != 0L) {
                // 0x20000000 marks a flag match and 0x10000000 no match. 0x28000000 is the two
                // match bits together.
                dirty |= flagMatch ? 536870912L : 268435456L;
            }
        } else {
            flagMatch = false;
        }
        boolean flagEnabled;
        boolean showModeText;
        // flagEnabled is read from the image source only when the flag or the mode text matched
        // the title. showModeText starts as its negation only when the mode text matched.
        if ((dirty & 0x28000000L) != 0L) {
            if (model != null) {
                imageSource = model.getImageSourceSettings();
            }
            updateRegistration(2, imageSource);
            if (imageSource != null) {
                flagEnabled = imageSource.flagEnabled;
            } else {
                flagEnabled = false;
            }
            if ((dirty & 0x8000000L) != 0L) {
                showModeText = !flagEnabled;
            } else {
                showModeText = false;
            }
        } else {
            flagEnabled = false;
            showModeText = false;
        }
        long modeTextDirty = dirty & 0xb14L;
        // showModeText is now true only for an advanced or small-scale title with flagEnabled
        // false. 0x800000 records that, and it gates the read of the mode below.
        if (modeTextDirty != 0L) {
            if (!modeMatch) {
                showModeText = false;
            }
            if (modeTextDirty != 0L) {
                dirty |= showModeText ? 8388608L : 4194304L;
            }
        } else {
            showModeText = false;
        }
        long flagDirty = dirty & 0x914L;
        // The flag keeps flagEnabled only when its mask is set and its title matched. Otherwise
        // tvImageSourceFlag is hidden whenever it is updated.
        if (flagDirty == 0L || !flagMatch) {
            flagEnabled = false;
        }
        int modeVisible;
        if ((dirty & 0x800000L) != 0L) {
            if (model != null) {
                imageSource = model.getImageSourceSettings();
            }
            updateRegistration(2, imageSource);
            // Gives 0 only when the image source exists with mode 0. Mode 0 gives 1^1 = 0, while
            // mode 2 or a null image source gives 0^1 = 1.
            modeVisible = (imageSource != null && imageSource.mode == 0 ? 1 : 0) ^ 1;
        } else {
            modeVisible = 0;
        }
        long modeVisibleDirty = dirty & 0xb14L;
        // The mask is positive, so the AND is never negative, and modeChanged is 1 when any 0xb14
        // bit is set and 0 otherwise.
        int modeChanged = modeVisibleDirty < 0L ? -1 : modeVisibleDirty == 0L ? 0 : 1;
        if (modeChanged == 0 || !showModeText) {
            modeVisible = 0;
        }
        // On the first pass this block runs before the 0x800 block below attaches the switch's
        // listener.
        if ((dirty & 0x851L) != 0L) {
            this.resultLayout.setBackground(new ColorDrawable(resultBackground));
            SwitchCompat pointsSwitch = this.returnPointsSwitch;
            // The comparison leaves the switch alone when it already shows the model's value.
            if (pointsSwitch.isChecked() != returnPoints) {
                pointsSwitch.setChecked(returnPoints);
            }
            DrawableUtils.setVisible(this.tvReturnPointsOff, showPointsOff);
        }
        if ((dirty & 0x831L) != 0L) {
            DrawableUtils.setVisible(this.returnImageView, returnImage);
        }
        if ((dirty & 0x810L) != 0L) {
            DrawableUtils.setVisible(this.advancedScanImage, showAdvancedImage);
            DrawableUtils.setVisible(this.generalScanLayout, showGeneralLayout);
            DrawableUtils.setVisible(this.licenseView, showLicenseView);
            DrawableUtils.setVisible(this.radioGroup, showRadioGroup);
            ResultsRecyclerView results = this.rvResults;
            results.setForDcpResult(resultsForDcp);
            DrawableUtils.setVisible(this.scanBoxView, showScanBox);
            DrawableUtils.setVisible(this.nonLicenseView, showNonLicenseView);
            View scanHint = this.tvScanHint;
            // The hidden hint is invisible, not gone, so it still takes its layout space.
            scanHint.setVisibility(showScanHint ? View.VISIBLE : View.INVISIBLE);
            DrawableUtils.setVisible(this.tvTotal, showTotal);
        }
        // Pushes the image source's scanRegion, or null, into the radio group through its static
        // setter.
        if ((dirty & 0xc14L) != 0L) {
            RadioGroupBinding group = this.radioGroup;
            RadioGroupBinding.setCheckedString(group, checkedString);
        }
        // In this class only the constructor sets 0x800, so the listeners are attached once and
        // are not replaced when the view model changes. The position listener is cleared before
        // the string listener is set.
        if ((0x800L & dirty) != 0L) {
            RadioGroupBinding group = this.radioGroup;
            CallbackListener groupListener = this.checkedCallback0;
            group.setCheckedPositionListener(null);
            group.setCheckedStringListener(groupListener);
            CompoundButton pointsButton = this.returnPointsSwitch;
            CallbackListener pointsListener = this.checkedCallback1;
            pointsButton.setOnCheckedChangeListener(
                    pointsListener != null ? new CheckedChangeWrapper(pointsListener) : null);
            CompoundButton multiBarcodeButton = this.multiBarcodeSwitch;
            CallbackListener multiBarcodeListener = this.checkedCallback2;
            multiBarcodeButton.setOnCheckedChangeListener(
                    multiBarcodeListener == null ? null : new CheckedChangeWrapper(multiBarcodeListener));
        }
        // The same labels array drives both the result list and the total count text, so the two
        // stay in step.
        if ((0x818L & dirty) != 0L) {
            ResultsRecyclerView results = this.rvResults;
            ResultsRecyclerView.submitFormatTextPairs(results, formatLabels);
            BindingAdapters.setText(this.tvTotal, totalText);
        }
        // This runs after the 0x800 block, so on the first pass the switch already has its wrapped
        // listener when setChecked is called.
        if ((dirty & 0x892L) != 0L) {
            SwitchCompat barcodeSwitch = this.multiBarcodeSwitch;
            if (barcodeSwitch.isChecked() != multiBarcode) {
                barcodeSwitch.setChecked(multiBarcode);
            }
        }
        if (flagDirty != 0L) {
            DrawableUtils.setVisible(this.tvImageSourceFlag, flagEnabled);
        }
        if (modeChanged != 0) {
            View modeText = this.tvModeText;
            // 0 and 4 are View.VISIBLE and View.INVISIBLE, so a hidden mode text keeps its layout
            // space.
            modeText.setVisibility(modeVisible != 0 ? 0 : 4);
        }
    }

    /** 0x10 marks the view model, on which every expression of this layout depends. */
    @Override
    public final void setViewModel(SettingsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        // The pass this schedules re-reads every settings object from the new model and
        // re-registers slots 0 to 3 with them.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from construction until the first pass clears 0x800, and after any callback that
        // sets a bit.
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean k(int localFieldId, int fieldId, Object object) {
        // Maps a (slot, field) report to a dirty bit and returns true only when it set one. For
        // example, slot 0 with field 18 sets 0x20, which is in 0x831, so the next pass re-reads
        // returnImage and updates returnImageView. Unknown fields and slots return false. k itself
        // only sets bits.
        switch (localFieldId) {
            case 0: {
                OutputSettings outputSettings = (OutputSettings) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x01L;
                    }
                    return true;
                }
                if (fieldId == 18) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                if (fieldId == 20) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                BarcodeReaderSettings barcodeSettings = (BarcodeReaderSettings) object;
                return onChangeBarcodeSettings(fieldId);
            }
            case 2: {
                ImageSourceSettings imageSourceSettings = (ImageSourceSettings) object;
                return onChangeImageSourceSettings(fieldId);
            }
            case 3: {
                androidx.lifecycle.c0_2 formatLabelsData = (androidx.lifecycle.c0_2) object;
                return onChangeFormatLabels(fieldId);
            }
            default:
                return false;
        }
    }

    /**
     * Both 0x02 and 0x80 fall only in mask 0x892, so either one refreshes just the multi-barcode
     * switch.
     */
    public final boolean onChangeBarcodeSettings(int field) {
        if (field == 0) {
            synchronized (this) {
                dirtyFlags |= 0x02L;
                return true;
            }
        }
        if (field == 23) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * 0x04 is in masks 0xc14, 0xb14 and 0x914. 0x100 is in 0xb14 and 0x914, 0x200 only in 0xb14,
     * and 0x400 only in 0xc14, which drives the radio group's checked string.
     */
    public final boolean onChangeImageSourceSettings(int field) {
        if (field == 0) {
            synchronized (this) {
                dirtyFlags |= 0x04L;
                return true;
            }
        }
        if (field == 12) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
                return true;
            }
        }
        if (field == 21) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
                return true;
            }
        }
        if (field == 38) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * 0x08 is in mask 0x818 only, so it refreshes the result list and the total text.
     */
    public final boolean onChangeFormatLabels(int field) {
        if (field == 0) {
            synchronized (this) {
                dirtyFlags |= 0x08L;
                return true;
            }
        }
        return false;
    }
}
