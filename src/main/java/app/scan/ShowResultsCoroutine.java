/*
 * Shows scan results on the scan screen as a coroutine body. It makes the binding's root layout
 * visible and passes the result array to j on the view model's results field.
 * LaunchShowResultsCoroutine launches it on the scope from q_2.c(). invoke builds a fresh instance
 * through create and runs invokeSuspend with UnitResult.INSTANCE.
 */
package app.scan;

import android.view.View;
import com.talreren.demo.ui.main.scan.ScanFragment;
import com.google.android.material.internal.q_2;

import app.ui.binding.ScanBindingBase;

import common.FormatLabel;
import common.UnitResult;

import continuation.Continuation;

import coroutines.CoroutineScope;

import functions.SuspendFunction2;

import intrinsics.CoroutineSingletons;

import lambda.SuspendBlock;

import result.TaskUtils;

public final class ShowResultsCoroutine extends SuspendBlock implements SuspendFunction2 {
    public final ScanFragment fragment;
    public final FormatLabel[] results;

    public ShowResultsCoroutine(ScanFragment fragment, FormatLabel[] results, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
        this.results = results;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new ShowResultsCoroutine(fragment, results, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowResultsCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        TaskUtils.throwOnFailure(object);
        ScanFragment fragment = this.fragment;
        ScanBindingBase binding = fragment.binding;
        // Without a binding, nothing is shown and the results are not passed on either, so they
        // are dropped for this run.
        if (binding == null) {
            return UnitResult.INSTANCE;
        }
        q_2.r(binding);
        // The layout is shown before the results are posted.
        binding.rootLayout.setVisibility(View.VISIBLE);
        // The array is handed over exactly as the launching coroutine received it, so a
        // single-record save and this display can share one array.
        fragment.getViewModel().results.j(this.results);
        return UnitResult.INSTANCE;
    }
}
