/*
 * Base for the main settings screen binding: it holds three buttons, five SingleLineLayout rows
 * and the settings view model. Its constructor only stores the views it receives, in parameter
 * order, under the first to fifth names.
 */
package app.ui.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.talreren.demo.dynamsoftbarcodereaderdemo.R;

import androidx.databinding.ViewDataBinding;
import android.widget.Button;

import androidx.databinding.o_2;

import com.talreren.demo.ui.customizedviews.SingleLineLayout;

import viewmodel.SettingsViewModel;

public abstract class RadioSettingsBindingBase extends o_2 {
    public static final int noFlags = 0;

    public final Button firstButton;

    public final SingleLineLayout firstLayout;

    public final SingleLineLayout fifthLayout;

    public final SingleLineLayout fourthLayout;

    public final Button secondButton;

    public final SingleLineLayout secondLayout;

    public final Button thirdButton;

    public final SingleLineLayout thirdLayout;

    /**
     * The constructor never sets this, so it stays null until it is assigned.
     */
    public SettingsViewModel viewModel;

    public RadioSettingsBindingBase(View view, Button btnFirst, Button btnSecond, Button btnThird,
                                    SingleLineLayout settingsRowFirst, SingleLineLayout settingsRowSecond, SingleLineLayout settingsRowThird,
                                    SingleLineLayout settingsRowFourth, SingleLineLayout settingsRowFifth) {
        super(view, 4);
        this.firstButton = btnFirst;
        this.secondButton = btnSecond;
        this.thirdButton = btnThird;
        this.firstLayout = settingsRowFirst;
        this.secondLayout = settingsRowSecond;
        this.thirdLayout = settingsRowThird;
        this.fourthLayout = settingsRowFourth;
        this.fifthLayout = settingsRowFifth;
    }

    /**
     * Uses layout fragment_settings; container and attachToParent are passed through unchanged.
     */
    public static RadioSettingsBindingBase inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return ViewDataBinding.h(inflater, R.layout.fragment_settings, container, attachToParent);
    }
}
