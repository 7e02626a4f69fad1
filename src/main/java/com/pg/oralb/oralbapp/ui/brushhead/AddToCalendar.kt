/*
 * Shows a screen where the user sets up a reminder for the date held by AddReminderViewModel,
 * either as a calendar event or as mobile notifications. AddToCalendarScreen holds the state: it
 * turns the view model's LiveData into Compose state, keeps two dialog flags and passes plain
 * values and callbacks down to SetReminderNotificationContent. That content composable only lays
 * out text, images and buttons, and it calls CalendarUtils.addEvent itself with a title from
 * resources and a description from buildEventDescription. Navigation and the system notification
 * prompt stay with the caller through the lambdas it passes in.
 */
package com.pg.oralb.oralbapp.ui.brushhead

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.ui.components.compose.NonClickableButton
import com.pg.oralb.oralbapp.ui.components.compose.OBDialog
import com.pg.oralb.oralbapp.ui.components.compose.OBIconButton
import com.pg.oralb.oralbapp.ui.components.compose.appBar.AppBarMainNoTitle
import com.pg.oralb.oralbapp.util.CalendarUtils
import com.pg.oralb.oralbapp.util.theme.spacing20
import com.pg.oralb.oralbapp.util.theme.spacing48
import java.time.ZonedDateTime
import org.koin.androidx.compose.koinViewModel

// -------------------------------------------------------------------------------------------------
//  Composables
// -------------------------------------------------------------------------------------------------
@Composable
fun AddToCalendarScreen(
    onBackPressed: () -> Unit,
    navigateToNotificationSettings: () -> Unit,
    showEnableNotificationsDialog: () -> Unit,
    modifier: Modifier = Modifier,
    model: AddReminderViewModel = koinViewModel()
) {
    // Until the LiveData emits, the current moment serves as the reminder, so the first
    // composition can render; each later emission recomposes with the new date.
    val reminder by model.reminder.observeAsState(ZonedDateTime.now())
    // With an empty string as the starting value, buildEventDescription leaves out its extra
    // section until links arrive, because it skips blank text.
    val dtcText by model.brushHeadLinks.observeAsState(initial = "")
    // Kept across recompositions by remember but not across configuration changes; while true, the
    // explanation dialog below is shown.
    var showWhySetDialog by remember { mutableStateOf(false) }
    // Chooses which button the notification row shows, and stays false until the view model
    // reports otherwise.
    val notificationsEnabled by model.notificationsEnabledState.observeAsState(false)
    // Set by the allow callback and cleared in the same composition that passes the request to
    // showEnableNotificationsDialog.
    var showNotificationsDialog by remember { mutableStateOf(false) }

    // The event time is the reminder's date with the clock moved to 18:00 in the same zone. For
    // example, a reminder at 09:30 becomes 18:00 that same day, and its seconds and nanoseconds
    // carry over unchanged. The fallback to now applies only if that chain yields null.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            AppBarMainNoTitle(
                showBack = true,
                backIconClick = onBackPressed
            )
        },
        containerColor = OBColors.grayLight,
        contentWindowInsets = ScaffoldDefaults.contentWindowInsets
    ) { innerPadding ->
        SetReminderNotificationContent(
            modifier = Modifier.padding(innerPadding),
            dtcText = dtcText,
            expirationDate = reminder
                .withHour(18)
                ?.withMinute(0) ?: ZonedDateTime.now(),
            onClose = { model.logRefillCalendarEntry() },
            onWhyClick = { showWhySetDialog = true },
            onCustomizeClick = navigateToNotificationSettings,
            onAllowNotifications = {
                if (model.areNotificationsEnabled()) {
                    // When the view model reports that notifications are enabled, it handles the
                    // permission step, and no dialog is requested.
                    model.allowNotificationPermissions()
                } else if (!notificationsEnabled) {
                    // Reached only when the view model check returns false and the observed state
                    // is also false; when the observed state is already true, the tap does
                    // nothing.
                    showNotificationsDialog = true
                }
            },
            notificationsAllowed = notificationsEnabled,
        )

        // Dismissing and pressing close both clear the flag, so the next recomposition removes the
        // dialog.
        if (showWhySetDialog) {
            OBDialog(
                onDismissRequest = { showWhySetDialog = false },
                confirmButtonText = stringResource(R.string.close),
                onConfirm = { showWhySetDialog = false },
                bodyText = stringResource(R.string.brush_head_tracker_calendar_why_set_description),
                isCancelable = true
            )
        }

        // Runs during composition: the callback fires once, and the flag is reset at once so the
        // next recomposition does not call it again.
        if (showNotificationsDialog) {
            showEnableNotificationsDialog()
            showNotificationsDialog = false
        }
    }
}

