/*
 * A ConstraintLayout-based view that behaves like a single radio button: a tap can turn it on but
 * never off. Each real change of the checked state swaps the indicator image, copies the state
 * into any Checkable direct children, notifies the registered listeners and refreshes the drawable
 * state so that state_checked reaches background selectors. The initial title, enabled and checked
 * values are read from XML attributes in init. The enabled state also drives the indicator and
 * background, so a disabled button always shows the inactive image on a transparent background.
 */
package com.pg.oralb.oralbapp.ui.components

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Checkable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.TextRadioButtonBinding
import kotlin.jvm.JvmOverloads

@StabilityInferred(parameters = 0)
open class TextOnlyRadioButton @JvmOverloads constructor(
    context: Context,
    attrs : AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr), Checkable, CheckedChangeBroadcaster {

    /**
     * Declared before the init block so the inflated title and indicator already exist when init
     * assigns to them; passing true attaches the inflated views to this layout.
     */
    val binding = TextRadioButtonBinding.inflate(LayoutInflater.from(context), this, true)

    private var checked = false

    /**
     * Listeners are called in the order they were added. A listener added twice is called twice,
     * and removing it drops only its first occurrence.
     */
    private val listeners = mutableListOf<OnCheckedChangeListener>()

    init {
        // Enabled is assigned before checked. The setEnabled override therefore runs first, and
        // setChecked then sees the enabled value from XML when it picks the indicator image.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.TextOnlyRadioButton)
        isEnabled = attributes.getBoolean(R.styleable.TextOnlyRadioButton_textRadioChecked, isEnabled)
        binding.title.text = attributes.getText(R.styleable.TextOnlyRadioButton_textRadioTitle)
        isChecked = attributes.getBoolean(R.styleable.TextOnlyRadioButton_textRadioChecked, isChecked)
        attributes.recycle()

        background = ContextCompat.getDrawable(context,R.drawable.devices_radio_button_background)

        binding.indicator.setImageResource(R.drawable.radio_button)

        // Both flags are needed so that taps and keyboard focus reach performClick.
        isClickable = true
        isFocusable = true
    }

    /**
     * The active image is shown only when the button is both checked and enabled. Every other
     * combination shows the inactive image.
     */
    private fun updateIcon(isChecked: Boolean) {
        if (isChecked && this.isEnabled) {
            binding.indicator.setImageResource(R.drawable.radio_button_active)
        } else {
            binding.indicator.setImageResource(R.drawable.radio_button_inactive)
        }
    }

    override fun addOnCheckedChangeListener(onCheckedChangeListener: OnCheckedChangeListener) {
        listeners.add(onCheckedChangeListener)
    }

    override fun removeOnCheckedChangeListener(onCheckedChangeListener: OnCheckedChangeListener) {
        listeners.remove(onCheckedChangeListener)
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved so that state_checked can be merged into the array returned
        // by super without overflowing it.
        val drawableState = super.onCreateDrawableState(extraSpace+1)
        if(isChecked) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET)
        }
        return drawableState
    }

    override fun performClick(): Boolean {
        // A tap on an already checked button returns false without toggling and without calling
        // super. No click listener fires, which gives the one-way radio behaviour.
        if(isChecked()) return false
        toggle()
        return super.performClick()
    }

    override fun setChecked(checked: Boolean) {
        // Assigning the current value does nothing, so listeners and children hear only real
        // changes.
        if(this.checked == checked) return

        this.checked = checked
        updateIcon(checked)

        // Children are updated before listeners run, so a listener sees the children already in
        // the new state.
        this.children.filter { it is Checkable }.forEach { (it as Checkable).isChecked = checked }
        this.listeners.forEach {it.onCheckedChanged(this, this.checked)}

        // Makes the framework call onCreateDrawableState again so that state_checked is added or
        // removed.
        refreshDrawableState()
    }


    /**
     * Disabling does not clear the checked field, it only shows the inactive image. Re-enabling
     * calls updateIcon(isChecked), which restores the active image for a checked button.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.indicator.isEnabled = enabled
        binding.title.isEnabled = enabled
        if (enabled) {
            updateIcon(isChecked)
            background = ContextCompat.getDrawable(context,R.drawable.devices_radio_button_background)
        } else {
            updateIcon(false)
            background = ColorDrawable(Color.TRANSPARENT)
        }
    }

    override fun isChecked(): Boolean = checked
    override fun toggle() = setChecked(!this.checked)

    @Suppress("JoinDeclarationAndAssignment")
    companion object {
        // A single array shared by all instances and passed to mergeDrawableStates.
        private val CHECKED_STATE_SET: IntArray

        init {
            CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)
        }
    }
}
