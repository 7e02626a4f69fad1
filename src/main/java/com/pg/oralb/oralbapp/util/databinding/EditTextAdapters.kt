/*
 * Two-way binding between EditText fields and nullable Double or Int values, built as two parallel
 * sets of the same three pieces. A setter writes the value as text. A focus listener clears the
 * field when it gains focus and notifies data binding when focus leaves. Data binding then calls
 * the inverse getter, which parses the text, so the model updates once per edit rather than per
 * keystroke.
 */
package com.pg.oralb.oralbapp.util.databinding

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

object EditTextAdapters {
    // two way binding adapter to bind edit text with double values
    @JvmStatic
    @BindingAdapter("doubleValue")
    fun setDoubleValue(editText: EditText, value: Double?) {
        editText.setText(value?.toString())
    }

    @JvmStatic
    @BindingAdapter("doubleValueAttrChanged")
    fun setDoubleFocusListener(editText: EditText, listener: InverseBindingListener?) {
        // Replaces any focus listener already on the view, so this must not be combined with
        // another focus listener on the same field.
        editText.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            onDoubleFocusChanged(listener, view, hasFocus)
        }
    }

    private fun onDoubleFocusChanged(listener: InverseBindingListener?, view: View, hasFocus: Boolean) {
        val textView = view as TextView
        if (hasFocus) {
            textView.text = ""
        } else {
            listener?.onChange()
        }
    }

    @JvmStatic
    @InverseBindingAdapter(attribute = "doubleValue", event = "doubleValueAttrChanged")
    fun getDoubleValue(editText: EditText): Double? {
        return try {
            editText.text.toString().toDouble()
        } catch (e: NumberFormatException) {
            // Unparseable text, including the empty field left after focusing, yields 0.0 rather
            // than null. For example, "" or "1,5" both become 0.0.
            0.0
        }
    }

    // two way binding adapter to bind edit text with int values
    @JvmStatic
    @BindingAdapter("intValue")
    fun setIntValue(editText: EditText, value: Int?) {
        editText.setText(value?.toString())
    }

    @JvmStatic
    @BindingAdapter("intValueAttrChanged")
    fun setIntFocusListener(editText: EditText, listener: InverseBindingListener?) {
        editText.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            onIntFocusChanged(listener, view, hasFocus)
        }
    }

    private fun onIntFocusChanged(listener: InverseBindingListener?, view: View, hasFocus: Boolean) {
        val textView = view as TextView
        if (hasFocus) {
            textView.text = ""
        } else {
            listener?.onChange()
        }
    }

    @JvmStatic
    @InverseBindingAdapter(attribute = "intValue", event = "intValueAttrChanged")
    fun getIntValue(editText: EditText): Int? {
        return try {
            editText.text.toString().toInt()
        } catch (e: NumberFormatException) {
            // Uses the same fallback for ints: "", "abc" or "2.5" all become 0.
            0
        }
    }
}
