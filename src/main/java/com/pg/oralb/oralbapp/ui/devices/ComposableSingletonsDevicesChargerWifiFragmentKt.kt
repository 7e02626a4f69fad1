/*
 * Keeps a single composable lambda that shows NetworkTip with 16 dp padding on every side.
 */
package com.pg.oralb.oralbapp.ui.devices

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.pg.oralb.oralbapp.ui.components.compose.NetworkTip

object ComposableSingletonsDevicesChargerWifiFragmentKt {
    /**
     * Stored once in an object, so every use passes the same lambda instance.
     */
    val paddedNetworkTip: @Composable () -> Unit = @Composable {
        NetworkTip(
            modifier = Modifier.padding(16.dp)
        )
    }
}
