package com.talreren.demo.ui.customizedviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.databinding.InverseBindingListener
import com.talreren.demo.dynamsoftbarcodereaderdemo.R
import resources.ColorStateLists
import utils.DrawableUtils

/**
 * A titled group of radio buttons, one per option of the options attribute. The checked option is
 * kept as its text (checkedValue) and as its index; the bindings listen through
 * valueChangedListener and checkedChangeListener.
 */
class RadioGroupWithTitle(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    @JvmField
    var checkedValue: String? = null

    @JvmField
    var checkedIndex = -1

    @JvmField
    var checkedChangeListener: InverseBindingListener? = null

    @JvmField
    var valueChangedListener: InverseBindingListener? = null

    private val radioGroup: RadioGroup

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.layout_radio_group_with_title, this)
        radioGroup = findViewById<RadioGroup>(R.id.radio_group)!!
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RadioGroupWithTitle, 0, 0)
        val title = typedArray.getString(R.styleable.RadioGroupWithTitle_title)
        findViewById<TextView>(R.id.tv_title)!!.text = title
        val tip = typedArray.getString(R.styleable.RadioGroupWithTitle_tip)
        if (!tip.isNullOrEmpty()) {
            val tipView = findViewById<ImageView>(R.id.iv_tip)!!
            tipView.visibility = View.VISIBLE
            DrawableUtils.setTip(tipView, title, tip)
        }
        val options = typedArray.getTextArray(R.styleable.RadioGroupWithTitle_options) ?: arrayOf()
        typedArray.recycle()
        options.forEachIndexed { index, option ->
            radioGroup.addView(RadioButton(context).apply {
                // The id is the index, so the checked id is the checked option.
                id = index
                text = option
                setTextColor(ColorStateLists.fromResource(context, R.drawable.selector_radiobutton_textcolor))
            })
        }
        radioGroup.setOnCheckedChangeListener { group, id ->
            val button = group.findViewById<RadioButton>(id)
            onItemChecked(this, id, button?.text?.toString())
        }
    }

    companion object {
        /** Checks the option whose text is value; null or an unknown text leaves the group as it is. */
        @JvmStatic
        fun setSelectedValue(view: RadioGroupWithTitle, value: String?) {
            if (value == null || value == view.checkedValue) return
            for (i in 0 until view.radioGroup.childCount) {
                val button = view.radioGroup.getChildAt(i) as RadioButton
                if (button.text.toString() == value) {
                    view.radioGroup.check(button.id)
                    return
                }
            }
        }

        /** Checks the option at index. */
        @JvmStatic
        fun setSelectedIndex(view: RadioGroupWithTitle, index: Int) {
            if (index != view.checkedIndex && index in 0 until view.radioGroup.childCount) {
                view.radioGroup.check(view.radioGroup.getChildAt(index).id)
            }
        }

        @JvmStatic
        fun getCheckedIndex(view: RadioGroupWithTitle): Int = view.checkedIndex

        /** Stores the checked option and tells the listeners of what changed. */
        @JvmStatic
        fun onItemChecked(view: RadioGroupWithTitle, id: Int, text: String?) {
            if (id != view.checkedIndex) {
                view.checkedIndex = id
                view.checkedChangeListener?.onChange()
            }
            if (text != view.checkedValue) {
                view.checkedValue = text
                view.valueChangedListener?.onChange()
            }
        }
    }
}
