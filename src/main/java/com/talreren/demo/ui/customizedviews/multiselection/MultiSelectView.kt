/*
 * A vertical RecyclerView that reads an integer mode from its styled XML attributes and starts out
 * with a SwitchListAdapter over an empty id-to-label map. The mode is stored on the view and also
 * passed to that first adapter. Data binding and selection callbacks are held in two public fields
 * that callers assign.
 */
package com.talreren.demo.ui.customizedviews.multiselection

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.databinding.InverseBindingListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.CallbackAdapter
import resources.Styleables
import app.switches.CheckListener
import app.switches.SwitchListAdapter

class MultiSelectView (context: Context, attrs: AttributeSet?):
    RecyclerView(context, attrs, 0) {

    companion object {
        const val DEFAULT_MODE = 0
    }

    @JvmField
    var onSelectionChangeListener: InverseBindingListener? = null

    /**
     * The getter reads the field on every access, so it always returns the listener currently
     * assigned.
     */
    val binding: InverseBindingListener? get() = onSelectionChangeListener

    // The item layout mode read from XML, kept for the adapters setItems builds.
    var mode = DEFAULT_MODE

    @JvmField
    var multiSelectionCallback: CheckListener? = null

    init {

        val attributes: TypedArray = context.obtainStyledAttributes(attrs, Styleables.MULTI_SELECT_VIEW)
        // This is read before recycle(), because a TypedArray must not be used after it is
        // recycled. When the attribute is absent, the value is DEFAULT_MODE.
        val mode = attributes.getInt(2, DEFAULT_MODE)
        attributes.recycle()
        this.mode = mode
        layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL, false)
        val data: HashMap<Long, String> =  HashMap()
        // The adapter starts with an empty map keyed by Long, so the list shows no rows until
        // other code supplies items.
        setAdapter(SwitchListAdapter(data, mode, CallbackAdapter(23, this)))
    }

    fun setOnMultiSelectionCallback(callback: CheckListener) {
        multiSelectionCallback = callback
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

    }
}
