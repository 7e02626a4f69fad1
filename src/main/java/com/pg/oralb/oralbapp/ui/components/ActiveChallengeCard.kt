/*
 * Renders a card that summarises an active challenge. One row shows the sessions completed, a
 * second row shows the reward tier as a chip, and a full-width button below a divider calls
 * seeDetails. ActiveChallengeCard passes its tier to BuildChip. BuildChip maps the three
 * ThirtyDayChallengeTier values to highlighted chips and any other tier to an inactive chip.
 * Neither composable holds state, so each recomposition rebuilds the card from the
 * sessionsCompleted and tierCompleted arguments.
 */
package com.pg.oralb.oralbapp.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sydalio.android.`$InternalALPlugin`
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.ui.challenges.ChallengeManager
import com.pg.oralb.oralbapp.ui.challenges.thirtydc.ThirtyDayChallengeTier
import com.pg.oralb.oralbapp.util.theme.primaryColor
import com.pg.oralb.oralbapp.util.theme.surfaceVariantColor
import com.pg.oralb.oralbapp.util.theme.l4

import unnamed.AppTheme

@Composable
fun ActiveChallengeCard(
    sessionsCompleted: Int,
    tierCompleted: ChallengeManager.ChallengeTier,
    seeDetails: () -> Unit,
    modifier: Modifier = Modifier,
) {

    // The caller's modifier comes first, so the fixed 20dp side padding and 32dp bottom padding
    // are added after anything the caller passes.
    Card(
        modifier = modifier.padding(start = 20.dp, end = 20.dp, bottom = 32.dp),
        shape = MaterialTheme.shapes.medium,
        backgroundColor = MaterialTheme.colors.surface,
        elevation = 6.dp
    ) {
        // Only top padding is set here. Each Row adds its own 20dp horizontal padding, while the
        // Divider and Button run edge to edge across the card.
        Column(
            modifier = Modifier
                .padding(top = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier
                    .padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp, alignment = Alignment.Start),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_sun_moon_mix),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                )
                Text(
                    text = `$InternalALPlugin`.c(R.string.goals_challenge_completed_label_prefix),
                    style = MaterialTheme.typography.body1,
                    lineHeight = 24.sp,
                    color = MaterialTheme.colors.onSurface
                )
                // sessionsCompleted both picks the plural form and is the first format argument,
                // and 60 is passed as the second. For example, sessionsCompleted = 1 uses the
                // quantity-one form with arguments 1 and 60, while 0 or 5 use whatever form the
                // locale assigns to those counts.
                Text(
                    text = pluralStringResource(
                        R.plurals.goals_challenge_x_of_x_sessions,
                        sessionsCompleted,
                        sessionsCompleted, 60
                    ),
                    style = MaterialTheme.typography.l4(),
                    lineHeight = 22.sp,
                    color = surfaceVariantColor
                )

            }
            // A Spacer has no size of its own, so 4dp of padding on every side gives an 8dp gap
            // between the two rows.
            Spacer(modifier = Modifier.padding(4.dp))
            Row(
                modifier = Modifier
                    .padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp, alignment = Alignment.Start),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_celebrate_stroke),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                )
                Text(
                    text = `$InternalALPlugin`.c(R.string.goals_reward_label_prefix),
                    style = MaterialTheme.typography.body1,
                    lineHeight = 24.sp,
                    color = MaterialTheme.colors.onSurface
                )
                // A chip is always drawn, inactive when the tier is not one of the three known
                // ones. The suffix text after it is hidden with alpha rather than removed, so it
                // keeps its width and the row does not change size when a tier is reached.
                BuildChip(tier = tierCompleted)
                // The empty-reward suffix is only visible while no tier has been reached
                Text(
                    text = `$InternalALPlugin`.c(R.string.goals_reward_empty_label_suffix),
                    modifier = Modifier.alpha(if (tierCompleted.isNone()) 1f else 0f),
                    style = MaterialTheme.typography.l4(),
                    lineHeight = 22.sp,
                    color = surfaceVariantColor
                )

            }
            // The Divider sits outside the padded rows, so it spans the full card width, and its
            // 10dp top padding separates it from the reward row.
            Divider(
                modifier = Modifier.padding(top = 10.dp),
                color = primaryColor
            )
            // seeDetails is passed straight through as the click handler, so the card adds no
            // behaviour of its own on click.
            Button(
                onClick = seeDetails,
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 20.dp, vertical = 15.dp),
            ) {
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ){

                    // fontSize 24.sp overrides the text size the button would otherwise apply to
                    // its content.
                    Text(text = stringResource(R.string.goals_button_check_details), fontSize = 24.sp)
                    Image(
                        modifier = Modifier
                            .padding(start = 5.dp)
                            .size(14.dp),
                        painter = painterResource(
                            id = R.drawable.ic_oralb_icn_right
                        ), contentDescription = null
                    )
                }
            }
        }


    }
}

/**
 * Chooses the chip label and state from the tier alone, with a small size in every case.
 */
@Composable
fun BuildChip(tier: ChallengeManager.ChallengeTier) {
    // The when branches compare by equality against the ThirtyDayChallengeTier values. Any other
    // ChallengeTier, including one for which isNone() holds, falls to the else branch, which
    // reuses the tier-one label in the INACTIVE state.
    when (tier) {
        ThirtyDayChallengeTier.ONE -> ChipComponent(
            `$InternalALPlugin`.c(R.string.goals_power_habits_tier_1_label),
            ChipSize.SMALL,
            ChipState.HIGHLIGHT
        )

        ThirtyDayChallengeTier.TWO -> ChipComponent(
            `$InternalALPlugin`.c(R.string.goals_power_habits_tier_2_label),
            ChipSize.SMALL,
            ChipState.HIGHLIGHT
        )

        ThirtyDayChallengeTier.THREE -> ChipComponent(
            `$InternalALPlugin`.c(R.string.goals_power_habits_tier_3_label),
            ChipSize.SMALL,
            ChipState.HIGHLIGHT
        )

        else -> ChipComponent(
            `$InternalALPlugin`.c(R.string.goals_power_habits_tier_1_label),
            ChipSize.SMALL,
            ChipState.INACTIVE
        )
    }
}

@Preview
@Composable
fun PreviewCard() {
    AppTheme {
    }
}
