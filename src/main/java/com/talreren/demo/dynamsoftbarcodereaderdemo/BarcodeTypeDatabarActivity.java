/*
 * Lets the user choose which Databar barcode variants are enabled; each variant is one bit in the
 * barcode format mask of a DBRRuntimeSetting that arrives as an intent extra. init binds the
 * views, attaches the listeners and then calls initUI, which reads the mask and sets the seven
 * checkboxes to match. Tapping a row toggles its checkbox. Every checkbox change goes through one
 * listener, which sets or clears the matching bit and refreshes the enable-all label. On back, the
 * edited settings are serialized to JSON and cached before the screen closes.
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

public class BarcodeTypeDatabarActivity extends BaseActivity {
    @BindView(R.id.ckOmnidirectional)
    CheckBox mOmnidirectional;
    @BindView(R.id.ckTruncated)
    CheckBox mTruncated;
    @BindView(R.id.ckStacked)
    CheckBox mStacked;
    @BindView(R.id.ckStacked_Omnidirectional)
    CheckBox mStacked_Omnidirectional;
    @BindView(R.id.ckExpanded)
    CheckBox mExpanded;
    @BindView(R.id.ckExpanded_Stacked)
    CheckBox mExpanded_Stacked;
    @BindView(R.id.ckLimited)
    CheckBox mLimited;
    @BindView(R.id.table_row_omnidirectional)
    TableRow trOmnidirectional;
    @BindView(R.id.table_row_truncated)
    TableRow trTruncated;
    @BindView(R.id.table_row_stacked)
    TableRow trStacked;
    @BindView(R.id.table_row_stacked_omnidirectional)
    TableRow trStacked_Omnidirectional;
    @BindView(R.id.table_row_expanded)
    TableRow trExpanded;
    @BindView(R.id.table_row_expanded_stacked)
    TableRow trExpanded_Stacked;
    @BindView(R.id.table_row_limited)
    TableRow trLimited;

    @BindView(R.id.tv_enable_all)
    TextView tvEnableAll;

    /**
     * True only while all seven checkboxes are checked. ifAllChecked() recomputes it on every
     * check change, and the enable-all label's click handler reads it to decide which way to
     * toggle.
     */
    private boolean ifAllChecked = false;

    /**
     * Settings being edited. initUI assigns them from the intent extra, the checkbox listener
     * changes them in place, and onBackPressed saves them.
     */
    private DBRRuntimeSetting mRuntimeSettings;

    @Override
    protected void init(Bundle savedInstanceState) {
        // Creates the generated binder, which fills every @BindView field; the listener wiring
        // below needs those fields to be non-null.
        ButterKnife.bind(this);

        setToolbarBackgroud("#000000");
        setToolbarNavIcon(R.drawable.ic_action_back_dark);
        setToolbarTitle("Databar Format");
        setToolbarTitleColor("#ffffff");

        // The listeners are attached before initUI runs, so each setChecked call in initUI that
        // changes a box also runs checkedChangeListener. That listener ORs in the bit that was
        // just read as set, so the mask stays the same.
        mOmnidirectional.setOnCheckedChangeListener(checkedChangeListener);
        mStacked.setOnCheckedChangeListener(checkedChangeListener);
        mStacked_Omnidirectional.setOnCheckedChangeListener(checkedChangeListener);
        mTruncated.setOnCheckedChangeListener(checkedChangeListener);
        mExpanded.setOnCheckedChangeListener(checkedChangeListener);
        mExpanded_Stacked.setOnCheckedChangeListener(checkedChangeListener);
        mLimited.setOnCheckedChangeListener(checkedChangeListener);
        trOmnidirectional.setOnClickListener(trClickListener);
        trTruncated.setOnClickListener(trClickListener);
        trStacked.setOnClickListener(trClickListener);
        trStacked_Omnidirectional.setOnClickListener(trClickListener);
        trExpanded.setOnClickListener(trClickListener);
        trExpanded_Stacked.setOnClickListener(trClickListener);
        trLimited.setOnClickListener(trClickListener);

        // Toggles all seven boxes away from the current all-checked state. If any box is
        // unchecked, the label checks every box; otherwise it clears every box.
        tvEnableAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ifAllChecked){
                    setAllCheck(false);
                }else {
                    setAllCheck(true);
                }
            }
        });

        initUI();
    }

    /**
     * Tapping a row flips its checkbox. The change then runs through checkedChangeListener, so a
     * row tap and a direct box tap update the mask in the same way.
     */
    View.OnClickListener trClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.table_row_omnidirectional:
                    if (mOmnidirectional.isChecked()){
                        mOmnidirectional.setChecked(false);
                    }else {
                        mOmnidirectional.setChecked(true);
                    }
                    break;
                case R.id.table_row_truncated:
                    if (mTruncated.isChecked()){
                        mTruncated.setChecked(false);
                    }else {
                        mTruncated.setChecked(true);
                    }
                    break;
                case R.id.table_row_stacked:
                    if (mStacked.isChecked()){
                        mStacked.setChecked(false);
                    }else {
                        mStacked.setChecked(true);
                    }
                    break;
                case R.id.table_row_stacked_omnidirectional:
                    if (mStacked_Omnidirectional.isChecked()){
                        mStacked_Omnidirectional.setChecked(false);
                    }else {
                        mStacked_Omnidirectional.setChecked(true);
                    }
                    break;
                case R.id.table_row_expanded:
                    if (mExpanded.isChecked()){
                        mExpanded.setChecked(false);
                    }else {
                        mExpanded.setChecked(true);
                    }
                    break;
                case R.id.table_row_expanded_stacked:
                    if (mExpanded_Stacked.isChecked()){
                        mExpanded_Stacked.setChecked(false);
                    }else {
                        mExpanded_Stacked.setChecked(true);
                    }
                    break;
                case R.id.table_row_limited:
                    if (mLimited.isChecked()){
                        mLimited.setChecked(false);
                    }else {
                        mLimited.setChecked(true);
                    }
                    break;
            }
        }
    };

    // Each checkbox sets or clears its Databar format bit in the runtime settings.
    CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            // The label is refreshed first, but the box already holds its new state, so the
            // all-checked test sees the change. Each case then ORs its bit in when the box is
            // checked and masks it out with AND NOT when it is not. For example, a mask of 0x1800
            // with Truncated unchecked becomes 0x1800 & ~0x1000 = 0x800.
            ifAllChecked();
            switch (compoundButton.getId()){
                case R.id.ckOmnidirectional:
                    if (mOmnidirectional.isChecked()){
                        mRuntimeSettings.setBarcodeFormatIds(mRuntimeSettings.getBarcodeFormatIds() | 0x800);
                    }else {
                        mRuntimeSettings.setBarcodeFormatIds(mRuntimeSettings.getBarcodeFormatIds() & ~0x800);
                    }
                    break;
                case R.id.ckTruncated:
                    if (mTruncated.isChecked()){
                        mRuntimeSettings.setBarcodeFormatIds(mRuntimeSettings.getBarcodeFormatIds() | 0x1000);
                    }else {
                        mRuntimeSettings.setBarcodeFormatIds(mRuntimeSettings.getBarcodeFormatIds() & ~0x1000);
                    }
                    break;
                case R.id.ckStacked:
                    if (mStacked.isChecked()){
                        mRuntimeSettings.setBarcodeFormatIds(mRuntimeSettings.getBarcodeFormatIds() | 0x2000);
                    }else {
                        mRuntimeSettings.setBarcodeFormatIds(mRuntimeSettings.getBarcodeFormatIds() & ~0x2000);
                    }
                    break;
                case R.id.ckStacked_Omnidirectional:
                    if (mStacked_Omnidirectional.isChecked()){
                        mRuntimeSettings.setBarcodeFormatIds(mRuntimeSettings.getBarcodeFormatIds() | 0x4000);
                    }else {
                        mRuntimeSettings.setBarcodeFormatIds(mRuntimeSettings.getBarcodeFormatIds() & ~0x4000);
                    }
                    break;
                case R.id.ckExpanded:
                    if (mExpanded.isChecked()){
                        mRuntimeSettings.setBarcodeFormatIds(mRuntimeSettings.getBarcodeFormatIds() | 0x8000);
                    }else {
                        mRuntimeSettings.setBarcodeFormatIds(mRuntimeSettings.getBarcodeFormatIds() & ~0x8000);
                    }
                    break;
                case R.id.ckExpanded_Stacked:
                    if (mExpanded_Stacked.isChecked()){
                        mRuntimeSettings.setBarcodeFormatIds(mRuntimeSettings.getBarcodeFormatIds() | 0x10000);
                    }else {
                        mRuntimeSettings.setBarcodeFormatIds(mRuntimeSettings.getBarcodeFormatIds() & ~0x10000);
                    }
                    break;
                case R.id.ckLimited:
                    if (mLimited.isChecked()){
                        mRuntimeSettings.setBarcodeFormatIds(mRuntimeSettings.getBarcodeFormatIds() | 0x20000);
                    }else {
                        mRuntimeSettings.setBarcodeFormatIds(mRuntimeSettings.getBarcodeFormatIds() & ~0x20000);
                    }
                    break;
            }
        }
    };

    /**
     * Each setChecked that actually changes a box fires checkedChangeListener, so the mask bits
     * and the label are updated box by box. A box already in the target state fires nothing.
     */
    private void setAllCheck(boolean b){
        mOmnidirectional.setChecked(b);
        mStacked.setChecked(b);
        mStacked_Omnidirectional.setChecked(b);
        mTruncated.setChecked(b);
        mExpanded.setChecked(b);
        mExpanded_Stacked.setChecked(b);
        mLimited.setChecked(b);
    }

    /**
     * Shows the disable text when all seven boxes are checked and the enable text otherwise, and
     * keeps ifAllChecked in step. The format mask is not touched here.
     */
    private void ifAllChecked(){
        if (mOmnidirectional.isChecked() && mStacked.isChecked() && mStacked_Omnidirectional.isChecked() && mTruncated.isChecked() && mExpanded.isChecked() && mExpanded_Stacked.isChecked() && mLimited.isChecked()){
            tvEnableAll.setText(getText(R.string.disable_all));
            ifAllChecked = true;
        }else {
            tvEnableAll.setText(getText(R.string.enable_all));
            ifAllChecked = false;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_barcode_databar_type;
    }

    @Override
    public void onBackPressed() {
        // Saves before calling super, so the settings are stored before the activity finishes. The
        // JSON goes into the "NewSettingCache" cache under the key "Setting".
        DBRCache dbrCache = DBRCache.get(this, "NewSettingCache");

        try {
            dbrCache.put("Setting", LoganSquare.serialize(mRuntimeSettings));
        } catch (IOException e) {
            e.printStackTrace();
        }
        super.onBackPressed();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Hides these six items from the options menu, so none of those actions appear on this
        // screen.
        menu.findItem(R.id.menu_share).setVisible(false);
        menu.findItem(R.id.menu_capture).setVisible(false);
        menu.findItem(R.id.menu_file).setVisible(false);
        menu.findItem(R.id.menu_scanning).setVisible(false);
        menu.findItem(R.id.menu_Setting).setVisible(false);
        menu.findItem(R.id.menu_Done).setVisible(false);
        return super.onPrepareOptionsMenu(menu);
    }

    // A checkbox starts checked when its format bit is already set.
    private void initUI(){
        // Must be assigned before the setChecked calls below, because those calls can fire
        // checkedChangeListener, which reads mRuntimeSettings.
        mRuntimeSettings = (DBRRuntimeSetting) getIntent().getSerializableExtra("DBRRuntimeSetting");
        // (mask | bit) == mask holds only when the bit is already set. With a mask of 0x2800,
        // 0x2800 | 0x800 = 0x2800, so Omnidirectional is checked, while 0x2800 | 0x1000 = 0x3800,
        // so Truncated stays unchecked.
        if (((mRuntimeSettings.getBarcodeFormatIds() | 0x800) == mRuntimeSettings.getBarcodeFormatIds())){
            mOmnidirectional.setChecked(true);
        }else {
            mOmnidirectional.setChecked(false);
        }
        if (((mRuntimeSettings.getBarcodeFormatIds() | 0x1000) == mRuntimeSettings.getBarcodeFormatIds())){
            mTruncated.setChecked(true);
        }else {
            mTruncated.setChecked(false);
        }
        if (((mRuntimeSettings.getBarcodeFormatIds() | 0x2000) == mRuntimeSettings.getBarcodeFormatIds())){
            mStacked.setChecked(true);
        }else{
            mStacked.setChecked(false);
        }
        if (((mRuntimeSettings.getBarcodeFormatIds() | 0x4000) == mRuntimeSettings.getBarcodeFormatIds())){
            mStacked_Omnidirectional.setChecked(true);
        }else {
            mStacked_Omnidirectional.setChecked(false);
        }
        if (((mRuntimeSettings.getBarcodeFormatIds() | 0x8000) == mRuntimeSettings.getBarcodeFormatIds())){
            mExpanded.setChecked(true);
        }else {
            mExpanded.setChecked(false);
        }
        if (((mRuntimeSettings.getBarcodeFormatIds() | 0x10000) == mRuntimeSettings.getBarcodeFormatIds())){
            mExpanded_Stacked.setChecked(true);
        }else {
            mExpanded_Stacked.setChecked(false);
        }
        if (((mRuntimeSettings.getBarcodeFormatIds() | 0x20000) == mRuntimeSettings.getBarcodeFormatIds())){
            mLimited.setChecked(true);
        }else {
            mLimited.setChecked(false);
        }

        // Called once more after all boxes are set, so the label also matches the mask when no box
        // changed state and no listener ran.
        ifAllChecked();
    }
}
