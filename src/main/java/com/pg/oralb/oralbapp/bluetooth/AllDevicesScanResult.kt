/*
 * The outcome of a scan for all devices: the brushes and chargers found, a timeout that carries
 * any invalid devices seen, or an error.
 */
package com.pg.oralb.oralbapp.bluetooth

sealed class AllDevicesScanResult {
    data class DevicesFound(val brushes: List<BluetoothDevice>, val chargers: List<BluetoothDevice>) : AllDevicesScanResult()
    data class TimedOut(private val invalidBrushes: List<BluetoothDevice> = emptyList(), private val invalidChargers: List<BluetoothDevice> = emptyList()) : AllDevicesScanResult()
    data class Error(val exception: Throwable) : AllDevicesScanResult()
}
