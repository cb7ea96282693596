// Stand-in for com.google.android.material.chip.Chip (material AAR): a checkable chip; M (R8 name)
// is the checked-change listener it was given.
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class Chip extends CheckBox {
    public OnCheckedChangeListener M;

    public Chip(Context context) {
        super(context);
    }

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        M = listener;
        super.setOnCheckedChangeListener(listener);
    }
}
