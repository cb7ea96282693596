package com.talreren.dce;

import android.animation.ValueAnimator;

import com.talreren.demo.ui.customizedviews.SlidingDrawer;

/**
 * Routes ValueAnimator updates to one of three targets chosen by kind: 0 drives a BoxView through
 * its static handler, 1 feeds the animated Float to a SlidingDrawer, and any other kind sets the
 * animated value as alpha on the d field of the target.
 */
public final class AnimatorUpdateAdapter implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public AnimatorUpdateAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                BoxView.handleAnimationUpdate((BoxView) this.target, valueAnimator);
                return;
            case 1:
                SlidingDrawer drawer = (SlidingDrawer) this.target;
                // The animator must produce Float values here and in the default case, because a
                // non-Float animated value fails the cast.
                drawer.applyAnimatedValue((Float) valueAnimator.getAnimatedValue());
                return;
            default:
                com.google.android.material.textfield.o_2 delegate = (com.google.android.material.textfield.j_2) this.target;
                float alpha = (Float) valueAnimator.getAnimatedValue();
                delegate.d.setAlpha(alpha);
                return;
        }
    }
}
