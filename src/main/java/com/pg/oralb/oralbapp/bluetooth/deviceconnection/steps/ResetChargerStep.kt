/*
 * Connection step that factory-resets a charger. It notifies listeners first, then starts the
 * reset through the interactor, then waits a fixed 20 seconds. After the wait it reports
 * ChargerReset with the same charger.
 */
package com.pg.oralb.oralbapp.bluetooth.deviceconnection.steps

import codes.alchemy.oralb.blesdk.devices.model.Charger
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.DeviceConnectionNotification
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.DeviceConnectionStep
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.DeviceConnectionStepResult
import kotlinx.coroutines.delay

class ResetChargerStep(
    private val charger: Charger,
    private val deviceInteractor: DeviceInteractor,
): DeviceConnectionStep {
    override val name = "ResetCharger"

    override suspend fun run(emitNotification: suspend (DeviceConnectionNotification) -> Unit): DeviceConnectionStepResult {
        // This is emitted before the reset call, so observers learn of the reset before the wait
        // begins.
        emitNotification(DeviceConnectionNotification.FactoryResetCharger)
        deviceInteractor.factoryResetCharger(charger)
        // Give the charger time to complete the factory reset
        delay(20000L)
        // This line is reached only after the full 20000 ms wait. If the coroutine is cancelled
        // during the delay, CancellationException is thrown and no ChargerReset is returned.
        return DeviceConnectionStepResult.ChargerReset(charger)
    }

    companion object
}
