/*
 * Binds bindRadioButtonIcon to the DevicesRadioButton icon setter, passing a null drawable through
 * unchanged.
 */
package com.pg.oralb.oralbapp.util.databinding

import android.graphics.drawable.Drawable
import androidx.databinding.BindingAdapter
import com.pg.oralb.oralbapp.ui.components.DevicesRadioButton

object DevicesRadioButtonAdapter {
    @JvmStatic
    @BindingAdapter("bindRadioButtonIcon")
    fun bindRadioButtonIcon(button: DevicesRadioButton, image: Drawable?) {
        button.setRadioButtonIcon(image)
    }
}
