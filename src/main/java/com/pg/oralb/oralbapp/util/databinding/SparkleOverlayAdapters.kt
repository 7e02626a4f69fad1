/*
 * Maps a visible flag on a SparkleOverlay to rendering: true requests a render and false resets
 * the overlay, while view visibility is left untouched.
 */
package com.pg.oralb.oralbapp.util.databinding

import androidx.databinding.BindingAdapter
import com.pg.oralb.oralbapp.ui.components.SparkleOverlay

object SparkleOverlayAdapters {
    @JvmStatic
    @BindingAdapter("bindVisible")
    fun bindVisible(sparkleOverlay: SparkleOverlay, visible: Boolean) {
        if (visible)
            sparkleOverlay.requestRender()
        else
            sparkleOverlay.reset()
    }
}
