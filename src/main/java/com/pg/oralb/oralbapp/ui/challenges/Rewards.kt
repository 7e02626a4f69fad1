/*
 * Draws the challenge rewards card: a header and description taken from the ChallengeInformation,
 * then one row for each reward place. Rewards chooses the rows by challenge type. For POWER_HABITS
 * it stacks three RewardRow calls with dividers between them, pairing first place with Tier.THREE,
 * second with Tier.TWO and third with Tier.ONE. Each RewardRow puts the place image beside a
 * PointsChip and markdown text. PointsChip builds its label from the matching
 * ThirtyDayChallengeTier point range and takes its colors from the Tier.
 */
package com.pg.oralb.oralbapp.ui.challenges

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.ui.challenges.thirtydc.ThirtyDayChallengeTier
import unnamed.SydalioStrings
import unnamed.BackPressedBinder
import unnamed.ColorPalette
import unnamed.CornerShapes
import unnamed.TextStyleFactory
import unnamed.typographyKey

@Composable
private fun PointsChip(tier: Tier) {
    // Tiers ONE and TWO pass both ends of their point range into one format string, which fills
    // two placeholders. THREE uses a different string that takes a single argument.
    val pointsText = when (tier) {
        Tier.ONE -> SydalioStrings.getString(
            R.string.string_00331,
            ThirtyDayChallengeTier.ONE.pointRange.first,
            ThirtyDayChallengeTier.ONE.pointRange.last
        )
        Tier.TWO -> SydalioStrings.getString(
            R.string.string_00331,
            ThirtyDayChallengeTier.TWO.pointRange.first,
            ThirtyDayChallengeTier.TWO.pointRange.last
        )
        // The top tier shows only the lower bound of its point range.
        Tier.THREE -> SydalioStrings.getString(
            R.string.string_00332,
            ThirtyDayChallengeTier.THREE.pointRange.first
        )
    }

    Row(
        modifier = Modifier
            .background(
                color = tier.color.copy(alpha = 0.1f),
                shape = CornerShapes.emptyCache.current.chipShape
            )
            .padding(
                horizontal = 8.dp,
                vertical = 2.dp
            )
    ) {
        Text(
            text = pointsText,
            color = tier.color,
            style = TextStyleFactory.chipStyle(typographyKey.current)
        )
    }
}

@Composable
private fun RewardRow(
    tier: Tier,
    imageResourceId: Int,
    content: @Composable () -> Unit
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = imageResourceId),
            contentDescription = null,
            modifier = Modifier.size(120.dp)
        )

        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.Top),
            horizontalAlignment = Alignment.Start,
        ) {
            // The chip always sits 12.dp above the slot content, so the points label comes before
            // the reward text.
            PointsChip(tier)
            content()
        }
    }
}

@Composable
fun Rewards(
    information: ChallengeInformation,
    modifier: Modifier = Modifier,
) {
    val challengeType = information.challengeType

    // A 48.dp gap separates the heading block from the reward list. The bottom padding is twice
    // the top (48.dp against 24.dp).
    Column(
        modifier = modifier
            .background(
                color = ColorPalette.rewardsBackground,
                shape = BackPressedBinder.defaultShape
            )
            .padding(
                top = 24.dp,
                bottom = 48.dp,
                start = 20.dp,
                end = 20.dp
            ),
        verticalArrangement = Arrangement.spacedBy(48.dp, Alignment.Top),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.Top),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = SydalioStrings.getString(information.challengeRewardsHeader),
                color = ColorPalette.rewardsHeaderText,
                style = TextStyleFactory.headerStyle(typographyKey.current)
            )

            Text(
                text = SydalioStrings.getString(information.challengeRewardsDescription),
                style = TextStyle(
                    color = ColorPalette.rewardsBodyText,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = TextStyleFactory.fontFamily,
                    lineHeight = 24.sp
                )
            )
        }

        Column(
            verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.Top),
            horizontalAlignment = Alignment.Start,
        ) {
            // Only POWER_HABITS draws reward rows. Any other type leaves this column empty, while
            // the header and description above still render.
            when (challengeType) {
                ChallengeType.POWER_HABITS -> {
                    // Places are listed best first: the highest tier, THREE, goes with the
                    // first-place image and text, and Tier.ONE comes last with third place.
                    RewardRow(Tier.THREE, information.challengeRewardsPlaceFirstImage) {
                        MarkdownText(
                            SydalioStrings.getString(information.challengeRewardsPlace1Text),
                            R.color.color_03fa,
                            R.style.style_059c
                        )
                    }

                    // Dividers appear only between rows, never after the last one. They use the
                    // body text color at 0.2 alpha.
                    HorizontalDivider(
                        thickness = 1.dp,
                        color = ColorPalette.rewardsBodyText.copy(alpha = 0.2f)
                    )

                    RewardRow(Tier.TWO, information.challengeRewardsPlaceSecondImage) {
                        MarkdownText(
                            SydalioStrings.getString(information.challengeRewardsPlace2Text),
                            R.color.color_03fa,
                            R.style.style_059c
                        )
                    }

                    HorizontalDivider(
                        thickness = 1.dp,
                        color = ColorPalette.rewardsBodyText.copy(alpha = 0.2f)
                    )

                    RewardRow(Tier.ONE, information.challengeRewardsPlaceThirdImage) {
                        MarkdownText(
                            SydalioStrings.getString(information.challengeRewardsPlace3Text),
                            R.color.color_03fa,
                            R.style.style_059c
                        )
                    }
                }
            }
        }
    }
}
