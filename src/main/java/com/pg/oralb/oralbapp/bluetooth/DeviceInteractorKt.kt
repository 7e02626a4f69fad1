/*
 * Adds extensions to the SDK's StartWeekDay and Pressure companions: a private mapping from a
 * Calendar week-start constant to a StartWeekDay, and a public default Pressure value.
 */
package com.pg.oralb.oralbapp.bluetooth

import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushSettings
import codes.alchemy.oralb.blesdk.data.characteristic.model.Pressure
import java.util.Calendar

// Maps a Calendar first-day-of-week value to the toothbrush week start; anything else falls back to Monday.
private fun BrushSettings.StartWeekDay.Companion.mapFirstDayOfWeek(
    firstDayOfWeek: Int,
): BrushSettings.StartWeekDay {
    return when (firstDayOfWeek) {
        Calendar.SATURDAY -> BrushSettings.StartWeekDay.SATURDAY
        Calendar.SUNDAY -> BrushSettings.StartWeekDay.SUNDAY
        else -> BrushSettings.StartWeekDay.MONDAY
    }
}

/**
 * This is a getter, so each read builds a new PressureData with both flags false and the
 * NORMAL_PRESSURE state.
 */
val Pressure.Companion.default: Pressure
    get() = Pressure(
        false,
        false,
        Pressure.State.NORMAL_PRESSURE,
    )
