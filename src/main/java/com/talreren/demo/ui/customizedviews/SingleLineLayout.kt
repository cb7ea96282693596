/*
 * Builds one settings row: a title, an optional tip icon, and a set of controls picked by the bits
 * of mode. applyMode creates the controls from right to left, chaining each new child's end to the
 * previous child's id. Text typed in the edit text, spinner choices and switch toggles are sent
 * back through listener objects that get this layout. The properties etString, spPosition and
 * scChecked hold cached values and call their InverseBindingListener when they change, so data
 * binding can read the new value back.
 */
package com.talreren.demo.ui.customizedviews

import android.content.Context
import android.text.InputType
import android.widget.AdapterView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.databinding.InverseBindingListener
import callbacks.RangeCallback
import com.talreren.demo.dynamsoftbarcodereaderdemo.R
import fragment.RangeFocusListener
import listeners.CheckedListener
import listeners.EditTextWatcher
import listeners.ItemClickListener
import utils.DrawableUtils

class SingleLineLayout : ConstraintLayout {
    companion object {
        const val NO_MODE = 0b0000000
    }
    /**
     * Pixel size of R.dimen.base_dp. The edit text is 100 times this wide.
     */
    private val baseDp = context.resources.getDimension(R.dimen.base_dp)
    /**
     * Id of the child added last. applyMode resets it to 0 and each new view takes the next
     * integer, so ids run 1, 2, 3 in the order views are added.
     */
    private var nextViewId = 0

    /**
     * Bit flags that can be combined: 0x01 arrow, 0x02 button, 0x04 edit text, 0x08 spinner, 0x10
     * switch, and 0x20 a switch drawn as a checkbox.
     */
    var mode = NO_MODE
    var ivArrow: ImageView? = null
    var editText: EditText? = null
    var switchCompat: SwitchCompat? = null
    var button: AppCompatButton? = null
    var spinner: Spinner? = null

    var titleText: String? = null
        set(value) {
            field = value
            // The !! throws unless the inflated row layout contains tv_title.
            findViewById<TextView>(R.id.tv_title)!!.text = value
        }
    var tipMessage: String? = null
        set(value) {
            field = value
            // A null or empty message leaves the tip icon as it is. The tip is built with
            // titleText, so the title has to be set first, as the constructor does.
            if (!value.isNullOrEmpty()) {
                findViewById<ImageView>(R.id.iv_tip)!!.visibility = View.VISIBLE
                DrawableUtils.setTip(findViewById<ImageView>(R.id.iv_tip), titleText, value)
            }
        }

    // edit text listener
    var onEditTextChangeListener: InverseBindingListener? = null
    // edit text properties
    var etString: String = ""
        get() = editText?.text.toString()
        set(value) {
            // Compares with the cached field, not with the getter, which reads the live edit text.
            if (value == field) return
            field = value
            // setText runs only when the new value differs from what the edit text shows. A change
            // that comes from the text watcher is therefore not written back into the view.
            if (value != etString) editText?.setText(value)
            // Tells data binding to read etString again, for two-way binding.
            onEditTextChangeListener?.onChange()
        }
    var etRange: IntRange? = null
        set(value) {
            // A null range is ignored and the earlier one stays in place. The focus listener is
            // attached only if the edit text already exists.
            value?: return
            field = value
            editText?.onFocusChangeListener = RangeFocusListener(value, RangeCallback(this, value))
        }
    // sp listener
    var onSpPositionChangeListener: InverseBindingListener? = null
    // sp properties
    var spPosition: Int = 0
        get() = spinner?.selectedItemPosition?: 0
        set(value) {
            // The getter returns the spinner's real selection, or 0 when there is no spinner, so
            // this check uses the cached field.
            if (value == field) return
            field = value
            spinner?.setSelection(value)
            onSpPositionChangeListener?.onChange()
        }
    // sc listener
    var onCheckedChangeListener: InverseBindingListener? = null
    // sc properties
    var scChecked: Boolean = false
        get() = switchCompat?.isChecked?: false
        set(value) {
            if (value == field) return
            field = value
            switchCompat?.isChecked = value
            // Tells data binding to read scChecked again.
            onCheckedChangeListener?.onChange()
        }

