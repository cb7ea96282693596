/*
 * Hides the zoom bar of the scan fragment's binding as a one-step coroutine body, and in the flash
 * mode also makes the flash toggle visible. ScanStatusFormatter launches it when a zoom gesture
 * ends. invoke builds a fresh copy through create and runs invokeSuspend at once with
 * UnitResult.INSTANCE, which returns without suspending.
 */
package app.scan;

import android.view.View;
import com.talreren.demo.ui.main.scan.ScanFragment;
import com.google.android.material.internal.q_2;

import app.ui.binding.ScanBindingBase;

import common.UnitResult;

import continuation.Continuation;

import coroutines.CoroutineScope;

import fragment.KindFilter;

import functions.SuspendFunction2;

import intrinsics.CoroutineSingletons;

import lambda.SuspendBlock;

import result.TaskUtils;

public final class HideScanViewsCoroutine extends SuspendBlock implements SuspendFunction2 {
    public final ScanFragment fragment;

    public HideScanViewsCoroutine(ScanFragment fragment, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new HideScanViewsCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HideScanViewsCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in the incoming result object is thrown here, before any view is
        // touched.
        TaskUtils.throwOnFailure(object);
        ScanFragment fragment = this.fragment;
        ScanBindingBase binding = fragment.binding;
        // With no binding, the coroutine skips every view change and still returns
        // UnitResult.INSTANCE.
        if (binding != null) {
            q_2.r(binding);
            // In other modes the flash toggle keeps its current visibility.
            binding.zoomBar.setVisibility(View.GONE);
            // The flash toggle is shown only when q_2.h reports true for the fragment's mode
            // against KindFilter.FLASH_MODE.
            if (q_2.h(fragment.getMode(), KindFilter.FLASH_MODE)) {
                ScanBindingBase currentBinding = fragment.binding;
                q_2.r(currentBinding);
                currentBinding.flashToggle.setVisibility(View.VISIBLE);
            }
        }
        return UnitResult.INSTANCE;
    }
}
