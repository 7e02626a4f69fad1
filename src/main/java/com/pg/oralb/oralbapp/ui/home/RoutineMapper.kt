/*
 * Turns reminder data into routine rows and decides whether two moments fall in the same session.
 * toRoutineStatuses builds a fixed four-row list, and filterForHalfDay trims it for the first half
 * of the day. isSameSession compares the session boundaries that sessionBoundary computes for a
 * stored start time and for now, both in one zone.
 */
package com.pg.oralb.oralbapp.ui.home

import com.pg.oralb.oralbapp.data.model.Reminders
import com.pg.oralb.oralbapp.data.model.RoutinesResponse
import com.pg.oralb.oralbapp.util.TimeConstants
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

fun List<RoutineWithStatus>.filterForHalfDay(
    isFirstHalfOfDay: Boolean
): List<RoutineWithStatus> {
    return if (isFirstHalfOfDay) { // Floss is left out during the first half of the day
        filter {
            it.routine != Routine.FLOSS
        }
    } else {
        this
    }

}

fun isSameSession(
    sessionStartTimeMillis: Long,
    now: ZonedDateTime = ZonedDateTime.now(),
    zoneId: ZoneId = ZoneId.systemDefault(),
) : Boolean {
    // Now is shifted to zoneId so both instants are bucketed by the same local clock.
    val today = now.withZoneSameInstant(zoneId)
    val sessionStartTimeZoned =
        Instant.ofEpochMilli(sessionStartTimeMillis).atZone(zoneId)

    val sessionStartBoundary = sessionBoundary(sessionStartTimeZoned, zoneId)
    val todayBoundary = sessionBoundary(today, zoneId)
    // Example: a session started at 18:30 and a now of 22:10 on the same date both map to 17:00 on
    // that date, so the result is true.
    return sessionStartBoundary == todayBoundary
}

private fun sessionBoundary(
    sessionStart: ZonedDateTime,
    zoneId: ZoneId,
): ZonedDateTime {
    val sessionStartDate = sessionStart.toLocalDate()
    // A morning hour starts the session at 03:00 the same day, and an hour of 17 or later starts
    // it at 17:00 the same day. Any other hour belongs to the evening session that began at 17:00
    // the previous day.
    return when {
        TimeConstants.isMorningHour(sessionStart.hour) -> {
            sessionStartDate.atTime(3, 0).atZone(zoneId)
        }
        sessionStart.hour >= 17 -> {
            sessionStartDate.atTime(17, 0).atZone(zoneId)
        }
        else -> {
            sessionStartDate.minusDays(1).atTime(17, 0).atZone(zoneId)
        }
    }
}

fun Reminders?.toRoutineStatuses(): List<RoutineWithStatus> {
    // ? Brush Teeth always return YES
    // ? Clean Tongue, Floss and Rinse are determined by the values coming from "reminders" data
    val brushTeeth = RoutineWithStatus(Routine.BRUSH_TEETH, RoutinesResponse.YES)
    // A null Reminders or a null field leaves that routine UNANSWERED.
    val cleanTongue = RoutineWithStatus(Routine.CLEAN_TONGUE, this?.didTongueClean ?: RoutinesResponse.UNANSWERED)
    val floss = RoutineWithStatus(Routine.FLOSS, this?.didFloss ?: RoutinesResponse.UNANSWERED)
    val rinse = RoutineWithStatus(Routine.RINSE, this?.didRinse ?: RoutinesResponse.UNANSWERED)

    return listOf(
        brushTeeth,
        cleanTongue,
        floss,
        rinse,
    )
}
