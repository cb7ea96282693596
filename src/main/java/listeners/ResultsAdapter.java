/*
 * Shows an array of FormatLabel results in a RecyclerView, numbering the rows from one and binding
 * each row's item and compact flag. submitResults replaces the array but keeps any result that
 * survives at its old position. It fills the freed slots with new entries, then reports the size
 * change and the replaced slots through f, a.e and a.d.
 */
package listeners;

import android.view.LayoutInflater;

import androidx.databinding.o_2;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemTextBinding;
import app.ui.binding.ItemTextBindingBase;

import collections.ArrayWrapper;

import com.talreren.demo.dynamsoftbarcodereaderdemo.R;
import com.google.android.material.internal.q_2;

import fragment.ListenerTarget;
import fragment.ResultsViewHolder;

import model.FormatLabel;

import java.util.ArrayList;
import java.util.List;

public final class ResultsAdapter extends ListenerTarget {
    public FormatLabel[] results;
    /**
     * Copied into each bound row's compact flag.
     */
    public boolean highlighted;

    public ResultsAdapter(FormatLabel[] results) {
        this.results = results;
    }

    @Override
    public final int a() {
        return this.results.length;
    }

    @Override
    public final void h(RecyclerView.ViewHolder holder, int position) {
        ResultsViewHolder viewHolder = (ResultsViewHolder) holder;
        // The listener is first attached only while not highlighted. Once attached, it is replaced
        // on every bind so that a recycled view reports its current position.
        if (viewHolder.itemView.hasOnClickListeners() || !this.highlighted) {
            viewHolder.itemView.setOnClickListener(new ClickListener(this, position, 0));
        }

        ItemTextBinding binding = (ItemTextBinding) viewHolder.binding;
        binding.compact = this.highlighted;
        synchronized (binding) {
            binding.dirtyFlags |= 2L;
        }
        binding.c(28);
        binding.m();
        ((ItemTextBindingBase) viewHolder.binding).detailView.setText(String.valueOf(position + 1));
        ((ItemTextBindingBase) viewHolder.binding).setItem(this.results[position]);
    }

    @Override
    public final RecyclerView.ViewHolder j(RecyclerView parent, int viewType) {
        q_2.u("parent", parent);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The view is inflated without attaching to the parent, because RecyclerView attaches item
        // views itself.
        ItemTextBindingBase binding = (ItemTextBindingBase) o_2.h(inflater, R.layout.item_results_list, parent, false);
        q_2.t("inflate(...)", binding);
        return new ResultsViewHolder(binding);
    }

    public final void submitResults(FormatLabel[] newResultsPairs) {
        q_2.u("newResultsPairs", newResultsPairs);

        List<Integer> removedResultIndices = new ArrayList<>();
        FormatLabel[] oldResults = this.results;
        // The copy fixes the result at the new length; its entries are then overwritten slot by
        // slot.
        FormatLabel[] newResults = newResultsPairs.clone();
        // diffList holds the new results not yet placed; each match removes one entry, so
        // duplicates are paired one for one.
        List<FormatLabel> diffList = new ArrayList<>(new ArrayWrapper(newResultsPairs, false));
        // keep results that are still present at their old positions
        int index = 0;
        for (FormatLabel pair : oldResults) {
            // Old results at indices past the new length are dropped without being recorded as
            // removed.
            if (index < newResults.length) {
                if (diffList.contains(pair)) {
                    diffList.remove(pair);
                    newResults[index] = pair;
                } else {
                    removedResultIndices.add(index);
                }
            }
            index++;
        }
        // Each freed index takes the next unclaimed new result in order. Example: old [A,B] and
        // new [C,A] keep A at 0, free index 1, and give [A,C].
        if (!removedResultIndices.isEmpty()) {
            for (Integer removedIndex : removedResultIndices) {
                newResults[removedIndex] = diffList.remove(0);
            }
        }
        // The slots past the old length take the new results still unclaimed, in order. For
        // example, old [A] and new [B,A] give [A,B].
        for (int i = oldResults.length; i < newResults.length; i++) {
            newResults[i] = diffList.remove(0);
        }


        // The old length is read before results is replaced.
        int oldLength = results.length;
        int newLength = newResults.length;
        this.results = newResults;
       // A shrink is reported at the new length for the difference (old 5, new 3 gives f(3, 2));
       // growth is reported from the old length through a.e.
       if (oldLength > newLength) {
           this.f(newLength, oldLength - newLength);
       } else if (oldLength < newLength) {
           this.a.e(oldLength, newLength - oldLength);
       }
       // Each slot refilled in place is reported on its own as one changed item.
       for (Integer changedIndex : removedResultIndices) {
           q_2.r(changedIndex);
           this.a.d(changedIndex, 1, 0);
       }
    }
}
