/*
 * Lets the user pick up to three barcode colour modes with checkboxes, keeping the picks as an
 * ordered int array inside a DBRRuntimeSetting passed in through the launching Intent. init
 * restores each checkbox and its slot number from that array and then attaches the listeners.
 * Tapping a table row flips its checkbox, and every checkbox change edits the shared colourModes
 * array in place. On back navigation the edited array is written into the setting, which is
 * serialized to JSON and stored in a DBRCache.
 */
package com.talreren.demo.dynamsoftbarcodereaderdemo;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bluelinelabs.logansquare.LoganSquare;
import com.talreren.demo.dynamsoftbarcodereaderdemo.bean.DBRRuntimeSetting;
import com.talreren.demo.dynamsoftbarcodereaderdemo.util.DBRCache;

import java.io.IOException;

public class ColourModesActivity extends BaseActivity {

    @BindView(R.id.ckb_dark_on_light)
    CheckBox ckbDarkOnLight;
    @BindView(R.id.ckb_dark_on_light_dark_surrounding)
    CheckBox ckbDarkOnLightSurrounding;
    @BindView(R.id.ckb_bicm_skip)
    CheckBox ckbSkip;

    @BindView(R.id.table_row_dark_on_light) TableRow trDarkOnLight;
    @BindView(R.id.table_row_dark_on_light_dark_surrounding) TableRow trDarkOnLightDarkSurrounding;
    @BindView(R.id.table_row_bicm_skip) TableRow trSkip;

    @BindView(R.id.tv_dark_on_light) TextView tvDarkOnLight;
    @BindView(R.id.tv_dark_on_light_dark_surrounding) TextView tvDarkOnLightSurrounding;
    @BindView(R.id.tv_bicm_skip) TextView tvSkip;

    /**
     * Replaced in init by the setting's own array. Only indexes 0 to 2 are read or written here,
     * and a 0 marks a free slot.
     */
    private int[] colourModes = new int[8];
    private DBRRuntimeSetting mSetting;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_colour_modes;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setToolbarBackgroud("#000000");
        setToolbarNavIcon(R.drawable.ic_action_back_dark);
        setToolbarTitle("Barcode Colour Modes");
        setToolbarTitleColor("#ffffff");

        mSetting =(DBRRuntimeSetting) getIntent().getSerializableExtra("DBRRuntimeSetting");

        colourModes = mSetting.getBarcodeColourModes();
        // Example: {1, 32, 0} ticks dark-on-light with "1", ticks the dark-surrounding box with
        // "2", and ticks skip with "3".
        for (int i = 0; i < 3; i++) {
            if (colourModes[i] == 1) {
                ckbDarkOnLight.setChecked(true);
                tvDarkOnLight.setText(String.valueOf(i + 1));
            } else if (colourModes[i] == 32) {
                ckbDarkOnLightSurrounding.setChecked(true);
                tvDarkOnLightSurrounding.setText(String.valueOf(i + 1));
            } else if (colourModes[i] == 0) {
                ckbSkip.setChecked(true);
                tvSkip.setText(String.valueOf(i + 1));
                // The first 0 ends the list, so no value after it is shown.
                break;
            }
        }

