package com.pg.oralb.oralbapp.data.model

import androidx.annotation.DrawableRes

/**
 * Brush-head life for display: the head's maximum days, the days it has been used and the
 * head's picture (BrushHead.getIconResId). The progress shown is the days used, out of maxDays.
 */
data class BrushHeadDisplayDays(val maxDays: Int, val daysUsed: Int, @DrawableRes val imageRes: Int) {
    val progress: Int
        get() = daysUsed

    val daysLeft: Int
        get() = maxDays - daysUsed
}
