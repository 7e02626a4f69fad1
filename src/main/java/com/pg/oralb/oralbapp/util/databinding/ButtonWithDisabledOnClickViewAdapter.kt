/*
 * Binds the onDisableClickListener attribute by storing the listener in the button's
 * onDisableClickListener property, not in its ordinary click listener.
 */
package com.pg.oralb.oralbapp.util.databinding

import android.view.View
import androidx.databinding.BindingAdapter
import com.pg.oralb.oralbapp.ui.components.ButtonWithDisabledOnClick

object ButtonWithDisabledOnClickViewAdapter {
    @JvmStatic
    @BindingAdapter("onDisableClickListener")
    fun bindOnDisableClickListener(button: ButtonWithDisabledOnClick, onClickListener: View.OnClickListener) {
        button.onDisableClickListener = onClickListener
    }
}
