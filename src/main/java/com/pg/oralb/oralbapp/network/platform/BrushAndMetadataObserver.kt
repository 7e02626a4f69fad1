package com.pg.oralb.oralbapp.network.platform

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import codes.alchemy.oralb.blesdk.devices.model.Brush

// Returns null if there is no brush, or if the brush is a Sonos brush
// whose Sonos metadata is not known yet
internal val brushAndMetadataObserver: (brush: Brush?, metadata: SonosMetadata?) -> Brush? = { brush: Brush?, metadata: SonosMetadata? ->
    when {
        (brush == null) -> null
        (!brush.isSonos() || metadata != null) -> {
            // Non-Sonos brushes pass through whether or not metadata is present.
            brush
        }
        else -> {
            // A Sonos brush stays null until its metadata arrives.
            null
        }
    }
}
