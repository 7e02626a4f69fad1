/*
 * Draws the screen shown once brush-head tracker setup is complete: a white column with an app bar
 * at the top, a check icon and centred title in the middle, and a calendar prompt at the bottom.
 * It holds no state of its own. Back navigation and the add-to-calendar action are handed to the
 * caller through callbacks. The expiration date string is passed unchanged to the calendar entry.
 */
package com.pg.oralb.oralbapp.ui.brushhead

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.ui.components.compose.repeatCalendarEntry
import com.pg.oralb.oralbapp.ui.components.compose.appBar.AppBar

@Composable
fun BrushHeadTrackerSetupCompleteScreen(
    expirationDateString: String,
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit = {},
    onAddToCalendarClick: () -> Unit = {}
) {
    Column(
        Modifier.background(OBColors.white),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AppBar(
            showCloseButton = false,
            onBackClick = onBackClick,
            leftMargin = true,
            rightMargin = true
        )
        // weight(1f) makes this column fill the height left after the app bar and calendar entry
        // are measured, which keeps the calendar entry at the bottom edge.
        Column(
            Modifier
                .padding(top = 64.dp)
                .weight(weight = 1f),
            verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.Top),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The null content description marks the check icon as decorative, so accessibility
            // services read only the title below it.
            Image(
                painter = painterResource(R.drawable.ic_check_large),
                contentDescription = null,
                modifier = Modifier.padding(top = 32.dp),
                colorFilter = ColorFilter.tint(OBColors.sandLight)
            )
            Text(
                stringResource(R.string.brush_head_tracker_setup_complete_title),
                modifier = Modifier.padding(horizontal = 20.dp),
                style = OBTypography.label17Regular,
                color = OBColors.navy,
                textAlign = TextAlign.Center,
            )
        }
        // The date string is not parsed here, so whatever text the caller supplies is what the
        // calendar entry receives.
        repeatCalendarEntry(expirationDateString = expirationDateString, onButtonClick = onAddToCalendarClick)
    }
}
