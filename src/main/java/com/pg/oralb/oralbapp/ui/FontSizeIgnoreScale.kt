/*
 * Converts an Int to sp divided by fontScale; at fontScale 1.5, 15 becomes 10sp and renders like
 * 15sp unscaled.
 */
package com.pg.oralb.oralbapp.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

@Composable
fun Int.toSpIgnoreScale(): TextUnit {
    val density = LocalDensity.current
    return (this / density.fontScale).sp
}
