/*
 * The outcome of a scan for all devices: the brushes and chargers found, a timeout that carries
 * any invalid devices seen, or an error.
 */
package com.pg.oralb.oralbapp.bluetooth

import codes.alchemy.oralb.blesdk.devices.model.Brush
import codes.alchemy.oralb.blesdk.devices.model.Charger

sealed class AllDevicesScanResult {
    data class DevicesFound(val brushes: List<Brush>, val chargers: List<Charger>) : AllDevicesScanResult()
    data class TimedOut(private val invalidBrushes: List<Brush> = emptyList(), private val invalidChargers: List<Charger> = emptyList()) : AllDevicesScanResult()
    data class Error(val exception: Throwable) : AllDevicesScanResult()
}
