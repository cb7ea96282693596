// Stand-in for Material's AppBarLayout (material AAR): a vertical LinearLayout keeping the window
// insets it was given (K) and its status-bar foreground (c0); topInset is the insets' top.
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.dispatch.WindowInsetsWrapper;

public class AppBarLayout extends LinearLayout {
    public WindowInsetsWrapper K;
    public Drawable c0;

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @SuppressWarnings("deprecation")
    public int getTopInset() {
        return K != null ? K.insets.getSystemWindowInsetTop() : 0;
    }
}
