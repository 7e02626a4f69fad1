/*
 * Displays a card of device details, made of a title row with an info icon followed by labelled
 * firmware and MAC address rows. Below the card is a full-width secondary button. The firmware and
 * MAC values are shown exactly as passed in, and the labels come from string resources. Tapping
 * the button only calls onClick, which does nothing by default, so the caller decides what the
 * reset action does.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.ui.components.OBLayoutConstants
import com.pg.oralb.oralbapp.ui.components.OBLayoutConstants.Companion.half
import com.pg.oralb.oralbapp.ui.components.OBLayoutConstants.Companion.quarter
import com.pg.oralb.oralbapp.ui.components.OBSectionCard

/**
 * DeviceInfo is a Composable component that displays a card with the device's firmware version and the mac address,
 * followed by the reset charger button.
 *
 * @param title string The title to display for the card.
 * @param firmwareVersion string The version of the firmware currently on the device.
 * @param macAddress string The mac address of the device.
 * @param modifier modifier Used to adjust the layout or appearance of this composable.
 * @param onClick Lambda function that will be triggered if the button is selected.
 */
@Composable
fun DeviceInfo(
    title: String,
    firmwareVersion: String,
    macAddress: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The card is padded on every side by defaultPadding. The button below uses the same
        // padding, so the card and the button line up at their edges.
        OBSectionCard(modifier = Modifier.padding(OBLayoutConstants.defaultPadding)) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null contentDescription marks the icon as decorative, so accessibility
                // services skip it. smallPadding is used as the icon's width and height.
                Icon(
                    painter = painterResource(R.drawable.ic_info_circle),
                    contentDescription = null,
                    modifier = Modifier.size(OBLayoutConstants.smallPadding),
                )
                Text(
                    text = title,
                    modifier = Modifier.padding(start = OBLayoutConstants.defaultPadding.half()),
                    style = OBTypography.text15Semibold,
                )
            }
            // The start inset equals smallPadding (the icon's width) plus half of defaultPadding
            // (the gap before the title). This puts the firmware label directly under the title
            // text rather than under the icon.
            Row(
                modifier = Modifier.padding(
                    start = OBLayoutConstants.smallPadding + OBLayoutConstants.defaultPadding.half(),
                    top = OBLayoutConstants.defaultPadding.half()
                ),
                verticalAlignment = Alignment.Bottom
            ) {
                // Bottom alignment keeps the semibold label and the regular-weight value sitting
                // on a common bottom edge.
                Text(
                    text = stringResource(R.string.firmware_label),
                    style = OBTypography.text15Semibold,
                )
                Text(
                    text = firmwareVersion,
                    modifier = Modifier.padding(start = OBLayoutConstants.defaultPadding.half()),
                    style = OBTypography.text15Regular,
                )
            }

            // Uses the same start inset as the firmware row so both labels align. The top gap is a
            // quarter of defaultPadding, tighter than the half used between the title and the
            // firmware row, which groups the two detail rows together.
            Row(
                modifier = Modifier.padding(
                    start = OBLayoutConstants.smallPadding + OBLayoutConstants.defaultPadding.half(),
                    top = OBLayoutConstants.defaultPadding.quarter()
                ),
                verticalAlignment = Alignment.Bottom
            ) {
                Text(
                    text = stringResource(R.string.mac_address_label),
                    style = OBTypography.text15Semibold,
                )
                // The MAC address string is displayed unchanged, with no formatting or masking.
                Text(
                    text = macAddress,
                    modifier = Modifier.padding(start = OBLayoutConstants.defaultPadding.half()),
                    style = OBTypography.text15Regular,
                )
            }
        }
        // onClick is passed straight through, so each tap calls the caller's lambda directly. The
        // builder chain sets the secondary look and stretches the button to the full available
        // width.
        LegacyButton(
            content = stringResource(R.string.devices_reset_charger_button),
            onClick = onClick,
            modifier = Modifier.padding(OBLayoutConstants.defaultPadding),
            style = ButtonStyleBuilder().secondary().fullWidth().build(),
        )
    }
}
