/*
 * Declares the four text views, plus the item and compact state that ItemTextBinding reads when it
 * binds. Subclasses store the item through setItem.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import model.FormatLabel;

public abstract class ItemTextBindingBase extends ViewDataBinding {

    public static final int NONE;
    public FormatLabel item;
    public boolean compact;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;
    public final TextView detailView;

    static {
        NONE = 0;
    }

    public ItemTextBindingBase(final View root, final TextView titleView, final TextView subtitleView, final TextView valueView, final TextView detailView) {
        // 0 is the observable-field count passed to ViewDataBinding, so no fields are watched.
        super(root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.detailView = detailView;
    }

    public abstract void setItem(final FormatLabel item);
}
