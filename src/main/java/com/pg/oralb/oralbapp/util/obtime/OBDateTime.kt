/*
 * Reads the device's current time with its zone offset and formats such values as ISO offset
 * strings, such as ones ending in +02:00.
 */
package com.pg.oralb.oralbapp.util.obtime

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

/**
 * DateTime module.
 *
 *
 * Captures the local device time (and timezone offset) and formats it as an ISO offset date-time.
 */
object OBDateTime : OBDateTimeInterface {
    fun now(): OffsetDateTime {
        return OffsetDateTime.now()
    }

    fun OffsetDateTime.formatIsoOffset(): String {
        return format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    }
}
