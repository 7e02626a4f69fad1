/*
 * Brush data from the charger is either still awaited or held as BrushData once received.
 */
package com.pg.oralb.oralbapp.bluetooth.deviceconnection.steps

import codes.alchemy.oralb.blesdk.devices.model.BrushData

sealed class ChargerBrushDataState {
    data object WaitingForChargerBrushData: ChargerBrushDataState()
    data class GotChargerBrushData(val brushData: BrushData): ChargerBrushDataState()
}
