/*
 * Sets an ExpandableView's text from a string resource id. An id of 0 is skipped, leaving the text
 * the view already shows.
 */
package com.pg.oralb.oralbapp.util.databinding

import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import com.pg.oralb.oralbapp.ui.components.ExpandableView

object ExpandableViewAdapters {
    @JvmStatic
    @BindingAdapter("contentResource")
    fun setTextResource(view: ExpandableView, @StringRes content: Int) {
        if (content != 0) {
            view.setText(view.context.getString(content))
        }
    }
}
