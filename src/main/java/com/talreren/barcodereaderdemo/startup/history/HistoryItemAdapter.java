package com.talreren.barcodereaderdemo.startup.history;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.talreren.barcodereaderdemo.BaseAdapter;
import com.talreren.barcodereaderdemo.bean.ResultProperties;
import com.talreren.barcodereaderdemo.databinding.ItemHistoryRecyclerBinding;

import java.util.List;

/**
 * History recyclerView Adapter
 */
public class HistoryItemAdapter extends BaseAdapter<ItemHistoryRecyclerBinding, HistoryItemViewHolder> {

    /**
     * This is the same list object PlaceholderFragment holds and mutates, so removals there show
     * up here.
     */
    private List<ResultProperties> mResultsList;

    /**
     * Constructor
     *
     * @param mResultsList get data list
     */
    HistoryItemAdapter(List<ResultProperties> mResultsList) {
        super();
        this.mResultsList = mResultsList;
    }

    @Override
    public HistoryItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HistoryItemViewHolder(ItemHistoryRecyclerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemHistoryRecyclerBinding> holder, int position) {
        // The text goes through the holder so that it can decide whether to show the MORE toggle.
        holder.viewBinding
                .tvHistoryFormatContent
                .setText(mResultsList.get(position).getResultFormat());
        ((HistoryItemViewHolder) holder).setBarcodeText(mResultsList.get(position).getResultText());
    }


    @Override
    public int getItemCount() {
        return mResultsList.size();
    }


    /**
     * This only swaps the reference; the caller must send the matching notify call.
     */
    public void setResultsList(List<ResultProperties> mResultsList) {
        this.mResultsList = mResultsList;
    }
}
