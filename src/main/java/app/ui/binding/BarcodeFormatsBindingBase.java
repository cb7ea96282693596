/*
 * Base for the barcode-format screen binding: it holds the four expandable section layouts, the
 * four multi-select lists, the scroll container and the settings view model. Its constructor only
 * stores the views it is given. Each section and list is kept under two names, a positional one
 * used by BarcodeFormatsBinding and an ell/msv one, and both names refer to the same view object.
 */
package app.ui.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.talreren.demo.dynamsoftbarcodereaderdemo.R;

import androidx.databinding.ViewDataBinding;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.o_2;

import com.talreren.demo.ui.customizedviews.ExpandLinearLayout;
import com.talreren.demo.ui.customizedviews.multiselection.MultiSelectView;

import viewmodel.SettingsViewModel;

public abstract class BarcodeFormatsBindingBase extends o_2 {
    public static final int noFlags = 0;

    public final ExpandLinearLayout onedLayout;

    public final ExpandLinearLayout othersLayout;

    public final ExpandLinearLayout pharmacodeLayout;

    public final MultiSelectView firstSelectView;

    public final MultiSelectView fourthSelectView;

    public final MultiSelectView secondSelectView;

    /**
     * Read by BarcodeFormatsBinding.e and by FormatListener; while it is null, e applies masks of
     * 0 and the listeners write nothing.
     */
    public SettingsViewModel viewModel;

    public final ExpandLinearLayout twodLayout;

    public final NestedScrollView scrollView;

    // The sections and lists under the names the fragment uses, group by group.
    public final ExpandLinearLayout ellOned;
    public final ExpandLinearLayout ellTwod;
    public final ExpandLinearLayout ellPharmacode;
    public final ExpandLinearLayout ellOthers;
    public final MultiSelectView msvOned;
    public final MultiSelectView msvTwod;
    public final MultiSelectView msvPharmacode;
    public final MultiSelectView msvOthers;

    public final MultiSelectView thirdSelectView;

    public BarcodeFormatsBindingBase(View view, ExpandLinearLayout ellOned, ExpandLinearLayout ellOthers,
            ExpandLinearLayout ellPharmacode, ExpandLinearLayout ellTwod, MultiSelectView multiSelectFirst,
            MultiSelectView multiSelectSecond, MultiSelectView multiSelectThird,
            MultiSelectView multiSelectFourth, NestedScrollView scrollContainer) {
        super(view, 1);
        this.onedLayout = ellOned;
        this.othersLayout = ellOthers;
        this.pharmacodeLayout = ellPharmacode;
        this.twodLayout = ellTwod;
        this.firstSelectView = multiSelectFirst;
        this.secondSelectView = multiSelectSecond;
        this.thirdSelectView = multiSelectThird;
        this.fourthSelectView = multiSelectFourth;
        this.scrollView = scrollContainer;
        this.ellOned = ellOned;
        this.ellTwod = ellTwod;
        this.ellPharmacode = ellPharmacode;
        this.ellOthers = ellOthers;
        // msvTwod is the fourth list and msvOthers the second, matching the order in which
        // BarcodeFormatsBinding.e loads the two-D and other format names.
        this.msvOned = multiSelectFirst;
        this.msvTwod = multiSelectFourth;
        this.msvPharmacode = multiSelectThird;
        this.msvOthers = multiSelectSecond;
    }

    /**
     * Uses layout fragment_settings_barcodeformat; container and attachToParent are passed through
     * unchanged.
     */
    public static BarcodeFormatsBindingBase inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return ViewDataBinding.h(inflater, R.layout.fragment_settings_barcodeformat, container, attachToParent);
    }
}