    /**
     * The title is set before the tip because the tip setter reads titleText. Button text and
     * input type are set after applyMode because the views they go to are created there.
     */
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_single_line, this)
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.SingleLineLayout, 0, 0)
        titleText = typedArray.getString(5)
        tipMessage = typedArray.getString(4)
        if (mode == NO_MODE) mode = typedArray.getInt(3, mode)
        val buttonText = typedArray.getString(2)
        // The edit text is a number field when the attribute is missing.
        val inputType = typedArray.getInt(1, InputType.TYPE_CLASS_NUMBER)
        typedArray.recycle()
        // set default background
        if (background == null) setBackgroundColor(ContextCompat.getColor(context, R.color.single_line_main_color))
        // add view
        applyMode(mode)
        // set button text
        button?.text = buttonText
        // set edit text properties
        editText?.inputType = inputType
    }

    /**
     * Hides any controls from an earlier call, then creates a new view for each set bit, checking
     * them in the order arrow, button, edit text, spinner, switch. Example: mode 0x05 gives the
     * arrow id 1 at the parent's end, and the edit text id 2 with its end at the arrow's start.
     */
    fun applyMode(mode: Int) {
        ivArrow?.visibility = View.GONE
        editText?.visibility = View.GONE
        switchCompat?.visibility = View.GONE
        spinner?.visibility = View.GONE
        button?.visibility = View.GONE
        nextViewId = 0

        if (mode and 0x01 != 0) {
            ivArrow = ImageView(context).also { imageView ->
                imageView.setImageResource(R.drawable.arrow_grey_right)
                imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
            }

            // Zero width and height with a 1:1 ratio make the arrow a square as tall as the row.
            val lp = ConstraintLayout.LayoutParams(0, 0)
            if (nextViewId == 0) lp.endToEnd = ConstraintSet.PARENT_ID
            else lp.endToStart = nextViewId

            lp.bottomToBottom = ConstraintSet.PARENT_ID
            lp.topToTop = ConstraintSet.PARENT_ID
            lp.dimensionRatio = "1:1"
            ivArrow?.let { v -> (++nextViewId).also { id -> v.id = id } }
            addView(ivArrow, lp)
        }

        if (mode and 0x02 != 0) {
            button = AppCompatButton(context, null)

            val lp = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 0)
            if (nextViewId == 0) lp.endToEnd = ConstraintSet.PARENT_ID
            else lp.endToStart = nextViewId

            lp.bottomToBottom = ConstraintSet.PARENT_ID
            lp.topToTop = ConstraintSet.PARENT_ID
            button?.let { v -> (++nextViewId).also { id -> v.id = id } }
            addView(button, lp)
        }

        if (mode and 0x04 != 0) {
            editText = LayoutInflater.from(context).inflate(R.layout.single_item_edit_text, null) as EditText

            // The edit text has a fixed width, while its height is set by the top and bottom
            // constraints.
            val lp = ConstraintLayout.LayoutParams((100 * baseDp).toInt(), 0)
            if (nextViewId == 0) lp.endToEnd = ConstraintSet.PARENT_ID
            else lp.endToStart = nextViewId

            lp.bottomToBottom = ConstraintSet.PARENT_ID
            lp.topToTop = ConstraintSet.PARENT_ID
            addView(editText, lp)
            editText?.let { v ->
                (++nextViewId).also { id -> v.id = id }
                // The watcher sends typed text back to this layout. The cursor is placed at the
                // end of the current text.
                v.addTextChangedListener(EditTextWatcher(this))
                v.setSelection(etString.length)
            }
        }

        if (mode and 0x08 != 0) {
            spinner = Spinner(context)

            val lp = ConstraintLayout.LayoutParams(0, 0)
            if (nextViewId == 0) lp.endToEnd = ConstraintSet.PARENT_ID
            else lp.endToStart = nextViewId

            lp.bottomToBottom = ConstraintSet.PARENT_ID
            lp.topToTop = ConstraintSet.PARENT_ID
            // The height fills the row and the width is twice the height.
            lp.dimensionRatio = "2:1"
            spinner?.let { v -> (++nextViewId).also { id -> v.id = id } }
            val itemClickListener = ItemClickListener(this)
            // Only selections are passed to ItemClickListener. A cleared selection is ignored.
            spinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    itemClickListener.onItemClick(parent, view, position, id)
                }
                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
            addView(spinner, lp)
        }

        // Either switch bit creates one switch. 0x20 only changes how it looks below.
        if (mode and 0x10 != 0 || mode and 0x20 != 0){
            val view = LayoutInflater.from(context).inflate(R.layout.single_item_switch_compat, null)
                    as SwitchCompat
            switchCompat = view

            val lp = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 0)
            if (nextViewId == 0) lp.endToEnd = ConstraintSet.PARENT_ID
            else lp.endToStart = nextViewId

            lp.bottomToBottom = ConstraintSet.PARENT_ID
            lp.topToTop = ConstraintSet.PARENT_ID

            switchCompat?.let { v -> (++nextViewId).also { id -> v.id = id } }
            switchCompat?.setOnCheckedChangeListener(CheckedListener(this))
            addView(switchCompat, lp)
            // mode 0x20: switch styled as a checkbox
            if (mode and 0x20 != 0){
                switchCompat?.apply {
                    // For the checkbox look, the thumb becomes a selector drawable and the track
                    // is removed.
                    setThumbResource(R.drawable.selector_checkbox)
                    trackDrawable = null
                }
            }
        }

    }
}
