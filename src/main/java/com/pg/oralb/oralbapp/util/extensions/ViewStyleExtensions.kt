package com.pg.oralb.oralbapp.util.extensions

import android.view.View
import android.view.Window
import androidx.annotation.ColorInt
import androidx.core.view.WindowCompat

/** Sets the same padding, in pixels, that View.setPadding takes. */
fun View.applyPadding(left: Int, top: Int, right: Int, bottom: Int) {
    setPadding(left, top, right, bottom)
}

/**
 * Paints the status and navigation bars with the colour; isLight asks for dark bar icons, for use
 * on a light colour.
 */
@Suppress("DEPRECATION")
fun Window.applyWindowColor(@ColorInt color: Int, isLight: Boolean) {
    statusBarColor = color
    navigationBarColor = color
    WindowCompat.getInsetsController(this, decorView).apply {
        isAppearanceLightStatusBars = isLight
        isAppearanceLightNavigationBars = isLight
    }
}
