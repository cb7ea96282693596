/*
 * A list row with one CheckBox, found by the id check_box_filed, whose label and checked state are
 * set by callers. The label can come from a string resource or from a plain string.
 */
package com.talreren.barcodereaderdemo.util;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.talreren.barcodereaderdemo.R;

public class TextAndCheckViewHolder extends RecyclerView.ViewHolder {
    private final CheckBox mCheckBox;
    private Context mContext;
    private View mItemView;
    public TextAndCheckViewHolder(View itemView, Context context) {
        super(itemView);
        mContext = context;
        mItemView = itemView;
        this.mCheckBox = itemView.findViewById(R.id.check_box_filed);
    }

    public void setText(@StringRes int stringId) {
        mCheckBox.setText(stringId);
    }

    public void setText(String text) {
        mCheckBox.setText(text);
    }


    /**
     * setChecked also fires any change listener already attached to the checkbox.
     */
    public void setCheckBox(boolean isChecked){
        mCheckBox.setChecked(isChecked);
    }

}
