package com.pg.oralb.oralbapp.util.databinding

import android.widget.RadioGroup
import androidx.core.view.children
import androidx.databinding.BindingAdapter

object RadioGroupViewAdapters {
    /**
     * Sets the enabled state of all radio buttons inside the radio group, to support turning of
     * interaction (Shortcut to setting the on all children).
     */
    @JvmStatic
    @BindingAdapter("childrenEnabled")
    fun setChildrenEnabled(radioGroup: RadioGroup, enabled: Boolean) {
        // Only direct children change. Half alpha dims disabled buttons, and enabling restores
        // full opacity.
        radioGroup.children.forEach {
            it.isEnabled = enabled
            if (enabled) {
                it.alpha = 1f
            } else {
                it.alpha = 0.5f
            }
        }
    }
}
