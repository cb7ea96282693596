// Stand-in for Material's SwipeDismissBehavior (material AAR): f is the drag-dismiss distance,
// g_3 the alpha start distance (fractions of the width), d the swipe direction, listener the
// owner's dismiss listener; s(view) is canSwipeDismissView.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior<V extends View> {
    public float f = 0.5f;
    public float g_3 = 0.0f;
    public int d = 2;
    public OnDismissListener listener;

    public boolean s(View view) {
        return true;
    }

    public interface OnDismissListener {
        void onDismiss(View view);
    }
}
