/*
 * Splits a mixed IotDevice list into chargers and brushes; devices of neither class are dropped.
 */
package codes.alchemy.oralbplatform.model.device

import codes.alchemy.oralbplatform.model.brush.IotBrush
import codes.alchemy.oralbplatform.model.charger.IotCharger

data class IotDevices(
    val chargers: List<IotCharger>,
    val brushes: List<IotBrush>
) {
    constructor(devices: List<IotDevice>) : this(
        chargers = devices.filterChargers(),
        brushes = devices.filterBrushes()
    )
}
