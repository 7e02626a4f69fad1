/*
 * Builds the main app bar from AppBar, filling only the right slot with the battery item when
 * showBattery is true and the brush item otherwise, both without a style argument.
 */
package com.pg.oralb.oralbapp.ui.components.compose.appBar

import androidx.compose.runtime.Composable
import com.pg.oralb.oralbapp.data.Logo

@Composable
fun MainAppBar(
    logo: Logo,
    batteryLevel: Int,
    brushing: Boolean,
    charging: Boolean,
    showBattery: Boolean = false,
) = AppBar(
    logo = logo,
    rightItem = {
        if (showBattery) {
            // batteryLevel is a non-null Int here, so the battery item always shows when
            // showBattery is true.
            BatteryDisplayItem(batteryLevel, charging)
        } else {
            BrushDisplayItem(brushing)
        }
    },
)
