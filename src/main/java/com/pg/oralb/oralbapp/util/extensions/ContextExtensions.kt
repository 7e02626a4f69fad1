/*
 * Splits the landscape screen width, less both horizontal margins, into two columns returned in
 * dp. The end column gets half the width or its minimum, whichever is larger.
 */
package com.pg.oralb.oralbapp.util.extensions

import android.content.Context
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pg.oralb.oralbapp.R

fun Context.calculateColumnWidths(): Pair<Dp, Dp> {
    val density = resources.displayMetrics.density
    val margin = resources.getDimension(R.dimen.screen_horizontal_margin_landscape) * 2
    val endColumnMinWidth = resources.getDimension(R.dimen.landscape_end_column_min_width_landscape)

    // screenWidthDp is in dp, so multiplying by density gives pixels to match getDimension, which
    // returns pixels.
    val totalWidthPx = resources.configuration.screenWidthDp * density
    val availableWidth = totalWidthPx - margin

    // 50/50 split, end column never below its minimum width
    val endColumnWidthPx = (availableWidth * 0.5f).coerceAtLeast(endColumnMinWidth)
    val endColumnWidth = (endColumnWidthPx / density).dp

    // Returns (start, end), with start taking what end leaves. Example: 360dp at density 2 with
    // 64px of margins leaves 656px; half is 328px, so a 400px minimum gives end 200dp and start
    // 128dp.
    return (availableWidth / density).dp - endColumnWidth to endColumnWidth
}
