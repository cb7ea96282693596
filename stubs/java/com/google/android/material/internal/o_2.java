// Stand-in for Material's ViewUtils.OnApplyWindowInsetsListener under its R8 name.
package com.google.android.material.internal;

import android.view.View;

import app.dispatch.WindowInsetsWrapper;

public interface o_2 {
    WindowInsetsWrapper a(View view, WindowInsetsWrapper insets, p_2 initialPadding);
}
