/*
 * Relays UI actions to connection steps through five hot shared flows, each a private mutable flow
 * behind a read-only public view. Each suspend function emits one value into one flow. Because
 * this is a singleton, every factory using the default shares these flows and their buffers.
 */
package com.pg.oralb.oralbapp.bluetooth.deviceconnection

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

object OBDeviceConnectionUserActions : DeviceConnectionUserActions {

    /**
     * With extraBufferCapacity 1 and DROP_OLDEST, emit never suspends: two quick emits before a
     * collector resumes keep only the second, and with no subscriber and no replay a value is
     * discarded. All five flows use these settings.
     */
    private val deviceConfirmations = MutableSharedFlow<ConfirmDeviceResult>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override val chargerEvents: SharedFlow<ConfirmDeviceResult> = deviceConfirmations

    private val skipFactoryResetEvents = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override val scanEvents: SharedFlow<Unit> = skipFactoryResetEvents

    private val connectionConfirmations = MutableSharedFlow<ConfirmDeviceResult>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override val brushEvents: SharedFlow<ConfirmDeviceResult> = connectionConfirmations

    private val chargerCodes = MutableSharedFlow<String?>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private val factoryResetResults = MutableSharedFlow<ConfirmFactoryResetResult>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override val notifications: SharedFlow<ConfirmFactoryResetResult> = factoryResetResults
    /**
     * Carries both the null from confirmConnection and the code from submitChargerCode, so
     * collectors tell them apart by null.
     */
    override val connectionStates: SharedFlow<String?> = chargerCodes

    override suspend fun confirmConnection() {
        chargerCodes.emit(null)
    }

    override suspend fun cancelScan() {
        deviceConfirmations.emit(ConfirmDeviceResult.Confirmed)
    }

    override suspend fun startScan() {
        factoryResetResults.emit(ConfirmFactoryResetResult.FactoryResetDenied)
    }

    override suspend fun retryConnection() {
        skipFactoryResetEvents.emit(Unit)
    }

    override suspend fun submitChargerCode(code: String) {
        // matches requires the whole string to fit, so "1234" passes while "123" or "12a4" throw
        // IllegalArgumentException and nothing is emitted.
        require(code.matches(Regex("\\d{4}"))) { "Charger code must be 4 digits" }
        chargerCodes.emit(code)
    }

    override suspend fun denyDevice() {
        deviceConfirmations.emit(ConfirmDeviceResult.Denied)
    }

    /**
     * true emits Confirmed on brushEvents, false emits Denied.
     */
    override suspend fun setAttemptingToConnect(isAttemptingToConnect: Boolean) {
        if (isAttemptingToConnect) {
            connectionConfirmations.emit(ConfirmDeviceResult.Confirmed)
        } else {
            connectionConfirmations.emit(ConfirmDeviceResult.Denied)
        }
    }
}
