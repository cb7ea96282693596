package app.ui.history;

import androidx.lifecycle.MutableLiveData;

import fragment.ListenerTarget;

/**
 * The history's mode selector list as its rows' click listener sees it: a row click sets selection
 * to the row's position.
 */
public abstract class HistoryViewModel extends ListenerTarget {
    public final MutableLiveData<Integer> selection = new MutableLiveData<>();
}
