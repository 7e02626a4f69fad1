/*
 * Binding adapters for buttons: two visibility attributes that differ in whether a hidden button
 * keeps its space, and enabled-state setters for a Button and a FlatSwitch.
 */
package com.pg.oralb.oralbapp.util.databinding

import com.pg.oralb.oralbapp.ui.components.FlatSwitch
import android.view.View
import android.widget.Button
import androidx.databinding.BindingAdapter

object ButtonViewAdapter {
    @JvmStatic
    @BindingAdapter("goneWhenFalse")
    fun bindGoneWhenFalse(button: Button, visible: Boolean) {
        button.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("invisibleWhenFalse")
    fun bindInvisibleWhenFalse(button: Button, visible: Boolean) {
        // INVISIBLE keeps the button's space in the layout; goneWhenFalse above frees it.
        button.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    @JvmStatic
    @BindingAdapter("enabled")
    fun setEnabled(button: Button, enabled: Boolean) {
        button.isEnabled = enabled
    }

    /**
     * Takes a FlatSwitch, not a Button, so buttonEnabled applies only to that component.
     */
    @JvmStatic
    @BindingAdapter("buttonEnabled")
    fun setButtonEnabled(flatSwitch: FlatSwitch, enabled: Boolean) {
        flatSwitch.isEnabled = enabled
    }
}
