/*
 * Shows five advanced camera toggles as rows with a label, a switch and a tip icon. Each row is
 * bound by its position to the enhanced-features array of the shared ScanFragment.mCameraSettings.
 * Flipping a switch updates that array entry, sets the array back on the settings object, and
 * stores the LoganSquare JSON of the whole object in the settings cache under "DCESettings".
 * Tapping the icon opens a dialog with the row's title and tip.
 */
package com.talreren.barcodereaderdemo.settings.camerasettings;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bluelinelabs.logansquare.LoganSquare;
import com.talreren.barcodereaderdemo.BaseAdapter;
import com.talreren.barcodereaderdemo.R;
import com.talreren.barcodereaderdemo.databinding.ItemTextAndSwitchBinding;
import com.talreren.barcodereaderdemo.scan.ScanFragment;

import java.io.IOException;

public class AdvancedAdapter extends BaseAdapter<ItemTextAndSwitchBinding, BaseAdapter.BaseViewHolder<ItemTextAndSwitchBinding>> {
    /**
     * Parallel to advancedTips and to the enhanced-features array: one position indexes all three,
     * so their entries must stay in the same order and count.
     */
    final int[] advancedStr = {R.string.frame_filter, R.string.enhanced_focus, R.string.sensor_control,
            R.string.auto_zoom, R.string.fast_mode};
    final int[] advancedTips = {R.string.frame_filter_tip, R.string.enhanced_focus_tip, R.string.sensor_control_tip,
            R.string.auto_zoom_tip, R.string.fast_mode_tip};

    @NonNull
    @Override
    public BaseViewHolder<ItemTextAndSwitchBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(ItemTextAndSwitchBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemTextAndSwitchBinding> holder, int position) {
        holder.viewBinding.tvFiled.setText(advancedStr[position]);
        boolean[] tmpAdvanced = ScanFragment.mCameraSettings.getEnhancedFeatures();
        holder.viewBinding.scFiled.setChecked(tmpAdvanced[position]);
        holder.viewBinding.scFiled.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only the toggled flag changes; the others keep the values read when the row was
            // bound. An IOException while serializing is only printed, and the in-memory change
            // stays in place.
            tmpAdvanced[position] = isChecked;
            ScanFragment.mCameraSettings.setEnhancedFeatures(tmpAdvanced);
            try {
                ScanFragment.mSettingsCache.put("DCESettings", LoganSquare.serialize(ScanFragment.mCameraSettings));
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
        holder.viewBinding.ivFiled.setOnClickListener(v -> {
            showTip(advancedStr[position], advancedTips[position], v.getContext());
        });
    }

    @Override
    public int getItemCount() {
        // The count comes from the label array alone, so a new feature needs a label, a tip and a
        // slot in the features array.
        return advancedStr.length;
    }

    private void showTip(int title, int message, Context context) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message).show();
    }
}
