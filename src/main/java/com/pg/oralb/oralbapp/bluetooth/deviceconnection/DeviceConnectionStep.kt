package com.pg.oralb.oralbapp.bluetooth.deviceconnection

/**
 * Interface for device connection steps
 */
interface DeviceConnectionStep {
    /**
     * Name of the step
     */
    val name: String

    /**
     * Executes the step and emits notifications through the provided callback
     */
    suspend fun run(emitNotification: suspend (DeviceConnectionNotification) -> Unit): DeviceConnectionStepResult
}
