/*
 * Declares the contract for building a brush's display name from an optional Brush and its
 * SonosMetadata.
 */
package com.pg.oralb.oralbapp.data.userprogress

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import codes.alchemy.oralb.blesdk.devices.model.Brush

interface BrushNameFactory {

    fun createName(
        brush: Brush?,
        metadata: SonosMetadata
    ): String
}
