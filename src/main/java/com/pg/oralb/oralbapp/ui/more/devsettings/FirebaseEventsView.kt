/*
 * Shows a developer-settings list of logged analytics events, newest first, where tapping a row
 * expands it to show that event's parameters. FirebaseEventsView sorts the events and keeps one
 * shared piece of state holding the expanded event. Each row compares its event with that state to
 * decide whether it is open, and on click passes its event to toggleEventState. FirebaseEventRow
 * only draws what it is given and reports clicks back.
 */
package com.pg.oralb.oralbapp.ui.more.devsettings

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.network.logging.AnalyticsService
import com.pg.oralb.oralbapp.util.theme.getBackgroundColor
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

@Preview
@Composable
fun FirebaseEventsPreview() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
    ) {
        // The second sample has null parameters, so expanding it in the preview shows the "No
        // Parameters" branch.
        val events = listOf(
            AnalyticsService.Event("some_val", mapOf("parameter_1" to 1002, "parameter_2" to "Some value")),
            AnalyticsService.Event("some_val2", null, LocalDateTime.now().plusMinutes(12))
        )

        FirebaseEventsView(events = events)
    }
}

@Composable
fun FirebaseEventsView(events: List<AnalyticsService.Event>, modifier: Modifier = Modifier) {
    // Null means every row is collapsed; a single value means at most one row can be open at a
    // time, and rows match it with ==.
    val expandedEventItem = remember { mutableStateOf<AnalyticsService.Event?>(null) }
    Column(
        modifier = modifier
            .padding(20.dp)
            .fillMaxWidth()
            .fillMaxHeight()
    ) {
        Text(
            text = "Note: Events will show up here even if Analytics are turned off in Privacy Settings",
            color = getBackgroundColor(),
            fontWeight = FontWeight.Normal
        )
        Spacer(modifier = Modifier.height(10.dp))
        LazyColumn(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            // sortedByDescending returns a new list, so the caller's list keeps its order; this
            // runs whenever the LazyColumn content is rebuilt.
            val sortedEvents = events.sortByTimeDescending()
            items(sortedEvents) { event ->
                val isCurrentItemExpanded = expandedEventItem.value == event
                // Each row's click writes to the shared state, so opening one row collapses
                // whichever row was open before.
                FirebaseEventRow(event, expanded = isCurrentItemExpanded, onClick = { expandedEventItem.toggleEventState(event) })
            }
        }
    }
}

/**
 * Toggles which event - if any - is currently expanded in the list of events;
 * ensures only one is open at a time
 */
private fun MutableState<AnalyticsService.Event?>.toggleEventState(event: AnalyticsService.Event) {
    // Example: with A open, tapping A sets null and closes it; with A open, tapping B sets B, so B
    // opens and A closes.
    if (value == event && value != null) {
        value = null  // close event if it is open right now
    } else {
        value = event  // open the event we are looking at
    }
}

private fun List<AnalyticsService.Event>.sortByTimeDescending(): List<AnalyticsService.Event> {
    // The sort is stable, so events with equal dates keep their input order relative to each
    // other.
    return sortedByDescending { it.date }
}

@Composable
private fun FirebaseEventRow(event: AnalyticsService.Event, expanded: Boolean, onClick: () -> Unit) {
    // The clickable covers the whole row, so tapping the expanded parameter lines also collapses
    // it.
    Row(
        modifier = Modifier
            .clickable { onClick() }
            .fillMaxWidth()
    ) {
        Column {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = event.formatEventTime(), style = TextStyle(color = getBackgroundColor(), fontWeight = FontWeight.Bold))
                Text(text = event.key, style = TextStyle(color = getBackgroundColor(), fontSize = 16.sp))
                // The weighted spacer takes the leftover width, which pushes the chevron to the
                // right edge.
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    painter = painterResource(id = if (expanded) R.drawable.ic_chevron_down else R.drawable.ic_chevron_right),
                    contentDescription = "Open"
                )
            }
            if (expanded) {
                // Null parameters show "No Parameters", but an empty map shows nothing under the
                // header.
                if (event.parameters != null) {
                    for (param in event.parameters.entries) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(10.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(text = param.key, style = TextStyle(fontSize = 8.sp))
                            // Values of any type are shown through toString, so 1002 is shown as
                            // "1002".
                            Text(text = param.value.toString(), style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold))
                        }
                    }
                } else {
                    Text(text = "No Parameters")
                }
            }
        }
    }
}

fun AnalyticsService.Event.formatEventTime(): String {
    // The pattern has no date part, so 14:05:09 is shown as "2:05:09 PM" and events on different
    // days can look alike; the AM/PM text follows the default locale.
    val formatter = DateTimeFormatter.ofPattern("h:mm:ss a")
    return date.format(formatter)
}
