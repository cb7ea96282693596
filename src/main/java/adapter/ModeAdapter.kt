package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.talreren.demo.dynamsoftbarcodereaderdemo.R
import com.talreren.demo.ui.customizedviews.SingleLineLayout

/**
 * The modes of one group as switch rows: the selected modes first, in the order they are tried,
 * then the others. Checking a row appends its mode, unchecking removes it, dragging reorders the
 * selected ones; each change hands a new array of the same length (unused slots 0) to onChanged.
 * modeMap holds the group's (mode, name) pairs.
 */
class ModeAdapter(
    private val modeMap: List<*>,
    currentMode: IntArray,
    private val howManyModeCanSelected: Int,
    private val onChanged: (IntArray) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ModeHolder(val layout: SingleLineLayout) : RecyclerView.ViewHolder(layout)

    private val names = modeMap.associate { (it as common.FormatLabel).first as Int to it.second.toString() }
    private val order = mutableListOf<Int>()
    private var selectedCount = 0
    private var size = currentMode.size

    init {
        setModes(currentMode)
    }

    /** Shows modes as the selection. */
    fun setModes(modes: IntArray) {
        size = modes.size
        order.clear()
        modes.filter { it != 0 && names.containsKey(it) }.distinct().forEach { order.add(it) }
        selectedCount = order.size
        names.keys.filter { it !in order }.forEach { order.add(it) }
        notifyDataSetChanged()
    }

    fun modes(): IntArray {
        val modes = IntArray(size)
        for (i in 0 until minOf(selectedCount, size)) modes[i] = order[i]
        return modes
    }

    override fun getItemCount() = order.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = LayoutInflater.from(parent.context)
            .inflate(R.layout.multi_select_single_line, parent, false) as SingleLineLayout
        layout.applyMode(0x10)
        return ModeHolder(layout)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val layout = (holder as ModeHolder).layout
        layout.titleText = names[order[position]]
        val switch = layout.switchCompat ?: return
        switch.setOnCheckedChangeListener(null)
        switch.isChecked = position < selectedCount
        switch.setOnCheckedChangeListener { view: CompoundButton, isChecked: Boolean ->
            check(holder.layoutPosition, isChecked, view)
        }
    }

    private fun check(position: Int, isChecked: Boolean, view: CompoundButton) {
        val mode = order[position]
        if (isChecked && position >= selectedCount) {
            if (selectedCount >= minOf(howManyModeCanSelected, size)) {
                view.isChecked = false
                return
            }
            order.removeAt(position)
            order.add(selectedCount, mode)
            selectedCount++
        } else if (!isChecked && position < selectedCount) {
            order.removeAt(position)
            selectedCount--
            order.add(selectedCount, mode)
        } else {
            return
        }
        notifyDataSetChanged()
        onChanged(modes())
    }

    /** Moves a selected mode to another place among the selected ones. */
    fun move(from: Int, to: Int): Boolean {
        if (from >= selectedCount || to >= selectedCount || from == to) return false
        order.add(to, order.removeAt(from))
        notifyItemMoved(from, to)
        onChanged(modes())
        return true
    }
}
