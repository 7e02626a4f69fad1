package com.pg.oralb.oralbapp.ui.components.compose

import androidx.compose.ui.graphics.Color
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.oralbapp.util.theme.primaryColor

/**
 * The circle behind the close button's cross: the primary colour on light screens, navy on the
 * live brushing screen and none over a toast.
 */
enum class CloseButtonStyle(val backgroundColor: Color) {
    DARK(primaryColor),
    LIVE(OBColors.navy),
    TRANSPARENT(Color.Transparent)
}
