/*
 * Builds the history screen's session list inside a LazyListScope. historySessionList emits a
 * single placeholder item when there are no sessions. Otherwise it caps the list at
 * currentListSize, groups the sessions by local calendar day, and emits a header item for each day
 * followed by one row per session. Each row is tagged with its position in its day group, and
 * swiping a row reports that session through setCurrentItem and asks for the dialog through
 * shouldShowDialog.
 */
package com.pg.oralb.oralbapp.ui.history

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.HistorySessionDisplay

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * Shows the section title above the given message and two sample rows, evening then morning;
 * mergeDescendants makes accessibility services treat the block as one element.
 */
@Composable
fun HistorySessionListPlaceholder(
    @StringRes placeholderTextRes: Int,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.history_brushing_sessions),
            style = TextStyle(
                color = OBColors.sandLight,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = OBTypography.headingFont,
            ),
            modifier = Modifier.padding(start = 20.dp, top = 12.dp),
        )
        Column(
            modifier = Modifier.padding(horizontal = 40.dp, vertical = 40.dp),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(placeholderTextRes),
                style = TextStyle(
                    color = OBColors.blueSky,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = OBTypography.headingFont,
                ),
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.size(10.dp))

            // Only the top row's top corners and the bottom row's bottom corners are rounded, so
            // with the divider between them the pair reads as one card.
            HistorySessionItemPlaceholder(
                iconRes = R.drawable.ic_evening_icon,
                shape = RoundedCornerShape(topEnd = 4.dp, topStart = 4.dp)
            )

            HorizontalDivider(
                thickness = 1.dp,
                color = OBColors.navy
            )

            HistorySessionItemPlaceholder(
                iconRes = R.drawable.ic_morning_icon,
                shape = RoundedCornerShape(bottomStart = 4.dp, bottomEnd = 4.dp)
            )
        }
    }
}

/**
 * Adds items straight to the receiver scope, so it must be called from a lazy list's content
 * block.
 */
fun LazyListScope.historySessionList(
    historySessions: List<HistorySessionDisplay>,
    @StringRes placeholderTextRes: Int,
    navigateToSession: (historySession: HistorySessionDisplay) -> Unit,
    currentListSize: Int,
    setCurrentItem: (historySession: HistorySessionDisplay) -> Unit,
    shouldShowDialog: (show: Boolean) -> Unit
) {
    // An empty list yields exactly one placeholder item and no headers; the early return skips the
    // grouping.
    if (historySessions.isEmpty()) {
        item {
            HistorySessionListPlaceholder(
                placeholderTextRes = placeholderTextRes,
            )
        }
        return
    }

    // take returns at most currentListSize sessions, or all of them when the list is shorter; a
    // size of 0 leaves nothing to show, not even the placeholder, and a negative size makes take
    // throw.
    val filteredSessions = historySessions.take(currentListSize)

    // Timestamps are read in the system default zone, and groupBy keeps the order in which days
    // first appear, so headers follow the input order.
    val calendarSheetGroups =
        filteredSessions.groupBy { uiModel ->
            val date =
                ZonedDateTime.ofInstant(Instant.ofEpochMilli(uiModel.timestampMillis), ZoneId.systemDefault())
            // Only the date is kept, so sessions at 07:00 and 21:00 on the same local day share
            // one key.
            LocalDate.of(date.year, date.month, date.dayOfMonth)
        }
        calendarSheetGroups.forEach { (session, sessions) ->
            item {
                HistorySessionHeader(session, sessions[0].timestampMillis)
            }
            // Each key joins the session's toString with its index in its day group; for example,
            // index 2 gives a key ending in ".uuid-2".
            itemsIndexed(
                items = sessions,
                key = { index, item ->
                    "${item.toString()}.uuid-${index}"
                }
            ) { index, session ->
                // Swiping asks for the dialog and remembers which session it is about
                val onSwipe = {
                    shouldShowDialog(true)
                    setCurrentItem(session)
                }
                HistorySessionItem(
                    historySession = session,
                    navigateToSession = navigateToSession,
                    itemPosition = when (index) {
                        // For a one-session day, index 0 is also lastIndex, but this branch is
                        // checked first, so such a day gets ALL and never LAST.
                        0 -> if (sessions.size == 1) ItemPosition.ALL else ItemPosition.FIRST
                        // For a day of three sessions, indexes 0, 1 and 2 become FIRST, MIDDLE and
                        // LAST.
                        sessions.lastIndex -> ItemPosition.LAST
                        else -> ItemPosition.MIDDLE
                    },
                    onSwipe = onSwipe
                )
            }
        }
}
