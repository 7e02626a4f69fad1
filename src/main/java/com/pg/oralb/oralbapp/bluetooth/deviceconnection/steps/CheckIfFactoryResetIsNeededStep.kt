/*
 * Decides whether the connection flow shows the factory reset screen for a brush by asking
 * DeviceInteractor, then passes the same brush and SonosMetadata on in either result.
 */
package com.pg.oralb.oralbapp.bluetooth.deviceconnection.steps

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import codes.alchemy.oralb.blesdk.devices.model.Brush
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.DeviceConnectionStep
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.DeviceConnectionStepResult

class CheckIfFactoryResetIsNeededStep(
    private val brush: Brush,
    private val deviceInteractor: DeviceInteractor,
    private val sonosMetadata: SonosMetadata
) : DeviceConnectionStep {
    override val name: String = "CheckIfFactoryResetIsNeededStep"

    /**
     * emitNotification is never called here; the step returns straight away with the outcome of
     * the single isFactoryResetNeeded check.
     */
    override suspend fun run(emitNotification: (SyncNotification, Int) -> Unit): DeviceConnectionStepResult =
        if(deviceInteractor.isFactoryResetNeeded(brush)) DeviceConnectionStepResult.ShowFactoryResetScreen(brush, sonosMetadata)
        else DeviceConnectionStepResult.SkipFactoryResetScreen(brush, sonosMetadata)
}
