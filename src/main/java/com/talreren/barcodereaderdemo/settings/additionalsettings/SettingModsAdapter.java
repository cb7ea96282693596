/*
 * Shows an ordered list of spinner rows, one per slot of a caller's int array of mode values,
 * where 0 means an unset slot. The rows run through the first 0, so the last one offers a way to
 * add another mode, up to a fixed cap. Each selection writes straight into that array. Choosing
 * Skip (0) clears every later slot, and choosing a mode already used in another slot shows a
 * dialog and restores the old choice. After each change the row count is recomputed, and the list
 * is refreshed when that count changes.
 */
package com.talreren.barcodereaderdemo.settings.additionalsettings;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.annotation.NonNull;

import com.talreren.barcodereaderdemo.BaseAdapter;
import com.talreren.barcodereaderdemo.R;
import com.talreren.barcodereaderdemo.databinding.ItemSpinnerBinding;

import java.util.ArrayList;
import java.util.Map;

public class SettingModsAdapter extends BaseAdapter<ItemSpinnerBinding, BaseAdapter.BaseViewHolder<ItemSpinnerBinding>> {

    /**
     * Starts at 0 rather than at the constructor's count, so the first selection handled always
     * triggers a refresh.
     */
    private int mItemCount = 0;
    private int mMaxItemCount = 0;
    private int lastItemCount = 0;

    /**
     * The caller's array, modified in place by selections; all rows read and write this one array.
     */
    private final int[] mModesArray;
    private final Map<Integer, Integer> mMapModes;
    private final ArrayList<String> mArrayModesString;

    public SettingModsAdapter(ArrayList<String> mArrayModesString, Map<Integer, Integer> mMapModes, int[] mModesArray, int maxCount) {
        super();

        this.mArrayModesString = mArrayModesString;
        this.mMapModes = mMapModes;
        this.mModesArray = mModesArray;

        // Show the rows up to and including the first unset (0) mode
        for (int i = 0; i < mModesArray.length; i++) {
            // Example: [2, 4, 0, ...] stops at index 2, giving three rows: two chosen modes plus
            // one row for the next.
            if (mModesArray[i] == 0x0000) {
                mItemCount = i + 1;
                break;
            } else if (i == mModesArray.length - 1) {
                // Reached only when no slot is 0, meaning every slot is filled, so the list shows
                // the full cap. An empty array leaves the count at 0.
                mItemCount = maxCount;
            }
        }
        mMaxItemCount = maxCount;
    }

    @NonNull
    @Override
    public BaseViewHolder<ItemSpinnerBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row gets its own ArrayAdapter, but all of them read the same shared label list.
        BaseViewHolder<ItemSpinnerBinding> holder = new BaseViewHolder<>(ItemSpinnerBinding.inflate(LayoutInflater.from(parent.getContext())));
        ArrayAdapter<String> adapter = new ArrayAdapter<>(parent.getContext(),
                R.layout.simple_spinner_item, mArrayModesString);
        holder.viewBinding.spItem.setAdapter(adapter);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemSpinnerBinding> holder, int position) {
        // Turns the slot's mode value into a spinner position. Every value in the array must be a
        // key in the map, or get returns null and unboxing throws.
        holder.viewBinding.spItem.setSelection(mMapModes.get(mModesArray[position]));

        // Replaced on every bind and captures this bind's position, so it always edits the slot
        // shown in this row.
        holder.viewBinding.spItem.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int newValuePosition, long id) {
                // Maps the chosen position back to a mode value; a position with no mode maps to 0
                // (Skip).
                int newValue = getKeyFromValue(newValuePosition);
                // Skip ends the list at this row by zeroing every later slot, so the modes after
                // it are discarded.
                if (newValue == 0x0000) {
                    for (int i = position + 1; i < mModesArray.length; i++) {
                        mModesArray[i] = 0x0000;
                    }
                } else {
                    // Rejects a mode already used in another slot. For example, with [2, 4, 0],
                    // picking value 2 in row 1 matches slot 0. The array stays unchanged and the
                    // spinner returns to row 1's old position.
                    for (int i = 0; i < mModesArray.length; i++) {
                        if (i != position && newValue == mModesArray[i]) {
                            showModeDialog(holder.viewBinding.spItem, mMapModes.get(mModesArray[position]));
                            return;
                        }
                    }
                }
                mModesArray[position] = newValue;
                //count
                for (int i = 0; i < mModesArray.length; i++) {
                    // Example: after Skip at row 1, [2, 4, 8, 0] becomes [2, 0, 0, 0], giving two
                    // rows. The min keeps the count within the cap. If no slot is 0, the previous
                    // count is kept.
                    if (mModesArray[i] == 0x0000) {
                        mItemCount = Math.min(i + 1, mMaxItemCount);
                        break;
                    }
                }
                // Refreshes every row only when the count changes, so an ordinary mode swap does
                // not rebind the list.
                if (mItemCount != lastItemCount) {
                    lastItemCount = mItemCount;
                    notifyDataSetChanged();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemCount;
    }

    /**
     * Only sets the field; the caller must notify the RecyclerView for the new count to show.
     */
    public void setItemCount(int itemCount) {
        this.mItemCount = itemCount;
    }

    /**
     * Reverse lookup by linear scan. Positions are unique in each map, so the first match is the
     * only one. A position found in no entry returns 0, the Skip value.
     */
    private int getKeyFromValue(int value) {
        int key = 0;
        for (Integer i : mMapModes.keySet()) {
            if (mMapModes.get(i) == value) {
                key = i;
                break;
            }
        }
        return key;
    }

    /**
     * lastValue is a spinner position, not a mode value. Restoring it on dismiss fires the row's
     * listener again with its old mode, which passes the duplicate check.
     */
    private void showModeDialog(Spinner spinner, int lastValue) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(spinner.getContext());
        String msg = "You can't choose the same mode.";
        dialogBuilder.setMessage(msg);
        dialogBuilder.setOnDismissListener(dialog ->
                spinner.setSelection(lastValue));
        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
    }
}
