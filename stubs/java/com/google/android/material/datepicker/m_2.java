// Stand-in for the date picker dialog of the material AAR (MaterialDatePicker) under its R8 name
// datepicker.m_2: only what ResultsClickListener's kind 2 names (p1, U = dismiss).
package com.google.android.material.datepicker;

import android.app.Dialog;

public class m_2 {
    public static final int p1 = 0;

    public Dialog dialog;

    /** dismiss */
    public void U() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
