package com.pg.oralb.oralbapp.util.databinding

import androidx.appcompat.widget.Toolbar
import androidx.databinding.BindingAdapter

/**
 * The toolbar's navigation (back or close) icon runs the bound function. The screens' bindings
 * name this adapter in several ways; each name does the same.
 */
object ToolbarViewAdapters {
    @JvmStatic
    @BindingAdapter("navigationClick")
    fun setNavigationClick(toolbar: Toolbar, onClick: () -> Unit) {
        toolbar.setNavigationOnClickListener { onClick() }
    }

    @JvmStatic
    @BindingAdapter("onNavigationClick")
    fun setOnNavigationClick(toolbar: Toolbar, onClick: () -> Unit) = setNavigationClick(toolbar, onClick)

    @JvmStatic
    @BindingAdapter("navigationOnClick")
    fun setNavigationOnClick(toolbar: Toolbar, onClick: () -> Unit) = setNavigationClick(toolbar, onClick)

    @JvmStatic
    @BindingAdapter("navigationHandler")
    fun setNavigationHandler(toolbar: Toolbar, onClick: () -> Unit) = setNavigationClick(toolbar, onClick)
}
