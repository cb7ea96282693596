/*
 * Abstract FrameLayout base that only forwards construction to FrameLayout and adds no state or
 * behavior.
 */
package com.talreren.dce;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * {@link FrameLayout}'s intermediate subclass.
 */
abstract class DceView extends FrameLayout {
    protected DceView() {
        super(null);
    }

    protected DceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
