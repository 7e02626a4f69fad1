/*
 * Shows a developer list of Rudderstack event payloads, newest first, where tapping a row expands
 * it to reveal its event name, properties, traits and timestamp. RudderstackPayloadsView keeps the
 * one selected payload in remembered state and gives each row an expanded flag plus a click
 * callback that toggles that state through selectPayload. Rows draw their details with two
 * PayloadMapDetails overloads: one takes a map entry and the other a label and value. Only one row
 * is expanded at a time.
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
import androidx.compose.foundation.lazy.LazyColumn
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
import com.pg.oralb.oralbapp.network.logging.cdp.rudderstack.RudderEventPayload

@Composable
fun RudderstackPayloadsView(
    payloads: List<RudderEventPayload>,
    modifier: Modifier = Modifier,
) {
    // Null means every row is collapsed. remember keeps the selection across recompositions but
    // not when this composable leaves the composition.
    val selected = remember { mutableStateOf<RudderEventPayload?>(null) }

    Column(
        modifier = modifier
            .padding(20.dp)
            .fillMaxWidth()
            .fillMaxHeight(),
    ) {
        LazyColumn(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            // Builds a new sorted list on each composition of the list content and leaves payloads
            // itself unchanged.
            val sorted = payloads.sortedByTimestamp()
            items(sorted) { payload ->
                val isSelected = selected.value == payload
                SegmentPayloadRow(
                    payload = payload,
                    expanded = isSelected,
                    onClick = { selected.selectPayload(payload) },
                )
            }
        }
    }
}

@Composable
private fun SegmentPayloadRow(
    payload: RudderEventPayload,
    expanded: Boolean,
    onClick: () -> Unit,
) {
    // The whole row is the click target, so tapping the header or the shown details toggles the
    // selection.
    Row(
        modifier = Modifier.clickable { onClick() }.fillMaxWidth(),
    ) {
        Column {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Text(
                    text = payload.type.name,
                    style = TextStyle(fontWeight = FontWeight.Bold, color = OBColors.blueSky),
                )
                // Pushes the chevron to the far end of the row.
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    painter = painterResource(
                        if (expanded) R.drawable.ic_chevron_down else R.drawable.ic_chevron_right,
                    ),
                    contentDescription = "Open",
                )
            }

            // Details are shown only while expanded. Null eventName, properties or traits are
            // skipped, and each property or trait entry gets its own line.
            if (expanded) {
                payload.eventName?.let { PayloadMapDetails("event name", it) }
                payload.properties?.forEach { PayloadMapDetails(it) }
                payload.traits?.forEach { PayloadMapDetails(it) }
                // The timestamp is always shown when expanded.
                PayloadMapDetails("timestamp", payload.timestamp)
            }
        }
    }
}

@Composable
private fun PayloadMapDetails(entry: Map.Entry<String, Any?>) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = entry.key,
            style = TextStyle(fontSize = 8.sp),
        )
        Text(
            text = (entry.value ?: "").toString(),
            style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold),
        )
    }
}

@Composable
private fun PayloadMapDetails(label: String, value: Any) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = label,
            style = TextStyle(fontSize = 8.sp),
        )
        Text(
            text = value.toString(),
            style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold),
        )
    }
}

// Toggles the selection: clicking the selected payload collapses it.
private fun MutableState<RudderEventPayload?>.selectPayload(payload: RudderEventPayload) {
    // A second tap on the selected payload sets the state to null, which collapses it. Tapping any
    // other payload selects that one, which collapses the previous one.
    if (value == payload) {
        value = null
    } else {
        value = payload
    }
}

// Newest payloads first.
private fun List<RudderEventPayload>.sortedByTimestamp(): List<RudderEventPayload> =
    this.sortedByDescending { it.timestamp }
