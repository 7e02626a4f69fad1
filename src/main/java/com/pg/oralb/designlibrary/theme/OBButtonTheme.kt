/*
 * maps ButtonSize and DisplayMode to the concrete dimensions, colors and text styles that OBButton
 * reads. Each function is an exhaustive when with no else branch, so adding an enum constant stops
 * compilation until every mapping covers it.
 */
package com.pg.oralb.designlibrary.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pg.oralb.designlibrary.model.ButtonSize
import com.pg.oralb.designlibrary.model.DisplayMode

/**
 * button theme specification.
 */
object OBButtonTheme {
    /**
     * @param mode active display mode.
     * @return container color.
     */
    fun containerColor(mode: DisplayMode): Color = when (mode) {
        // containerColor and contentColor are mirror images: Light puts white text on navy, while
        // Dark and Live share one branch with navy text on white, so change both functions
        // together to keep the label readable.
        DisplayMode.Light -> OBColors.navy
        DisplayMode.Dark,
        DisplayMode.Live,
        -> OBColors.white
    }

    /**
     * @param size button size.
     * @return height.
     */
    fun buttonHeight(size: ButtonSize): Dp = when (size) {
        // a height sets both the button's height and, halved, its corner radius.
        ButtonSize.Small -> 30.dp
        ButtonSize.Large -> 42.dp
    }

    /**
     * @param size button size.
     * @return width.
     */
    fun buttonWidth(size: ButtonSize): Dp = when (size) {
        ButtonSize.Small -> 100.dp
        ButtonSize.Large -> 120.dp
    }

    /**
     * @param size button size.
     * @return horizontal padding.
     */
    fun horizontalPadding(size: ButtonSize): Dp = when (size) {
        ButtonSize.Small -> 16.dp
        ButtonSize.Large -> 21.dp
    }

    /**
     * @param mode active display mode.
     * @return content color.
     */
    fun contentColor(mode: DisplayMode): Color = when (mode) {
        DisplayMode.Light -> OBColors.white
        DisplayMode.Dark,
        DisplayMode.Live,
        -> OBColors.navy
    }

    /**
     * @param size button size.
     * @return text style.
     */
    fun textStyle(size: ButtonSize): TextStyle = when (size) {
        ButtonSize.Small -> OBTypography.text15Regular
        ButtonSize.Large -> OBTypography.label17Regular
    }
}
