/*
 * Embeds the platform CalendarView in Compose. The factory builds the view once, applying the
 * optional bounds, the initial date and a change listener. The update block re-applies
 * selectedDate on every recomposition. Each day the user picks is turned into a ZonedDateTime and
 * passed to onDateChange.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import android.content.Context
import android.widget.CalendarView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import java.time.ZoneId
import java.time.ZonedDateTime

@Composable
fun CalendarViewCompose(
        selectedDate: ZonedDateTime,
        onDateChange: (ZonedDateTime) -> Unit,
        modifier: Modifier = Modifier,
        maxDate: ZonedDateTime? = null,
        minDate: ZonedDateTime? = null
) {
    // The factory runs only when the view is created, so maxDate, minDate and onDateChange keep
    // their first values. Only selectedDate is pushed again through update.
    AndroidView(
            factory = { context -> createCalendarView(maxDate, minDate, selectedDate, onDateChange, context) },
            modifier = modifier,
            update = { setViewDate(selectedDate, it) }
    )
}

private fun createCalendarView(
        maxDate: ZonedDateTime?,
        minDate: ZonedDateTime?,
        selectedDate: ZonedDateTime,
        onDateChange: (ZonedDateTime) -> Unit,
        context: Context
): CalendarView {
    return CalendarView(context).apply {
        maxDate?.let { setMaxDate(it.toInstant().toEpochMilli()) }
        minDate?.let { setMinDate(it.toInstant().toEpochMilli()) }

        // The date is passed as epoch millis, so the view shows the day that instant falls on in
        // the device's zone, not necessarily in selectedDate's own zone.
        setDate(selectedDate.toInstant().toEpochMilli())

        setOnDateChangeListener { view, year, month, dayOfMonth ->
            onCalendarDateChange(onDateChange, view, year, month, dayOfMonth)
        }
    }
}

private fun onCalendarDateChange(
        onDateChange: (ZonedDateTime) -> Unit,
        view: CalendarView,
        year: Int,
        month: Int,
        dayOfMonth: Int
) {
    val now = ZonedDateTime.now()
    // CalendarView months are zero-based; keep the current time of day
    val date = ZonedDateTime.of(year, month + 1, dayOfMonth, now.hour, now.minute, now.second, now.nano, ZoneId.systemDefault())
    onDateChange(date)
}

private fun setViewDate(selectedDate: ZonedDateTime, view: CalendarView) {
    // This is called from the update block, so the shown day follows state held by the caller.
    view.setDate(selectedDate.toInstant().toEpochMilli())
}
