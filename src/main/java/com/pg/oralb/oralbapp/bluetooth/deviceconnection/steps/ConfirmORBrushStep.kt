/*
 * Asks the user to confirm a brush found while connecting, and turns the answer into a step
 * result. The step waits for the first value from the user-action flow. A confirmation passes the
 * brush forward, while a denial first cancels the connection through the interactor and then
 * reports the denied device.
 */
package com.pg.oralb.oralbapp.bluetooth.deviceconnection.steps

import codes.alchemy.oralb.blesdk.devices.model.Brush
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.ConfirmDeviceResult
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.DeviceConnectionNotification
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.DeviceConnectionStep
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.DeviceConnectionStepResult
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.DeviceConnectionUserActions
import kotlinx.coroutines.flow.first

class ConfirmORBrushStep(
    private val brush: Brush,
    private val deviceInteractor: DeviceInteractor,
    private val userActions: DeviceConnectionUserActions
) : DeviceConnectionStep {

    override val name = "ConfirmBrush"

    override suspend fun run(emitNotification: suspend (DeviceConnectionNotification) -> Unit): DeviceConnectionStepResult {
        // first() suspends until the flow emits once and ignores any later values. If the flow
        // completes without emitting, it throws NoSuchElementException.
        return when(userActions.chargerEvents.first()){
            ConfirmDeviceResult.Confirmed -> {
                DeviceConnectionStepResult.ConfirmedORBrush(brush)
            }
            ConfirmDeviceResult.Denied -> {
                // The cancel runs before the return, so the connection is already being torn down
                // when the caller sees DeniedDevice.
                deviceInteractor.cancelConnection()
                DeviceConnectionStepResult.DeniedDevice
            }
        }
    }
}
