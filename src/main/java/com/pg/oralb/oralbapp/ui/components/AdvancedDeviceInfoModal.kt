/*
 * Shows a dismissible dialog listing details about the phone, the user and any connected brush and
 * charger, taken from an AdvancedDeviceInfo value. AdvancedDeviceInfoModal draws a white rounded
 * card with a title, a scrollable list of label/value rows built by AdvancedInfoItem, and a
 * full-width CloseButton underneath. Back press, a tap outside and the close button all call the
 * same onDismiss callback, so the caller decides whether the dialog stays shown. The shared
 * cornerShape rounds the card and, with its top corners flattened, the bottom of the button, so
 * the two outlines meet.
 */
package com.pg.oralb.oralbapp.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.ui.components.compose.DialogButton

private val cornerRadius = 4.dp
/**
 * Shared by the card background and CloseButton, so changing cornerRadius moves both outlines
 * together.
 */
private val cornerShape = RoundedCornerShape(CornerSize(cornerRadius))

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AdvancedDeviceInfoModal(
    onDismiss: () -> Unit,
    info: AdvancedDeviceInfo,
    modifier: Modifier = Modifier
) {
    // The content-lambda form of AlertDialog is used, so the background, title and button all come
    // from the Column below rather than from dialog slots.
    AlertDialog(
        modifier = modifier,
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true
        )
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = OBColors.white,
                    shape = cornerShape
                ),
        ) {
            // Padding sits here rather than on the outer Column so that CloseButton, which lies
            // outside this block, spans the card's full width edge to edge.
            Column(
                modifier = Modifier.padding(start = 24.dp, end = 24.dp, top = 24.dp, bottom = 16.dp)
            ) {
                Text(
                    stringResource(R.string.modal_title_advanced_device_info),
                    style = OBTypography.text17Regular.copy(color = OBColors.navy),
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp)
                )

                // weight(1f, fill = false) limits the list to the height left once the title is
                // placed, so a long list scrolls instead of growing past its bounds; with fill
                // off, a short list keeps its natural height.
                Column(
                    modifier = Modifier
                        .weight(1f, fill = false)
                        .verticalScroll(rememberScrollState())
                ) {
                    // The first three rows are always shown. Every row after them appears only
                    // when its field is non-null, so a phone with no brush or charger shows just
                    // these three.
                    AdvancedInfoItem(stringResource(R.string.modal_advanced_device_info_os_version), info.osVersion)
                    AdvancedInfoItem(stringResource(R.string.modal_advanced_device_info_device_manufacturer_and_model), info.deviceManufacturerAndModel)
                    AdvancedInfoItem(stringResource(R.string.model_advanced_user_id), info.userId)
                    info.toothbrushModel?.let { AdvancedInfoItem(stringResource(R.string.modal_advanced_device_info_toothbrush_model), it) }
                    info.handleId?.let { AdvancedInfoItem(stringResource(R.string.modal_advanced_device_info_handle_id), it) }
                    // The firmware version is not a String, so it is converted with toString
                    // before display.
                    info.handleFirmwareVersion?.let {
                        AdvancedInfoItem(
                            stringResource(R.string.modal_advanced_device_info_handle_firmware_version),
                            it.toString()
                        )
                    }
                    info.handleUuid?.let { AdvancedInfoItem(stringResource(R.string.ota_handle_uuid_title), it) }
                    info.gcasFinalProduct?.let { AdvancedInfoItem(stringResource(R.string.gcas_final_product), it) }
                    info.gcasFinalProductRevision?.let {
                        AdvancedInfoItem(
                            stringResource(R.string.gcas_final_product_revision),
                            it
                        )
                    }
                    info.chargerModel?.let {
                        AdvancedInfoItem(
                            stringResource(R.string.modal_advanced_device_info_charger_model),
                            it
                        )
                    }
                    info.chargerId?.let { AdvancedInfoItem(stringResource(R.string.modal_advanced_device_info_charger_id), it) }
                    info.chargerStatus?.let { AdvancedInfoItem(stringResource(R.string.modal_advanced_device_info_charger_status), it) }
                }
            }
            CloseButton(onClose = onDismiss)
        }
    }
}

/**
 * Draws one label above its value, with vertical spacing between rows. Both strings are shown as
 * given, with no fallback for empty values.
 */
@Composable
private fun AdvancedInfoItem(label: String, value: String) {
    Column(
        modifier = Modifier
            .padding(vertical = 8.dp)
    ) {
        Text(
            label,
            style = OBTypography.text13Semibold.copy(color = OBColors.navy),
            modifier = Modifier.padding(bottom = 4.dp)
        )
        Text(
            value,
            style = OBTypography.text15Regular,
            color = OBColors.navy
        )
    }
}

/**
 * Clips the button to cornerShape with zero top corners, so only its bottom corners round to
 * follow the card's bottom edge, while its top edge meets the content above squarely.
 */
@Composable
private fun CloseButton(onClose: () -> Unit) {
    DialogButton(
        stringResource(R.string.close),
        color = OBColors.blueDusk,
        modifier = Modifier
            .fillMaxWidth()
            .clip(
                cornerShape.copy(
                    topEnd = CornerSize(0.dp),
                    topStart = CornerSize(0.dp)
                )
            ),
        onClick = onClose
    )

}
