// Stand-in for Material's BottomSheetDragHandleView (material AAR): H its sheet's behavior, J
// whether accessibility is on (clicks act only then), K whether the last move was a collapse.
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class BottomSheetDragHandleView extends ImageView {
    public BottomSheetBehavior<?> H;
    public boolean J;
    public boolean K;

    public BottomSheetDragHandleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
