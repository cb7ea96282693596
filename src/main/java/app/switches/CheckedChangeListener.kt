package app.switches

import android.widget.CompoundButton

/**
 * The switch of item position: sets or clears the item's flag in the adapter's mask and binds the
 * item again, which tells the adapter's listener.
 */
class CheckedChangeListener(val adapter: SwitchListAdapter, val position: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(switchView: CompoundButton?, isChecked: Boolean) {
        val flag = adapter.getItemFlag(position)
        val mask = if (isChecked) adapter.checkedMask or flag else adapter.checkedMask and flag.inv()
        if (mask == adapter.checkedMask) return
        adapter.setCheckedMask(mask)
        adapter.notifyItemChanged(position)
    }
}
