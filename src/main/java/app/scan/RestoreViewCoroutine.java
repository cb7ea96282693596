/*
 * Returns a view to its idle state as a coroutine body by making it clickable again and stopping
 * its animation. ScreenshotZipListener launches it after the screenshot archive is shared. It
 * undoes the setClickable(false) and blink animation that ScanButtonClickListener applies when a
 * capture starts.
 */
package app.scan;

import android.view.View;

import common.UnitResult;

import continuation.Continuation;

import coroutines.CoroutineScope;

import functions.SuspendFunction2;

import intrinsics.CoroutineSingletons;

import lambda.SuspendBlock;

import result.TaskUtils;

public final class RestoreViewCoroutine extends SuspendBlock implements SuspendFunction2 {
    public final View view;

    public RestoreViewCoroutine(View view, Continuation continuation) {
        super(continuation);
        this.view = view;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new RestoreViewCoroutine(view, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((RestoreViewCoroutine) this.create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        TaskUtils.throwOnFailure(object);
        View view = this.view;
        view.setClickable(true);
        view.clearAnimation();
        return UnitResult.INSTANCE;
    }
}
