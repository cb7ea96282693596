/*
 * Persists scan results as ResultProperties records, each stamped with the fragment's mode and the
 * current time in milliseconds. In the single-record and combined-record modes it writes one
 * record built from the last two array entries. In every other mode it writes one record per
 * entry, taking the format from first and the text from second. invoke builds a fresh instance
 * through create and runs invokeSuspend with UnitResult.INSTANCE.
 */
package app.scan;

import com.talreren.demo.bean.ResultProperties;
import com.talreren.demo.ui.main.scan.ScanFragment;
import com.google.android.material.internal.q_2;

import collections.ArrayUtils;

import common.FormatLabel;
import common.UnitResult;

import continuation.Continuation;

import coroutines.CoroutineScope;

import fragment.KindFilter;

import functions.SuspendFunction2;

import intrinsics.CoroutineSingletons;

import lambda.SuspendBlock;

import result.TaskUtils;

public final class SaveResultsCoroutine extends SuspendBlock implements SuspendFunction2 {
    public final ScanFragment fragment;
    public final FormatLabel[] results;

    public SaveResultsCoroutine(ScanFragment fragment, FormatLabel[] results, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
        this.results = results;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new SaveResultsCoroutine(fragment, results, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((SaveResultsCoroutine) this.create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        TaskUtils.throwOnFailure(object);
        ScanFragment fragment = this.fragment;
        boolean singleRecord = q_2.h(fragment.getMode(), KindFilter.SINGLE_RECORD_MODE);
        FormatLabel[] results = this.results;
        // The per-result branch runs only when q_2.h matches neither SINGLE_RECORD_MODE nor
        // COMBINED_RECORD_MODE. In that branch an empty array saves nothing.
        if (!singleRecord && !q_2.h(fragment.getMode(), KindFilter.COMBINED_RECORD_MODE)) {
            // One record per result
            for (FormatLabel formatLabel : results) {
                ResultProperties properties = new ResultProperties();
                properties.setMode(fragment.getMode());
                properties.setResultFormat((String) formatLabel.first);
                properties.setResultText((String) formatLabel.second);
                // Each record reads the clock separately, so records from one array can carry
                // slightly different save times.
                properties.setSaveTime(System.currentTimeMillis());
                properties.save();
            }
        } else {
            // A single record built from the last two results
            ResultProperties properties = new ResultProperties();
            properties.setMode(fragment.getMode());
            // Requires at least two entries. With results {A, B}, the format comes from A.second
            // and the text from B.second. With a single entry, the index is -1 and the array
            // access throws.
            properties.setResultFormat((String) results[results.length - 2].second);
            properties.setResultText((String) ((FormatLabel) ArrayUtils.last(results)).second);
            properties.setSaveTime(System.currentTimeMillis());
            properties.save();
        }
        return UnitResult.INSTANCE;
    }
}
