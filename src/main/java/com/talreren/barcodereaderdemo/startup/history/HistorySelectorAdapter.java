package com.talreren.barcodereaderdemo.startup.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.talreren.barcodereaderdemo.BaseAdapter;
import com.talreren.barcodereaderdemo.R;
import com.talreren.barcodereaderdemo.databinding.ItemHistorySelectorBinding;
import com.google.android.material.tabs.TabLayout;

public class HistorySelectorAdapter extends BaseAdapter<ItemHistorySelectorBinding, BaseAdapter.BaseViewHolder<ItemHistorySelectorBinding>> {

    private final int[] mTitleIds;
    private final int mPosition;
    private final TabLayout mTabs;
    private final ImageView ivHistorySelector;

    public HistorySelectorAdapter(int[] titleIds, TabLayout tabs, ImageView ivSelector) {
        this.mTitleIds = titleIds;
        this.mTabs = tabs;
        this.ivHistorySelector = ivSelector;
        mPosition = tabs.getSelectedTabPosition();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemHistorySelectorBinding> holder, int position) {

        // The highlight follows the tabs' live selection rather than a value stored at
        // construction.
        holder.viewBinding.historyItemTextFiled.setText(mTitleIds[position]);
        if (mTabs.getSelectedTabPosition() == position) {
            holder.viewBinding.historyItemTextFiled.setTextColor(
                    holder.viewBinding.getRoot().getContext().getResources().getColor(R.color.tab_selected_color));
            holder.viewBinding.historyItemImageFiled.setVisibility(View.VISIBLE);
        } else {
            holder.viewBinding.historyItemTextFiled.setTextColor(
                    holder.viewBinding.getRoot().getContext().getResources().getColor(R.color.tab_unselected_color));
            holder.viewBinding.historyItemImageFiled.setVisibility(View.INVISIBLE);
        }

        holder.viewBinding.getRoot().setOnClickListener(v -> {
            // Selects the tab, then fires the arrow's click so its toggle hides the open dropdown.
            // The row count equals the title count, so getTabAt finds a tab.
            mTabs.getTabAt(position).select();
            ivHistorySelector.callOnClick();
        });

    }

    @NonNull
    @Override
    public BaseViewHolder<ItemHistorySelectorBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(ItemHistorySelectorBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @Override
    public int getItemCount() {
        return mTitleIds.length;
    }
}
