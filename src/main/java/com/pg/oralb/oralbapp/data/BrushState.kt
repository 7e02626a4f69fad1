/*
 * Immutable snapshot of a brush's connection state, device state and trouble flag; the defaults
 * describe a disconnected brush in an unknown state.
 */
package com.pg.oralb.oralbapp.data

import codes.alchemy.oralb.blesdk.client.ConnectionState
import codes.alchemy.oralb.blesdk.data.characteristic.model.DeviceState

data class BrushState(
    val connectionState: ConnectionState = ConnectionState.DISCONNECTED,
    val deviceState: DeviceState = DeviceState(DeviceState.State.UNKNOWN, DeviceState.SubState.UNKNOWN),
    val hasTrouble: Boolean = false
)
