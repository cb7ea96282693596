package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a history row: the format, the text that can be expanded, and its MORE/LESS view.
 */
public abstract class ExpandableItemBinding extends ViewDataBinding {

    public final TextView formatText;
    public final TextView resultText;
    public final TextView moreView;

    public ExpandableItemBinding(final View root, final TextView formatText, final TextView resultText, final TextView moreView) {
        // No observed fields: the adapter sets the texts itself.
        super(root, 0);
        this.formatText = formatText;
        this.resultText = resultText;
        this.moreView = moreView;
    }
}
