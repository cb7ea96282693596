package history;

import androidx.lifecycle.Observer;

/**
 * The mode selector list of HistoryFragment under the name the fragment uses.
 */
public final class HistorySelectorAdapter extends app.ui.history.HistorySelectorAdapter {

    public HistorySelectorAdapter(Observer<Integer> onSelected) {
        super(onSelected);
    }
}
