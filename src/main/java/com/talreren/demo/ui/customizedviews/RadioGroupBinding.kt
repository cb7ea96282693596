/*
 * A FrameLayout that inflates a layout holding a RadioGroup, fills it with one RadioButton per
 * option text read from styled attributes, and exposes the selection both as a position and as a
 * string for two-way data binding. Each button's id equals its index, so checked ids double as
 * positions into optionTextArray. User checks flow from the group's listener into checkedPostion
 * and checkedString, but only for whichever inverse-binding listener is attached, and those
 * setters call onChange. The companion's static helpers push a string, or a position and string,
 * into a given view.
 */
package com.talreren.demo.ui.customizedviews

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.databinding.InverseBindingListener

import com.talreren.demo.dynamsoftbarcodereaderdemo.R

import styles.Styleables

import widgets.CheckedChangeListener

import resources.ColorStateLists

class RadioGroupBinding(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0, 0) {
    private val radioGroupLazy = lazy { findViewById<RadioGroup>(R.id.radio_group)!! }
    var checkedPositionListener:  InverseBindingListener? = null
    private var checkedPostion: Int = INITIAL_INDEX
        // reads the id the group currently has checked, not the stored position
        get() = radioGroup.checkedRadioButtonId
        set(value) {
        // Compares with the stored field, so setting the same value again neither re-checks the
        // group nor fires onChange.
        if(value != field) {
            field = value
            radioGroup.check(value)
            checkedPositionListener?.onChange()
        }
    }
    var checkedStringListener: InverseBindingListener? = null
    var checkedString = ""
        set(value) {
        if(value != field) {
            field = value
            // Checks the button whose text equals the value, e.g. a value equal to
            // optionTextArray[2] checks id 2; with no match the group stays as it is but onChange
            // still fires.
            optionTextArray.forEachIndexed { index, sequence ->
                if (value == sequence) radioGroup.check(index)
            }
            checkedStringListener?.onChange()
        }
    }
    var optionTextArray = arrayOf<CharSequence>()  @SuppressLint("ResourceType") set(value) {
        field = value
        // Width 0 with weight 1 gives every button an equal share of the row; -1 is MATCH_PARENT
        // height and 17 is Gravity.CENTER.
        val layoutParams = LinearLayout.LayoutParams(0, -1).apply{
            weight = 1f
            gravity = 17
        }
        val radioButtonColor = ColorStateLists.fromResource(context, R.drawable.selector_radiobutton_textcolor)
        field.indices.forEach {position ->
            val isInitialIndex:Boolean = position == INITIAL_INDEX
            val ithRadioButton = RadioButton(context).apply {
                // Using the index as id lets radioGroup.check take positions and lets the listener
                // below index optionTextArray with checkedId.
                id = position
                isChecked = isInitialIndex
                text = optionTextArray[position]
                textSize =14f
                // 19 is Gravity.CENTER_VERTICAL combined with Gravity.LEFT.
                gravity = 19
                setTextColor(radioButtonColor)
                buttonTintList = ColorStateList.valueOf(context.resources.getColor(R.color.orange))
            }
            radioGroup.addView(ithRadioButton, layoutParams)
        }
        // forward user selections to whichever bindings are attached
        setOnCheckedChangeListener(object : CheckedChangeListener {override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
            // Here field is optionTextArray's backing array, indexed by the checked id.
            val groupString = field[checkedId].toString()
            if (checkedPositionListener != null) checkedPostion = checkedId;
            if (checkedStringListener != null) checkedString = groupString;}})}
    /**
     * Inflation has to come first, since assigning optionTextArray adds buttons to the inflated
     * RadioGroup.
     */
    init {LayoutInflater.from(context).inflate(R.layout.layout_radio_group_binding, this)
        context.obtainStyledAttributes(attrs, Styleables.radioGroupBinding, 0,0)
            .run{
                // Index 0 of the Styleables.radioGroupBinding array supplies the option texts.
                optionTextArray = getTextArray(0)
                recycle()
            }
        setBackgroundResource(R.color.half_gray)
    }

    private fun setOnCheckedChangeListener(listener: CheckedChangeListener){radioGroup.setOnCheckedChangeListener { group, checkedId -> listener.onCheckedChanged(group, checkedId) }}
    /**
     * Resolved on first use, which happens after inflation in init.
     */
    private val radioGroup get() = radioGroupLazy.value
    companion object {
        val INITIAL_INDEX = 0
        @JvmStatic
        fun applyCheckedString(binding: RadioGroupBinding, str: String){binding.checkedString = str}
        @JvmStatic
        fun setCheckedString(binding: RadioGroupBinding, str: String?) {
            // A null string is ignored and leaves the current selection unchanged.
            if (str != null) applyCheckedString(binding, str)
        }
        @JvmStatic
        fun onItemChecked(binding: RadioGroupBinding, pos: Int, str: String) = notifyChecked(binding, pos, str)
        @JvmStatic
        fun notifyChecked(binding: RadioGroupBinding, pos: Int, str: String){
            if(binding.checkedPositionListener != null) binding.checkedPostion = pos
            if(binding.checkedStringListener != null) binding.checkedString = str
        }
    }
}
