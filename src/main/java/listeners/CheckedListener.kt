/*
 * Relays a compound button's checked change to settingsView, chosen by type: 0 copies the state to
 * a SingleLineLayout's scChecked, 1 selects or clears all entries of a MultiSelectView's
 * SwitchListAdapter through bit masks, and any other value passes the same arguments on to the
 * Chip's M when present.
 */
package listeners

import android.view.View
import android.widget.CompoundButton
import com.talreren.demo.ui.customizedviews.SingleLineLayout
import app.switches.SwitchListAdapter
import com.talreren.demo.ui.customizedviews.multiselection.MultiSelectView
import com.google.android.material.chip.Chip

class CheckedListener(val settingsView: View, val type: Int) :
    CompoundButton.OnCheckedChangeListener {
    // A SingleLineLayout's own switch.
    constructor(settingsView: View) : this(settingsView, 0)

    override fun onCheckedChanged(switchView: CompoundButton?, isChecked: Boolean) {
        when (type) {
            0 -> {
                (settingsView as SingleLineLayout).scChecked = isChecked
            }
            1 -> {
                (settingsView as MultiSelectView).apply {
                    // check all items, or uncheck them only when the user pressed the switch
                    if (isChecked) {
                        val listAdapter = this.adapter as SwitchListAdapter
                        listAdapter.setCheckedMask(listAdapter.getAllMask())
                    } else if (switchView?.isPressed!!) {
                        val listAdapter = this.adapter as SwitchListAdapter
                        // ANDing with the inverse of getAllMask removes exactly the all-items bits
                        // and keeps any others, e.g. checkedMask 0b1011 with all-mask 0b0011
                        // leaves 0b1000.
                        listAdapter.setCheckedMask(
                            listAdapter.checkedMask and listAdapter.getAllMask().inv())
                    }
                }
            }
            else -> {
                val chip = (settingsView as Chip)
                chip.M?.onCheckedChanged(switchView, isChecked)
            }
        }
    }
}
