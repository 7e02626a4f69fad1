/*
 * Reward tiers, each carrying the color used for its chip background and text.
 */
package com.pg.oralb.oralbapp.ui.challenges

import androidx.compose.ui.graphics.Color
import unnamed.ColorPalette

internal enum class Tier(val color: Color) {
    ONE(ColorPalette.tierOneColor),
    TWO(ColorPalette.tierTwoColor),
    THREE(ColorPalette.tierThreeColor);
}
