/*
 * Asks the user whether to go on connecting to an Io device and turns the answer into a confirmed
 * or cancelled result for the charger. The prompt notification is sent first, then the step waits
 * for one answer.
 */
package com.pg.oralb.oralbapp.bluetooth.deviceconnection.steps

import codes.alchemy.oralb.blesdk.devices.model.Charger
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.ConfirmDeviceResult
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.DeviceConnectionNotification
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.DeviceConnectionStep
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.DeviceConnectionStepResult
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.DeviceConnectionUserActions
import kotlinx.coroutines.flow.first

/**
 * Asks the user whether they want to proceed connecting to an Io device
 */
class ConfirmConnectToIoStep(
    private val charger: Charger,
    private val userActions: DeviceConnectionUserActions
): DeviceConnectionStep {
    override val name: String = "ConfirmConnectionToIo"
    override suspend fun run(emitNotification: suspend (DeviceConnectionNotification) -> Unit): DeviceConnectionStepResult {
        emitNotification(DeviceConnectionNotification.ConfirmConnectToIo)
        // The answer is read from brushEvents, even though this step concerns the charger. Any
        // value other than Confirmed leads to ConnectToIoCancelled.
        return if(userActions.brushEvents.first() == ConfirmDeviceResult.Confirmed) {
            DeviceConnectionStepResult.ConnectToIoConfirmed(charger)
        } else {
            DeviceConnectionStepResult.ConnectToIoCancelled(charger)
        }
    }
}
