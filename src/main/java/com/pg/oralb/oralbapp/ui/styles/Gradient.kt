/*
 * Adds gradient backgrounds to Compose modifiers in two color sets, primary and secondary, each
 * drawn corner to corner, left to right or top to bottom. Every extension appends a background
 * with a Brush built from a theme color list, so it paints the area left by the modifiers before
 * it in the chain. A preview grid shows all six variants side by side.
 */
package com.pg.oralb.oralbapp.ui.styles

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pg.oralb.oralbapp.util.theme.gradientColors
import com.pg.oralb.oralbapp.util.theme.secondaryGradientColors

/**
 * Shows the six samples three per row, secondary in the first row and primary in the second;
 * padding comes before size, so each box takes 110dp with a 100dp painted square, and with 5dp
 * spacing neighboring squares sit 15dp apart horizontally.
 */
@OptIn(ExperimentalLayoutApi::class)
@Preview
@Composable
fun PreviewGradients() {
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        maxItemsInEachRow = 3
    ) {
        Box(
            modifier = Modifier
                .padding(5.dp)
                .size(100.dp)
                .linearGradientSecondary()
        )
        Box(
            modifier = Modifier
                .padding(5.dp)
                .size(100.dp)
                .horizontalGradientSecondary()
        )
        Box(
            modifier = Modifier
                .padding(5.dp)
                .size(100.dp)
                .verticalGradientSecondary()
        )

        Box(
            modifier = Modifier
                .padding(5.dp)
                .size(100.dp)
                .linearGradientPrimary()
        )
        Box(
            modifier = Modifier
                .padding(5.dp)
                .size(100.dp)
                .horizontalGradientPrimary()
        )
        Box(
            modifier = Modifier
                .padding(5.dp)
                .size(100.dp)
                .verticalGradientPrimary()
        )
    }
}

/**
 * The app's gradient background: the primary colors, corner to corner.
 */
fun Modifier.gradientBackground(): Modifier = linearGradientPrimary()

/**
 * With its default offsets, Brush.linearGradient runs from the top-left to the bottom-right corner
 * of the painted area.
 */
fun Modifier.linearGradientPrimary(): Modifier {
    return this.background(
        brush = Brush.linearGradient(
            colors = gradientColors
        )
    )
}

/**
 * Spans the full width from left to right, so each column has a single color.
 */
fun Modifier.horizontalGradientPrimary(): Modifier {
    return this.background(
        brush = Brush.horizontalGradient(
            colors = gradientColors
        )
    )
}

/**
 * Spans the full height from top to bottom, so each row has a single color.
 */
fun Modifier.verticalGradientPrimary(): Modifier {
    return this.background(
        brush = Brush.verticalGradient(
            colors = gradientColors
        )
    )
}

/**
 * The three secondary variants match the primary ones in geometry and differ only in the color
 * list.
 */
fun Modifier.linearGradientSecondary(): Modifier {
    return this.background(
        brush = Brush.linearGradient(
            colors = secondaryGradientColors
        )
    )
}

fun Modifier.horizontalGradientSecondary(): Modifier {
    return this.background(
        brush = Brush.horizontalGradient(
            colors = secondaryGradientColors
        )
    )
}

fun Modifier.verticalGradientSecondary(): Modifier {
    return this.background(
        brush = Brush.verticalGradient(
            colors = secondaryGradientColors
        )
    )
}
