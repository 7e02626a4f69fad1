/*
 * Models the three outcomes of a charger scan: chargers found, a timeout that may still carry
 * rejected chargers, or a thrown error.
 */
package com.pg.oralb.oralbapp.bluetooth

import codes.alchemy.oralb.blesdk.devices.model.Charger

sealed class ChargerScanResult {
    data class ChargersFound(val chargers: List<Charger>) : ChargerScanResult()
    data class TimedOut(val invalidChargers: List<Charger> = emptyList()) : ChargerScanResult()
    data class Error(val exception: Throwable) : ChargerScanResult()
}
