/*
 * Brush info is either unneeded, awaited or received; only the awaited case carries no Brush.
 */
package com.pg.oralb.oralbapp.bluetooth.deviceconnection.steps

import codes.alchemy.oralb.blesdk.devices.model.Brush

sealed class BrushInfoState {
    data class Unnecessary(val brush: Brush): BrushInfoState()
    data object WaitingForInfo: BrushInfoState()
    data class ReceivedInfo(val brush: Brush): BrushInfoState()
}
