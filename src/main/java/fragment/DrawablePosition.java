package fragment;

/**
 * Where DrawableUtils.setCompoundDrawable puts a text view's drawable: END is after the text.
 */
public enum DrawablePosition {
    END
}
