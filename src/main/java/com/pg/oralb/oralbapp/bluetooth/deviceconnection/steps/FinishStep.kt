/*
 * Terminal connection step that does no work and always reports Finished.
 */
package com.pg.oralb.oralbapp.bluetooth.deviceconnection.steps

import com.pg.oralb.oralbapp.bluetooth.deviceconnection.DeviceConnectionNotification
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.DeviceConnectionStep
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.DeviceConnectionStepResult

object FinishStep: DeviceConnectionStep {
    override val name: String = "Finished"

    /**
     * The notification callback is never called, so running this step only yields the result and
     * has no side effects.
     */
    override suspend fun run(emitNotification: suspend (DeviceConnectionNotification) -> Unit): DeviceConnectionStepResult {
        return DeviceConnectionStepResult.Finished
    }
}
