/*
 * Draws a solid colored line using an empty Row.
 */
package com.pg.oralb.oralbapp.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * The width argument is applied as the Row's height, so the line runs horizontally; modifier comes
 * before background, so any padding from the caller sits outside the colored area.
 */
@Composable
fun VerticalSeparator(
    width : Dp,
    color : Color,
    modifier : Modifier = Modifier
){
    // A line of the given thickness spanning the full available width
    Row(
        modifier= modifier
            .background(color)
            .height(width)
            .fillMaxWidth()
    ) {}
}
