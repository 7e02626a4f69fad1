/*
 * Computes how many milliseconds remain from now until a target wall-clock moment, taking both the
 * current time and the calendar from TimeHelper.
 */
package com.pg.oralb.oralbapp.notifications.utils

import java.util.Calendar
import java.util.TimeZone

fun delayUntilTimeInDays(numDaysInFuture: Int, hourToNotify: Int, minuteToNotify: Int): Long {
    return TimeHelper.newCalendar().apply {
        set(Calendar.ZONE_OFFSET, TimeZone.getDefault().rawOffset)
        add(Calendar.DAY_OF_MONTH, numDaysInFuture)
        set(Calendar.HOUR_OF_DAY, hourToNotify)
        set(Calendar.MINUTE, minuteToNotify)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.run {
        timeInMillis - TimeHelper.currentTimeMillis()
    }
}

fun delayUntilSeconds(secondsInFuture: Int): Long {
    // This adds to the current second: 90 at 10:00:15 gives 10:01:45, about 90000 ms away.
    return TimeHelper.newCalendar().apply {
        set(Calendar.ZONE_OFFSET, TimeZone.getDefault().rawOffset)
        add(Calendar.SECOND, secondsInFuture)
        set(Calendar.MILLISECOND, 0)
    }.run {
        timeInMillis - TimeHelper.currentTimeMillis()
    }
}
