/*
 * Builds a developer screen that shows and edits the power habits challenge. ChallengeDevMenu
 * observes the challenge and point total from its view model and hands their current values, plus
 * callbacks, to a stateless view. Every edit goes back to the model through one of two paths: a
 * new start date passed to saveStartDate, or a reset through resetPreferences. The status block
 * and controls appear only once a challenge value exists.
 */
package com.pg.oralb.oralbapp.ui.more.devsettings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.ui.challenges.Challenge
import com.pg.oralb.oralbapp.ui.challenges.ChallengeStatus
import com.pg.oralb.oralbapp.ui.components.compose.CalendarViewCompose
import com.pg.oralb.oralbapp.ui.components.compose.NumberPickerCompose
import com.pg.oralb.oralbapp.util.theme.appTypography
import com.pg.oralb.oralbapp.util.theme.bodyRegular
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import org.koin.androidx.compose.koinViewModel

@Composable
fun ChallengeDevMenu(
    modifier: Modifier = Modifier,
    model: ChallengeDevMenuViewModel = koinViewModel()
) {
    // observeAsState yields null until the LiveData has a value, so the first composition can show
    // the fallback text instead of the menu.
    val challenge = model.powerHabitsChallenge.observeAsState()
    // A missing point total is shown as an empty string rather than the text "null".
    val points = model.pointTotal.observeAsState()
    // Both the day picker and the calendar report through the same onStartDate callback, so each
    // one changes the challenge only by moving its start date.
    ChallengeSettingsView(
        challenge = challenge.value,
        points = points.value ?: "",
        onReset = { model.resetPreferences() },
        onStartDate = { model.saveStartDate(it) },
        modifier = modifier
    )
}

@Composable
private fun ChallengeSettingsView(
    challenge: Challenge?,
    points: String,
    onReset: () -> Unit,
    onStartDate: (ZonedDateTime) -> Unit,
    modifier: Modifier = Modifier
) {
    // When there is no challenge, no controls are shown, so no start date can be saved and the
    // data cannot be reset from this screen.
    if (challenge != null) {
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            modifier = modifier.padding(horizontal = 20.dp)
        ) {
            item { Text(text = stringResource(id = R.string.challenge)) }
            item {
                // The pattern puts the full month name between a two-digit day and a four-digit
                // year, and is used for both the start and end dates.
                val formatter = DateTimeFormatter.ofPattern("dd-MMMM-yyyy")
                val status = challenge.status.statusText()
                val start = challenge.startDate.format(formatter)
                val end = challenge.endDate.format(formatter)
                val days = challenge.daysLeft

                Text(
                    "Status: $status",
                    style = appTypography.bodyRegular
                )
                Text(
                    "Start Date: $start",
                    style = appTypography.bodyRegular
                )
                Text(
                    "End Date: $end",
                    style = appTypography.bodyRegular
                )
                Text(
                    "Days Left: $days",
                    style = appTypography.bodyRegular
                )
                Text(
                    "Points Earned: $points",
                    style = appTypography.bodyRegular
                )
            }
            item { Text(text = "Dev Modifiers") }
            item {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(30.dp),
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // The picker shows the current day as duration minus days left. For example, a
                    // duration of 30 with 28 days left shows 2. Choosing 5 passes now minus 4 days
                    // as the new start date, and choosing 1 makes today the start.
                    Text("Change Challenge Day")
                    // Picking day N moves the start date so that today becomes day N
                    NumberPickerCompose(
                        value = (challenge.type.duration - challenge.daysLeft).toInt(),
                        onValueChange = {
                            onStartDate(
                                ZonedDateTime.now().minusDays((it - 1).toLong())
                            )
                        },
                        modifier = Modifier.fillMaxSize(),
                        min = 1,
                        max = 35
                    )
                }
            }
            item {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(text = "Change \nStart \nDate")
                    // The calendar allows start dates from 35 days ago up to now, which matches
                    // the picker's range of 1 to 35. The chosen date is passed on unchanged.
                    CalendarViewCompose(
                        date = challenge.startDate,
                        onDateChange = { onStartDate(it) },
                        maxDate = ZonedDateTime.now(),
                        minDate = ZonedDateTime.now().minusDays(35)
                    )
                }
            }
            item {
                // The click is forwarded only to onReset, which ChallengeDevMenu wires to the
                // model's resetPreferences.
                Button(
                    onClick = { onReset() },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(10.dp),
                ) {
                    Text(text = "Reset Challenge Data")
                }
            }
        }
    } else {
        Text(text = "Challenge record does not exist")
    }
}

/**
 * Gives each status subtype a lowercase label. Because the when has no else branch, it must cover
 * every subtype, so adding a subtype stops this from compiling until a label is added.
 */
private fun ChallengeStatus.statusText(): String {
    return when (this) {
        is ChallengeStatus.Active -> "active"
        is ChallengeStatus.PendingCompletion -> "pending"
        is ChallengeStatus.Canceled -> "canceled"
        is ChallengeStatus.Completed -> "completed"
    }
}
