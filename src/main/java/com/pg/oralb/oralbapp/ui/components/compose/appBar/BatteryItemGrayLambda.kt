/*
 * Supplies a composable lambda that places one battery display item in a Row on a grayLight
 * background, with items packed at the start and centred vertically.
 */
package com.pg.oralb.oralbapp.ui.components.compose.appBar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pg.oralb.designlibrary.theme.OBColors

internal object BatteryItemGrayLambda {
    val lambda: @Composable () -> Unit = {
        Row(
            modifier = Modifier
                .background(color = OBColors.grayLight),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Unlike the navy variant, no IndicatorStyle is passed here, so that argument is left
            // to batteryDisplayItem's own defaults.
            BatteryDisplayItem(20, false)
        }
    }
}
