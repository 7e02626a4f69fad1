/*
 * Connection step that asks the interactor to reboot a charger and then reports ChargerRebooted
 * with that same charger.
 */
package com.pg.oralb.oralbapp.bluetooth.deviceconnection.steps

import codes.alchemy.oralb.blesdk.devices.model.Charger
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.DeviceConnectionNotification
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.DeviceConnectionStep
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.DeviceConnectionStepResult

class RebootChargerStep(
    private val charger: Charger,
    private val deviceInteractor: DeviceInteractor
): DeviceConnectionStep {
    override val name = "RebootCharger"

    override suspend fun run(emitNotification: suspend (DeviceConnectionNotification) -> Unit): DeviceConnectionStepResult {
        // The trailing callback is empty, so nothing waits on the reboot outcome. The result is
        // returned as soon as rebootCharger returns.
        deviceInteractor.rebootCharger(charger) {}
        return DeviceConnectionStepResult.ChargerRebooted(charger)
    }
}
