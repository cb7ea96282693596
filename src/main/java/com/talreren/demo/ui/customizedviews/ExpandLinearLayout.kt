package com.talreren.demo.ui.customizedviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.talreren.demo.dynamsoftbarcodereaderdemo.R
import listeners.MultiClickListener
import utils.DrawableUtils

/**
 * A vertical group under a title row; a click on the title row shows or hides the views below it.
 * The title row holds the arrow, the title, an optional tip and, with showSwitch, a switch.
 */
class ExpandLinearLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    val titleView: View = LayoutInflater.from(context).inflate(R.layout.layout_expand_title, this, false)

    var switchCompat: SwitchCompat? = null

    var isExpand = false
        private set

    var titleText: String? = null
        set(value) {
            field = value
            titleView.findViewById<TextView>(R.id.tv_title)!!.text = value
        }

    var tipMessage: String? = null
        set(value) {
            field = value
            if (!value.isNullOrEmpty()) {
                val tip = titleView.findViewById<ImageView>(R.id.iv_tip)!!
                tip.visibility = View.VISIBLE
                DrawableUtils.setTip(tip, titleText, value)
            }
        }

    init {
        orientation = VERTICAL
        addView(titleView)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandLinearLayout, 0, 0)
        titleText = typedArray.getString(R.styleable.ExpandLinearLayout_title)
        tipMessage = typedArray.getString(R.styleable.ExpandLinearLayout_tip)
        val expanded = typedArray.getBoolean(R.styleable.ExpandLinearLayout_arrowUp, false)
        if (typedArray.getBoolean(R.styleable.ExpandLinearLayout_showSwitch, false)) {
            switchCompat = titleView.findViewById<SwitchCompat>(R.id.sc_select_all)!!.also { it.visibility = View.VISIBLE }
        }
        typedArray.recycle()
        isExpand = expanded
        val arrow = titleView.findViewById<ImageView>(R.id.iv_arrow)!!
        titleView.setOnClickListener(MultiClickListener(this, 0, arrow))
        rotateArrow(arrow)
    }

    // The views from the layout are added after init, so they take the state here.
    override fun onFinishInflate() {
        super.onFinishInflate()
        showContent()
    }

    fun toggle() {
        if (isExpand) collapse() else expand()
    }

    fun expand() {
        isExpand = true
        showContent()
    }

    fun collapse() {
        isExpand = false
        showContent()
    }

    fun updateArrow(arrow: ImageView) = rotateArrow(arrow)

    // Right arrow when collapsed, down arrow when expanded.
    fun rotateArrow(arrow: View?) {
        arrow?.rotation = if (isExpand) 90f else 0f
    }

    private fun showContent() {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child !== titleView) child.visibility = if (isExpand) View.VISIBLE else View.GONE
        }
    }
}
