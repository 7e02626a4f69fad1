/*
 * Renders a scrollable list of scheduled notifications, grouped under a header for each
 * notification channel. ScheduledNotificationsView sorts the input by time and groups it by
 * channel. For each group it emits a sticky NotificationCategory header and a Notification card
 * per entry, with spacers before and after the cards. Each card shows the icon, scheduled time,
 * title and text, plus a NotificationAction for each non-null intent. The three callbacks are
 * passed down unchanged, and each receives the OralBNotification that was tapped.
 */
package com.pg.oralb.oralbapp.ui.more.devsettings

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.common.collect.ImmutableList
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.notifications.NotificationChannel
import com.pg.oralb.oralbapp.notifications.type.OralBNotification
import com.pg.oralb.oralbapp.ui.components.OBLayoutConstants
import com.pg.oralb.oralbapp.util.TimeConstants

// Sample notifications
private val sampleNotifications = ImmutableList.of(
    OralBNotification(title = "Test Notification 1", text = "This is a test notification.", channel = NotificationChannel.REFILL_REMINDER, firstActionTitle = "Action 1", secondActionTitle = "Action 2"),
    OralBNotification(title = "Test Notification 2", text = "This is another test notification.", channel = NotificationChannel.CHALLENGES, time = 1500000000),
    OralBNotification(title = "Test Notification 3", text = "This is the 3rd test notification.", channel = NotificationChannel.REFILL_REMINDER),
    OralBNotification(title = "Test Notification 4", text = "This is yet another test notification.", channel = NotificationChannel.CHALLENGES, time = 1490000000)
)

/**
 * Builds one notification card. A tap anywhere on the card calls onCardClick, and a tap on an
 * action label calls onFirstAction or onSecondAction with the same notification.
 */
