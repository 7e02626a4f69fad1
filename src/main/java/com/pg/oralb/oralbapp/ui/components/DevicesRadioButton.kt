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
import com.pg.oralb.oralbapp.R
import unnamed.AccessibilityViewCompat
import unnamed.SydalioStrings
import unnamed.BaseBrushHeadViewHolder
import unnamed.CheckedChangeListener
import unnamed.DataBinders
import unnamed.descendants

/**
 * A checkable row that keeps its own checked flag, copies it onto every Checkable descendant and
 * reports each change to the registered listeners.
 */
class DevicesRadioButton(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0), Checkable {

    companion object {

        /**
         * Merged into the drawable state while checked, so state-list backgrounds can show the
         * checked look.
         */
        private val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)
    }

    val binding: BaseBrushHeadViewHolder

    private var checked = false
    private val checkedChangeListeners: ArrayList<CheckedChangeListener> = ArrayList()

    init {
        // Inflated with attachToParent true, so the binding's views become direct children of this
        // layout.
        binding = DataBinders.inflate(LayoutInflater.from(context), 2131558506, this, true) as BaseBrushHeadViewHolder

        val array = context.obtainStyledAttributes(attrs, R.styleable.DevicesRadioButton)
        isEnabled = array.getBoolean(0, isEnabled)
        binding.iconPrimary.setImageDrawable(array.getDrawable(2))
        SydalioStrings.setTextValue(binding.titleSecondary, SydalioStrings.getStringFromArray(array, 1))
        SydalioStrings.setTextValue(binding.titlePrimary, SydalioStrings.getStringFromArray(array, 3))
        isChecked = array.getBoolean(0, checked)
        // The typed array must be recycled once, and nothing may read it after this line.
        array.recycle()

        background = ContextCompat.getDrawable(context, 2131234768)

        binding.iconSecondary.setImageResource(2131235798)

        // INVISIBLE rather than GONE keeps the row's size the same when the title appears on
        // check.
        binding.titlePrimary.visibility = View.INVISIBLE
        isClickable = true
        isFocusable = true
    }

    override fun isChecked(): Boolean = checked

    fun addOnCheckedChangeListener(listener: CheckedChangeListener) {
        checkedChangeListeners.add(listener)
    }

    fun removeOnCheckedChangeListener(listener: CheckedChangeListener) {
        checkedChangeListeners.remove(listener)
    }

    /**
     * A disabled button always shows the unchecked icon and hides the title, whatever the checked
     * argument is.
     */
    fun updateVisuals(checked: Boolean) {
        if (checked && isEnabled) {
            binding.iconSecondary.setImageResource(2131235799)
            binding.titlePrimary.visibility = View.VISIBLE
        } else {
            binding.iconSecondary.setImageResource(2131235803)
            binding.titlePrimary.visibility = View.INVISIBLE
        }
        AccessibilityViewCompat.setStateDescription(
            binding.root,
            SydalioStrings.getString(if (this.checked) 2132017347 else 2132017346, context)
        )
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Reserves one extra slot so mergeDrawableStates has room for state_checked.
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
            return false
        }
        // Toggling before super means click listeners run by super.performClick already see the
        // new checked state.
        toggle()
        return super.performClick()
    }

    override fun setChecked(checked: Boolean) {
        // Only a real change updates visuals, children and listeners, so setting the same value
        // twice fires nothing.
        if (this.checked != checked) {
            this.checked = checked
            updateVisuals(checked)

            val children = descendants(this).filter { it is Checkable }
            children.forEach { (it as Checkable).isChecked = checked }

            // Listeners run after the flag and the children are updated, so they observe the final
            // state.
            checkedChangeListeners.forEach {
                it.onCheckedChanged(
                    this,
                    this.checked
                )
            }

            // Rebuilds the drawable state so onCreateDrawableState picks up the new flag.
            refreshDrawableState()
        }
    }

    /**
     * Child views follow the row's enabled state so their own state lists match it.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.iconPrimary.isEnabled = enabled
        binding.iconSecondary.isEnabled = enabled
        binding.titlePrimary.isEnabled = enabled
        binding.titleSecondary.isEnabled = enabled

        if (enabled) {
            updateVisuals(checked)
            background = ContextCompat.getDrawable(context, 2131234768)
        } else {
            updateVisuals(false)
            // Disabled rows drop the background; enabling again restores the drawable.
            background = ColorDrawable(Color.TRANSPARENT)
        }
    }

    fun setRadioButtonIcon(image: Drawable?) {
        image?.let { binding.iconPrimary.setImageDrawable(it) }
    }

    override fun toggle() {
        // Goes through isChecked so visuals, children and listeners all update.
        isChecked = !checked
    }
}
