package com.talreren.demo.ui.customizedviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.talreren.demo.dynamsoftbarcodereaderdemo.R
import listeners.FragmentListener

/**
 * The results drawer: a strip that always shows (non_slidable_view, with the drag view) above
 * the part that slides open (slidable_view). State 0 is open, 1 collapsed to the strip; the listeners hear
 * every change.
 */
class SlidingDrawer(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    val drawerListeners = ArrayList<FragmentListener>()
    val listeners get() = drawerListeners

    var state = 0
        set(value) {
            field = value
            findViewById<View>(R.id.slidable_view)?.visibility = if (value == 0) View.VISIBLE else View.GONE
            drawerListeners.forEach { it.onSlide(this, if (value == 0) 1f else 0f) }
        }

    init {
        orientation = VERTICAL
    }

    /** An animated slide offset (0 collapsed to 1 expanded), handed to the listeners. */
    fun applyAnimatedValue(offset: Float) {
        drawerListeners.forEach { it.onSlide(this, offset) }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        state = state
    }
}
