/*
 * Asks the user to confirm a Sonos brush and its metadata during connection. The step waits for
 * the first user answer. A confirmation returns both the brush and the metadata captured at
 * construction. A denial cancels the connection through the interactor, then reports the denied
 * device, so the metadata is dropped on that path.
 */
package com.pg.oralb.oralbapp.bluetooth.deviceconnection.steps

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import codes.alchemy.oralb.blesdk.devices.model.Brush
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.ConfirmDeviceResult
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.DeviceConnectionNotification
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.DeviceConnectionStep
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.DeviceConnectionStepResult
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.DeviceConnectionUserActions
import kotlinx.coroutines.flow.first

class ConfirmSonosBrushStep(
    private val brush: Brush,
    private val sonosMetadata: SonosMetadata,
    private val deviceInteractor: DeviceInteractor,
    private val userActions: DeviceConnectionUserActions
) : DeviceConnectionStep {

    override val name = "ConfirmSonosBrush"

    override suspend fun run(emitNotification: suspend (DeviceConnectionNotification) -> Unit): DeviceConnectionStepResult {
        // Only the first emitted answer counts. The when is used as an expression, so these two
        // branches must cover every ConfirmDeviceResult value.
        return when(userActions.chargerEvents.first()){
            ConfirmDeviceResult.Confirmed -> {
                DeviceConnectionStepResult.ConfirmedSonosBrush(brush, sonosMetadata)
            }
            ConfirmDeviceResult.Denied -> {
                // Cancelling before returning means no connection is left open after a denial.
                deviceInteractor.cancelConnection()
                DeviceConnectionStepResult.DeniedDevice
            }
        }
    }
}
