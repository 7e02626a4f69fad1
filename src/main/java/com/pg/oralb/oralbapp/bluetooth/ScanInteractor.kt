/*
 * Declares suspend operations that scan for chargers or brushes, or await a given charger. Each
 * takes a timeout in milliseconds, and the scans also take a set of charger MAC strings.
 */
package com.pg.oralb.oralbapp.bluetooth

import codes.alchemy.oralb.blesdk.devices.model.Charger

interface ScanInteractor {
    suspend fun scanForChargers(
        timeoutMillis: Long,
        ignoredChargerMacs: Set<String>,
    ): ChargerScanResult

    suspend fun awaitCharger(
        timeoutMillis: Long,
        charger: Charger,
    ): ChargerScanResult

    suspend fun scanForBrushes(
        timeoutMillis: Long,
        ignoredChargerMacs: Set<String> = emptySet(),
    ): AllDevicesScanResult
}
