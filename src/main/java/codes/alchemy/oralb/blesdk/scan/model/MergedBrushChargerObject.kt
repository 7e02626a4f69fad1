/*
 * Holds one scan result. asBrushOrCharger sets at most one field, or none.
 */
package codes.alchemy.oralb.blesdk.scan.model

import codes.alchemy.oralb.blesdk.devices.model.Brush
import codes.alchemy.oralb.blesdk.devices.model.Charger

data class MergedBrushChargerObject(
    val brush: Brush?,
    val charger: Charger?
)
