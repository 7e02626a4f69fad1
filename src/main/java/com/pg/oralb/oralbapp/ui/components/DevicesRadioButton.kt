/*
 * A checkable row that inflates its own binding with an icon, title, subtitle and indicator, and
 * keeps a checked flag. That flag drives the indicator image, the subtitle visibility, an
 * accessibility state description and the checked drawable state. Styled attributes set the
 * initial icon, texts and checked flag during construction. A click checks an unchecked row but
 * never unchecks it, so a surrounding group must clear the previous selection. Each real change of
 * the flag is pushed first to Checkable descendants and then to the registered listeners.
 */
package com.pg.oralb.oralbapp.ui.components

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.descendants
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.DevicesRadioButtonBinding
import unnamed.SydalioStrings

class DevicesRadioButton(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0), Checkable {

    companion object {

        /**
         * Merged into the drawable state while checked, so background selectors can react to
         * state_checked.
         */
        private val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)
    }

    val binding: DevicesRadioButtonBinding

    private var checked = false
    private val checkedChangeListeners: ArrayList<OnCheckedChangeListener> = ArrayList()

    init {
        // The binding is attached to this layout at once, so its views exist before the attributes
        // below are applied.
        binding = DevicesRadioButtonBinding.inflate(LayoutInflater.from(context), this, true)

        val array = context.obtainStyledAttributes(attrs, R.styleable.DevicesRadioButton)
        isEnabled = array.getBoolean(R.styleable.DevicesRadioButton_devicesRadioChecked, isEnabled)
        binding.icon.setImageDrawable(array.getDrawable(R.styleable.DevicesRadioButton_devicesRadioIcon))
        SydalioStrings.setTextValue(binding.title, SydalioStrings.getStringFromArray(array, R.styleable.DevicesRadioButton_devicesRadioPrimaryTitle))
        SydalioStrings.setTextValue(binding.subtitle, SydalioStrings.getStringFromArray(array, R.styleable.DevicesRadioButton_devicesRadioSecondaryTitle))
        // This assignment goes through setChecked, so a true attribute already updates visuals,
        // children and listeners here, while the listener list is still empty.
        isChecked = array.getBoolean(R.styleable.DevicesRadioButton_devicesRadioChecked, checked)
        array.recycle()

        background = ContextCompat.getDrawable(context, 2131234768)

        binding.indicator.setImageResource(2131235798)

        // INVISIBLE rather than GONE keeps the row's size the same when the subtitle appears on
        // check.
        binding.subtitle.visibility = View.INVISIBLE
        // A true attribute left the subtitle visible, and the line above hid it again, so a
        // checked row is redrawn here; an unchecked row needs no call.
        if (checked) updateVisuals(checked)
        isClickable = true
        isFocusable = true
    }

    override fun isChecked(): Boolean = checked

    fun addOnCheckedChangeListener(listener: OnCheckedChangeListener) {
        checkedChangeListeners.add(listener)
    }

    fun removeOnCheckedChangeListener(listener: OnCheckedChangeListener) {
        checkedChangeListeners.remove(listener)
    }

    /**
     * A disabled button always shows the unchecked icon and hides the subtitle, whatever the checked
     * argument is.
     */
    fun updateVisuals(checked: Boolean) {
        if (checked && isEnabled) {
            binding.indicator.setImageResource(2131235799)
            binding.subtitle.visibility = View.VISIBLE
        } else {
            binding.indicator.setImageResource(2131235803)
            binding.subtitle.visibility = View.INVISIBLE
        }
        // The description follows the stored checked field rather than the argument.
        ViewCompat.setStateDescription(
            binding.root,
            SydalioStrings.getString(if (this.checked) 2132017347 else 2132017346, context)
        )
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved for state_checked, which mergeDrawableStates writes into.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (checked) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET)
        }
        return drawableState
    }

    override fun performClick(): Boolean {
        /*
     * Don't do anything when already checked. The state in this View should
     * always be in sync with the parent RadioGroup that manages the
     * mutually-exclusive checked state.
     */if (checked) {
            // Returning false skips super.performClick, so no click listener fires and the row
            // stays checked.
            return false
        }
        toggle()
        // toggle runs before super.performClick, so click listeners already see the new checked
        // state.
        return super.performClick()
    }

    override fun setChecked(checked: Boolean) {
        if (this.checked != checked) {
            this.checked = checked
            updateVisuals(checked)

            // descendants walks all nested views, not just direct children, and every Checkable
            // among them mirrors this row.
            val children = descendants.filter { it is Checkable }
            children.forEach { (it as Checkable).isChecked = checked }

            checkedChangeListeners.forEach {
                it.onCheckedChanged(
                    this,
                    this.checked
                )
            }

            // Rebuilds the drawable state, so onCreateDrawableState adds or drops state_checked.
            refreshDrawableState()
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.icon.isEnabled = enabled
        binding.indicator.isEnabled = enabled
        binding.subtitle.isEnabled = enabled
        binding.title.isEnabled = enabled

        // Disabling passes false to updateVisuals and clears the background, but the checked field
        // is kept, so re-enabling restores the checked look.
        if (enabled) {
            updateVisuals(checked)
            background = ContextCompat.getDrawable(context, 2131234768)
        } else {
            updateVisuals(false)
            background = ColorDrawable(Color.TRANSPARENT)
        }
    }

    fun setRadioButtonIcon(image: Drawable?) {
        // A null drawable leaves the current icon unchanged.
        image?.let { binding.icon.setImageDrawable(it) }
    }

    override fun toggle() {
        // Goes through setChecked, so visuals, children and listeners all follow the flip.
        isChecked = !checked
    }
}
