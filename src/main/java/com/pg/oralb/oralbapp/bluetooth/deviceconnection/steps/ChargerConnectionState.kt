/*
 * Charger link is waiting, cancelled or connected; only Connected holds data, bundling the
 * charger, brush, SonosMetadata and device id string together.
 */
package com.pg.oralb.oralbapp.bluetooth.deviceconnection.steps

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import codes.alchemy.oralb.blesdk.devices.model.Brush
import codes.alchemy.oralb.blesdk.devices.model.Charger

sealed class ChargerConnectionState {
    data object Waiting: ChargerConnectionState()
    data object Cancelled: ChargerConnectionState()
    data class Connected(val charger: Charger, val brush: Brush, val sonosMetadata: SonosMetadata, val deviceId: String): ChargerConnectionState()
}
