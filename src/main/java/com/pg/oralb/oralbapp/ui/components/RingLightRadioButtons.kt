/*
 * Builds a settings section where the user picks a brush ring color from round swatches and,
 * optionally, switches a charger illumination signal. BrushRingColor places a description, the
 * swatch grid and, when asked, a toggle row inside a CollapsableSection.
 * RingColorSelectableOptions keeps its own highlighted choice and reports taps through onClick.
 * ChargerIlluminationRowInfo supplies the toggle row's text. The toggle's checked state comes from
 * the caller, and changes reach the caller only through onToggled.
 */
package com.pg.oralb.oralbapp.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.ui.components.compose.toggleComponents.ToggleRowWithContent
import com.pg.oralb.oralbapp.util.ResourceConstants
import com.pg.oralb.oralbapp.util.theme.spacing4

@Composable
fun BrushRingColor(
    iconRes: Int?,
    selectedColor: Int,
    showToggle: Boolean,
    chargingSignalEnabled: Boolean,
    toggleChecked: Boolean,
    onToggled: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    onClick: (Int) -> Unit,
) {
    // When iconRes is null, the section falls back to the default ring color drawable.
    CollapsableSection(
        iconRes ?: R.drawable.ic_ring_color,
        null,
        R.string.devices_your_brush_ring_color_title,
        modifier,
        false,
    ) {
        Column {
            Text(
                text = stringResource(id = R.string.devices_your_brush_ring_color_description),
                color = OBColors.blueSky,
                style = OBTypography.text13Semibold
            )
            RingColorSelectableOptions(selectedColor = selectedColor, onClick = onClick)

            // The toggle row is left out entirely when showToggle is false, so toggleChecked and
            // onToggled then have no effect.
            if (showToggle) {
                ToggleRowWithContent(
                    content = {
                        ChargerIlluminationRowInfo(
                            chargingSignalEnabled,
                            modifier = Modifier.weight(1f)
                        )
                    },
                    isChecked = toggleChecked,
                    onCheckedChange = { onToggled(it) },
                    startPadding = spacing4,
                    endPadding = spacing4,
                )
            }
        }
    }
}

@Composable
fun ChargerIlluminationRowInfo(
    chargingSignalEnabled: Boolean, modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(bottom = 25.dp),
    ) {
        Text(
            text = stringResource(R.string.devices_charger_signal_title),
            modifier = Modifier.padding(bottom = 4.dp),
            color = OBColors.navy,
            style = OBTypography.label15Regular.copy(fontWeight = FontWeight.Black),
            lineHeight = 20.sp
        )
        // The chargingSignalEnabled flag picks the description: true shows the charging signal
        // text, and false shows the _galaxy variant.
        Text(
            text =

            stringResource(
                if (chargingSignalEnabled) R.string.brush_settings_charging_signal_description
                else R.string.brush_settings_charging_signal_description_galaxy
            ),
            color = OBColors.navy,
            style = OBTypography.label15Regular,
            lineHeight = 20.sp
        )

    }
}

@Composable
fun RingColorSelectableOptions(
    selectedColor: Int, modifier: Modifier = Modifier, onClick: (Int) -> Unit
) {

    // Swatches appear in the order of this list, and both the selection and onClick use the color
    // resource id rather than its position.
    val colorResIds = ResourceConstants.ringColorResIds()
    // The state is remembered without keys, so it is seeded from selectedColor only once. A later
    // change to selectedColor by the caller does not move the highlight while this composable
    // stays on screen. A selectedColor that is not in the list gives index -1, which becomes null,
    // so no swatch starts highlighted.
    val selectedRingColor = remember {
        mutableStateOf(
            colorResIds.indexOf(selectedColor).takeIf { it >= 0 }?.let { index -> colorResIds[index] })
    }

    // Both widths, and the radius of 60 used below, are in pixels because they are DrawScope
    // values, not dp.
    val ringWidth = 30f
    val strokeWidth = 6f

    val strokeColor = colorResource(R.color.app_ring_grey_outline)
    val neutralColor = colorResource(R.color.app_ring_grey_outline)
    // Wraps after at most six swatches and centers each row.
    FlowRow(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 20.dp, bottom = 20.dp),
        horizontalArrangement = Arrangement.Center,
        maxItemsInEachRow = 6,
        content = {
            for (colorResId in colorResIds) {
                val label =
                    stringResource(id = ResourceConstants.labelResId(colorResId))
                val color = colorResource(colorResId)
                // The neutral swatch is the only one that gets a visible grey outline, and its
                // selection ring is grey instead of the swatch color.
                val isNeutralColor = colorResId == R.color.ob_neutral0
                // Each Box is both the drawing surface and a radio-button target. A tap calls
                // onClick and then sets the local state, so the ring moves at once.
                Box(modifier = Modifier
                    .size(50.dp)
                    .drawBehind {
                        // The outline is drawn for every swatch but is fully transparent unless
                        // the swatch is neutral.
                        drawCircle(
                            strokeColor,
                            60f,
                            alpha = if (isNeutralColor) 1f else 0f,
                            style = Stroke(width = strokeWidth)
                        )
                        // The stroke is centered on radius 60, so it reaches 15 px beyond the
                        // filled circle, which forms the visible ring. A selected swatch draws
                        // this ring at alpha 0.5, or 0.25 for neutral. Unselected swatches draw it
                        // at 0.
                        drawCircle(
                            if (isNeutralColor) neutralColor else color,
                            60f,
                            alpha = when (selectedRingColor.value) {
                                colorResId -> when (isNeutralColor) {
                                    true -> 0.25f
                                    false -> 0.5f
                                }
                                else -> 0f
                            },
                            style = Stroke(width = ringWidth)
                        )
                        // The fill is drawn last, so it covers the inner half of both strokes.
                        drawCircle(
                            color,
                            60f,
                        )
                    }
                    .selectable(selected = (selectedRingColor.value == colorResId), enabled = true, role = Role.RadioButton, onClick = {
                        onClick(colorResId)
                        selectedRingColor.value = colorResId
                    })
                    .semantics {
                        // The color's label becomes the spoken description, and the radio role
                        // adds the selected state.
                        contentDescription = label
                    })
            }
        })
}
