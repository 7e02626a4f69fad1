/*
 * A fluent builder turns a day offset, hour and minute into an absolute epoch-millisecond trigger
 * time. The setters may be called in any order before build, and unset values stay 0. The current
 * instant and zone come from the Clock passed in, so any clock can be supplied.
 */
package com.pg.oralb.oralbapp.notifications.utils

import java.time.Clock
import java.util.Calendar
import java.util.TimeZone

@Suppress("MagicNumber")
class NotificationTimeBuilder(private val clock: Clock = Clock.systemDefaultZone()) {
    private var days: Int = 0
    private var hour: Int = 0
    private var minute: Int = 0

    fun setDays(days: Int): NotificationTimeBuilder {
        this.days = days
        return this
    }

    fun setHour(hour: Int): NotificationTimeBuilder {
        this.hour = hour
        return this
    }

    fun setMinute(minute: Int): NotificationTimeBuilder {
        this.minute = minute
        return this
    }

    /**
     * Build time in milliseconds for trigger at the selected time in the next appropriate days.
     */
    fun build(): Long {
        val fireTime = clock.instant()
        // The calendar uses the clock's zone, so hour and minute are local to it. For example, at
        // 15:20 with days 1, hour 9 and minute 0, the result is the next day at 09:00:00.000. With
        // days 0 and a time already passed, the result lies before now.
        val calendar = Calendar.getInstance(TimeZone.getTimeZone(clock.zone)).apply {
            this.timeInMillis = fireTime.toEpochMilli()
            add(Calendar.DAY_OF_MONTH, days)
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        return calendar.timeInMillis
    }
}
