/*
 * Holds what the refill tracker draws for a brush head: image and text resource ids, progress
 * value and an optional ring brush.
 */
package com.pg.oralb.oralbapp.ui.brushhead.refill

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Brush

data class BrushHeadDisplayForRefillTracker(
    @DrawableRes var brushHeadImageRes: Int,
    @StringRes var brushHeadStringRes: Int,
    var progressBarProgress: Int,
    var progressBarRingBrush: Brush?
)
