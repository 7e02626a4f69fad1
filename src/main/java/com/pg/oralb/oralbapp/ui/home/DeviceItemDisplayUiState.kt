/*
 * Immutable display state for one device item, combining optional brush and charger models with
 * connection, charging and Wi-Fi indicators.
 */
package com.pg.oralb.oralbapp.ui.home

import codes.alchemy.oralb.blesdk.data.characteristic.model.WifiStatus
import codes.alchemy.oralb.blesdk.devices.model.Brush
import codes.alchemy.oralb.blesdk.devices.model.Charger

/**
 * Defaults describe no device at all: battery 100, Wi-Fi status NONE, and RSSI 0 rather than null.
 */
data class DeviceItemDisplayUiState(
    val brush: Brush? = null,
    val charger: Charger? = null,
    val isBrushBluetoothConnected: Boolean = false,
    val isChargerBluetoothConnected: Boolean = false,
    val isLiveBrushing: Boolean = false,
    val isCharging: Boolean = false,
    val batteryLevel: Int = 100,
    val wifiStatus: WifiStatus = WifiStatus.NONE,
    val wifiRssi: Int? = 0
)
