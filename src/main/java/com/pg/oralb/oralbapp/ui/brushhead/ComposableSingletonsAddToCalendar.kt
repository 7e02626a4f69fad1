/*
 * Holds composable lambdas as values of a single object, so each content block is one shared
 * instance rather than a new lambda on every recomposition. The two public blocks are RowScope
 * fragments meant to be passed as row content. One shows the reminder title text. The other shows
 * an underlined settings link with an external-link icon beside it.
 */
package com.pg.oralb.oralbapp.ui.brushhead

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R

import java.time.ZonedDateTime

object ComposableSingletonsAddToCalendar {

    // Sample content showing the calendar prompt for the current time; not referenced elsewhere.
    private val previewContent: @Composable () -> Unit = {
        AddToCalendar(
            ZonedDateTime.now(),
            onAddToCalendarClick = {},
            onDismiss = {},
            isPreview = true
        )
    }

    /**
     * The RowScope receiver means this lambda can only be invoked where a row scope is available,
     * such as a slot inside a Row.
     */
    val whySetTitleContent: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.brush_head_tracker_calendar_why_set_title),
            color = OBColors.blueDusk,
            style = OBTypography.text15Regular
        )
    }

    /**
     * The inner Row keeps the link text and its icon together as a single child of the caller's
     * row.
     */
    val customizeSettingsLinkContent: @Composable RowScope.() -> Unit = {
        Row {
            // The 10 dp end padding is the only gap between the link text and the icon.
            Text(
                stringResource(R.string.set_reminder_customize_settings_link),
                modifier = Modifier.padding(end = 10.dp),
                color = OBColors.blueDusk,
                textDecoration = TextDecoration.Underline,
                textAlign = TextAlign.Center,
                style = OBTypography.body15Regular
            )
            // The icon is fixed at 18 dp. With no content description, the link text alone is
            // announced.
            Image(
                painter = painterResource(R.drawable.ic_external_link),
                contentDescription = null,
                modifier = Modifier.size(18.dp)
            )
        }
    }
}
