package app.ui.history;

import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.o_2;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ExpandableItemBinding;
import com.talreren.demo.bean.ResultProperties;
import com.talreren.demo.dynamsoftbarcodereaderdemo.R;

import fragment.DrawablePosition;
import fragment.ListenerTarget;
import fragment.ResultsViewHolder;
import listeners.MultiClickListener;
import util.DrawableUtils;

import java.util.List;

/**
 * History recyclerView Adapter
 */
public class HistoryItemAdapter extends ListenerTarget {

    /**
     * This is the same list object HistoryPageFragment holds and mutates, so removals there show
     * up here.
     */
    public List<ResultProperties> items;

    /**
     * Expanded or collapsed state of the rows' text, toggled by their MORE view
     */
    public boolean expanded;

    /**
     * Constructor
     *
     * @param mResultsList get data list
     */
    public HistoryItemAdapter(List<ResultProperties> mResultsList) {
        super();
        this.items = mResultsList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ResultsViewHolder(o_2.h(LayoutInflater.from(parent.getContext()), R.layout.item_history_result, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ExpandableItemBinding binding = (ExpandableItemBinding) ((ResultsViewHolder) holder).binding;
        binding.formatText
                .setText(items.get(position).getResultFormat());
        // If the desired length of the text is greater than the one-line length, display "MORE" below
        String text = items.get(position).getResultText();
        boolean more = Layout.getDesiredWidth(text, binding.resultText.getPaint())
                > binding.resultText.getResources().getDimension(R.dimen.max_result_text_length);
        binding.moreView.setVisibility(more ? View.VISIBLE : View.GONE);
        binding.resultText.setText(text);
        // A recycled row starts collapsed, as its MORE view shows.
        binding.resultText.setMaxLines(1);
        binding.moreView.setText(R.string.history_more);
        DrawableUtils.setCompoundDrawable(binding.moreView, DrawablePosition.END, R.drawable.arrow_orange_down);
        binding.moreView.setOnClickListener(new MultiClickListener(this, 2, holder));
    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * This only swaps the reference; the caller must send the matching notify call.
     */
    public void setData(List<ResultProperties> mResultsList) {
        this.items = mResultsList;
    }

    public List<ResultProperties> getData() {
        return items;
    }
}
