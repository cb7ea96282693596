/*
 * A collapsible titled list of modes that the user can select. The constructor inflates the
 * layout, sets the expand header's title, tip and starting state, and gives the list a vertical
 * LinearLayoutManager. setupAdapter attaches a ModeAdapter once. Each selection the adapter
 * reports goes through updateModes into modesArray, which copies it to the public modes field and
 * calls onModesChangeListener for two-way data binding.
 */
package com.talreren.demo.ui.customizedviews.modeselection

import adapter.ModeAdapter
import adapter.ModeTouchCallback
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.InverseBindingListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.h0_2
import app.ui.binding.ExpandableListBinding
import com.talreren.demo.dynamsoftbarcodereaderdemo.R

class ModeSelectionView: LinearLayout {

    companion object {
        const val INITIAL_VALUE = 0

        // the adapter reports changed modes back to this view
        private fun setupAdapter(self: ModeSelectionView, modeMap: List<*>,
            currentMode: IntArray, howManyModeCanSelected: Int) {
            // The flag turns later calls into no-ops, so the first modeMap, currentMode and
            // selection limit stay in effect.
            if (!self.adapterInitialized) {
                self.adapterInitialized = true

                // Each change the adapter reports is stored through updateModes in modesArray.
                val adapter = ModeAdapter(modeMap, currentMode, howManyModeCanSelected) { modes ->
                    updateModes(self, modes)
                }
                // set adapter and attach the touch callback
                self.nonNullBinding.itemList.adapter = adapter
                h0_2(ModeTouchCallback(adapter)).i(self.nonNullBinding.itemList)
            }
        }

        @Suppress("RedundantNullableReturnType")
        private fun updateModes(self: ModeSelectionView, modes: IntArray?) {
            self.modesArray = modes
        }
    }

    private var adapterInitialized: Boolean = false

    private var binding: ExpandableListBinding? = null
    /**
     * Throws once binding is null, which happens after onDetachedFromWindow.
     */
    private val nonNullBinding get() = binding!!

    // mode listener
    @JvmField
    var onModesChangeListener: InverseBindingListener? = null

    // The selected modes as the bindings read them.
    @JvmField
    var modes: IntArray? = null

    // mode list properties
    private var modesArray: IntArray? = null
        set(value) {
            // contentEquals compares element by element and counts two nulls as equal, so an
            // unchanged selection neither updates modes nor calls the listener.
            if (field.contentEquals(value)) return
            field = value
            modes = value
            onModesChangeListener?.onChange()
        }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, INITIAL_VALUE) {
        val root = inflate(context, R.layout.modes_selection_view, this)
        binding = ExpandableListBinding.bind(root)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ModeSelectionView, INITIAL_VALUE, INITIAL_VALUE)
        val title = ta.getString(2)
        val tip = ta.getString(1)
        val arrowUp = ta.getBoolean(0, false)
        ta.recycle()

        // set expand layout init state
        nonNullBinding.expandLayout.titleText = title
        nonNullBinding.expandLayout.tipMessage = tip
        // expand() is called only when the attribute differs from the expand layout's current
        // state.
        if (arrowUp != nonNullBinding.expandLayout.isExpand) {
            nonNullBinding.expandLayout.expand()
        }

        val arrow = nonNullBinding.expandLayout.titleView.findViewById<View>(R.id.iv_arrow)
        nonNullBinding.expandLayout.rotateArrow(arrow)

        // set recyclerView layout manager
        val linearLayoutManager = LinearLayoutManager(context)
        nonNullBinding.itemList.layoutManager = linearLayoutManager

    }

    fun setupAdapter(modeMap: List<*>, currentMode: IntArray, howManyModeCanSelected: Int) = setupAdapter(this, modeMap, currentMode, howManyModeCanSelected)

    fun updateModes(modes: IntArray?) = updateModes(this, modes)

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops the binding. Any later use of nonNullBinding, including setupAdapter, throws.
        binding = null
    }

}
