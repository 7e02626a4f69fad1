/*
 * Keeps one process-wide BrushState, and each setter swaps in a copy with a single field changed,
 * so snapshots already returned by getBrushState stay as they were.
 */
package com.pg.oralb.oralbapp.data

import codes.alchemy.oralb.blesdk.client.ConnectionState
import codes.alchemy.oralb.blesdk.data.characteristic.model.DeviceState

object OBBrushStateRepository : BrushStateRepository {

    /**
     * Holds the BrushState defaults until a setter first runs.
     */
    private var state = BrushState()

    override fun setDeviceState(deviceState: DeviceState) {
        this.state = state.copy(deviceState = deviceState)
    }

    override fun getBrushState(): BrushState {
        return state
    }

    override fun setHasTrouble(hasTrouble: Boolean) {
        this.state = state.copy(hasTrouble = hasTrouble)
    }

    override fun setConnectionState(connectionState: ConnectionState) {
        this.state = state.copy(connectionState = connectionState)
    }
}
