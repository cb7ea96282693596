// Stand-in for the password-toggle end icon of the material AAR's TextInputLayout under its R8
// name textfield.u_2: f is the edited field, q refreshes the icon's checked state.
package com.google.android.material.textfield;

import android.text.method.PasswordTransformationMethod;
import android.widget.CheckBox;
import android.widget.EditText;

public class u_2 {
    public EditText f;
    public CheckBox endIcon;

    public void q() {
        if (endIcon != null && f != null) {
            endIcon.setChecked(!(f.getTransformationMethod() instanceof PasswordTransformationMethod));
        }
    }
}
