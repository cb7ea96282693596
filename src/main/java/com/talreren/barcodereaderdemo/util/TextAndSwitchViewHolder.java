/*
 * A list row with a label, a SwitchCompat and an ImageView, each found by a fixed id inside
 * itemView. Callers set the label from a resource id or a plain string, set the switch state, and
 * can get the switch and the image.
 */
package com.talreren.barcodereaderdemo.util;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.talreren.barcodereaderdemo.R;

public class TextAndSwitchViewHolder extends RecyclerView.ViewHolder {
    /**
     * These three views are looked up once in the constructor and never replaced.
     */
    private final TextView mTextView;
    private final SwitchCompat mSwitchCompat;
    private final ImageView mImageView;
    Context mContext;
    private View mItemView;

    public TextAndSwitchViewHolder(View itemView) {
        super(itemView);
        this.mTextView = itemView.findViewById(R.id.tv_filed);
        this.mSwitchCompat = itemView.findViewById(R.id.sc_filed);
        this.mImageView = itemView.findViewById(R.id.iv_filed);
    }

    public void setTextView(@StringRes int stringId) {
        mTextView.setText(stringId);
    }

    public void setTextView(String text) {
        mTextView.setText(text);
    }

    public SwitchCompat getSwitchCompat() {
        return mSwitchCompat;
    }

    /**
     * setChecked also fires any change listener already attached to the switch.
     */
    public void setSwitchCompat(boolean isChecked) {
        mSwitchCompat.setChecked(isChecked);
    }


    public ImageView getImageView() {
        return mImageView;
    }

}
