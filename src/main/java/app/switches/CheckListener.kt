package app.switches

/**
 * Told of the selection of a SwitchListAdapter each time an item is bound.
 */
interface CheckListener {
    fun onSelectionChanged(
        position: Int,
        mask: Long,
        isItemSelected: Boolean,
        isAllSelected: Boolean,
        isNoItemSelected: Boolean
    )
}
