/*
 * Lists the history mode titles from HistoryKeys.TAB_TITLES_RES_ID as rows and colours the row at
 * selectedPosition as selected. Each row gets a ClickListener built with this adapter and its
 * position. The constructor attaches the caller's observer to the inherited selection data with
 * observeForever, which has no lifecycle owner to end it. selectedPosition is public and is set
 * from outside; rows only recolour when they are bound again.
 */
package app.ui.history;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.talreren.demo.dynamsoftbarcodereaderdemo.R;

import history.HistoryKeys;
import listeners.ClickListener;

public class HistorySelectorAdapter extends HistoryViewModel {

    private final int[] mTitleIds;
    public int selectedPosition;

    public HistorySelectorAdapter(Observer<Integer> onSelected) {
        this.mTitleIds = HistoryKeys.TAB_TITLES_RES_ID;
        // A row click publishes its position in selection; the observer selects that tab.
        selection.observeForever(onSelected);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The highlight follows selectedPosition, which TabSelectionHandler keeps on the selected
        // tab.
        TextView historyItemTextFiled = (TextView) holder.itemView;
        // position is below getItemCount, the title array's length, so the index is in range.
        historyItemTextFiled.setText(mTitleIds[position]);
        if (selectedPosition == position) {
            historyItemTextFiled.setTextColor(
                    historyItemTextFiled.getContext().getResources().getColor(R.color.tab_selected_color));
        } else {
            historyItemTextFiled.setTextColor(
                    historyItemTextFiled.getContext().getResources().getColor(R.color.tab_unselected_color));
        }

        holder.itemView.setOnClickListener(new ClickListener(this, position, 1));

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // An empty anonymous holder is enough, because onBindViewHolder works on itemView alone.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_selector, parent, false)) {
        };
    }

    @Override
    public int getItemCount() {
        return mTitleIds.length;
    }
}
