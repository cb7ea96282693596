/*
 * Launches a separate ShowResultsCoroutine with the same fragment and result array on the scope
 * returned by q_2.c(), then returns at once without waiting for it. invoke creates a fresh
 * instance through create and calls invokeSuspend with UnitResult.INSTANCE.
 */
package app.scan;

import com.talreren.demo.ui.main.scan.ScanFragment;
import com.google.android.material.internal.q_2;

import common.FormatLabel;
import common.UnitResult;

import continuation.Continuation;

import coroutines.CoroutineScope;

import functions.SuspendFunction2;

import intrinsics.CoroutineSingletons;

import lambda.SuspendBlock;

import result.TaskUtils;

import tasks.CoroutineLauncher;

public final class LaunchShowResultsCoroutine extends SuspendBlock implements SuspendFunction2 {
    public final ScanFragment fragment;
    public final FormatLabel[] results;

    public LaunchShowResultsCoroutine(ScanFragment fragment, FormatLabel[] results, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
        this.results = results;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new LaunchShowResultsCoroutine(fragment, results, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((LaunchShowResultsCoroutine) this.create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        TaskUtils.throwOnFailure(object);
        kotlinx.coroutines.internal.b_2 scope = q_2.c();
        FormatLabel[] formatLabelArray = this.results;
        ScanFragment fragment = this.fragment;
        // This coroutine finishes before anything is shown. The layout change and result posting
        // happen only when the launched ShowResultsCoroutine runs, and that coroutine gets a null
        // continuation of its own.
        CoroutineLauncher.launch(scope, null, new ShowResultsCoroutine(fragment, formatLabelArray, null), 3);
        return UnitResult.INSTANCE;
    }
}
