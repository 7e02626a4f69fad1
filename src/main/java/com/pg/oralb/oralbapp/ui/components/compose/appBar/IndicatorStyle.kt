package com.pg.oralb.oralbapp.ui.components.compose.appBar

import androidx.compose.ui.graphics.Color
import com.pg.oralb.designlibrary.theme.OBColors

/**
 * The battery item's look: dark icons and a navy label on light bars, light icons and a white
 * label on the live brushing bar.
 */
enum class IndicatorStyle(val color: Color) {
    DEFAULT(OBColors.navy),
    LIVE(OBColors.white)
}