        // Listeners are attached only after the restore above, so its setChecked calls do not run
        // ckbChangeListener and change colourModes.
        trDarkOnLight.setOnClickListener(trClickListener);
        trDarkOnLightDarkSurrounding.setOnClickListener(trClickListener);
        trSkip.setOnClickListener(trClickListener);
        ckbDarkOnLight.setOnCheckedChangeListener(ckbChangeListener);
        ckbDarkOnLightSurrounding.setOnCheckedChangeListener(ckbChangeListener);
        ckbSkip.setOnCheckedChangeListener(ckbChangeListener);
    }

    @Override
    public void onBackPressed() {
        // The same array was edited in place by the listeners, so this hands the final selection
        // back to the setting before it is saved.
        mSetting.setBarcodeColourModes(colourModes);
        DBRCache mCache = DBRCache.get(this, "NewSettingCache");
        try {
            // Stored as JSON under the key "Setting" in the "NewSettingCache" cache.
            mCache.put("Setting", LoganSquare.serialize(mSetting));
        } catch (IOException e) {
            // If serialization fails, the error is only printed and back navigation still goes
            // ahead.
            e.printStackTrace();
        }
        super.onBackPressed();
    }

    /**
     * Each branch flips the state of its checkbox, so every row tap also runs ckbChangeListener
     * for that box.
     */
    View.OnClickListener trClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.table_row_dark_on_light:
                    if (ckbDarkOnLight.isChecked()) {
                        ckbDarkOnLight.setChecked(false);
                    } else {
                        ckbDarkOnLight.setChecked(true);
                    }
                    break;
                case R.id.table_row_dark_on_light_dark_surrounding:
                    if (ckbDarkOnLightSurrounding.isChecked()) {
                        ckbDarkOnLightSurrounding.setChecked(false);
                    } else {
                        ckbDarkOnLightSurrounding.setChecked(true);
                    }
                    break;
                case R.id.table_row_bicm_skip:
                    if (ckbSkip.isChecked()) {
                        ckbSkip.setChecked(false);
                    } else {
                        ckbSkip.setChecked(true);
                    }
                    break;
            }
        }
    };

    /**
     * Ticking a box writes its value into the first free slot and shows that slot's 1-based
     * number. Unticking clears the first slot that holds the value. If all three slots are taken,
     * ticking changes neither the array nor the text.
     */
    private CompoundButton.OnCheckedChangeListener ckbChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            switch (buttonView.getId()) {
                case R.id.ckb_dark_on_light:
                    // Example: with {1, 0, 0}, ticking the dark-surrounding box fills index 1 with
                    // 32 and shows "2".
                    if (isChecked) {
                        for (int i = 0; i < 3; i++) {
                            if (colourModes[i] == 0) {
                                colourModes[i] = 1;
                                tvDarkOnLight.setText(String.valueOf(i + 1));
                                break;
                            }
                        }
                    } else {
                        // Example: with {1, 32, 0}, unticking gives {0, 32, 0}. The other slots
                        // stay where they are, and the number shown is not reset.
                        for (int i = 0; i < 3; i++) {
                            if (colourModes[i] == 1) {
                                colourModes[i] = 0;
                                break;
                            }
                        }
                    }
                    break;
                case R.id.ckb_dark_on_light_dark_surrounding:
                    if (isChecked) {
                        for (int i = 0; i < 3; i++) {
                            if (colourModes[i] == 0) {
                                colourModes[i] = 32;
                                tvDarkOnLightSurrounding.setText(String.valueOf(i + 1));
                                break;
                            }
                        }
                    } else {
                        for (int i = 0; i < 3; i++) {
                            if (colourModes[i] == 32) {
                                colourModes[i] = 0;
                                break;
                            }
                        }
                    }
                    break;
                case R.id.ckb_bicm_skip:
                    // Shows the position of the first free slot, which ends the mode list
                    for (int i = 0; i < 3; i++) {
                        // Writing 0 where 0 already is leaves the array as it was. This branch
                        // ignores isChecked and shows nothing when no slot is free.
                        if (colourModes[i] == 0) {
                            colourModes[i] = 0;
                            tvSkip.setText(String.valueOf(i + 1));
                            break;
                        }
                    }
                    break;
            }
        }
    };

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Hides six of the menu's items on this screen. findItem returns null for an id that is
        // not in the menu, so every one of these ids must be in the inflated menu.
        menu.findItem(R.id.menu_share).setVisible(false);
        menu.findItem(R.id.menu_capture).setVisible(false);
        menu.findItem(R.id.menu_file).setVisible(false);
        menu.findItem(R.id.menu_scanning).setVisible(false);
        menu.findItem(R.id.menu_Setting).setVisible(false);
        menu.findItem(R.id.menu_Done).setVisible(false);
        return super.onPrepareOptionsMenu(menu);
    }

}
