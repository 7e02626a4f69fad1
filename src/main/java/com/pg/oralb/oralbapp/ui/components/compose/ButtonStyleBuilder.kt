/*
 * Builds the ButtonStyle that the compose buttons read: a colour set, bold text, full width and an
 * optional icon. The filled looks (standard, primary, filled, default, preset) share the navy set;
 * secondary and subtle are white with navy text; negative and outlined take the outlined variant.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.compose.ui.graphics.Color
import com.pg.oralb.designlibrary.theme.OBColors

class ButtonStyleBuilder {

    enum class OBButtonColors(
        val backgroundColor: Color,
        val contentColor: Color,
        val disabledBackgroundColor: Color,
        val disabledContentColor: Color,
        val borderColor: Color,
        val disabledBorderColor: Color
    ) {
        STANDARD(OBColors.navy, OBColors.white, OBColors.grayHaze, OBColors.white, OBColors.navy, OBColors.grayHaze),
        SECONDARY(OBColors.white, OBColors.navy, OBColors.grayLight, OBColors.grayHaze, OBColors.white, OBColors.grayLight),
        NEGATIVE(Color.Transparent, OBColors.navy, Color.Transparent, OBColors.grayHaze, OBColors.navy, OBColors.grayHaze),
        NEUTRAL_BLACK(OBColors.ink, OBColors.white, OBColors.grayHaze, OBColors.white, OBColors.ink, OBColors.grayHaze)
    }

    class ButtonStyle(
        val colors: OBButtonColors,
        val bold: Boolean,
        val fullWidth: Boolean,
        val withIcon: Boolean
    ) {
        fun colors(): OBButtonColors = colors
    }

    private var colors = OBButtonColors.STANDARD
    private var bold = true
    private var fullWidth = true
    private var withIcon = false

    fun standard() = apply { colors = OBButtonColors.STANDARD }
    fun primary() = standard()
    fun filled() = standard()
    fun defaultStyle() = standard()
    fun preset() = standard()
    fun secondary() = apply { colors = OBButtonColors.SECONDARY }
    fun negative() = apply { colors = OBButtonColors.NEGATIVE }
    fun setNeutralBlack() = apply { colors = OBButtonColors.NEUTRAL_BLACK }

    /** Outlined takes the negative variant; outlined(false) leaves the filled colours as they are. */
    fun outlined(outlined: Boolean = true) = apply { if (outlined) colors = OBButtonColors.NEGATIVE }

    /** A subtle button is the white secondary one; setIsSubtle(false) leaves the colours as they are. */
    fun setIsSubtle(subtle: Boolean) = apply { if (subtle) colors = OBButtonColors.SECONDARY }

    fun bold(bold: Boolean = true) = apply { this.bold = bold }
    fun fullWidth(fullWidth: Boolean = true) = apply { this.fullWidth = fullWidth }
    fun fillMaxWidth(fillMaxWidth: Boolean = true) = fullWidth(fillMaxWidth)
    fun withIcon(withIcon: Boolean = true) = apply { this.withIcon = withIcon }

    fun build() = ButtonStyle(colors, bold, fullWidth, withIcon)
}
