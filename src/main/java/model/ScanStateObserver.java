/*
 * Reacts to each new value of the observed live data by starting two separate coroutines on the
 * same result array: one shows the results on the scan screen and the other saves them to history.
 */
package model;

import androidx.lifecycle.Observer;

import com.google.android.material.internal.q_2;
import com.talreren.demo.ui.main.scan.ScanFragment;

import app.scan.LaunchShowResultsCoroutine;
import app.scan.SaveResultsCoroutine;
import common.FormatLabel;
import coroutines.CoroutineName;
import coroutines.Dispatchers;
import tasks.CoroutineLauncher;

/**
 * Kind 1 (ScanFragment): the results the router delivers are shown in the list and stored in the
 * history, both off the main thread.
 */
public final class ScanStateObserver implements Observer<Object> {
    public final int kind;
    public final Object owner;

    public ScanStateObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onChanged(Object value) {
        // The owner must be a ScanFragment and the value a FormatLabel array; any other type
        // throws ClassCastException on these casts.
        ScanFragment fragment = (ScanFragment) owner;
        FormatLabel[] results = (FormatLabel[]) value;
        CoroutineLauncher.launch(q_2.b(Dispatchers.b), new CoroutineName("Show Results CoroutineScope"),
                new LaunchShowResultsCoroutine(fragment, results, null), 2);
        CoroutineLauncher.launch(q_2.b(Dispatchers.b), new CoroutineName("Save Result to History CoroutineScope"),
                new SaveResultsCoroutine(fragment, results, null), 2);
    }
}
