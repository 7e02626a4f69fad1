/*
 * Draws a card holding a tracker ring, or bare content, above a centered title and an optional
 * subtitle. OBCard wraps a column whose top slot is chosen by withRing: either TrackerRing, which
 * gets max, value and brush unchanged and shows trackerContent in its center, or trackerContent on
 * its own. The text block always follows below.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.util.theme.spacing12
import com.pg.oralb.oralbapp.util.theme.spacing16

/**
 * Tracker Ring Card
 *
 * OBCard with an inner TrackerRing with centered content inside of it.
 *
 * @param title The text shown below the tracker ring.
 * @param max The value that represents a full fill on the tracker ring.
 * @param value The current value to show as a fill on the tracker ring.
 * @param subtitle A caption displayed below the title text.
 * @param brush The brush to use to draw the fill on the tracker ring.
 * @param withRing Determines if the trackerContent should be wrapped with a TrackerRing.
 * @param trackerContent The content to show inside the tracker ring.
 */

@Composable
internal fun TrackerRingCard(
    title: String,
    max: Int,
    value: Int,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    brush: Brush? = null,
    withRing: Boolean = true,
    trackerContent: @Composable () -> Unit,
) = OBCard(modifier) {
    // Created without keys, so the same fixed 100dp height and 12dp bottom gap are reused on every
    // recomposition; only the ring branch uses it.
    val ringModifier = remember { Modifier.height(100.dp).padding(bottom = spacing12) }
    Column(
        modifier = Modifier.fillMaxWidth().padding(spacing16),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // When withRing is false, max, value and brush have no effect and trackerContent is drawn
        // at its own size.
        if (withRing) {
            TrackerRing(
                modifier = ringModifier,
                value = value,
                brush = brush,
                max = max,
                brushHeadImage = trackerContent
            )
        } else
            trackerContent.invoke()

        // The 38dp minimum keeps the text block from shrinking, so cards with a short or missing
        // subtitle keep a steadier height.
        Column(
            modifier = Modifier.heightIn(min = 38.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 15-size style is reused for its weight, with its font size raised to 22sp.
            Text(
                text = title,
                color = OBColors.navy,
                style = OBTypography.text15Regular.copy(fontSize = 22.sp),
                textAlign = TextAlign.Center
            )

            // A null subtitle adds nothing; without textAlign, a wrapped subtitle is not centered
            // line by line.
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    color = OBColors.navy,
                    style = OBTypography.text15Semibold.copy(fontSize = 16.sp)
                )
            }
        }
    }
}
