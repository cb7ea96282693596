/*
 * Binds a FormatLabel to four text views in one row and switches between a compact style and a
 * full style. setItem stores the item, sets bit 0x1 and requests a rebind. executeBindings takes a
 * snapshot of the flags and builds the title from the item's format and the subtitle from its
 * text. When bit 0x2 or 0x4 is set, it also applies the title color, the subtitle's single-line
 * mode and the visibility of the other two views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.h_2;
import androidx.databinding.ViewDataBinding;

import com.talreren.demo.dynamsoftbarcodereaderdemo.R;

import adapters.BindingAdapters;
import model.FormatLabel;
import views.DrawableUtils;

public final class ItemTextBinding extends ItemTextBindingBase {

    /**
     * Bit 0x1 marks a new item. Bits 0x2 and 0x4 gate the style block as well as the text.
     */
    public long dirtyFlags = -1L;

    public ItemTextBinding(final View root) {
        // Five slots: the LinearLayout root at 0 and the four text views at 1 to 4. null is passed
        // where other bindings pass an id map.
        this(root, ViewDataBinding.j(root, 5, null));
    }

    private ItemTextBinding(final View root, final Object[] bindings) {
        super(root, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        valueView.setTag(null);
        detailView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 4 falls inside both the 0x7 and 0x6 masks, so the first pass sets both the text and
            // the style.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags = 0;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final FormatLabel item = this.item;
        final boolean compact = this.compact;
        String titleText = null;
        String subtitleText = null;
        int titleColor = 0;
        boolean visible = false;
        if ((flags & 0x7L) != 0) {
            String text = null;
            String format = null;
            if ((flags & 0x7L) != 0x0L) {
                if (compact) {
                    flags |= 0x10L;
                    flags |= 0x40L;
                }
                else {
                    flags |= 0x8L;
                    flags |= 0x20L;
                }
            }
            if ((flags & 0x6L) != 0x0L) {
                if (compact) {
                    flags |= 0x100L;
                }
                else {
                    flags |= 0x80L;
                }
            }
            // A null item leaves text and format null, and they are still passed on below.
            if (item != null) {
                text = (String) item.text;
                format = (String) item.format;
            }
            // In compact mode both prefixes are empty strings. Otherwise the text and format
            // string resources are passed as prefixes to h_2.v along with the item's values.
            final String textPrefix = compact ? "" : subtitleView.getResources().getString(R.string.text);
            final String formatPrefix = compact ? "" : titleView.getResources().getString(R.string.format);
            subtitleText = h_2.v(textPrefix, text);
            titleText = h_2.v(formatPrefix, format);
            if ((flags & 0x6L) != 0x0L) {
                // visible is true only in full mode. It turns on single-line mode for the subtitle
                // and is passed to DrawableUtils.setVisible for the value and detail views.
                visible = !compact;
                TextView textView;
                int colorRes;
                // Both branches color titleView, and only the color differs: gray1 when compact,
                // white otherwise.
                if (compact) {
                    textView = titleView;
                    colorRes = R.color.gray1;
                }
                else {
                    textView = titleView;
                    colorRes = R.color.white;
                }
                titleColor = getColorFromResource(textView, colorRes);
            }
        }
        if ((0x7L & flags) != 0x0L) {
            BindingAdapters.setText(titleView, titleText);
            BindingAdapters.setText(subtitleView, subtitleText);
        }
        if ((0x6L & flags) != 0x0L) {
            titleView.setTextColor(titleColor);
            subtitleView.setSingleLine(visible);
            DrawableUtils.setVisible(valueView, visible);
            DrawableUtils.setVisible(detailView, visible);
        }
    }

    @Override
    public final boolean k(final int localFieldId, final int fieldId, final Object object) {
        // The base passes zero observable fields, so there is nothing here to mark the binding
        // dirty.
        return false;
    }

    @Override
    public final void setItem(final FormatLabel item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // The rebind requested next consumes bit 0x1 on the following executeBindings.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

}
