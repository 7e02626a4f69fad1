/*
 * Colour tokens that the compose components read by role (text, surface variant, outline, track,
 * divider, success…), each taken from the palette in ColorsKt.
 */
package com.pg.oralb.oralbapp.util.theme

import androidx.compose.ui.graphics.Color

/** Light colour that dialogs and button labels sit on or show over the primary colour. */
val onBackgroundColor = White
val whiteColor = White
val textPrimaryColor = primaryColor
val surfaceVariantColor = secondaryColor
val onSurfaceVariantColor = onSurfaceColor
val outlineColor = LightGreyBlue
val surfaceTintColor = BrightBlue
val onPrimaryAltColor = AzureBlue
val tertiaryColor = BrightBlue
val disabledColor = CoolGrey
val successColor = Color(0xFF33D175)
val dividerColor = onSurfaceColor
val gradientColors: List<Color> = navyGradientColors

/** Colour of the unfilled part of a ring or bar. */
fun trackColor(): Color = LightGreyBlue
