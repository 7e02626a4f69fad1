/*
 * Renders a full-width pale grey card announcing an approximate brush head replacement date. A
 * calendar image, a title, the date string, a description and an add button are stacked and
 * centred from top to bottom. The date arrives already formatted by the caller. The only
 * interaction is the button, which forwards taps to onAddClick, whose default does nothing.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.sydalio.android.`$InternalALPlugin`
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R

@Composable
fun CalendarEntry(
    expirationDateString: String,
    modifier: Modifier = Modifier,
    onAddClick: () -> Unit = {},
) {
    Column(
        modifier = modifier
            .background(OBColors.grayPale)
            .fillMaxWidth()
            .padding(bottom = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image is decorative and has no content description, so accessibility services skip
        // it; its vertical padding sets the gap above the title.
        Image(
            painter = painterResource(id = R.drawable.ic_refill_calendar),
            contentDescription = null,
            modifier = Modifier.padding(vertical = 24.dp)
        )
        // The title and description texts are looked up by string resource id through
        // `$InternalALPlugin`.b.
        Text(
            text = `$InternalALPlugin`.b(R.string.brush_head_tracker_approximate_replace_date_title),
            modifier = Modifier.padding(bottom = 8.dp),
            color = OBColors.sandLight,
            style = OBTypography.label15Regular
        )
        // The date is shown verbatim; no parsing or formatting happens here, so an empty string
        // leaves an empty line between the title and the description.
        Text(
            text = expirationDateString,
            color = OBColors.navy,
            style = OBTypography.text20Semibold
        )
        Text(
            text = `$InternalALPlugin`.b(R.string.brush_head_tracker_approximate_replace_date_description),
            modifier = Modifier.padding(start = 20.dp, end = 20.dp, top = 12.dp, bottom = 24.dp),
            color = OBColors.navy,
            style = OBTypography.text15Regular,
            textAlign = TextAlign.Center
        )
        // The button colour is passed as a resource id, not a Color value; the space below the
        // button comes from the column's 32 dp bottom padding.
        OBIconButton(
            textRes = R.string.global_add_now,
            iconRes = R.drawable.ic_add_white,
            colorRes = R.color.ob_brandA,
            onClick = onAddClick
        )
    }
}
