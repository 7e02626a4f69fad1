/*
 * Holds devices split by kind. The list constructor drops anything that is neither a charger nor a
 * brush.
 */
package com.pg.oralbplatform.model.device

import com.pg.oralbplatform.model.brush.IotBrush
import com.pg.oralbplatform.model.charger.IotCharger

data class IotDevices(
    val chargers: List<IotCharger>,
    val brushes: List<IotBrush>
) {
    constructor(devices: List<IotDevice>) : this(devices.filterChargers(), devices.filterBrushes())
}
