/*
 * Suspending contract for starting a device connection, with implementations supplying the steps.
 */
package com.pg.oralb.oralbapp.bluetooth.deviceconnection

import kotlinx.coroutines.flow.Flow

interface DeviceConnectionInteractor {
    suspend fun connect(): Flow<DeviceConnectionNotification>
}
