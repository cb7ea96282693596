/*
 * Reacts to the zoom gesture. While the finger moves, it sets the camera's zoom to the reported
 * index and writes that value with an X into the zoom label. On release, it launches
 * HideScanViewsCoroutine. The second constructor wraps the element of a Ref.ObjectRef in a new
 * ValueHolder.
 */
package app.scan;

import com.talreren.demo.ui.main.scan.ScanFragment;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import tasks.ValueHolder;

import com.google.android.material.internal.q_2;

import kotlin.jvm.internal.Ref;

import app.ui.binding.ScanBindingBase;
import tasks.CoroutineLauncher;

public final class ScanStatusFormatter implements ScanStatusListener {
    public final NumberFormat numberFormat;
    public final ScanFragment fragment;
    public final ValueHolder formatter;

    public ScanStatusFormatter(ScanFragment fragment, DecimalFormat decimalFormat, ValueHolder valueHolder) {
        this.fragment = fragment;
        this.numberFormat = decimalFormat;
        this.formatter = valueHolder;
    }

    public ScanStatusFormatter(ScanFragment fragment, DecimalFormat decimalFormat, Ref.ObjectRef<Object> valueHolder) {
        this(fragment, decimalFormat, new ValueHolder(valueHolder.element));
    }

    @Override
    public void onMoveActionDown() {
    }

    /** The camera zooms to the index under the finger, and the label shows it ("1.5X", "2X"). */
    @Override
    public void onMoveActionMove(float index) {
        // Zoom is skipped when there is no camera enhancer, but the label is still updated
        // whenever a binding exists.
        if (fragment.mCvr.cameraEnhancer != null) {
            fragment.mCvr.cameraEnhancer.setZoomFactor(index);
        }
        ScanBindingBase binding = (ScanBindingBase) fragment.binding;
        if (binding != null) {
            // Every ".0" in the formatted text is removed before the X is appended. The digits
            // shown depend on the pattern of the DecimalFormat passed in.
            binding.zoomText.setText(numberFormat.format(index).replace(".0", "") + "X");
        }
    }

    @Override
    public void onMoveActionUp() {
        CoroutineLauncher.launch(q_2.c(), null, new HideScanViewsCoroutine(fragment, null), 3);
    }
}
