/*
 * Holds a connected brush in one of two forms: a plain brush, or a brush together with its Sonos
 * metadata.
 */
package com.pg.oralb.oralbapp.bluetooth.deviceconnection.steps

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import codes.alchemy.oralb.blesdk.devices.model.Brush

sealed class ConnectedBrushData {
    data class BaseORBrush(val brush: Brush): ConnectedBrushData()
    data class SonosBrush(val brush: Brush, val sonosMetadata: SonosMetadata): ConnectedBrushData()
}
