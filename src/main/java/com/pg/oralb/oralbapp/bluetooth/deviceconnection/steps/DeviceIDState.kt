/*
 * Tracks whether a device ID is still awaited or has arrived.
 */
package com.pg.oralb.oralbapp.bluetooth.deviceconnection.steps

sealed class DeviceIDState {
    data object Waiting: DeviceIDState()
    data class GotDeviceID(val deviceId: String): DeviceIDState()
}