@Composable
private fun Notification(
    notification: OralBNotification,
    onCardClick: (OralBNotification) -> Unit,
    onFirstAction: (OralBNotification) -> Unit,
    onSecondAction: (OralBNotification) -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes before clickable, so padding the caller adds (such as the list's
    // outer gaps) lies outside the tappable area.
    Card(
        modifier = modifier.clickable { onCardClick.invoke(notification) },
        shape = OBLayoutConstants.cardConstants.shape
    ) {
        Column(
            modifier = Modifier
                    .fillMaxWidth()
                    .background(OBColors.white)
                    .padding(OBLayoutConstants.half(OBLayoutConstants.defaultPadding)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header row holds the channel icon and the scheduled-time line, both vertically
            // centred against each other.
            Row(modifier = Modifier) {
                Box(
                    modifier = Modifier
                            .padding(
                                end = OBLayoutConstants.half(OBLayoutConstants.defaultPadding)
                            )
                            .align(Alignment.CenterVertically)
                ) {
                    // A null contentDescription makes accessibility services treat the icon as
                    // decorative.
                    Image(
                        painter = painterResource(notification.icon()),
                        contentDescription = null,
                        modifier = Modifier
                                .size(OBLayoutConstants.defaultPadding)
                                .background(OBColors.white)
                    )
                }

                // The scheduled time comes from notification.time through TimeConstants.format,
                // shown in a smaller 10sp sans-serif variant of the base style.
                Text(
                    text = "Acme Dental  •  Scheduled For: ${
                        TimeConstants.format(
                            notification.time
                        )
                    }",
                    modifier = Modifier.fillMaxWidth(),
                    style = OBTypography.text15Regular.copy(fontSize = 10.sp, fontFamily = FontFamily.SansSerif)
                )
            }
            // The start and end insets equal the icon's width (defaultPadding) plus the icon box's
            // end gap (half of defaultPadding). This lines the title and body up with the header
            // text rather than with the icon.
            Column(
                modifier = Modifier
                        .padding(
                            start = OBLayoutConstants.defaultPadding + OBLayoutConstants.half(
                                OBLayoutConstants.defaultPadding
                            ),
                            top = OBLayoutConstants.defaultPadding,
                            end = OBLayoutConstants.defaultPadding + OBLayoutConstants.half(
                                OBLayoutConstants.defaultPadding
                            )
                        )
            ) {
                Text(
                    text = notification.title,
                    modifier = Modifier.fillMaxWidth(),
                    style = OBTypography.text15Regular.copy(fontWeight = FontWeight.SemiBold, fontFamily = FontFamily.SansSerif)
                )
                // A quarter-padding gap separates the body from the title, and the body uses its
                // own 14sp style rather than the theme typography.
                Text(
                    text = notification.text,
                    modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                top = OBLayoutConstants.quarter(OBLayoutConstants.defaultPadding)
                            ),
                    style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = FontFamily.SansSerif)
                )
                // When the two intents are equal (for example both null, so no actions render) the
                // row gets defaultPadding on top. When they differ, the top inset is 0 because
                // each NotificationAction already adds defaultPadding above itself.
                Row(
                    modifier = Modifier.padding(
                        top = if (notification.firstIntent != notification.secondIntent) 0.dp else OBLayoutConstants.defaultPadding
                    ),
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Each action label is composed only when its intent is non-null, so a
                    // notification with neither intent shows no action labels.
                    if (notification.firstIntent != null) {
                        NotificationAction(
                            label = notification.actionLabel(),
                            onClick = {
                                onFirstAction.invoke(notification)
                            }
                        )
                    }
                    // The second action is placed after the first in the same row and calls
                    // onSecondAction instead.
                    if (notification.secondIntent != null) {
                        NotificationAction(
                            label = notification.secondActionTitle ?: notification.actionLabel(),
                            onClick = {
                                onSecondAction.invoke(notification)
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws an action as tappable text. Padding is applied before clickable, so only the text itself,
 * not its top and end gaps, reacts to taps.
 */
@Composable
private fun NotificationAction(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Text(
        text = label,
        color = OBColors.sandLight,
        style = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium, fontFamily = FontFamily.SansSerif),
        modifier = modifier
                .padding(
                    top = OBLayoutConstants.defaultPadding,
                    end = OBLayoutConstants.defaultPadding
                )
                .clickable(onClick = onClick)
    )
}

/**
 * Draws a channel's section header: its name and description string resources in white on a
 * sandLight band.
 */
@Composable
private fun NotificationCategory(channel: NotificationChannel) {
    Column(modifier = Modifier) {
        Column(
            modifier = Modifier
                    .fillMaxWidth()
                    .background(OBColors.sandLight)
        ) {
            // The bottom inset is half of a quarter padding, keeping the name close to the
            // description line below it.
            Text(
                text = stringResource(channel.nameResource),
                color = OBColors.white,
                style = OBTypography.text15Regular,
                modifier = Modifier.padding(
                    start = OBLayoutConstants.quarter(OBLayoutConstants.defaultPadding),
                    top = OBLayoutConstants.quarter(OBLayoutConstants.defaultPadding),
                    end = OBLayoutConstants.quarter(OBLayoutConstants.defaultPadding),
                    bottom = OBLayoutConstants.half(OBLayoutConstants.quarter(OBLayoutConstants.defaultPadding))
                )
            )
            // The description uses a 10sp version of the same style and keeps a full
            // quarter-padding bottom inset to close the band.
            Text(
                text = stringResource(channel.descriptionResource),
                color = OBColors.white,
                style = OBTypography.text15Regular.copy(fontSize = 10.sp),
                modifier = Modifier.padding(
                    start = OBLayoutConstants.quarter(OBLayoutConstants.defaultPadding),
                    end = OBLayoutConstants.quarter(OBLayoutConstants.defaultPadding),
                    bottom = OBLayoutConstants.quarter(OBLayoutConstants.defaultPadding)
                )
            )
        }
    }
}

/**
 * Entry point for the screen. All callbacks default to no-ops, so it can be shown with just a
 * list.
 */
@Composable
fun ScheduledNotificationsView(
    notificationsList: List<OralBNotification>,
    modifier: Modifier = Modifier,
    onCardClick: (OralBNotification) -> Unit = {},
    onFirstAction: (OralBNotification) -> Unit = {},
    onSecondAction: (OralBNotification) -> Unit = {}
) {
    // sortedBy is stable and groupBy keeps encounter order, so sections appear in the order of
    // their earliest notification, and entries in each section stay in ascending time. Example:
    // B(CHALLENGES, 1490000000), C(REFILL_REMINDER, 1495000000), A(CHALLENGES, 1500000000) gives
    // CHALLENGES [B, A], then REFILL_REMINDER [C]. An empty list yields no sections and an empty
    // LazyColumn.
    val notificationSections =
            notificationsList.sortedBy { it.time }.groupBy { it.channel }
    LazyColumn(
        modifier = modifier.background(Color(0xFFD7D8DE))
    ) {
        // Each section is emitted as a header, a leading spacer, its cards and a trailing spacer,
        // in that order. The sticky header stays pinned at the top while its own items scroll
        // beneath it.
        notificationSections.forEach { (category, notifications) ->
            stickyHeader { NotificationCategory(category) }
            item { Spacer(modifier = Modifier.height(OBLayoutConstants.defaultPadding)) }
            // No key is supplied, so cards are identified by position within the section.
            items(notifications) { notification ->
                Notification(
                    notification = notification,
                    onCardClick = onCardClick,
                    onFirstAction = onFirstAction,
                    onSecondAction = onSecondAction,
                    modifier = Modifier.padding(
                        start = OBLayoutConstants.half(OBLayoutConstants.defaultPadding),
                        top = 0.dp,
                        end = OBLayoutConstants.half(OBLayoutConstants.defaultPadding),
                        bottom = OBLayoutConstants.quarter(OBLayoutConstants.defaultPadding)
                    )
                )
            }
            // The trailing spacer separates this section's last card from the next section's
            // header.
            item { Spacer(modifier = Modifier.height(OBLayoutConstants.defaultPadding)) }
        }
    }
}
