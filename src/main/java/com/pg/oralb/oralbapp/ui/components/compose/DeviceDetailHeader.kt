/*
 * Renders a device screen header: a title line, and below it a row with a Bluetooth icon and a
 * connected or disconnected label. The icon and the label are chosen by two private helpers that
 * read the same State<Boolean>. Both reads happen during composition, so a change to that state
 * recomposes the header and swaps the icon and the label together, and they never disagree.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.ui.components.OBLayoutConstants
import com.pg.oralb.oralbapp.ui.components.OBLayoutConstants.Companion.half
import com.pg.oralb.oralbapp.ui.components.OBLayoutConstants.Companion.quarter

/**
 * A composable that displays the title of the device detail screen, and the current Bluetooth connection status.
 *
 * @param title string The title to display.
 * @param isConnected State holding whether the device is connected or not.
 * @param modifier Modifier used to adjust the layout or appearance of this composable.
 */
@Composable
fun DeviceDetailHeader(title: String, isConnected: State<Boolean>, modifier: Modifier = Modifier) {
    // mergeDescendants = true makes accessibility services treat the title, the icon description
    // and the status text as one node that is read together. The empty block adds no other
    // semantics properties.
    Column(
        modifier = modifier
            .padding(OBLayoutConstants.defaultPadding)
            .semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Title
        Text(
            text = title,
            color = OBColors.navy,
            style = OBTypography.text20Semibold,
        )

        // Connection status
        Row(
            modifier = Modifier.padding(top = OBLayoutConstants.defaultPadding.half()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The content description is the same whatever the state. The status text beside the
            // icon is what tells a screen reader whether the device is connected.
            Image(
                painter = painterResource(getBluetoothIconRes(isConnected)),
                contentDescription = stringResource(R.string.accessibility_text_bluetooth_icon),
                modifier = Modifier
                    .padding(start = OBLayoutConstants.defaultPadding.quarter())
                    .size(16.dp)
            )

            // Uses the same quarter-padding start inset as the icon, so the gap between the icon
            // and the text matches the icon's own inset.
            Text(
                text = stringResource(getConnectionStatusRes(isConnected)),
                modifier = Modifier.padding(start = OBLayoutConstants.defaultPadding.quarter()),
                color = OBColors.navy,
                style = OBTypography.text13Semibold.copy(fontWeight = FontWeight.SemiBold),
            )
        }
    }
}

@DrawableRes
private fun getBluetoothIconRes(isConnected: State<Boolean>): Int = if (isConnected.value) {
    R.drawable.ic_bluetooth_status_connected
} else {
    R.drawable.ic_bluetooth_status_disconnected
}

/**
 * Mirrors getBluetoothIconRes with the same condition, so a true value always pairs the connected
 * icon with the connected label.
 */
@StringRes
private fun getConnectionStatusRes(isConnected: State<Boolean>): Int = if (isConnected.value) {
    R.string.connection_status_connected
} else {
    R.string.connection_status_disconnected
}
