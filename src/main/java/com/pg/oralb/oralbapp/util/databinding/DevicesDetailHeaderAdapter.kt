/*
 * Binding adapters that forward layout attributes on a DevicesDetailHeader to its setters, one
 * attribute per setter: status icon and text, title as a string or a resource id, icon alpha and
 * connection-status alpha. None keeps state or checks its value before passing it on.
 */
package com.pg.oralb.oralbapp.util.databinding

import android.graphics.drawable.Drawable
import androidx.databinding.BindingAdapter
import com.pg.oralb.oralbapp.ui.components.DevicesDetailHeader

object DevicesDetailHeaderAdapter {
    @JvmStatic
    @BindingAdapter("bindStatusIcon")
    fun bindStatusIcon(devicesHeader: DevicesDetailHeader, icon: Drawable) {
        devicesHeader.setStatusIcon(icon)
    }

    @JvmStatic
    @BindingAdapter("bindStatusText")
    fun bindStatusText(devicesHeader: DevicesDetailHeader, text: String) {
        devicesHeader.setStatusText(text)
    }

    @JvmStatic
    @BindingAdapter("bindTitleText")
    fun bindTitleText(devicesHeader: DevicesDetailHeader, text: String) {
        devicesHeader.setTitleText(text)
    }

    @JvmStatic
    @BindingAdapter("bindTitleTextResource")
    fun bindTitleTextResource(devicesHeader: DevicesDetailHeader, text: Int) {
        // The id is passed on unchanged, 0 included, with no lookup done here.
        devicesHeader.setTitleTextResource(text)
    }

    @JvmStatic
    @BindingAdapter("bindIconAlpha")
    fun bindIconAlpha(devicesHeader: DevicesDetailHeader, value: Float) {
        devicesHeader.setIconAlpha(value)
    }

    @JvmStatic
    @BindingAdapter("connectionStatusAlpha")
    fun setConnectionStatusAlpha(devicesHeader: DevicesDetailHeader, value: Float) {
        devicesHeader.setConnectionStatusAlpha(value)
    }
}