/**
 * Draws the reminder content from its parameters alone, and every callback defaults to a no-op, so
 * it can render without a view model. The notificationsAllowed flag switches the notification row
 * between a static "allowed" button and a clickable Allow button. The only callbacks it invokes
 * are onWhyClick, onCustomizeClick, onAllowNotifications and onClose, which runs after its direct
 * call to CalendarUtils.
 */
@Composable
fun SetReminderNotificationContent(
    expirationDate: ZonedDateTime,
    modifier: Modifier = Modifier,
    dtcText: String? = null,
    onClose: () -> Unit = {},
    onWhyClick: () -> Unit = {},
    onCustomizeClick: () -> Unit = {},
    onAllowNotifications: () -> Unit = {},
    notificationsAllowed: Boolean = false
) {
    // Read here because the add button's click lambda runs outside composition, where LocalContext
    // cannot be read.
    val context = LocalContext.current
    // Title and description are resolved during composition for the same reason, because
    // stringResource is composable and cannot be called inside onClick.
    val title = stringResource(R.string.brush_head_tracker_calendar_event_title)
    // Rebuilt on every recomposition, so a new dtcText value reaches the next calendar event
    // without any extra state.
    val description = buildEventDescription(dtcText = dtcText)

    // The outer column scrolls as a whole, so the customize banner at the bottom stays reachable
    // on short screens.
    Column(
        modifier = modifier
            .padding(top = spacing48)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Holds the padded main section, where spacedBy puts 24dp between the header, the calendar
        // row, the notification row and the why link.
        Column(
            Modifier.padding(
                start = spacing20,
                end = spacing20,
                top = spacing48,
                bottom = spacing20
            ),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // -----------------------------------------------------------------------------------------
            //  Header
            // -----------------------------------------------------------------------------------------
            Row(
                modifier = Modifier.padding(end = 40.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                // Header texts are stacked in a nested column so the row's end padding of 40dp
                // narrows both lines together.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(R.string.set_reminder_title),
                        color = OBColors.navy,
                        style = OBTypography.text20Semibold,
                        modifier = Modifier.padding(bottom = 6.dp)
                    )
                    Text(
                        text = stringResource(R.string.set_reminder_body),
                        color = OBColors.navy,
                        style = OBTypography.label17Regular
                    )
                }
            }

            // -----------------------------------------------------------------------------------------
            //  Text with calendar emoji
            // -----------------------------------------------------------------------------------------
            Row(
                modifier = Modifier.padding(vertical = 24.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives this column all the width the 130dp image leaves over. Each tap
                // on its add button passes context, title, expirationDate and description straight
                // to CalendarUtils.addEvent, and nothing here records an earlier tap, so every
                // press calls it again.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 24.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(R.string.set_reminder_calendar_title),
                        color = OBColors.navy,
                        style = OBTypography.text17Semibold,
                        modifier = Modifier.padding(bottom = 4.dp)
                    )
                    // The bottom padding of 24dp separates the body text from the add button
                    // beneath it.
                    Text(
                        text = stringResource(R.string.set_reminder_calendar_body),
                        color = OBColors.navy,
                        style = OBTypography.text15Regular,
                        modifier = Modifier.padding(bottom = 24.dp)
                    )

                    // ---------------------------------------------------------------------------------
                    //  Add To Calendar Button
                    // ---------------------------------------------------------------------------------
                    OBIconButton(
                        text = R.string.global_add_now,
                        icon = R.drawable.ic_add_white,
                        colorResId = R.color.ob_brandA,
                        onClick = {
                            CalendarUtils.addEvent(context, title, expirationDate, description)
                            onClose()
                        },
                        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 7.dp)
                    )
                }

                // -------------------------------------------------------------------------------------
                //  Calendar Image
                // -------------------------------------------------------------------------------------
                Image(
                    painter = painterResource(id = R.drawable.calendar_reminder),
                    contentDescription = null,
                    modifier = Modifier.size(130.dp)
                )
            }

            // -----------------------------------------------------------------------------------------
            //  Mobile Notification Setup
            // -----------------------------------------------------------------------------------------
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The icon is drawn at its intrinsic size and marked decorative through a null
                // contentDescription.
                Image(
                    painterResource(R.drawable.ic_louder_notifications),
                    contentDescription = null
                )
                // The column has no weight, so its width is measured after the icon takes its
                // space.
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(R.string.notification_settings_reminder_title),
                        color = OBColors.navy,
                        style = OBTypography.text17Semibold,
                        modifier = Modifier.padding(bottom = 4.dp)
                    )
                    Text(
                        text = stringResource(R.string.set_reminder_mobile_notification_body),
                        color = OBColors.navy,
                        style = OBTypography.text15Regular,
                        modifier = Modifier.padding(bottom = 24.dp)
                    )

                    // ---------------------------------------------------------------------------------
                    //  Allow Notifications Button
                    // ---------------------------------------------------------------------------------
                    if (notificationsAllowed) {
                        // When notifications are already allowed, this button takes the Allow
                        // button's place, so the row offers no way to send another request.
                        NonClickableButton(
                            text = R.string.notification_settings_reminder_allowed,
                            icon = R.drawable.ic_check_white,
                            colorResId = R.color.ob_green500,
                            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 7.dp)
                        )
                    } else {
                        // The tap only forwards to onAllowNotifications, and AddToCalendarScreen
                        // decides between the permission step and the enable dialog.
                        OBIconButton(
                            text = R.string.dialog_action_allow,
                            icon = R.drawable.ic_add_white,
                            colorResId = R.color.ob_brandA,
                            onClick = { onAllowNotifications() },
                            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 7.dp)
                        )
                    }
                }
            }

            // -----------------------------------------------------------------------------------------
            //  Why Are We Asking Link
            // -----------------------------------------------------------------------------------------
            TextButton(
                onClick = onWhyClick,
                content = {
                    Text(
                        text = stringResource(R.string.why_we_ask_title),
                        color = OBColors.navy,
                        style = OBTypography.text15SemiboldUnderline
                    )
                },
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
        }


        // -------------------------------------------------------------------------------------------------
        //  Customize Settings Banner
        // -------------------------------------------------------------------------------------------------
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .background(Color(0xFFCCE5FF))
                .fillMaxWidth()
                .padding(start = 20.dp, end = 20.dp, top = 15.dp, bottom = 48.dp)
        ) {
            // The banner column sits outside the padded main column and applies its background
            // before fillMaxWidth and padding. That order makes the colour span the full screen
            // width while the padding stays inside it.
            Text(
                text = stringResource(R.string.set_reminder_customize_title),
                color = OBColors.navy,
                style = OBTypography.text17Semibold,
                modifier = Modifier.padding(bottom = 4.dp)
            )
            Text(
                text = stringResource(R.string.set_reminder_customize_body),
                color = OBColors.navy,
                style = OBTypography.text15Regular,
                modifier = Modifier.padding(bottom = 8.dp)
            )
            // Aligned to the end of the banner; AddToCalendarScreen wires onCustomizeClick to
            // navigateToNotificationSettings.
            TextButton(
                onClick = onCustomizeClick,
                content = {
                    Text(
                        text = stringResource(R.string.customize_notification_settings_title),
                        color = OBColors.navy,
                        style = OBTypography.text15SemiboldUnderline
                    )
                },
                modifier = Modifier.align(Alignment.End)
            )
        }
    }
}

/**
 * Composable only because it reads string resources. For example, a null, empty or whitespace-only
 * dtcText yields the base text followed by one newline. A dtcText of "abc" yields base, newline,
 * section heading, newline, then "abc".
 */
@Composable
private fun buildEventDescription(dtcText: String?) = buildString {
    // Always include base description
    append(stringResource(R.string.brush_head_tracker_calendar_event_description))
    // The newline separates the base text from the optional section, and it is kept even when that
    // section is skipped.
    append("\n")

    // Only add the DTC section when there is text for it
    if (!dtcText.isNullOrBlank()) {
        // The heading comes from resources, so its wording follows the device locale like the rest
        // of the event text.
        append(stringResource(R.string.brush_head_tracker_calendar_event_description_dtc))
        append("\n")
        // Appended exactly as given, with no trimming and no trailing newline.
        append(dtcText)
    }
}
