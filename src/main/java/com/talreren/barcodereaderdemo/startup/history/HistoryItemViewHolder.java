package com.talreren.barcodereaderdemo.startup.history;

import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.talreren.barcodereaderdemo.BaseAdapter;
import com.talreren.barcodereaderdemo.R;
import com.talreren.barcodereaderdemo.databinding.ItemHistoryRecyclerBinding;

/**
 * History item's ViewHolder
 */
public class HistoryItemViewHolder extends BaseAdapter.BaseViewHolder<ItemHistoryRecyclerBinding> {

    // To display the single-line length of the maximum depth of the text
    private final float mMaxSingleLineLength;
    // Expanded or collapsed state
    private boolean mIsExpanded;
    // Collapsed text
    private String mText;

    /**
     * Constructor
     *
     * @param binding ItemHistoryRecyclerBinding
     */
    public HistoryItemViewHolder(@NonNull ItemHistoryRecyclerBinding binding) {
        // The threshold is read in pixels through getDimension, the same unit
        // Layout.getDesiredWidth returns.
        super(binding);

        // Get the maximum text length of one line to be displayed
        mMaxSingleLineLength = binding.getRoot().getResources().getDimension(R.dimen.max_result_text_length);

        // Default non-expanded status
        mIsExpanded = false;

        // Set the state of expansion monitoring
        binding.tvHistoryMore.setOnClickListener((view) -> {
            // Non-expanded state, to click on the expanded, and vice versa
            if (!mIsExpanded) {
                // Expanded means multi-line with no ellipsis. maxEms stays 14 in both states so
                // the wrap width does not jump.
                mIsExpanded = true;
                binding.tvHistoryTextContent.setSingleLine(false);
                binding.tvHistoryTextContent.setMaxEms(14);
                binding.tvHistoryTextContent.setEllipsize(null);
                binding.tvHistoryMore.setText(R.string.history_less);
                Drawable drawable = ContextCompat.getDrawable(view.getContext(), R.drawable.arrow_orange_up);
                // A drawable passed to setCompoundDrawables draws nothing without bounds, so they
                // are set from its intrinsic minimum size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.tvHistoryMore.setCompoundDrawables(null, null, drawable, null);
            } else {
                mIsExpanded = false;
                binding.tvHistoryTextContent.setSingleLine(true);
                // Collapsing restores the text stored by setBarcodeText, with an end ellipsis.
                binding.tvHistoryTextContent.setText(mText);
                binding.tvHistoryTextContent.setMaxEms(14);
                binding.tvHistoryTextContent.setEllipsize(TextUtils.TruncateAt.END);
                binding.tvHistoryMore.setText(R.string.history_more);
                Drawable drawable = ContextCompat.getDrawable(view.getContext(), R.drawable.arrow_orange_down);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.tvHistoryMore.setCompoundDrawables(null, null, drawable, null);
            }
        });
    }

    /**
     * This measures the whole text unwrapped in pixels. For example, a text measuring 300 against
     * a threshold of 250 shows MORE; one measuring 200 hides it.
     */
    public void setBarcodeText(String text) {
        // If the desired length of the text is greater than the desired length of the display, display "MORE" below
        if (Layout.getDesiredWidth(text, viewBinding.tvHistoryTextContent.getPaint()) > mMaxSingleLineLength) {
            viewBinding.tvHistoryMore.setVisibility(View.VISIBLE);
        } else {
            viewBinding.tvHistoryMore.setVisibility(View.GONE);
        }

        // Set the TextView display content
        viewBinding.tvHistoryTextContent.setText(text);

        // Set the non-expanded display
        this.mText = text;
        mIsExpanded = false;
        viewBinding.tvHistoryTextContent.setSingleLine(true);
        viewBinding.tvHistoryTextContent.setMaxEms(14);
        viewBinding.tvHistoryTextContent.setEllipsize(TextUtils.TruncateAt.END);
        viewBinding.tvHistoryMore.setText(R.string.history_more);
        Drawable drawable = ContextCompat.getDrawable(viewBinding.getRoot().getContext(), R.drawable.arrow_orange_down);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        viewBinding.tvHistoryMore.setCompoundDrawables(null, null, drawable, null);
    }
}
