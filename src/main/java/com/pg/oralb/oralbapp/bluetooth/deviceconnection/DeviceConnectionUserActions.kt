/*
 * Splits the connection flow into SharedFlow streams, which any number of collectors can observe,
 * and suspend functions that feed user input back in, such as scan control, confirmation, denial
 * and a charger code.
 */
package com.pg.oralb.oralbapp.bluetooth.deviceconnection

import kotlinx.coroutines.flow.SharedFlow

interface DeviceConnectionUserActions {
    val notifications: SharedFlow<ConfirmFactoryResetResult>
    val scanEvents: SharedFlow<Unit>
    val chargerEvents: SharedFlow<ConfirmDeviceResult>
    val brushEvents: SharedFlow<ConfirmDeviceResult>
    val connectionStates: SharedFlow<String?>

    suspend fun startScan()
    suspend fun retryConnection()
    suspend fun cancelScan()
    suspend fun confirmConnection()
    suspend fun submitChargerCode(code: String)
    suspend fun denyDevice()
    suspend fun setAttemptingToConnect(isAttemptingToConnect: Boolean)
}
