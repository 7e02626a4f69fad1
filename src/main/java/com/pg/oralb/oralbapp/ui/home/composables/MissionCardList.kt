/*
 * Shows a "today's mission" heading followed by one card per mission, stacked vertically. Each
 * card is drawn by MissionCardContent, and its remove and click events go back to the caller with
 * that card bound in. Nothing here holds state; the list that is passed in decides what appears.
 */
package com.pg.oralb.oralbapp.ui.home.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.res.stringResource

import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.ui.home.carousel.components.MissionCard
import com.pg.oralb.oralbapp.util.theme.spacing12
import com.pg.oralb.oralbapp.util.theme.spacing16
import com.pg.oralb.oralbapp.util.theme.spacing20

import kotlinx.collections.immutable.ImmutableList

@Composable
fun MissionCardList(
    missionCards: ImmutableList<MissionCard>,
    onClickCard: (MissionCard) -> Unit,
    onRemoveMissionCard: (MissionCard) -> Unit,
    modifier: Modifier = Modifier,
) {
    // An empty list emits nothing at all, not even the heading, so the section takes no space on
    // the screen.
    if (missionCards.isNotEmpty()) {
        // This outer Column always fills the width with fixed horizontal padding. The caller's
        // modifier is not applied here; it is passed down to each MissionCardContent instead.
        Column(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing20),
            Arrangement.Top,
            Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.home_todays_mission_label),
                color = OBColors.navy,
                style = OBTypography.text15Semibold,
            )
            Spacer(Modifier.height(spacing12))
            for (card in missionCards) {
                // Keying on card.id ties each card's composition state to its id rather than its
                // position. When a card is removed or the list is reordered, the remaining cards
                // keep their own state.
                key(card.id) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Each lambda captures this iteration's card, so the callbacks report
                        // which card was tapped or removed. The second argument wraps removal and
                        // the fourth wraps click.
                        MissionCardContent(
                            card,
                            { onRemoveMissionCard(card) },
                            modifier,
                            { onClickCard(card) }
                        )
                        // The spacer sits inside each card's column, so a 16 gap also follows the
                        // last card.
                        Spacer(Modifier.height(spacing16))
                    }
                }
            }
        }
    }
}
