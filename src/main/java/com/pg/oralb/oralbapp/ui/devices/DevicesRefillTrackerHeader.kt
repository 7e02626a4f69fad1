/*
 * Renders the refill tracker on the devices screen: a ring whose progress and gradient reflect the
 * brush head's remaining life, above a description block. DevicesRefillTracker reads a
 * BrushHeadUiState. It passes displayDays and brushHeadType to the header, and the type and link
 * URL to the description, together with the caller's day count and callbacks. A null type marks
 * the not-set-up state throughout: the ring shows a placeholder image on the default gradient, and
 * the description shows a title, an explanation and a setup button. The trailing extensions map a
 * type to a gradient or text colour, and a count to a singular or plural string.
 */
package com.pg.oralb.oralbapp.ui.devices

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.BrushHead
import com.pg.oralb.oralbapp.data.model.BrushHead.Type
import com.pg.oralb.oralbapp.data.model.BrushHeadDisplayDays
import com.pg.oralb.oralbapp.ui.components.compose.TrackerRing
import com.pg.oralb.oralbapp.ui.components.compose.smallButton
import com.pg.oralb.oralbapp.ui.home.BrushHeadUiState
import com.pg.oralb.oralbapp.ui.styles.cleanGradient
import com.pg.oralb.oralbapp.ui.styles.sensitiveGradient
import com.pg.oralb.oralbapp.ui.styles.targetedGradient
import com.pg.oralb.oralbapp.ui.styles.whitenGradient
import com.pg.oralb.oralbapp.util.DTCUtils
import com.pg.oralb.oralbapp.util.extensions.typeNameRes
import com.pg.oralb.oralbapp.util.theme.defaultGradientEnd
import com.pg.oralb.oralbapp.util.theme.defaultGradientStart
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography

/**
 * For a known type this shows the remaining days, and for a null type it shows the setup prompt.
 * The link button depends only on setupLink being non-null, so it can appear in either state.
 */
