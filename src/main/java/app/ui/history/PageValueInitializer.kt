package app.ui.history

import android.graphics.Color
import android.view.ViewGroup
import com.talreren.demo.dynamsoftbarcodereaderdemo.R
import com.yanzhenjie.recyclerview.SwipeMenuItem
import history.HistoryKeys
import swipe.SwipeMenuCreator

/**
 * Lazy values of a history page: kind 0 its swipe menu creator, kind 1 the scan mode whose
 * results it lists (the page's position indexes HistoryKeys.MODES_STRING).
 */
class PageValueInitializer(val fragment: HistoryPageFragment, val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        if (kind == 1) {
            return HistoryKeys.MODES_STRING[fragment.selectedPosition]
        }
        val context = fragment.M()
        val width = context.resources.getDimensionPixelSize(R.dimen.slide_size)
        val copyItem = SwipeMenuItem(context)
            .setBackgroundColor(context.getColor(R.color.history_copy_bg_color))
            .setText(context.getString(R.string.history_copy))
            .setTextColor(Color.WHITE)
            .setWidth(width)
            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        val deleteItem = SwipeMenuItem(context)
            .setBackgroundColor(context.getColor(R.color.history_delete_bg_color))
            .setText(context.getString(R.string.history_delete))
            .setTextColor(Color.WHITE)
            .setWidth(width)
            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        // The same two items serve every row, copy first: menu position 0 copies, 1 deletes.
        return SwipeMenuCreator { _, rightMenu, _ ->
            rightMenu.addMenuItem(copyItem)
            rightMenu.addMenuItem(deleteItem)
        }
    }
}
