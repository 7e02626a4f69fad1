/*
 * Suspending contract for starting a device connection, with implementations supplying the steps.
 */
package com.pg.oralb.oralbapp.bluetooth.deviceconnection

interface DeviceConnectionInteractor {
    suspend fun connect()
}
