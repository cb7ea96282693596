/*
 * Runnable holding an image view and its new FrameLayout params. When run, it applies the params
 * first and then shows the circle drawable, letting the update be queued and performed later.
 */
package com.talreren.dce;

import android.widget.FrameLayout;
import android.widget.ImageView;

public final class CircleViewUpdater implements Runnable {
    public final FrameLayout.LayoutParams layoutParams;
    public final ImageView imageView;

    public CircleViewUpdater(ImageView imageView, FrameLayout.LayoutParams layoutParams) {
        this.imageView = imageView;
        this.layoutParams = layoutParams;
    }

    public final void run() {
        ImageView imageView = this.imageView;
        FrameLayout.LayoutParams layoutParams = this.layoutParams;
        imageView.setLayoutParams(layoutParams);
        imageView.setImageResource(R.drawable.circle);
    }
}
