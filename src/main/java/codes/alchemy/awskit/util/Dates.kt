/*
 * Parses and formats offset ISO-8601 timestamps; each shared SimpleDateFormat is locked while
 * used, as that class is not thread-safe.
 */
package codes.alchemy.awskit.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object Dates {
    private val ISO_FORMAT = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.getDefault())
    private val ISO_FORMAT_MILLIS = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.getDefault())

    fun parse(dateString: String?) = dateString?.run {
        // Null gives null; the millisecond pattern is tried only when the plain one throws, and
        // its own failure propagates.
        runCatching { synchronized(ISO_FORMAT) { ISO_FORMAT.parse(dateString) } }
            .getOrElse { synchronized(ISO_FORMAT_MILLIS) { ISO_FORMAT_MILLIS.parse(dateString) } }
    }

    fun format(date: Date) = synchronized(ISO_FORMAT) { ISO_FORMAT.format(date) }.run {
        // XXX writes UTC as Z, which is rewritten here to +00:00.
        if (this.endsWith("Z")) replace("Z", "+00:00") else this
    }
}
