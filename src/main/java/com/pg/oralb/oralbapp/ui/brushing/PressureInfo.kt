package com.pg.oralb.oralbapp.ui.brushing

import com.pg.oralb.oralbapp.data.pressure.CominoZonePressureData
import com.pg.oralb.oralbapp.data.pressure.DentitionZonePressureData

/**
 * Container for handling pressure information for live brushing
 */
data class PressureInfo(
    val pressureSixZone: DentitionZonePressureData?,
    val pressureSixteenZone: CominoZonePressureData?,
    val showHighPressure: Boolean,
    val showLowPressure: Boolean
)
