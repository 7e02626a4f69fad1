package com.pg.oralb.oralbapp.util.databinding

import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.BindingAdapter
import com.pg.oralb.oralbapp.ui.components.Appbar

object AppbarAdapter {
    @JvmStatic
    @BindingAdapter("shouldShowBackButton")
    fun bindShowBackButton(appbar: Appbar, show: Boolean) {
        appbar.setShowBackButton(show)
    }

    @JvmStatic
    @BindingAdapter("shouldShowCloseButton")
    fun bindShowCloseButton(appbar: Appbar, show: Boolean) {
        appbar.setShowCloseButton(show)
    }

    /**
     * Layouts must use this attribute spelling exactly, because it differs from the method name.
     */
    @JvmStatic
    @BindingAdapter("shouldShowBackLable")
    fun bindShowBackLabel(appbar: Appbar, show: Boolean) {
        appbar.setShowBackLabel(show)
    }

    /**
     * The parameters are non-null, so a binding expression that evaluates to null throws in
     * Kotlin's parameter check before the setter runs.
     */
    @JvmStatic
    @BindingAdapter("titleText")
    fun bindTitleText(appbar: Appbar, text: String) {
        appbar.setTitleText(text)
    }

    @JvmStatic
    @BindingAdapter("useDarkTheme")
    fun bindUseDarkTheme(appbar: Appbar, useDarkTheme: Boolean) {
        appbar.setUseDarkTheme(useDarkTheme)
    }

    @JvmStatic
    @BindingAdapter("transparentBackground")
    fun bindTransparentBackground(appbar: Appbar, transparent: Boolean) {
        appbar.setTransparentBackground(transparent)
    }

    @JvmStatic
    @BindingAdapter("rightIcon")
    fun bindRightIcon(appbar: Appbar, icon: Drawable) {
        appbar.setRightIcon(icon)
    }

    @JvmStatic
    @BindingAdapter("rightIconPadding")
    fun bindRightIconPadding(appbar: Appbar, padding: Int) {
        appbar.setRightIconPadding(padding)
    }

    @JvmStatic
    @BindingAdapter("onBackClickListener")
    fun bindBackClickListener(appbar: Appbar, onClickListener: View.OnClickListener) {
        appbar.setOnBackClickListener(onClickListener)
    }

    @JvmStatic
    @BindingAdapter("onCloseClickListener")
    fun bindCloseClickListener(appbar: Appbar, onClickListener: View.OnClickListener) {
        appbar.setOnCloseClickListener(onClickListener)
    }

    @JvmStatic
    @BindingAdapter("onRightIconClick")
    fun bindRightIconClick(appbar: Appbar, onClickListener: View.OnClickListener) {
        appbar.setOnRightIconClick(onClickListener)
    }
}
