/*
 * Shows one history row: a format label, the barcode text and a more/less toggle. setBarcodeText
 * measures the text, shows the toggle only when the text is wider than a limit, and then shows it
 * as one line cut off with an ellipsis. Clicking the toggle switches between that single line and
 * the full wrapped text, changing the toggle's label and arrow icon. A holder is reused for other
 * items, so setBarcodeText first collapses any expanded state left from an earlier item.
 */
package com.talreren.barcodereaderdemo.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talreren.barcodereaderdemo.R;

public class HistoryItemViewHolder extends RecyclerView.ViewHolder {

    private TextView tvFormatContent, tvTextContent, tvMore;
    /**
     * Changed by tvMore clicks; setBarcodeText resets it to collapsed.
     */
    private boolean mIsExpanded;
    /**
     * Width limit in pixels, read from a dimension resource, above which the toggle is shown.
     */
    private float mMaxSingleLineLength;

    /**
     * Last text passed to setBarcodeText, set again when the row collapses.
     */
    private String mText;

    /**
     * rid1, rid2 and rid3 are the ids of the format, text and toggle views; context provides the
     * width limit and the arrow icons.
     */
    public HistoryItemViewHolder(View itemView, final Context context, int rid1, int rid2, int rid3) {
        super(itemView);
        this.mMaxSingleLineLength = context.getResources()
                .getDimension(R.dimen.max_result_text_length);
        tvFormatContent = itemView.findViewById(rid1);
        tvTextContent = itemView.findViewById(rid2);
        mIsExpanded = false;
        tvMore = itemView.findViewById(rid3);
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mIsExpanded) {
                    mIsExpanded = true;
                    // Multi-line with no ellipsis, so the whole text shows.
                    tvTextContent.setSingleLine(false);
                    tvTextContent.setMaxEms(14);
                    tvTextContent.setEllipsize(null);
                    tvMore.setText(R.string.history_less);
                    Drawable img = context.getDrawable(R.drawable.arrow_orange_up);
                    // setCompoundDrawables draws nothing unless bounds are set; here they are the
                    // icon's minimum size.
                    img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
                    tvMore.setCompoundDrawables(null, null, img, null);
                } else {
                    mIsExpanded = false;
                    tvTextContent.setSingleLine(true);
                    tvTextContent.setText(mText);
                    tvTextContent.setMaxEms(14);
                    tvTextContent.setEllipsize(TextUtils.TruncateAt.END);
                    tvMore.setText(R.string.history_more);
                    Drawable img = context.getDrawable(R.drawable.arrow_grey_down);
                    img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
                    tvMore.setCompoundDrawables(null, null, img, null);
                }
            }
        });
    }

    public void setBarcodeFormat(String format) {
        tvFormatContent.setText(format);
    }

    public void setBarcodeText(String text) {
        // Collapses a row left expanded by its previous item before the new text is shown.
        if (mIsExpanded) {
            mIsExpanded = false;
            tvTextContent.setSingleLine(true);
            tvTextContent.setMaxEms(14);
            tvTextContent.setEllipsize(TextUtils.TruncateAt.END);
            tvMore.setText(R.string.history_more);
            Drawable img = tvMore.getContext().getDrawable(R.drawable.arrow_grey_down);
            img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
            tvMore.setCompoundDrawables(null, null, img, null);
        }
        // getDesiredWidth measures the text as one unbroken line in the text view's paint: with a
        // 200px limit, text measuring 260px shows the toggle, and text measuring 150px hides it.
        if (Layout.getDesiredWidth(text, tvTextContent.getPaint()) > mMaxSingleLineLength) {
            tvMore.setVisibility(View.VISIBLE);
        } else {
            tvMore.setVisibility(View.GONE);
        }
        tvTextContent.setText(text);
        mText = text;
    }

    public TextView getTvMore() {
        return tvMore;
    }
}
