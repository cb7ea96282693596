package callbacks

import com.talreren.demo.ui.customizedviews.SingleLineLayout
import e5.b_2

/**
 * Puts the value a RangeFocusListener clamped into range back into the row's edit text.
 */
class RangeCallback(val layout: SingleLineLayout, val range: IntRange) : b_2 {
    override fun m(value: String) {
        layout.etString = value
    }
}
