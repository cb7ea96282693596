/*
 * Stores the results held in labels as ResultProperties records, each stamped with the current
 * mode and a save time. In combined parse mode the labels yield at most one record; in every other
 * mode each label becomes its own record. invoke builds a fresh instance through create, runs
 * invokeSuspend straight through and returns the unit value.
 */
package app.barcode;

import com.talreren.demo.bean.ResultProperties;
import com.talreren.demo.ui.main.single_file_results.ResultsFragment;
import com.google.android.material.internal.q_2;

import collections.ArrayUtils;
import continuations.ContinuationImpl;
import core.FormatLabel;
import core.UnitResult;
import coroutines.Continuation;
import fragment.KindFilter;
import functions.SuspendFunction2;
import intrinsics.CoroutineSingletons;
import scopes.CoroutineScope;
import util.TaskUtils;

public final class SaveResultsCoroutine extends ContinuationImpl implements SuspendFunction2
{
    public final ResultsFragment fragment;
    /**
     * Each entry holds a format in first and a text in second; in combined mode both values are
     * taken from second of the last two entries.
     */
    public final FormatLabel[] labels;

    public SaveResultsCoroutine(ResultsFragment fragment, FormatLabel[] labels, Continuation continuation)
    {
        super(continuation);
        this.fragment = fragment;
        this.labels = labels;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation)
    {
        return new SaveResultsCoroutine(this.fragment, this.labels, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        CoroutineSingletons suspended;
        ResultProperties properties;
        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        TaskUtils.throwOnFailure(obj);
        ResultsFragment fragment = this.fragment;

        // In combined parse mode the last two entries are saved as a single record.
        if (q_2.h(fragment.getViewModel().mode, KindFilter.PARSE_COMBINED))
        {
            int count;

            if (this.labels != null)
            {
                count = this.labels.length;
            }
            else
            {
                count = 0;
            }
            // With fewer than two entries, or with null labels, combined mode saves nothing. For
            // entries A, B, C the record gets format B.second and text C.second, and A is ignored.
            if (count >= 2)
            {
                properties = new ResultProperties();
                properties.setMode(fragment.getViewModel().mode);
                FormatLabel[] entries = this.labels;
                q_2.r(entries);
                String format = (String) entries[entries.length - 2].second;
                properties.setResultFormat(format);
                FormatLabel lastEntry = (FormatLabel) ArrayUtils.last(entries);
                String text = (String) lastEntry.second;
                properties.setResultText(text);
                properties.setSaveTime(System.currentTimeMillis());
                properties.save();
            }
        }
        else
        {
            // Null or empty labels save nothing; otherwise there is one record per entry, in array
            // order.
            if (this.labels != null)
            {
                for (FormatLabel entry : this.labels)
                {
                    properties = new ResultProperties();
                    properties.setMode(fragment.getViewModel().mode);
                    String format = (String) entry.first;
                    properties.setResultFormat(format);
                    String text = (String) entry.second;
                    properties.setResultText(text);
                    // Each record reads currentTimeMillis on its own, so records saved by one call
                    // may carry slightly different times.
                    properties.setSaveTime(System.currentTimeMillis());
                    properties.save();
                }
            }
        }
        return UnitResult.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation)
    {
        SaveResultsCoroutine coroutine = (SaveResultsCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        UnitResult unit = UnitResult.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
