// Stand-in for the end-icon delegate base of the material AAR's TextInputLayout under its R8 name
// textfield.o_2: d is the end icon's view, faded by AnimatorUpdateAdapter.
package com.google.android.material.textfield;

import android.view.View;

public class o_2 {
    public View d;
}
