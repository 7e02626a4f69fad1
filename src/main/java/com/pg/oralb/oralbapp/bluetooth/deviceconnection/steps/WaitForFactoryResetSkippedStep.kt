/*
 * Suspends until userActions.notifications emits, then returns SkipFactoryResetScreen carrying the
 * brush and sonosMetadata given at construction.
 */
package com.pg.oralb.oralbapp.bluetooth.deviceconnection.steps

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import codes.alchemy.oralb.blesdk.devices.model.Brush
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.DeviceConnectionNotification
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.DeviceConnectionStep
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.DeviceConnectionStepResult
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.DeviceConnectionUserActions
import kotlinx.coroutines.flow.first

class WaitForFactoryResetSkippedStep(
    private val brush: Brush,
    private val sonosMetadata: SonosMetadata,
    private val userActions: DeviceConnectionUserActions,
) : DeviceConnectionStep {

    override val name: String = "WaitForFactoryResetSkippedStep"

    override suspend fun run(
        emitNotification: suspend (DeviceConnectionNotification) -> Unit,
    ): DeviceConnectionStepResult {
        // Only the arrival of the first value matters and the value itself is discarded; if the
        // flow completes without emitting, first() throws NoSuchElementException.
        userActions.notifications.first()
        return DeviceConnectionStepResult.SkipFactoryResetScreen(brush, sonosMetadata)
    }
}
