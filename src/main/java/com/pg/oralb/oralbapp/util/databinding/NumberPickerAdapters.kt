/*
 * Binding adapters for NumberPicker. One attaches a value-change listener through android:value.
 * The other fills the picker with a list of ints shown as text, so the picker's value is an index
 * into that list.
 */
package com.pg.oralb.oralbapp.util.databinding

import android.widget.NumberPicker
import androidx.databinding.BindingAdapter

object NumberPickerAdapters {
    @JvmStatic
    @BindingAdapter("android:value")
    fun bindValueChangeListener(numberPicker: NumberPicker, listener: NumberPicker.OnValueChangeListener){
        numberPicker.setOnValueChangedListener(listener)
    }

    @JvmStatic
    @BindingAdapter("valueTexts")
    fun setValues(numberPicker: NumberPicker, list: List<Int>) {
        if (list.isNotEmpty()) {
            // Clears the old labels before min and max change. For example, [5, 10, 15] gives the
            // range 0..2 with labels "5", "10" and "15".
            numberPicker.displayedValues = null
            numberPicker.minValue = 0
            numberPicker.maxValue = list.size - 1
            numberPicker.displayedValues = list.toIntArray().map { it.toString() }.toTypedArray()
        } else {
            // placeholder entry, the picker can't show an empty list
            numberPicker.minValue = 0
            numberPicker.maxValue = 0
            numberPicker.displayedValues = listOf("Empty").toTypedArray()
        }
    }
}
