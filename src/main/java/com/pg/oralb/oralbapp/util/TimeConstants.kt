/*
 * Date and time helpers on java.time, all reached through the companion object of TimeConstants.
 * Most read the device clock through LocalDate.now() or ZonedDateTime.now() and work in the system
 * default zone, so results change with the wall date and with the device's zone. Day, week, month
 * and year ends are built by taking a start value, adding one day, month or year, and subtracting
 * one nanosecond. Epoch-millisecond inputs are turned into zoned values in the system zone before
 * they are compared or used to count days. The day counts drop partial days, truncating toward
 * zero.
 */
package com.pg.oralb.oralbapp.util

import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Month
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import kotlin.math.abs

class TimeConstants {
    companion object {
        fun startOfToday() = LocalDate.now().atStartOfDay(ZoneId.systemDefault())!!

        /** The current time in the system default zone. */
        fun localNow(): ZonedDateTime = ZonedDateTime.now(ZoneId.systemDefault())

        /** Hours from 03:00 up to 17:00 belong to the morning session; the rest to the evening. */
        fun isMorningHour(hour: Int): Boolean = hour in 3 until 17

        /** Below zero when [date] falls on a day before today, zero on today, above zero after. */
        fun compareToToday(date: ZonedDateTime): Int =
            date.withZoneSameInstant(ZoneId.systemDefault()).toLocalDate().compareTo(LocalDate.now())

        /**
         * The last nanosecond of today: tomorrow's midnight minus 1 ns. Adding a day to a
         * ZonedDateTime keeps the local time, so this stays correct on days that are not 24 hours
         * long.
         */
        fun endOfToday(): ZonedDateTime {
            return LocalDate.now()
                .atStartOfDay(ZoneId.systemDefault())
                .plusDays(1).minusNanos(1)
        }

        fun startOfCurrentMonth(): ZonedDateTime {
            val month = currentMonth()
            val year = currentYear()
            return monthStartDateTime(month, year)
        }

        fun endOfCurrentMonth(): ZonedDateTime {
            val month = currentMonth()
            val year = currentYear()
            return endOfMonth(month, year)
        }

        private fun currentYear(): Int {
            return LocalDate.now().year
        }

        /**
         * True only when the time is strictly after local midnight today, compared in epoch
         * milliseconds, so midnight itself returns false.
         */
        fun isAfterStartOfToday(zonedDateTime: ZonedDateTime) =
            startOfToday().toInstant().toEpochMilli() < zonedDateTime.toInstant().toEpochMilli()

        /**
         * Compared in milliseconds, so the end of today counts as 23:59:59.999, and any time in
         * that last millisecond already returns true.
         */
        fun isOnOrAfterEndOfToday(zonedDateTime: ZonedDateTime) =
            endOfToday().toInstant().toEpochMilli() <= zonedDateTime.toInstant().toEpochMilli()

        /**
         * Weeks end on Saturday, matching the Sunday start in startOfWeek. On a Wednesday the next
         * Saturday is taken, on a Saturday today itself is, and the result is the last nanosecond
         * of that Saturday.
         */
        fun endOfWeek() : ZonedDateTime {
            val today = LocalDate.now().atStartOfDay(ZoneId.systemDefault())
            val endOfWeek = if (today.dayOfWeek == DayOfWeek.SATURDAY) {
                today
            } else {
                today.with(TemporalAdjusters.next(DayOfWeek.SATURDAY))
            }
            return endOfWeek.plusDays(1).minusNanos(1)
        }

        /**
         * Midnight on January 1 of the current year, plus one year, minus 1 ns, which gives the
         * last nanosecond of December 31.
         */
        fun endOfYear() : ZonedDateTime {
            return ZonedDateTime.of(
                    ZonedDateTime.now().year,
                    1,
                    1,
                    0,
                    0,
                    0,
                    0,
                    ZoneId.systemDefault()
            )
            .plusYears(1)
                .minusNanos(1)
        }

        /**
         * Adding the month to the 1st takes care of month lengths, so the end of February lands on
         * the 28th or the 29th as the year requires.
         */
        fun endOfMonth(month: Month, year: Int) : ZonedDateTime {
            return ZonedDateTime.of(year, month.value, 1, 0, 0, 0, 0, ZoneId.systemDefault())
                .plusMonths(1)
                .minusNanos(1)
        }

        /**
         * On a Sunday this returns today's midnight; on any other day it steps back to the
         * previous Sunday's midnight.
         */
        fun startOfWeek() : ZonedDateTime {
            val today = LocalDate.now().atStartOfDay(ZoneId.systemDefault())
            return if (today.dayOfWeek == DayOfWeek.SUNDAY) {
                today
            } else {
                today.with(TemporalAdjusters.previous(DayOfWeek.SUNDAY))
            }
        }

        fun startOfYear(): ZonedDateTime {
            return ZonedDateTime.of(
                ZonedDateTime.now().year,
                1,
                1,
                0,
                0,
                0,
                0,
                ZoneId.systemDefault()
            )
        }

        /**
         * eventDate is in epoch milliseconds. Both ends are inclusive, so an event exactly at
         * startDateTime or exactly at endDateTime counts as within range.
         */
        fun isWithinRange(
            eventDate: Long,
            startDateTime: ZonedDateTime,
            endDateTime: ZonedDateTime
        ): Boolean {
            val startEpochMilli =
                startDateTime.withZoneSameInstant(ZoneOffset.UTC).toInstant().toEpochMilli()
            val endEpochMilli =
                endDateTime.withZoneSameInstant(ZoneOffset.UTC).toInstant().toEpochMilli()
            return eventDate in startEpochMilli..endEpochMilli
        }

        /**
         * Keeps the receiver's calendar date as read in its own zone and places 23:59:59.999999999
         * of that date in offset. When the zones differ, the result is a different instant from
         * the end of day in the receiver's zone: a value on a day in UTC+2 ends at that day's last
         * nanosecond in UTC.
         */
        fun ZonedDateTime.endOfDayIn(
            offset: ZoneId = ZoneId.systemDefault()
        ): ZonedDateTime {
            return ZonedDateTime.of(
                this.year,
                this.monthValue,
                this.dayOfMonth,
                23,
                59,
                59,
                999999999,
                offset
            )
        }

        /**
         * Reads the date the same way as endOfDayIn, but returns midnight of that date in offset.
         */
        fun ZonedDateTime.startOfDayIn(offset: ZoneId = ZoneId.systemDefault()) =
            ZonedDateTime.of(
                this.year,
                this.monthValue,
                this.dayOfMonth,
                0,
                0,
                0,
                0,
                offset
            )

        /**
         * Converts the milliseconds to the system zone and zeroes the time fields, giving midnight
         * of that local day as a ZonedDateTime.
         */
        fun startOfDay(dateTime: Long) = ZonedDateTime.ofInstant(
            java.time.Instant.ofEpochMilli(dateTime),
            ZoneId.systemDefault()
        ).withHour(0).withMinute(0).withSecond(0).withNano(0)

        private fun currentMonth(): Month = LocalDate.now().month

        /**
         * True only when the two times are strictly less than 300,000 ms apart, in either order;
         * exactly five minutes apart returns false.
         */
        fun isWithinFiveMinutes(time1: Long, time2: Long): Boolean {
            val timeDifferenceMillis = abs(time1 - time2)
            return timeDifferenceMillis < 5 * 60 * 1000
        }

        /**
         * True when at least a day (24 hours) lies between the two times, in either order.
         */
        fun hasDayPassed(time1: Long, time2: Long): Boolean = abs(time1 - time2) >= 24 * 60 * 60 * 1000L

        fun startOfMonth(month: Month, year: Int): ZonedDateTime {
            return monthStartDateTime(month, year)
        }

        fun monthStartDateTime(month: Month, year: Int): ZonedDateTime {
            return ZonedDateTime.of(year, month.value, 1, 0, 0, 0, 0, ZoneId.systemDefault())
        }

        /**
         * The same instant as the Unix epoch, shown in the system zone. In zones west of UTC its
         * local fields therefore read as the evening of the previous day.
         */
        fun epochDateTime(): ZonedDateTime {
            return ZonedDateTime.of(1970, Month.JANUARY.value, 1, 0, 0, 0, 0, ZoneOffset.UTC)
                .withZoneSameInstant(ZoneId.systemDefault())
        }

        /**
         * @param timeInMillis this is calculated from the current day
         * @return the number of days from today to [timeInMillis]
         */
        fun daysFromTodayMillis(timeInMillis: Long): Int {
            // DAYS.between counts whole days and drops the remainder. A time later today gives 0
            // and tomorrow at 09:00 gives 1. Yesterday at 09:00 also gives 0, because only 15
            // hours lie between it and today's midnight.
            return ChronoUnit.DAYS.between(
                startOfToday(),
                ZonedDateTime.ofInstant(
                    Instant.ofEpochMilli(timeInMillis),
                    ZoneId.systemDefault()
                )
            ).toInt()
        }

        /**
         * @return the number of days from today to [zonedDateTime]
         */
        fun daysFromTodayTo(zonedDateTime: ZonedDateTime): Int {
            // Truncates in the same way as daysFromTodayMillis, measuring from today's midnight in
            // the system zone.
            return ChronoUnit.DAYS.between(
                startOfToday(),
                zonedDateTime
            ).toInt()
        }

        /**
         * Multiplies the epoch seconds of local midnight by 1000, so every time within one local
         * day maps to the same millisecond value.
         */
        fun startOfDayMillis(timeMs: Long): Long {
            return LocalDateTime.ofInstant(Instant.ofEpochMilli(timeMs), ZoneId.systemDefault())
                .toLocalDate()
                .atStartOfDay(ZoneId.systemDefault())
                .toEpochSecond() * 1000
        }

        /**
         * True for hours 4 through 16: the range includes 17, but the second test removes it.
         */
        fun isInActiveHour(hourOfDay: Int) = hourOfDay in 4..17 && hourOfDay != 17

        /**
         * True only when the gap is more than 518,400,000 ms (six days); exactly six days returns
         * false. The product fits in an Int before it is widened for the comparison.
         */
        fun isOlderThanSixDays(currentTimeInMillis: Long, pastTimeInMillis: Long): Boolean {
            return (currentTimeInMillis - pastTimeInMillis) > (6 * 24 * 60 * 60 * 1000)
        }

        // 1-based index of the quarter hour following the one containing timeMs; wraps to 1 after the last quarter of the day
        fun quarterHourIndex(timeMs: Long, zoneId: ZoneId = ZoneId.systemDefault()): Int {
            val localTime = ZonedDateTime.ofInstant(java.time.Instant.ofEpochMilli(timeMs), zoneId)

            // Minutes since local midnight divided by 15, giving 0 to 95. For example, 10:20 is
            // 620 minutes, which is quarter 41, and the method returns 43.
            val quarter = ((localTime.hour * 60) + localTime.minute) / 15

            // The last quarter, 23:45 to 23:59, would otherwise give 97, so it wraps to 1; 23:30
            // still returns 96.
            if(quarter + 1 >= 96) return 1
            return 1 + quarter + 1
        }

        /**
         * Today's midnight keeps its local time but takes nextDate's zone before whole days are
         * counted, so both ends are read in nextDate's zone.
         */
        fun daysUntil(nextDate: ZonedDateTime): Int {
            return ChronoUnit.DAYS.between(
                startOfToday().withZoneSameLocal(nextDate.zone),
                nextDate
            ).toInt()
        }

        /**
         * @param timeInMillis this is calculated from the current day
         * @return the number of days from the then to today
         */
        fun daysSince(timeInMillis: Long): Int {
            // Counts whole days from then until now, truncated, so something 23 hours ago gives 0
            // even if it fell on yesterday's date.
            return ChronoUnit.DAYS.between(
                ZonedDateTime.ofInstant(
                    Instant.ofEpochMilli(timeInMillis),
                    ZoneId.systemDefault()
                ),
                ZonedDateTime.now(),
            ).toInt()
        }

        /** True while [zonedDateTime] is still ahead of the current instant. */
        fun isInFuture(zonedDateTime: ZonedDateTime): Boolean = zonedDateTime.toInstant().isAfter(Instant.now())
    }
}
