/*
 * Supplies the flat switch colors: the track stays white whether checked or not, and only the
 * thumb changes, tertiary when checked and the background color when unchecked.
 */
package com.pg.oralb.oralbapp.ui.styles

import androidx.compose.material.SwitchColors
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import com.pg.oralb.oralbapp.util.theme.backgroundColor
import com.pg.oralb.oralbapp.util.theme.tertiaryColor
import com.pg.oralb.oralbapp.util.theme.whiteColor

abstract class SwitchStyles {
    companion object {
        /**
         * Marked composable because SwitchDefaults.colors can only be called from composition.
         */
        @Composable
        fun getFlatSwitchColors(): SwitchColors {
            return  SwitchDefaults.colors(
                checkedThumbColor = tertiaryColor,
                checkedTrackColor = whiteColor,
                uncheckedThumbColor = backgroundColor,
                uncheckedTrackColor = whiteColor,
            )
        }
    }
}
