// Stand-in for the clear-text end icon of the material AAR's TextInputLayout under its R8 name
// textfield.d_2: i is the edited field, q refreshes the icon (shown while the field has text).
package com.google.android.material.textfield;

import android.view.View;
import android.widget.EditText;

public class d_2 {
    public EditText i;
    public View endIcon;

    public void q() {
        if (endIcon != null && i != null) {
            endIcon.setVisibility(i.getText().length() > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
