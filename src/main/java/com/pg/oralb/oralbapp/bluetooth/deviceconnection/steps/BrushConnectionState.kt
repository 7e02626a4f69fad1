/*
 * Models the brush link as waiting or connected, where a connected state carries the brush and,
 * for one variant, its SonosMetadata.
 */
package com.pg.oralb.oralbapp.bluetooth.deviceconnection.steps

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import codes.alchemy.oralb.blesdk.devices.model.Brush

sealed class BrushConnectionState {
    data object Waiting: BrushConnectionState()
    data class BaseORBrushConnected(val brush: Brush): BrushConnectionState()
    data class SonosBrushConnected(val brush: Brush, val sonosMetadata: SonosMetadata): BrushConnectionState()
}
