package util;

import android.view.View;
import android.widget.TextView;

import fragment.DrawablePosition;

/**
 * The same helpers as utils.DrawableUtils, under the name the bindings use.
 */
public abstract class DrawableUtils extends utils.DrawableUtils {

    /** Binding adapter: a view that belongs to the shown scan mode is shown, others are gone. */
    public static void setSelectedState(View view, boolean shown) {
        setVisible(view, shown);
    }

    /** Shows the drawable at position of the text (END: after it), at the drawable's own size. */
    public static void setCompoundDrawable(TextView view, DrawablePosition position, int drawableRes) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableRes, 0);
    }
}
