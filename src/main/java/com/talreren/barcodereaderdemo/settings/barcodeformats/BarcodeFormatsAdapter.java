/*
 * Shows one group of barcode formats as checkboxes and keeps them in step with the shared static
 * mDBRSettings. Checking a box sets that format's bits in one of two format id masks, and
 * unchecking clears them. After each change the settings are serialized with LoganSquare and
 * stored in mSettingsCache under "DBRSettings". The select-all switch passed in follows the
 * checked count, and a user tap on it sets every visible checkbox.
 */
package com.talreren.barcodereaderdemo.settings.barcodeformats;

import static com.talreren.barcodereaderdemo.scan.ScanFragment.mDBRSettings;
import static com.talreren.barcodereaderdemo.scan.ScanFragment.mSettingsCache;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.bluelinelabs.logansquare.LoganSquare;
import com.talreren.barcodereaderdemo.BaseAdapter;
import com.talreren.barcodereaderdemo.R;
import com.talreren.barcodereaderdemo.databinding.ItemTextAndCheckBinding;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class BarcodeFormatsAdapter extends BaseAdapter<ItemTextAndCheckBinding, BaseAdapter.BaseViewHolder<ItemTextAndCheckBinding>> {

    private final List<Integer> mList;
    /**
     * Net count of check and uncheck events; for the 13-item one-D list the switch turns on at 13
     * and off when one uncheck drops it to 12.
     */
    private int mSelectCount = 0;
    private SwitchCompat mSelectAllSwitch;
    BarcodeFormatsMap bfMap;

    public BarcodeFormatsAdapter(BarcodeFormatsMap bfMap, List<Integer> list, SwitchCompat scOned) {
        this.bfMap = bfMap;
        this.mList = list;
        this.mSelectAllSwitch = scOned;
    }

    @NonNull
    @Override
    public BaseViewHolder<ItemTextAndCheckBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The isPressed check ignores the programmatic setChecked in the item listener, so
        // reaching or leaving the full count never toggles every box. Each child checkbox set here
        // fires its own listener, which updates the count and the settings.
        mSelectAllSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isPressed()) {
                for (int i = 0; i < getItemCount(); i++) {
                    ((CheckBox) parent.getChildAt(i).findViewById(R.id.check_box_filed)).setChecked(isChecked);
                }
            }
        });

        return new BaseViewHolder<>(ItemTextAndCheckBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemTextAndCheckBinding> holder, int position) {

        // The Integer is unboxed to a string resource id, so the format name is loaded from
        // resources.
        holder.viewBinding.checkBoxFiled.setText(mList.get(position));
        Map<Integer, Integer> mapFormats_1 = bfMap.getMapFormats1();
        Map<Integer, Integer> mapFormats_2 = bfMap.getMapFormats2();
        holder.viewBinding.checkBoxFiled.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked)
                mSelectCount++;
            else
                mSelectCount--;

            boolean flag = mSelectCount == mList.size();
            mSelectAllSwitch.setChecked(flag);

            //update barcodeFormatIDs to Cache
            int barcodeFormats_1 = mDBRSettings.getBarcodeFormatIds();
            int barcodeFormats_2 = mDBRSettings.getBarcodeFormatIds2();

            // A format uses the first mask if mapFormats1 has its id, otherwise the second; the
            // other-formats group mixes both.
            if (bfMap.getMapFormats1().get(mList.get(position)) != null) {
                int value = mapFormats_1.get(mList.get(position));

                if (isChecked) {
                    mDBRSettings.setBarcodeFormatIds(barcodeFormats_1 | value);
                } else {
                    // Clears only this format's bits: with ean_13 (32), 44 & ~32 = 12; for
                    // gs1_databar, 0x3F800 clears all seven sub-bits at once.
                    int temp = ~value;
                    mDBRSettings.setBarcodeFormatIds(barcodeFormats_1 & temp);
                }

                // serialize to string then save to cache
                try {
                    mSettingsCache.put("DBRSettings", LoganSquare.serialize(mDBRSettings));
                    }catch (IOException e) {
                    e.printStackTrace();
                    }
                } else {
                    int value = mapFormats_2.get(mList.get(position));

                    if (isChecked) {
                        mDBRSettings.setBarcodeFormatIds2(barcodeFormats_2 | value);
                    } else {
                        int temp = ~value;
                        mDBRSettings.setBarcodeFormatIds2(barcodeFormats_2 & temp);
                    }

                    try {
                    mSettingsCache.put("DBRSettings", LoganSquare.serialize(mDBRSettings));
                    }catch (IOException e) {
                    e.printStackTrace();
            }
                    }
                });

        // get the state of checkbox from cache
        boolean isChecked = true;
        if (bfMap.getMapFormats1().get(mList.get(position)) != null) {
            // Checked if any of the format's bits is set, so gs1_databar shows checked when only
            // one sub-bit is on. The listener is already attached, so a restored state that
            // differs from the box's current state passes through it.
            isChecked = (mapFormats_1.get(mList.get(position)) & mDBRSettings.getBarcodeFormatIds()) != 0;
        } else {
            isChecked = (mapFormats_2.get(mList.get(position)) & mDBRSettings.getBarcodeFormatIds2()) != 0;
        }
        holder.viewBinding.checkBoxFiled.setChecked(isChecked);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


}
