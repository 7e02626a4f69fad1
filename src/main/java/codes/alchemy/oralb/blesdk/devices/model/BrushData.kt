/*
 * Bundles an optional Brush with optional SonosMetadata; either may be null.
 */
package codes.alchemy.oralb.blesdk.devices.model

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata

data class BrushData(
    val brush: Brush?,
    val sonosMetadata: SonosMetadata?
)
