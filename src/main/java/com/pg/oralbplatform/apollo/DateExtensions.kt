/*
 * Parses and formats ISO 8601 timestamps with an offset, using two shared SimpleDateFormat
 * instances built for the device's default locale. SimpleDateFormat is not thread-safe, so calls
 * take turns on this object's lock.
 */
package com.pg.oralbplatform.apollo

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateExtensions {
    private val isoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.getDefault())
    private val isoFormatMillis = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.getDefault())
    @Synchronized
    fun parseDate(dateString: String?): Date? {
        if (dateString == null) return null
        // The seconds-only pattern is tried first. If it throws, the millisecond pattern is tried,
        // and a failure there propagates to the caller.
        return runCatching {
            isoFormat.parse(dateString)
        }.getOrElse {
            isoFormatMillis.parse(dateString)
        }
    }

    @Synchronized
    fun Date.toIsoString(): String {
        // Dates marked with `Z` are written with an explicit offset (i.e. +00:00) instead
        return isoFormat.format(this).let {
            if (it.endsWith("Z")) it.replace("Z", "+00:00")
            else it
        }
    }
}
