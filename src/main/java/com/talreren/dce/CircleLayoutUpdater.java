/*
 * Runnable that applies stored FrameLayout params to an image view and then sets its image to the
 * circle drawable, so both changes can be posted and take effect together later.
 */
package com.talreren.dce;

import android.widget.FrameLayout;
import android.widget.ImageView;

public final class CircleLayoutUpdater implements Runnable {
    public final FrameLayout.LayoutParams layoutParams;
    public final ImageView imageView;

    public CircleLayoutUpdater(ImageView view, FrameLayout.LayoutParams params) {
        this.imageView = view;
        this.layoutParams = params;
    }

    public final void run() {
        ImageView imageView = this.imageView;
        FrameLayout.LayoutParams layoutParams = this.layoutParams;
        imageView.setLayoutParams(layoutParams);
        imageView.setImageResource(R.drawable.circle);
    }
}
