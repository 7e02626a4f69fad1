/*
 * Shows a card telling the user when the brush head should be checked for wear.
 * DevicesRefillTrackerBody reads the expiration date from DevicesViewModel's LiveData, which Koin
 * supplies by default, and hands the current value to BrushHeadTrackerCard. The card draws an
 * icon, a label, the formatted date, a recommendation line and a details button that forwards
 * clicks to the caller's callback. Neither function holds state of its own, so a new LiveData
 * value recomposes and redraws the card.
 */
package com.pg.oralb.oralbapp.ui.devices

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.ui.home.DevicesViewModel
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import org.koin.androidx.compose.koinViewModel

/**
 * Stateless card: everything shown comes from the date argument and string resources, and the only
 * interaction is the details button.
 */
@Composable
fun BrushHeadTrackerCard(
    brushHeadExpirationDate: ZonedDateTime,
    modifier: Modifier = Modifier,
    onBrushHeadDetails: () -> Unit,
) {
    Card(
        modifier = modifier.padding(horizontal = 20.dp),
        shape = RoundedCornerShape(4.dp),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 6.dp
        ),
        colors = CardDefaults.cardColors(
            containerColor = OBColors.white
        ),
    ) {
        Column(
            Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                Modifier
                    .padding(start = 8.dp, top = 12.dp, end = 8.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is decorative, so it has no content description and screen readers skip
                // it.
                Image(
                    painterResource(id = R.drawable.ic_refill_replace),
                    contentDescription = null
                )
                Column(
                    Modifier
                        .padding(horizontal = 20.dp, vertical = 8.dp),
                    verticalArrangement = Arrangement.Absolute.spacedBy(1.dp),
                    horizontalAlignment = Alignment.CenterHorizontally

                ) {
                    Text(
                        text = stringResource(id = R.string.brush_head_tracker_check_for_wear),
                        color = OBColors.navy,
                        style = OBTypography.label17Regular
                    )
                    // The pattern gives an abbreviated month name from the default locale, a
                    // two-digit day and a four-digit year. The formatter is rebuilt on each
                    // recomposition.
                    val dateFormatter = DateTimeFormatter.ofPattern("MMM dd, yyyy")
                    Text(
                        text = brushHeadExpirationDate.format(dateFormatter),
                        // Dates that have already passed are highlighted
                        color = if(brushHeadExpirationDate.isBefore(ZonedDateTime.now())) OBColors.peachTint else OBColors.navy,
                        style = OBTypography.text17Semibold
                    )
                }

            }
            Text(
                text = stringResource(id = R.string.brush_head_tracker_dentists_recommendation),
                style = OBTypography.text15Regular,
                modifier = Modifier
                    .padding(start = 8.dp, end = 20.dp, bottom = 12.dp),
                color = OBColors.blueSky,
            )
            Divider()
            // The caller's lambda is passed straight through, so navigation on click is decided
            // entirely outside this card.
            Button(
                onClick = onBrushHeadDetails,
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                Text(
                    text = stringResource(id = R.string.common_btn_details),
                )
                // This arrow has a spoken description, unlike the header icon, so assistive tools
                // announce it with the button label.
                Image(
                    imageVector = Icons.Default.KeyboardArrowRight,
                    contentDescription = "Details"
                )
            }
        }
    }

}

@Composable
fun DevicesRefillTrackerBody(
    onBrushHeadDetails: () -> Unit,
    modifier: Modifier = Modifier,
    model: DevicesViewModel = koinViewModel(),
) {
    // Until the LiveData delivers a value, the current time is shown as the expiration date.
    // Observing through State makes each later emission recompose this function.
    val brushHeadExpirationDate = model.brushHeadExpirationDate.observeAsState(ZonedDateTime.now())
    BrushHeadTrackerCard(
        brushHeadExpirationDate = brushHeadExpirationDate.value,
        modifier = modifier,
        onBrushHeadDetails = onBrushHeadDetails
    )
}
