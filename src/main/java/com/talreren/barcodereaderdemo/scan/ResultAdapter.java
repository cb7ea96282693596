/*
 * Feeds a RecyclerView from a list of maps keyed "Index", "Format" and "Text", one map per row.
 * Each bound row shows those three values and copies its text to the clipboard when tapped, with a
 * toast confirming the copy.
 */
package com.talreren.barcodereaderdemo.scan;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.talreren.barcodereaderdemo.BaseAdapter;
import com.talreren.barcodereaderdemo.R;
import com.talreren.barcodereaderdemo.databinding.ItemResultsListBinding;

import java.util.ArrayList;
import java.util.Map;

public class ResultAdapter extends BaseAdapter<ItemResultsListBinding, BaseAdapter.BaseViewHolder<ItemResultsListBinding>> {
    /**
     * Held by reference, not copied, so the row count and contents follow the caller's list.
     */
    private final ArrayList<Map<String, String>> resultsMap;

    public ResultAdapter(ArrayList<Map<String, String>> resultsMap) {
        this.resultsMap = resultsMap;
    }

    @NonNull
    @Override
    public BaseViewHolder<ItemResultsListBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Not attached here, because the RecyclerView adds the row view itself.
        return new BaseViewHolder<>(ItemResultsListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemResultsListBinding> holder, int position) {
        // Copy the result text to the clipboard on click
        holder.itemView.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip label is empty; only the text content matters.
            ClipData clip = ClipData.newPlainText("", holder.viewBinding.tvResultTextContent.getText());
            clipboard.setPrimaryClip(clip);
            Toast.makeText(v.getContext(), v.getContext().getText(R.string.text_has_been), Toast.LENGTH_SHORT).show();
        });

        // position indexes resultsMap directly, so it must be below the list size.
        holder.viewBinding.tvIndex.setText(resultsMap.get(position).get("Index"));
        holder.viewBinding.tvResultFormatContent.setText(resultsMap.get(position).get("Format"));
        holder.viewBinding.tvResultTextContent.setText(resultsMap.get(position).get("Text"));
    }

    @Override
    public int getItemCount() {
        // Row count comes straight from the backing list.
        return resultsMap.size();
    }
}
