// Stand-in for the drop-down end icon of the material AAR's TextInputLayout under its R8 name
// textfield.j_2: u shows or hides the drop-down list.
package com.google.android.material.textfield;

import android.widget.AutoCompleteTextView;

public class j_2 {
    public AutoCompleteTextView field;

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
