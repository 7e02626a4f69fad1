/*
 * Builds the brushing app bars on top of AppBar with the left item shown. The live bar picks its
 * right and close slots from its flags each time it composes: showBattery chooses between the
 * battery item and the brush item, both in the LIVE style, and showZeroState drops the close
 * button.
 */
package com.pg.oralb.oralbapp.ui.components.compose.appBar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pg.oralb.oralbapp.data.Logo
import com.pg.oralb.oralbapp.ui.components.compose.CloseButton
import com.pg.oralb.oralbapp.ui.components.compose.CloseButtonStyle

@Composable
fun BrushingAppBar(
    logo: Logo,
    modifier: Modifier = Modifier,
) = AppBar(
    modifier = modifier,
    logo = logo,
    leftItemVisible = true,
)

@Composable
fun LiveBrushingAppBar(
    logo: Logo,
    batteryLevel: Int?,
    brushing: Boolean,
    charging: Boolean,
    onClose: () -> Unit,
    showBattery: Boolean = false,
    showZeroState: Boolean = false,
) = AppBar(
    modifier = Modifier,
    logo = logo,
    leftItemVisible = true,
    rightItem = {
        if (showBattery) {
            // A null batteryLevel leaves the right slot empty while showBattery is true, because
            // the brush item is only used in the else branch.
            if (batteryLevel != null) {
                BatteryDisplayItem(batteryLevel, charging, IndicatorStyle.LIVE)
            }
        } else {
            BrushDisplayItem(brushing, BrushDisplayStyle.LIVE)
        }
    },
    closeButton = {
        // The close button is hidden in the zero state
        if (!showZeroState) {
            CloseButton(
                style = CloseButtonStyle.LIVE,
                onClick = onClose,
            )
        }
    },
)
