package com.talreren.dce;

import android.widget.FrameLayout;

/**
 * {@link FrameLayout}'s intermediate subclass.
 */
abstract class DceView extends FrameLayout {
    /**
     * The only constructor; every subclass reaches FrameLayout with a null context.
     */
    protected DceView() {
        super(null);
    }
}
