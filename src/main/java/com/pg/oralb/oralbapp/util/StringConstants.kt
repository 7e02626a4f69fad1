/*
 * Turns dates, times, durations, percentages, battery levels and version numbers into display
 * strings. Instance methods read the locale from oralBPreferences and the device's 24-hour setting
 * from context. Each date method builds a skeleton with getBestDateTimePattern, wraps it in a new
 * SimpleDateFormat set to the device default time zone, and formats the value through Date.
 * Companion helpers use no user locale, and most of them delegate to formatElapsed, formatSeconds,
 * formatHexByte or formatPercent. Building an instance also stores it in the companion's instance
 * field.
 */
package com.pg.oralb.oralbapp.util

import android.content.Context
import android.graphics.Paint
import android.text.format.DateFormat
import android.view.View
import android.widget.TextView
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.Instant
import java.time.Month
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Date
import kotlin.math.roundToInt

class StringConstants(
    private val context: Context,
    private val oralBPreferences: OralBPreferences,
) {
    /**
     * These labels are resolved once, when the object is built, so they keep the strings from that
     * moment.
     */
    val thisWeekLabel = context.getString(R.string.this_week)
    val thisMonthLabel = context.getString(R.string.this_month)
    val thisYearLabel = context.getString(R.string.this_year)

    /**
     * The id is looked up inside view, so view must be the layout that holds
     * dayOfOverdueReplacement.
     */
    fun setStrikethroughText(view: View, day: String) {
        val textView = view.findViewById<TextView>(R.id.dayOfOverdueReplacement)
        textView?.text = day
        // Adds the strike-through to the view's other paint flags. A missing view makes this a
        // no-op.
        textView?.let { it.paintFlags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
    }

    /**
     * Both ends use the yearless "MMM d" skeleton and are joined by " - " in every locale.
     */
    fun formatDateRange(zonedDateTimeStart: ZonedDateTime, zonedDateTimeEnd: ZonedDateTime): String {
        // getBestDateTimePattern can reorder the skeleton's fields and add punctuation for the
        // locale, so the output order follows the locale rather than the skeleton.
        val pattern = DateFormat.getBestDateTimePattern(oralBPreferences.getLocale(), "MMM d")

        val dateFormat = SimpleDateFormat(pattern, oralBPreferences.getLocale()).apply {
            // The formatter prints in the device default zone, not the zone of the argument: the
            // value passes through an Instant, so a ZonedDateTime in another zone prints as local
            // time.
            timeZone = java.util.TimeZone.getDefault()
            applyPattern(pattern)
        }

        return "${dateFormat.format(Date.from(zonedDateTimeStart.toInstant()))} - ${dateFormat.format(Date.from(zonedDateTimeEnd.toInstant()))}"
    }

    fun formatTimestampDate(timestamp: Long): String {
        // timestamp is in epoch milliseconds.
        val zonedDateTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(timestamp), ZoneId.systemDefault())

        // In SimpleDateFormat, any count of y other than 2 prints the full year, so "yyy" gives
        // the whole year.
        val pattern = DateFormat.getBestDateTimePattern(oralBPreferences.getLocale(), "MMM d yyy")

        val dateFormat = SimpleDateFormat(pattern, oralBPreferences.getLocale()).apply {
            timeZone = java.util.TimeZone.getDefault()
            applyPattern(pattern)
        }

        return dateFormat.format(Date.from(zonedDateTime.toInstant()))
    }

    /**
     * Gives the same output as formatTimestampDate, but takes a ZonedDateTime.
     */
    fun formatDateWithYear(zonedDateTime: ZonedDateTime): String {
        val pattern = DateFormat.getBestDateTimePattern(oralBPreferences.getLocale(), "MMM d yyy")

        val dateFormat = SimpleDateFormat(pattern, oralBPreferences.getLocale()).apply {
            timeZone = java.util.TimeZone.getDefault()
            applyPattern(pattern)
        }

        return dateFormat.format(Date.from(zonedDateTime.toInstant()))
    }

    fun formatDayOfWeek(dayOfWeek: DayOfWeek): String {
        val name = dayOfWeek.getDisplayName(TextStyle.SHORT, oralBPreferences.getLocale())

        // Truncation applies only when the locale's country is "PT". Other locales, including
        // other Portuguese-speaking countries, keep the full short name.
        return name.substringTo(
            if (oralBPreferences.getLocale().country == "PT") 3 else null
        )
    }

    fun formatShortDate(timestamp: Long): String {
        val zonedDateTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(timestamp), ZoneId.systemDefault())

        val pattern = DateFormat.getBestDateTimePattern(oralBPreferences.getLocale(), "MMM d")

        val dateFormat = SimpleDateFormat(pattern, oralBPreferences.getLocale()).apply {
            timeZone = java.util.TimeZone.getDefault()
            applyPattern(pattern)
        }

        return dateFormat.format(Date.from(zonedDateTime.toInstant()))
    }

    /**
     * Full month name only, printed in the default zone.
     */
    fun formatMonthName(zonedDateTime: ZonedDateTime): String {
        val pattern = DateFormat.getBestDateTimePattern(oralBPreferences.getLocale(), "MMMM")

        val dateFormat = SimpleDateFormat(pattern, oralBPreferences.getLocale()).apply {
            timeZone = java.util.TimeZone.getDefault()
            applyPattern(pattern)
        }

        return dateFormat.format(Date.from(zonedDateTime.toInstant()))
    }

    /**
     * Uses the java.time short name directly, without a skeleton or time-zone step.
     */
    fun formatMonthShort(month: Month): String {
        return month.getDisplayName(TextStyle.SHORT, oralBPreferences.getLocale())
    }

    fun formatNumericDate(timestamp: Long): String {
        val zonedDateTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(timestamp), ZoneId.systemDefault())

        // The skeleton only lists the fields: the locale decides their order and separators, so
        // the output need not be month-first with slashes.
        val pattern = DateFormat.getBestDateTimePattern(oralBPreferences.getLocale(), "MM/dd/yy")

        val dateFormat = SimpleDateFormat(pattern, oralBPreferences.getLocale()).apply {
            timeZone = java.util.TimeZone.getDefault()
            applyPattern(pattern)
        }

        return dateFormat.format(Date.from(zonedDateTime.toInstant()))
    }

    fun formatMonthDay(timestamp: Long): String {
        val zonedDateTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(timestamp), ZoneId.systemDefault())

        val pattern = DateFormat.getBestDateTimePattern(oralBPreferences.getLocale(), "MM/dd")

        val dateFormat = SimpleDateFormat(pattern, oralBPreferences.getLocale()).apply {
            timeZone = java.util.TimeZone.getDefault()
            applyPattern(pattern)
        }

        return dateFormat.format(Date.from(zonedDateTime.toInstant()))
    }

    fun formatDateTime(timestamp: Long): String {
        val zonedDateTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(timestamp), ZoneId.systemDefault())

        // The 24-hour choice follows the device setting read through context, not the locale. "H"
        // is 0–23, while "h" with "a" is 1–12 with a marker.
        val pattern = DateFormat.getBestDateTimePattern(
            oralBPreferences.getLocale(),
            if (DateFormat.is24HourFormat(context))
                "MMM d yyy H:mm"
            else
                "MMM d yyy h:mm a"
        )

        val dateFormat = SimpleDateFormat(pattern, oralBPreferences.getLocale()).apply {
            timeZone = java.util.TimeZone.getDefault()
            applyPattern(pattern)
        }

        return dateFormat.format(Date.from(zonedDateTime.toInstant()))
    }

    fun formatTime(timestamp: Long): String {
        val zonedDateTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(timestamp), ZoneId.systemDefault())

        // Same 24-hour rule as formatDateTime, with no date part.
        val pattern = DateFormat.getBestDateTimePattern(
            oralBPreferences.getLocale(),
            if (DateFormat.is24HourFormat(context))
                "H:mm"
            else
                "h:mm a"
        )

        val dateFormat = SimpleDateFormat(pattern, oralBPreferences.getLocale()).apply {
            timeZone = java.util.TimeZone.getDefault()
            applyPattern(pattern)
        }

        return dateFormat.format(Date.from(zonedDateTime.toInstant()))
    }

    fun formatYear(zonedDateTime: ZonedDateTime): String {
        val pattern = DateFormat.getBestDateTimePattern(oralBPreferences.getLocale(), "yyyy")

        val dateFormat = SimpleDateFormat(pattern, oralBPreferences.getLocale()).apply {
            timeZone = java.util.TimeZone.getDefault()
            applyPattern(pattern)
        }

        return dateFormat.format(Date.from(zonedDateTime.toInstant()))
    }

    /**
     * A null endIndex keeps the whole string.
     */
    private fun String.substringTo(endIndex: Int?): String {
        return this.substring(0, endIndex ?: this.length)
    }

    companion object {
        @JvmStatic
        fun formatBatteryLevel(level: Int): String {
            // Any level outside 0..100, -1 included, shows "--%". For example, 101 gives "--%" and
            // 57 gives "57%".
            return if (level == -1 || level !in 0..100)
                "--%"
            else
                "$level%"
        }

        /**
         * ISO_INSTANT always prints in UTC with a trailing Z, whatever the zone of date.
         */
        fun formatIsoInstant(date: ZonedDateTime): String {
            return date.format(DateTimeFormatter.ISO_INSTANT)
        }

        @JvmStatic
        fun formatPercentValue(seconds: Double): String {
            // toInt truncates, so 84.9 gives "84%"; formatCoverage rounds the same value to "85%".
            return "${seconds.toInt()}%"
        }

        fun formatPercentInt(seconds: Int): String {
            return "$seconds%"
        }

        @JvmStatic
        fun formatElapsed(seconds: Int): String {
            // Minutes are not capped at 59 and seconds are zero-padded, so 125 gives "2:05" and
            // 3600 gives "60:00".
            return String.format("%d:%02d", seconds / 60, seconds % 60)
        }

        fun formatDate(date: ZonedDateTime): String {
            // The pattern is fixed and uses the JVM default locale, not the user's locale: a short
            // weekday, the full month, a two-digit day and the year.
            val format = DateTimeFormatter.ofPattern("eee, MMMM dd, yyyy")
            return date.format(format)
        }

        @JvmStatic
        fun formatHexByte(value: Int): String {
            // 255 gives "0xFF", and values above 255 widen, so 256 gives "0x100".
            return String.format("0x%02X", value)
        }

        fun formatIsoTimestamp(timestamp: Long): String {
            // The detour through the system zone does not change the output, because ISO_INSTANT
            // prints in UTC.
            val zonedDateTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(timestamp), ZoneId.systemDefault())
            return zonedDateTime.format(DateTimeFormatter.ISO_INSTANT)
        }

        /**
         * Values strictly between 0 and 1 show "< 1s". Other values round half up by adding 0.5
         * and truncating, so 2.5 gives "3s", 0.0 gives "0s" and -0.7 gives "0s".
         */
        @JvmStatic
        fun formatSeconds(pressure: Double) =
            if (pressure > 0.0 && pressure < 1.0) "< 1s"
            else String.format("%ds", (pressure + 0.5).toInt())

        /**
         * Same output as formatElapsed, for example 75 gives "1:15".
         */
        fun formatMinuteSecondPadded(totalSeconds: Int): String {
            val minutes = totalSeconds / 60
            val remainingSeconds = totalSeconds % 60
            return String.format("%d:%02d", minutes, remainingSeconds)
        }

        /** The instance last built, for callers outside the Koin graph. */
        lateinit var instance: StringConstants

        // Seconds shown as a whole number with "s", e.g. 12.6 -> "13s".
        @JvmStatic
        fun formatDurationSeconds(seconds: Double): String = String.format("%ds", seconds.roundToInt())

        /**
         * Alias of formatSeconds, so 0.4 gives "< 1s".
         */
        @JvmStatic
        fun formatPressureTime(seconds: Double): String = formatSeconds(seconds)

        /**
         * Alias of formatSeconds as well.
         */
        @JvmStatic
        fun formatPressure(seconds: Double): String = formatSeconds(seconds)

        // Percent values are rounded, e.g. 84.5 -> "85%".
        @JvmStatic
        fun formatCoverage(percent: Double): String = formatPercent(percent.roundToInt())

        /**
         * Same rounding as formatCoverage. roundToInt rounds ties up and throws on NaN.
         */
        @JvmStatic
        fun formatPercentage(percent: Double): String = formatPercent(percent.roundToInt())

        @JvmStatic
        fun formatPercent(percent: Int): String = "$percent%"

        /**
         * For example, 2.5 gives "3" and 2.4 gives "2". A NaN value throws
         * IllegalArgumentException.
         */
        @JvmStatic
        fun formatValue(value: Double): String = value.roundToInt().toString()

        // Digits in the default locale, e.g. "85".
        @JvmStatic
        fun formatNumber(value: Int): String = NumberFormat.getInstance().format(value)

        // Brushing durations in seconds read as minutes and seconds, e.g. 120 -> "2:00".
        @JvmStatic
        fun formatBrushTime(seconds: Int): String = formatElapsed(seconds)

        /**
         * Alias of formatElapsed, so the output is minutes:seconds, not a minute count.
         */
        @JvmStatic
        fun formatMinutes(seconds: Int): String = formatElapsed(seconds)

        /**
         * Alias of formatElapsed as well.
         */
        @JvmStatic
        fun formatDuration(seconds: Int): String = formatElapsed(seconds)

        // Versions read as one hex byte, e.g. 16 -> "0x10", the form the firmware file names use.
        @JvmStatic
        fun formatSoftwareVersion(version: Int): String = formatHexByte(version)

        /**
         * Same hex form as formatSoftwareVersion.
         */
        @JvmStatic
        fun hardwareVersionName(version: Int): String = formatHexByte(version)
    }

    /**
     * Each new instance replaces the stored one. Reading instance before any instance is built
     * throws UninitializedPropertyAccessException.
     */
    init {
        instance = this
    }

    /** The battery label for a raw level, as formatBatteryLevel gives it. */
    fun getLabel(level: Int): String = formatBatteryLevel(level)
}

/**
 * Cuts the string down to at most maxLength characters.
 */
fun String.truncate(maxLength: Int): String {
    // A maxLength equal to or above length returns the string unchanged.
    return if (length > maxLength) substring(0, maxLength) else this
}
