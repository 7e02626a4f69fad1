/*
 * Shows a modal dialog with a minute picker and a seconds picker, a title, an inflatable content
 * frame and two action buttons. The seconds picker's values are indexes counting tens of seconds.
 * Set the ranges and listeners first and call setTime after, because NumberPicker clamps a value
 * to its current range. getDurationSeconds then reads both pickers back as one total in seconds.
 */
package com.pg.oralb.oralbapp.ui.components.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.NumberPicker
import androidx.annotation.StringRes
import com.pg.oralb.oralbapp.databinding.DialogPickerBinding

class NumberPickerModalDialog(dialogManager: DialogManager, context: Context) :
    ModalDialog(dialogManager, context) {

    private val binding: DialogPickerBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DialogPickerBinding.inflate(inflater)
        setContentLayout(binding.root)
    }

    override fun setTitle(@StringRes stringResource: Int) =
        setTitleResource(binding.dialogTitle, stringResource)

    override fun setTitle(title: CharSequence?) = setTitleText(binding.dialogTitle, title)

    /**
     * Inflates the layout into the content frame instead of replacing the whole dialog view, so
     * the pickers and buttons stay in place.
     */
    override fun setContentView(contentId: Int) = inflateContent(binding.content, contentId)

    fun setPrimaryAction(
        @StringRes resTitle: Int,
        listener: View.OnClickListener?
    ) {
        setupPrimaryAction(binding.dialogPrimaryAction, binding.dialogActions, resTitle, listener)
    }

    fun setSecondaryAction(
        @StringRes resTitle: Int,
        listener: View.OnClickListener?
    ) {
        setupSecondaryAction(binding.dialogSecondaryAction, binding.dialogActions, resTitle, listener)
    }

    /**
     * Passing true disables the seconds picker and resets it to index 0. Passing false enables it
     * and keeps its value.
     */
    fun setSecondsEnabled(shouldDisable: Boolean) {
        binding.secondPicker.apply {
            isEnabled = !shouldDisable
            if (shouldDisable) value = 0
        }
    }

    /**
     * Integer division turns seconds into a picker index, so 45 becomes index 4 and reads back as
     * 40. Afterwards the seconds picker is disabled when minutes equals 4 and enabled otherwise,
     * overriding any earlier setSecondsEnabled call.
     */
    fun setTime(minutes: Int, seconds: Int) {
        binding.secondPicker.value = seconds / 10
        binding.minutePicker.value = minutes

        // Hide the first child view of the seconds picker
        binding.secondPicker.getChildAt(0)?.visibility = View.INVISIBLE
        binding.secondPicker.isEnabled = minutes != 4
    }

    fun setMinutePickerRange(
        from: Int,
        to: Int,
        onValueChangeListener: NumberPicker.OnValueChangeListener
    ) {
        binding.minutePicker.apply {
            maxValue = to
            minValue = from
            // Only the minute picker stops wrapping; the seconds picker keeps NumberPicker's
            // default.
            wrapSelectorWheel = false
            setOnValueChangedListener(onValueChangeListener)
        }
    }

    fun setSecondsPickerRange(
        from: Int,
        to: Int,
        onValueChangeListener: NumberPicker.OnValueChangeListener
    ) {
        binding.secondPicker.apply {
            maxValue = to
            minValue = from
            // Shows each index as a two-digit seconds label, so index 3 shows 30 and index 0 shows
            // 00.
            setFormatter { formatSecondsLabel(it) }
            setOnValueChangedListener(onValueChangeListener)
        }
    }

    /**
     * For example, a minute value of 2 and a seconds index of 3 give 2 * 60 + 3 * 10 = 150.
     */
    fun getDurationSeconds() =
        binding.minutePicker.value * 60 + binding.secondPicker.value * 10

    companion object {
        private fun formatSecondsLabel(index: Int) = String.format("%02d", index * 10)
    }
}
