/*
 * Contract for storing brush state piece by piece: each setter updates one field, and
 * getBrushState returns the combined snapshot.
 */
package com.pg.oralb.oralbapp.data

import codes.alchemy.oralb.blesdk.client.ConnectionState
import codes.alchemy.oralb.blesdk.data.characteristic.model.DeviceState

interface BrushStateRepository {

    fun setDeviceState(deviceState: DeviceState)

    fun getBrushState(): BrushState

    fun setHasTrouble(hasTrouble: Boolean)

    fun setConnectionState(connectionState: ConnectionState)
}
