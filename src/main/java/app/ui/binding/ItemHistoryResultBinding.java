/*
 * Binds the history result row layout without any variables: it only hands the three text views to
 * ExpandableItemBinding and tags the root with itself, so no pass ever has work to do.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talreren.demo.dynamsoftbarcodereaderdemo.R;

/**
 * Binding for item_history_result. Slot 0 is the root, 1 to 3 the views with ids.
 */
public final class ItemHistoryResultBinding extends ExpandableItemBinding {

    /**
     * Maps each view id to its slot in the bindings array; the slots match the casts in the
     * private constructor.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.tv_history_format, 1);
        viewIndexes.put(R.id.tv_history_text, 2);
        viewIndexes.put(R.id.tv_history_more, 3);
    }

    public ItemHistoryResultBinding(final View root) {
        this(root, ViewDataBinding.j(root, 4, viewIndexes));
    }

    private ItemHistoryResultBinding(final View root, final Object[] bindings) {
        super(root, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public final boolean hasPendingBindings() {
        // With no variables or observed fields there is never anything pending, and k reports no
        // change.
        return false;
    }

    @Override
    public final void executeBindings() {
    }

    @Override
    public final boolean k(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }
}
