/*
 * Supplies a composable lambda that renders one battery display item with IndicatorStyle.LIVE
 * inside a Row on a navy background, with items packed at the start and centred vertically.
 */
package com.pg.oralb.oralbapp.ui.components.compose.appBar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pg.oralb.designlibrary.theme.OBColors

internal object BatteryItemLiveLambda {
    val lambda: @Composable () -> Unit = {
        Row(
            modifier = Modifier
                .background(color = OBColors.navy),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Passes the same 20 and false as the grayLight variant and adds the explicit LIVE
            // style.
            BatteryDisplayItem(20, false, IndicatorStyle.LIVE)
        }
    }
}
