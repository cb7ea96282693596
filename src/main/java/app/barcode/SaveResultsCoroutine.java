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

/**
 * Stores scan results as ResultProperties records tagged with the current mode and a save time.
 */
public final class SaveResultsCoroutine extends ContinuationImpl implements SuspendFunction2
{
    public final ResultsFragment fragment;
    public final FormatLabel[] labels;

    public SaveResultsCoroutine(ResultsFragment rf, FormatLabel[] labels, Continuation continuation)
    {
        super(continuation);
        this.fragment = rf;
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
        CoroutineSingletons coroutinesingletons;
        int i;
        ResultProperties rp;
        coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        TaskUtils.throwOnFailure(obj);
        i = ResultsFragment.defaultCode;
        ResultsFragment fr = this.fragment;

        // In combined parse mode the last two entries are saved as a single record.
        if (q_2.h(fr.getViewModel().mode, KindFilter.PARSE_COMBINED))
        {
            int l;

            // Null labels count as zero entries, so nothing is saved.
            if (this.labels != null)
            {
                l = this.labels.length;
            }
            else
            {
                l = 0;
            }
            // Fewer than two entries save nothing. With three entries, entries 1 and 2 are used
            // and entry 0 is ignored.
            if (l >= 2)
            {
                rp = new ResultProperties();
                rp.setMode(fr.getViewModel().mode);
                FormatLabel[] all = this.labels;
                q_2.r(all);
                // The format comes from the second value of the next-to-last entry, not its first,
                // unlike the per-entry branch below.
                String s1 = (String) all[all.length - 2].second;
                rp.setResultFormat(s1);
                FormatLabel stfl = (FormatLabel) ArrayUtils.last(all);
                String s3 = (String) stfl.second;
                rp.setResultText(s3);
                rp.setSaveTime(System.currentTimeMillis());
                rp.save();
            }
        }
        else
        {
            // Null labels save nothing here.
            if (this.labels != null)
            {
                for (FormatLabel stfl2 : this.labels)
                {
                    rp = new ResultProperties();
                    rp.setMode(fr.getViewModel().mode);
                    String s1 = (String) stfl2.first;
                    rp.setResultFormat(s1);
                    String s2 = (String) stfl2.second;
                    rp.setResultText(s2);
                    // Each record reads the clock on its own, so records from one call may differ
                    // in save time.
                    rp.setSaveTime(System.currentTimeMillis());
                    rp.save();
                }
            }
        }
        UnitResult unitresult = UnitResult.INSTANCE;
        return unitresult;
    }

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        SaveResultsCoroutine coroutine = (SaveResultsCoroutine) create((CoroutineScope) obj, (Continuation) obj1);
        UnitResult unit = UnitResult.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
