/*
 * Builds a dev-settings challenge screen in Compose: the caller's menu, a line of text read from a
 * State, and an Android CalendarView embedded through AndroidView. Dates picked in the calendar go
 * to the caller's listener, and the text redraws when the caller changes the State's value.
 */
package com.pg.oralb.oralbapp.ui.more.devsettings

import android.widget.CalendarView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import java.time.ZonedDateTime

@Composable
fun ChallengeMenu(
    startDateTime: ZonedDateTime,
    onDateChangeListener: CalendarView.OnDateChangeListener,
    textToChange: State<String>,
    modifier: Modifier = Modifier,
    basicMenu: @Composable () -> Unit
) {
    Column {
        basicMenu()
        // remember keeps the first State object passed in, so a different State passed later is
        // ignored, but changes to this State's value still cause recomposition.
        val text = remember { textToChange }
        Text(text.readText())
        ChallengeCalendar(startDateTime, onDateChangeListener)
    }
}

@Composable
fun ChallengeCalendar(
    startDateTime: ZonedDateTime,
    onDateChangeListener: CalendarView.OnDateChangeListener,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AndroidView(
            factory = { context ->
                CalendarView(context).apply { date = startDateTime.toInstant().toEpochMilli() }
            },
            modifier = Modifier.wrapContentSize(),
            update = { view -> view.setOnDateChangeListener { v, year, month, day ->
                onDateChangeListener.onSelectedDayChange(v, year, month, day)
            } })
    }
}


/**
 * Reading value during composition subscribes the calling composable to later changes.
 */
private fun State<String>.readText(): String {
    return this.value
}
