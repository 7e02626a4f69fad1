/*
 * Completes charger setup by waiting for the user to accept or reject the charger. On acceptance
 * it passes the charger, brush, metadata and device id on in one result for later steps. On
 * rejection it tells DeviceInteractor about the denial and ends with a result that carries no
 * device.
 */
package com.pg.oralb.oralbapp.bluetooth.deviceconnection.steps

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import codes.alchemy.oralb.blesdk.devices.model.Brush
import codes.alchemy.oralb.blesdk.devices.model.Charger
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.ConfirmDeviceResult
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.DeviceConnectionNotification
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.DeviceConnectionStep
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.DeviceConnectionStepResult
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.DeviceConnectionUserActions
import kotlinx.coroutines.flow.first

/**
 * Waits for the user to confirm or deny the charger
 */
class ConfirmChargerStep(
    private val charger: Charger,
    private val brush: Brush,
    private val sonosMetadata: SonosMetadata,
    private val deviceId: String,
    private val deviceInteractor: DeviceInteractor,
    private val userActions: DeviceConnectionUserActions
) : DeviceConnectionStep {
    override val name: String = "ConfirmCharger"

    override suspend fun run(emitNotification: suspend (DeviceConnectionNotification) -> Unit): DeviceConnectionStepResult {
        // first() suspends until the first charger event and ignores any later ones. The when has
        // no else branch, so every ConfirmDeviceResult value needs its own branch here.
        return when(userActions.chargerEvents.first()) {
            ConfirmDeviceResult.Confirmed -> DeviceConnectionStepResult.ConfirmedCharger(charger, deviceId, brush, sonosMetadata)
            ConfirmDeviceResult.Denied -> {
                // The interactor is told about the denial before DeniedDevice is returned.
                deviceInteractor.onDenied()
                DeviceConnectionStepResult.DeniedDevice
            }
        }
    }
}
