/*
 * Groups clock reads, unit-to-millisecond conversions, UTC formatting and a day/night test on
 * epoch milliseconds. The extensions are object members, so callers need OBTime in scope.
 */
package com.pg.oralb.oralbapp.util.obtime

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * Time module.
 *
 *
 * Captures the local device time and date, converts time units to milliseconds and formats
 * timestamps in UTC.
 */
object OBTime : OBTimeInterface {
    fun nowMillis(): Long {
        return System.currentTimeMillis()
    }

    override fun today(): LocalDate {
        return LocalDate.now()
    }

    /**
     * The Long literal widens the product, avoiding Int overflow; 2.hoursToMillis() is 2 * 60 *
     * 60,000 = 7,200,000.
     */
    fun Int.secondsToMillis(): Long {
        return this * 1000L
    }

    fun Int.minutesToMillis(): Long {
        return this * 60.secondsToMillis()
    }

    fun Int.hoursToMillis(): Long {
        return this * 60.minutesToMillis()
    }

    fun Long.formatInstantUtc(): String {
        return ZonedDateTime.ofInstant(Instant.ofEpochMilli(this), ZoneOffset.UTC)
            .format(DateTimeFormatter.ISO_INSTANT)
    }

    /**
     * Stepping back one minute moves exact hour boundaries into the previous hour: 03:00 reads as
     * 2, 17:00 as 16.
     */
    private fun Long.getHourAt(zoneId: ZoneId = ZoneId.systemDefault()): Int {
        return ZonedDateTime.ofInstant(Instant.ofEpochMilli(this), zoneId)
            .minusMinutes(1).hour
    }

    /**
     * Daytime therefore runs from 03:01 to 17:00:59 in the device zone.
     */
    fun Long.isDaytime(): Boolean {
        val hour = getHourAt()
        return hour in 3..16
    }

    fun Long.isNight(): Boolean {
        return !isDaytime()
    }


    /**
     * Always prints three fractional digits and a literal Z, whereas ISO_INSTANT omits zero
     * fractions.
     */
    fun ZonedDateTime.formatZonedUtc(): String {
        return withZoneSameInstant(ZoneOffset.UTC)
            .format(
                DateTimeFormatter.ofPattern(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                )
            )
    }
}