@Composable
fun BrushHeadTrackerBrushHeadDescription(
    type: BrushHead.Type?,
    setupLink: String?,
    daysLeft: Int,
    logLinkTapped: () -> Unit,
    modifier: Modifier = Modifier,
    setupBrushHeadReminders: () -> Unit = {},
) {
    // The context is read during composition because the click lambda below cannot read
    // LocalContext itself. The lambda uses this captured value to open the link.
    val context = LocalContext.current
    Column(
        modifier = modifier.padding(horizontal = 30.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(modifier = Modifier.padding(bottom = 30.dp),
        horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (type != null) {
                Text(
                    text = daysLeft.toString(),
                    color = OBColors.navy,
                    style = OBTypography.text28Semibold.copy(fontSize = 42.sp)
                )
                // The resource is singular or plural depending on daysLeft, so 1 gives
                // global_day_left and 0 or 5 give global_days_left. Only the first character is
                // uppercased.
                Text(
                    text = stringResource(daysLeft.daysLeftStringRes())
                        .replaceFirstChar { it.uppercaseChar() },
                    modifier = Modifier.padding(bottom = 2.dp),
                    color = OBColors.navy,
                    style = OBTypography.label17Regular
                )
                // The type name appears only for types whose sonos flag is set. UNKNOWN is
                // excluded even if it carries that flag.
                if (type.sonos && type != Type.UNKNOWN) {
                    Text(
                        text = stringResource(id = type.typeNameRes()),
                        color = type.colorForType(),
                        style = OBTypography.label15Regular.copy(fontSize = 13.sp),
                    )
                }
            } else {
                Text(
                    text = stringResource(id = R.string.brush_head_tracker_title),
                    modifier = Modifier.padding(bottom = 12.dp),
                    color = OBColors.navy,
                    textAlign = TextAlign.Center,
                    style = OBTypography.text20Semibold
                )
                Text(
                    text = stringResource(id = R.string.brush_head_tracker_description),
                    color = OBColors.navy,
                    textAlign = TextAlign.Center,
                    style = OBTypography.text15Regular
                )
            }
        }
        // This is the same null test as above, so the setup button only appears with the title and
        // description. It calls setupBrushHeadReminders, which by default does nothing.
        if (type == null) {
            smallButton(
                text = stringResource(id = R.string.refill_button_setup)
                    .lowercase().replaceFirstChar { it.uppercaseChar() },
                onClick = setupBrushHeadReminders,
                modifier = Modifier
                    .padding(bottom = 12.dp),
            )
        }
        // A tap opens the link in a custom tab first, then calls logLinkTapped.
        if (setupLink != null) {
            Button(
                onClick = {
                    DTCUtils.openInCustomTab(context, setupLink)
                    logLinkTapped()
                }
            ) {

            }
        }
    }
}

/**
 * The day count shown as text comes from daysLeft, not from uiState. The caller must keep it
 * consistent with uiState.displayDays, which drives the ring.
 */
@Composable
fun DevicesRefillTracker(
    uiState: BrushHeadUiState,
    daysLeft: Int,
    logLinkTapped: () -> Unit,
    setupBrushHeadReminders: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(30.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The ring is limited to 80% of the width and padded further, so it stays narrower than
        // the description below.
        DevicesRefillTrackerHeader(
            uiState.displayDays,
            uiState.brushHeadType,
            modifier = Modifier
                .fillMaxWidth(0.8f)
                .padding(horizontal = 32.dp)
        )
        BrushHeadTrackerBrushHeadDescription(
            uiState.brushHeadType,
            uiState.linkUrl,
            daysLeft,
            logLinkTapped,
            setupBrushHeadReminders = setupBrushHeadReminders
        )
    }
}

/**
 * A known type with null days still shows the not-set-up image, because the elvis fallback also
 * covers a missing days value.
 */
@Composable
fun DevicesRefillTrackerHeader(
    days: BrushHeadDisplayDays?,
    type: BrushHead.Type?,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Without a known brush head type the "not set up" image is shown
        val brushHeadLifeImage =
            if (type != null) days?.imageRes ?: (R.drawable.not_set_up) else (R.drawable.not_set_up)
        // A null type yields a null brush here, and null days yields null progress. TrackerRing
        // decides how to draw these.
        TrackerRing(
            brush = type?.brushForType(),
            progress = days?.progress,
            content = {
                Image(
                    painter = painterResource(id = brushHeadLifeImage),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(50.dp)
                )
            }
        )
    }
}

/**
 * A null receiver is treated as UNKNOWN. Null, UNKNOWN and every unlisted type get the default
 * horizontal gradient.
 */
fun BrushHead.Type?.brushForType(): Brush = when (this ?: Type.UNKNOWN) {
    Type.IO_CLEAN -> cleanGradient()
    Type.IO_SENSI -> sensitiveGradient()
    Type.IO_TARGETED -> targetedGradient()
    Type.IO_WHITEN -> whitenGradient()
    else -> Brush.horizontalGradient(
        colors = listOf(
            defaultGradientStart(),
            defaultGradientEnd()
        )
    )
}

/**
 * Null and unlisted types fall back to the same colour as IO_CLEAN. IO_WHITEN uses a gradient end
 * colour, while the others use gradient tail colours.
 */
fun BrushHead.Type?.colorForType(): Color = when (this ?: Type.UNKNOWN) {
    Type.IO_CLEAN -> OBColors.blueGradientTail
    Type.IO_SENSI -> OBColors.coralGradientTail
    Type.IO_TARGETED -> OBColors.greenGradientTail
    Type.IO_WHITEN -> OBColors.roseGradientEnd
    else -> OBColors.blueGradientTail
}

/**
 * Only exactly 1 is singular, so 0 and negative counts get the plural resource.
 */
fun Int.daysLeftStringRes(): Int = if (this == 1) {
    R.string.global_day_left
} else {
    R.string.global_days_left
}
