/*
 * Shows labelled switch rows for a map of long flags, keeping which rows are on as one bitmask.
 * Each position indexes both a label and a flag. setCheckedMask notifies only rows whose flag bits
 * changed, passing a Boolean payload that the three-argument bind uses to flip just the switch.
 * Full binds redraw the row and report the selection to the listener.
 */
package app.switches

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SingleLineLayoutBinding
import com.talreren.demo.dynamsoftbarcodereaderdemo.R
import com.talreren.demo.ui.customizedviews.SingleLineLayout
import fragment.ListenerTarget
import fragment.ResultsViewHolder

class SwitchListAdapter(
    itemDataMap: HashMap<Long, String>,
    private val layout: Int,
    private val listener: CheckListener?
) : ListenerTarget() {

    override fun getItemCount(): Int {
        return values.size
    }

    override fun onCreateViewHolder(
        parent: RecyclerView,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The row layout is fixed here; the constructor's layout value only picks the mode passed
        // to applyMode.
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.multi_select_single_line, parent, false
        ) ?: throw NullPointerException("rootView")
        return ResultsViewHolder(SingleLineLayoutBinding(view as SingleLineLayout))
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val viewHolder = holder as ResultsViewHolder

        val layout = (viewHolder.binding as SingleLineLayoutBinding).root
        layout.titleText = values[position]
        layout.tipMessage = descriptions?.get(position)
        layout.applyMode(this.layout)

        if (layout.switchCompat != null) {
            // A row is on when any of its bits is in the mask, e.g. flag 4 with mask 6 is on.
            layout.switchCompat!!.isChecked = checkedMask and collection[position] != 0L
        }

        if (listener != null) {
            // All and none are judged only on bits some item uses, so extra mask bits don't affect
            // them.
            listener.onSelectionChanged(position = position,
                mask = checkedMask,
                isItemSelected = (checkedMask and collection[position]) != 0L,
                isAllSelected = (checkedMask and getAll()) == getAll(),
                isNoItemSelected = (checkedMask and getAll()) == 0L)
        }
        layout.switchCompat?.setOnCheckedChangeListener(CheckedChangeListener(this, position))
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        val viewHolder = holder as ResultsViewHolder
        // Only a Boolean first payload, as setCheckedMask sends, skips the full rebind.
        if (payloads.isNotEmpty() && payloads[0] is Boolean) {
            val layout = (viewHolder.binding as SingleLineLayoutBinding).root
            if (layout.switchCompat != null) {
                layout.switchCompat!!.isChecked = payloads[0] as Boolean
            }
        } else {
            onBindViewHolder(holder, position)
        }
    }

    /**
     * Values and keys come from the same map, so values[i] labels collection[i].
     */
    private val values: Array<String> = itemDataMap.values.toTypedArray()
    private val collection: Array<Long> = itemDataMap.keys.toTypedArray()
    var descriptions: Array<String>? = null

    var hasADT = false

    // Bitwise union of every item's flag.
    // The getter gets its own JVM name, as getAll() below is the public one.
    @get:JvmName("allFlags")
    private val all by lazy{
        var all = 0L
        collection.forEach {
            all = all or it
        }
        all
    }
    var checkedMask = 0L
        private set

    fun setCheckedMask(mask: Long) {
        // Bits that differ between masks, e.g. old 3 and new 6 give 5, so rows with bit 0 or 2
        // refresh.
        val adj = checkedMask xor mask
        checkedMask = mask
        collection.forEachIndexed { index, value ->
            if (value and adj != 0L) {
                notifyItemChanged(index, (value and mask != 0L))
            }
        }
    }

    fun getAll(): Long {
        return all
    }

    fun getAllMask(): Long = all

    fun getItemFlag(position: Int): Long = collection[position]
}
