/*
 * When a numeric EditText loses focus, clamps its whole-number text into range and hands the
 * corrected text to callback.
 */
package fragment

import android.text.InputType
import android.view.View
import android.widget.EditText

class RangeFocusListener(val range: IntRange, val callback: (String) -> Unit) :
    View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        val max = range.last
        if (!hasFocus) {
            val editText = view as EditText
            val inputType = editText.inputType
            // Only these three exact input types are handled; a field with any other flag
            // combination is left alone.
            if (inputType == InputType.TYPE_CLASS_NUMBER || inputType == (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED) || inputType == (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
            ) {
                try {
                    val text = editText.text.toString()
                    var value = 0
                    // Empty text counts as 0, so it is raised to range.first below.
                    if (text.isNotEmpty()) value = Integer.parseInt(text)
                    var value2 = range.first
                    // Clamps into [range.first, max]. E.g. first=1, max=100: 0 gives 1, 150 gives 100, 50
                    // stays.
                    if (value >= value2) value2 = if (value > max) max else value
                    // Reporting only changed values means text already in range never triggers
                    // callback.
                    if (value2 != value) {
                        callback(value2.toString())
                    }
                } catch (e: NumberFormatException) {
                    // Text that Integer.parseInt rejects, such as 1.5 or a number beyond Int
                    // range, falls back to max.
                    callback(max.toString())
                }
            }
        }
    }
}
