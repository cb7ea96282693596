// Stand-in for the drop-down end icon of the material AAR's TextInputLayout under its R8 name
// textfield.j_2: u shows or hides the drop-down list; o (time of the last finger release) and m
// (cleared when that release is over 300 ms old) are kept by TouchListenerAdapter.
package com.google.android.material.textfield;

import android.widget.AutoCompleteTextView;

public class j_2 extends o_2 {
    public AutoCompleteTextView field;
    public long o;
    public boolean m;

    public void u() {
        if (field == null) {
            return;
        }
        if (field.isPopupShowing()) {
            field.dismissDropDown();
        } else {
            field.showDropDown();
        }
    }
}
