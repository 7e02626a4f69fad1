/*
 * Snapshot of scan results, split by device kind and by whether each device passed the caller's
 * validity check.
 */
package com.pg.oralb.oralbapp.bluetooth

import codes.alchemy.oralb.blesdk.devices.model.Brush
import codes.alchemy.oralb.blesdk.devices.model.Charger

data class ScannedDevices(
    val brushes: List<Brush>,
    val chargers: List<Charger>,
    val invalidBrushes: List<Brush>,
    val invalidChargers: List<Charger>,
)
