/*
 * Maps each ChipState to a background (and, for one state, a border) added onto a Modifier, so
 * chip composables style themselves by calling applyChipStyle. The private extension functions
 * append to the receiving modifier chain rather than replacing it, and share one corner shape and
 * one gradient stop table.
 */
package com.pg.oralb.oralbapp.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.pg.oralb.oralbapp.util.theme.disabledColor
import com.pg.oralb.oralbapp.util.theme.onPrimaryAltColor
import com.pg.oralb.oralbapp.util.theme.onSurfaceColor
import com.pg.oralb.oralbapp.util.theme.outlineColor
import com.pg.oralb.oralbapp.util.theme.surfaceTintColor
import com.pg.oralb.oralbapp.util.theme.surfaceVariantColor
import com.pg.oralb.oralbapp.util.theme.textPrimaryColor

/**
 * A set of styles for controlling the look of Chip composables.
 */
object ChipStyles {
    /**
     * Only the inactive border uses this shape; the backgrounds here use the default rectangle
     * shape, so any rounding must come from elsewhere in the chain.
     */
    private val cornerShape = RoundedCornerShape(24.dp)
    /**
     * Stops sit at 0, 0.5 and 0.7 of the width; beyond 0.7 the last color fills the rest.
     */
    private val gradientStops = arrayOf<Pair<Float, Color>>(
        0f to onSurfaceColor,
        0.5f to surfaceTintColor,
        0.7f to onPrimaryAltColor
    )

    private fun Modifier.activeModifier(): Modifier {
        return this
            .background(surfaceVariantColor)
    }

    private fun Modifier.defaultModifier(): Modifier {
        return this
            .background(textPrimaryColor)
    }

    private fun Modifier.disabledModifier(): Modifier {
        return this
            .background(outlineColor)
    }

    private fun Modifier.highlightModifier(): Modifier {
        // An endX of Float.POSITIVE_INFINITY stretches the gradient across the full drawn width
        // rather than a fixed pixel span.
        return this
            .background(Brush.horizontalGradient(*gradientStops, startX = 0f, endX = Float.POSITIVE_INFINITY))
    }

    private fun Modifier.inactiveModifier(): Modifier {
        return this
            .background(surfaceVariantColor.copy(alpha = 0f))
            .border(1.dp, surfaceVariantColor, cornerShape)
    }

    /**
     * Applies the correct chip style to the given [Modifier] based on the chip state.
     */
    fun Modifier.applyChipStyle(chipState: ChipState): Modifier {
        // The when is exhaustive over the enum, so adding a ChipState value will not compile until
        // a branch is added here.
        return when (chipState) {
            ChipState.HIGHLIGHT -> highlightModifier()
            ChipState.ACTIVE -> activeModifier()
            ChipState.DEFAULT -> defaultModifier()
            ChipState.DISABLED -> disabledModifier()
            ChipState.INACTIVE -> inactiveModifier()
        }
    }
}
