/*
 * Wraps a call to liveBrushingAppBar showing the white logo with its accessibility label, battery
 * level 20, not charging, the Bluetooth icon disabled and a settings click handler that does
 * nothing.
 */
package com.pg.oralb.oralbapp.ui.components.compose.appBar

import androidx.compose.runtime.Composable
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.Logo

internal object LogoLambda {
    private val lambda: @Composable () -> Unit = {
        liveBrushingAppBar(
            logo = Logo(
                resourceId = R.drawable.ic_oralb_io_logo_white,
                contentDescriptionId = R.string.accessibility_oralb_io_logo,
            ),
            batteryLevel = 20,
            isCharging = false,
            bluetoothIconEnabled = false,
            onLiveBrushingSettingsAppBarClicked = {}
        )
    }
}
