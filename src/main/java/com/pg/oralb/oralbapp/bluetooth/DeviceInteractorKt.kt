/*
 * Adds extensions to the SDK's Configure and Pressure companions: a private mapping from a
 * Calendar week-start constant to a StartWeekDay, and a public default Pressure value.
 */
package com.pg.oralb.oralbapp.bluetooth

import codes.alchemy.oralb.blesdk.data.characteristic.model.Configure
import codes.alchemy.oralb.blesdk.data.characteristic.model.Pressure
import java.util.Calendar

// Maps a Calendar first-day-of-week value to the toothbrush week start; anything else falls back to Monday.
private fun Configure.Companion.StartWeekDay.Companion.mapFirstDayOfWeek(
    firstDayOfWeek: Int,
): Configure.Companion.StartWeekDay {
    return when (firstDayOfWeek) {
        Calendar.SATURDAY -> Configure.Companion.StartWeekDay.SATURDAY
        Calendar.SUNDAY -> Configure.Companion.StartWeekDay.SUNDAY
        else -> Configure.Companion.StartWeekDay.MONDAY
    }
}

/**
 * This is a getter, so each read builds a new PressureData with both flags false and the
 * NORMAL_PRESSURE state.
 */
val Pressure.Companion.default: Pressure
    get() = Pressure.PressureData(
        false,
        false,
        Pressure.State.NORMAL_PRESSURE,
    )
