/*
 * Shows a developer-settings list of logged Embrace events, newest first, where tapping a row
 * expands it to show that event's parameters. EmbraceEventsView holds one remembered state for the
 * expanded event and passes it to buildEventList. buildEventList passes each row a click callback
 * that changes that state. Changing the state recomposes the rows, so at most one row shows its
 * details at a time.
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.network.logging.EmbraceService
import java.time.format.DateTimeFormatter

@Composable
fun EmbraceEventsView(events: List<EmbraceService.Event>, modifier: Modifier = Modifier) {
    // Holds the one expanded event, or null when all rows are collapsed. Because it is remembered,
    // the choice survives recomposition while this view stays on screen.
    val state = remember {
        mutableStateOf<EmbraceService.Event?>(null)
    }

    Column(
        modifier = modifier
            .padding(20.dp)
            .fillMaxWidth()
            .fillMaxHeight()
    ) {
        Spacer(modifier = Modifier.size(10.dp))
        LazyColumn(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            buildEventList(events = events, state = state, lazyColumn = this)
        }
    }
}

/**
 * Takes the LazyListScope as a plain argument rather than as a receiver. Each call sorts a new
 * copy of the events by timestamp, so the caller's list keeps its order.
 */
private fun buildEventList(
    events: List<EmbraceService.Event>,
    state: MutableState<EmbraceService.Event?>,
    lazyColumn: LazyListScope
) {
    // Newest events first
    lazyColumn.items(events.sortedByDescending { it.timestamp }) {
        EmbraceEventRow(
            event = it,
            selected = state.value == it,
            onClick = {
                if(state.value == it && state.value != null) {
                    state.value = null
                } else {
                    state.value = it
                }
            }
        )
    }
}

@Composable
private fun EmbraceEventRow(
    event: EmbraceService.Event,
    selected: Boolean,
    onClick: () -> Unit
) {
    Row(modifier = Modifier
        .clickable {
            onClick()
        }
        .fillMaxWidth()) {

        Column {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = event.formatEventTime(),
                    style = TextStyle(color = OBColors.instance.blueSky, fontWeight = FontWeight.Bold)
                )
                Text(
                    text = event.name,
                    style = TextStyle(color = OBColors.instance.blueSky, fontSize = 16.sp)
                )

                // The weighted spacer takes up the leftover width, which pushes the chevron to the
                // right edge.
                Spacer(Modifier.weight(1f))
                // The chevron points down while the row is expanded and right while it is
                // collapsed.
                Image(
                    painter = painterResource(id = if(selected) R.drawable.ic_chevron_down else R.drawable.ic_chevron_right),
                    contentDescription = "Open"
                )
            }

            // Details appear only for the selected row. A null parameter map shows "No
            // Parameters", while an empty map shows nothing under the header.
            if(selected) {
                with(event.parameters) {
                    if(this != null) {
                        forEach {
                            Row(horizontalArrangement = Arrangement.spacedBy(10.dp),
                                verticalAlignment = Alignment.CenterVertically) {
                                Text(
                                    text = it.key,
                                    style = TextStyle(fontSize = 8.sp),
                                )
                                // Each value is shown through toString, so values of any type
                                // display without special handling.
                                Text(
                                    text = it.value.toString(),
                                    style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)
                                )
                            }
                        }
                    } else {
                        Text("No Parameters")
                    }
                }
            }
        }
    }
}

/**
 * Gives a 12-hour time with seconds and an AM/PM marker and drops the date, so 14:05:09 becomes
 * "2:05:09 PM". The pattern has no explicit locale, so the default locale is used.
 */
fun EmbraceService.Event.formatEventTime(): String {
    val formatter = DateTimeFormatter.ofPattern("h:mm:ss a")
    return timestamp.format(formatter)
}
