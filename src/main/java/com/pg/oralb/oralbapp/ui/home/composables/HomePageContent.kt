/*
 * Builds the home screen body as one top-to-bottom column: mission cards, a routine card, a row of
 * two ring tracker tiles, and an optional tutorials footer. Every piece of data and every click
 * handler comes in as a parameter, so the composable keeps no state of its own. Clicks are passed
 * straight to the matching callbacks. The private TileTracker maps one TrackerTileState onto a
 * TrackerRingCard and sizes its image according to whether the tile is active.
 */
package com.pg.oralb.oralbapp.ui.home.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.pg.oralb.oralbapp.ui.components.compose.TrackerRingCard
import com.pg.oralb.oralbapp.ui.home.RoutineWithStatus
import com.pg.oralb.oralbapp.util.TimeConstants
import com.pg.oralb.oralbapp.util.theme.spacing12
import com.pg.oralb.oralbapp.util.theme.spacing16
import com.pg.oralb.oralbapp.util.theme.spacing20
import com.pg.oralb.oralbapp.util.theme.spacing8

import java.time.ZonedDateTime

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

/**
 * The routines default calls RoutineWithStatus.currentRoutines() again on each call that leaves
 * the argument out. Mission cards default to an empty list.
 */
@Composable
fun HomePageContent(
    onRemoveMissionCard: (MissionCard) -> Unit,
    onRoutineCardClick: () -> Unit,
    brushHeadTileTrackerState: TrackerTileState,
    goalsTileTrackerState: TrackerTileState,
    onClickCard: (MissionCard) -> Unit,
    modifier: Modifier = Modifier,
    showFooter: Boolean = false,
    onTutorialsClick: () -> Unit = { },
    routines: PersistentList<RoutineWithStatus> = RoutineWithStatus.currentRoutines()
        .toPersistentList(),
    missionCards: PersistentList<MissionCard> = persistentListOf(),
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        MissionCardList(
            missions = missionCards,
            onClickCard = onClickCard,
            onRemove = onRemoveMissionCard
        )

        // The current clock hour is read during composition and is not remembered, so the day or
        // night choice only updates when this composable recomposes.
        val isDayTime =
            TimeConstants.isDaytime(ZonedDateTime.now().hour)

        RoutineCard(
            isDayTime = isDayTime,
            routines = routines,
            onRoutineDetailsClicked = onRoutineCardClick,
            modifier = Modifier
                .padding(horizontal = spacing20)
                .padding(bottom = spacing20)
        )

        // IntrinsicSize.Min works with fillMaxHeight in TileTracker so that both tiles take the
        // height of the taller one.
        Row(
            modifier = Modifier
                .padding(horizontal = spacing20)
                .padding(bottom = spacing20)
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TileTracker(
                state = brushHeadTileTrackerState,
            )
            // This fixed 6.dp gap is the only space between the two equally weighted tiles.
            Spacer(Modifier.width(6.dp))
            TileTracker(
                state = goalsTileTrackerState,
            )
        }

        // The footer appears only when the caller sets showFooter, which defaults to false.
        if (showFooter) {
            Spacer(modifier = Modifier.height(spacing16))
            HomePageFooter(
                navigateToTutorials = onTutorialsClick,
            )
        }
    }
}

/**
 * The RowScope receiver is needed for weight(1f). With both tiles weighted 1f, they split whatever
 * width the spacer leaves.
 */
@Composable
private fun RowScope.TileTracker(
    state: TrackerTileState
) {
    // Clicks anywhere on the card call state.onClick, whether or not the tile is active.
    TrackerRingCard(
        title = state.title,
        subTitle = state.subTitle,
        ringFillColor = state.ringFillColor,
        isActive = state.isActive,
        maxDays = state.maxDays,
        daysLeft = state.daysLeft,
        modifier = Modifier
            .weight(weight = 1f)
            .fillMaxHeight()
            .clickable { state.onClick() },
    ) {
        // The image has no content description, so accessibility services skip it. An active tile
        // stretches the image to full width with 20.dp padding. An inactive tile keeps the image's
        // own size, with spacing8 padding and spacing12 at the bottom.
        Image(
            painter = painterResource(id = state.imageSource),
            contentDescription = null,
            modifier = if (state.isActive) {
                Modifier
                    .fillMaxWidth()
                    .padding(20.dp)
            } else {
                Modifier.padding(
                    start = spacing8,
                    top = spacing8,
                    end = spacing8,
                    bottom = spacing12,
                )
            }

        )
    }
}
