/*
 * Records which device was seen first when only one half of a charger and brush pair is known.
 */
package com.pg.oralb.oralbapp.bluetooth.deviceconnection.steps

import codes.alchemy.oralb.blesdk.devices.model.Brush
import codes.alchemy.oralb.blesdk.devices.model.Charger

sealed class PreviousState {
    data class ChargerFoundWithoutBrushPaired(val charger: Charger): PreviousState()
    data class BrushFoundWithoutCharger(val brush: Brush): PreviousState()
}
