package fragment;

import androidx.recyclerview.widget.RecyclerView;

import f2.a_2;

/**
 * Holder of a list row that keeps the binding the row was inflated with.
 */
public final class ResultsViewHolder extends RecyclerView.ViewHolder {
    public final a_2 binding;

    public ResultsViewHolder(a_2 binding) {
        super(binding.a());
        this.binding = binding;
    }
}
