/*
 * Classifies session types for icons, online status and guided status, and converts high-pressure
 * times to scaled integers. The three type checks are exhaustive whens, so adding a SessionType
 * value breaks compilation until each one places it.
 */
package com.pg.oralb.oralbapp.util.extensions

import androidx.annotation.DrawableRes
import codes.alchemy.oralb.blesdk.data.characteristic.model.SessionData
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.GuidedSessionData
import com.pg.oralb.oralbapp.data.model.SessionType
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * A null type shares the plain guided icon with TIMER, DZM, GOZO and COMINO.
 */
@DrawableRes
fun SessionType?.sessionIconRes(): Int {
    return when (this) {
        SessionType.TIMER,
        SessionType.DZM,
        SessionType.GOZO,
        SessionType.COMINO,
        null,
        -> R.drawable.ic_guided

        SessionType.OFFLINE -> R.drawable.ic_unguided

        SessionType.STARGATE_COMINO,
        SessionType.STARGATE_GOZO,
        SessionType.STARGATE_TIMER,
        -> R.drawable.ic_smart_charger_guided
    }
}

val SessionType.isOnlineSession: Boolean
    get() = when (this) {
        SessionType.STARGATE_GOZO,
        SessionType.STARGATE_COMINO,
        SessionType.STARGATE_TIMER,
        SessionType.TIMER,
        SessionType.GOZO,
        SessionType.COMINO,
        SessionType.DZM,
        -> true

        SessionType.OFFLINE -> false
    }

/**
 * Seconds become tenths of a second: 12 s is 12000 ms, and dividing by 100 gives 120; any
 * remainder below 100 ms is dropped.
 */
val GuidedSessionData.score: Int
    get() = this.highPressureTime.toDuration(DurationUnit.SECONDS).inWholeMilliseconds.div(100).toInt()

/**
 * Turns a count of 100 ms units into milliseconds, for example 75 becomes 7500.
 */
val SessionData.scaledValue: Int
    get() = highPressureTime100mS * 100

/**
 * Converts seconds * 10 to decimal seconds (e.g. highPressureTime100mS = 75 -> 7.5)
 */
val SessionData.decimal: Double
    get() = highPressureTime100mS / 10.0

/**
 * Only the three STARGATE types count as guided; every other type and null do not.
 */
val SessionType?.isGuided: Boolean
    get() = when (this) {
        SessionType.STARGATE_COMINO,
        SessionType.STARGATE_GOZO,
        SessionType.STARGATE_TIMER,
        -> true

        SessionType.OFFLINE,
        SessionType.TIMER,
        SessionType.DZM,
        SessionType.GOZO,
        SessionType.COMINO,
        null,
        -> false
    }
