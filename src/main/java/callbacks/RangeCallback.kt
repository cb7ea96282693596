package callbacks

import com.talreren.demo.ui.customizedviews.SingleLineLayout

/**
 * Puts the value a RangeFocusListener clamped into range back into the row's edit text.
 */
class RangeCallback(val layout: SingleLineLayout, val range: IntRange) : (String) -> Unit {
    override fun invoke(value: String) {
        layout.etString = value
    }
}
