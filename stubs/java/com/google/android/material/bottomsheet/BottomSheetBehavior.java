// Stand-in for Material's BottomSheetBehavior (material AAR): b is fitToContents, L the state
// (3 expanded, 4 collapsed, 6 half expanded), G(state) setState.
package com.google.android.material.bottomsheet;

import android.view.View;

public class BottomSheetBehavior<V extends View> {
    public boolean b = true;
    public int L = 4;

    public void G(int state) {
        L = state;
    }
}
