/*
 * Builds the card shown when a thirty-day challenge tier is reached. A gradient header stacks the
 * tier's award image above its progress-bar image. A white body shows a fixed congratulations
 * title and a tier-specific reward description. A bottom row holds two equal buttons that hand
 * taps back through the onClose and onDetails callbacks. The composable keeps no state of its own,
 * so the caller decides when to show or dismiss it, and the private extension at the end picks the
 * description string for each tier.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.ui.challenges.thirtydc.ThirtyDayChallengeTier
import com.pg.oralb.oralbapp.ui.challenges.thirtydc.awardImage
import com.pg.oralb.oralbapp.ui.challenges.thirtydc.awardProgressBar
import com.pg.oralb.oralbapp.util.theme.dialogBodyStyle
import com.pg.oralb.oralbapp.util.theme.dialogTitleStyle
import com.pg.oralb.oralbapp.util.theme.gradientEndColor
import com.pg.oralb.oralbapp.util.theme.gradientStartColor

import unnamed.AppTheme

/**
 * Both callbacks default to empty lambdas, so a caller that passes neither gets buttons that do
 * nothing when tapped.
 */
@Composable
fun ThirtyDayChallengeTierUpDialog(
    tier: ThirtyDayChallengeTier,
    onDetails: () -> Unit = {},
    onClose: () -> Unit = {},
) = AppTheme {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(4.dp),
        color = OBColors.white
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The gradient runs straight down from the start color to the end color, because both
            // offsets have x equal to 0. An end y of Float.POSITIVE_INFINITY makes Compose stretch
            // the gradient to the full height of the drawn area. Background comes before padding,
            // so the gradient also fills the padded margin. With top padding of 0, the award image
            // touches the card's top edge.
            ConstraintLayout(
                modifier = Modifier.background(
                    Brush.linearGradient(
                        colors = listOf(
                            Color(gradientStartColor),
                            Color(gradientEndColor)
                        ),
                        start = Offset(x = 0f, y = 0f),
                        end = Offset(x = 0f, y = Float.POSITIVE_INFINITY)
                    )

                ).fillMaxWidth().padding(
                    start = 8.dp,
                    top = 0.dp,
                    end = 8.dp,
                    bottom = 8.dp
                )
            ) {
                val (awardImage, progressBar) = createRefs()
                Image(
                    painter = painterResource(id = tier.awardImage),
                    contentDescription = null,
                    modifier = Modifier.constrainAs(awardImage) {
                        // Linking all four edges to the parent centers the award image both
                        // horizontally and vertically.
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                    contentScale = ContentScale.Fit
                )
                Image(
                    painter = painterResource(id = tier.awardProgressBar),
                    contentDescription = null,
                    modifier = Modifier.constrainAs(progressBar) {
                        // The progress bar hangs below the award image's bottom edge and is linked
                        // to the parent bottom as well. This centers it in whatever space is left
                        // under the award, while the horizontal links center it across the width.
                        top.linkTo(awardImage.bottom)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                    contentScale = ContentScale.Fit
                )
            }

            Column(
                modifier = Modifier
                    .background(OBColors.white)
                    .padding(20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Filling the width lets the centered alignment center the title across the whole
                // card. The copy replaces the color, weight and alignment of dialogTitleStyle and
                // keeps the rest of that style.
                Text(
                    text = stringResource(id = R.string.goals_congratulations),
                    modifier = Modifier
                        .fillMaxWidth(),
                    style = MaterialTheme.typography.dialogTitleStyle().copy(
                        color = OBColors.navy,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                )
                Spacer(modifier = Modifier.height(12.dp))
                // The description has no fillMaxWidth, so TextAlign.Center centers its lines only
                // within the text's own measured width. The Start-aligned Column then places that
                // block at the left.
                Text(
                    text = stringResource(id = tier.getRewardDescriptionRes()),
                    style = MaterialTheme.typography.dialogBodyStyle().copy(
                        textAlign = TextAlign.Center
                    )
                )

            }
            // IntrinsicSize.Max on the row, plus fillMaxHeight on each button, makes both buttons
            // as tall as the taller one. For example, if one label wraps onto two lines, the other
            // button stretches to match. weight(1f) on each splits the width evenly.
            Row(
                modifier = Modifier
                    .background(OBColors.white)
                    .height(IntrinsicSize.Max),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                showDialogButton(
                    text = stringResource(id = R.string.close),
                    color = OBColors.blueDusk,
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    onClick = onClose
                )
                // Only the details button passes a 13 dp contentPadding, while the close button
                // uses showDialogButton's default padding.
                showDialogButton(
                    text = stringResource(id = R.string.goals_challenge_details_label),
                    color = OBColors.blueDusk,
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    onClick = onDetails,
                   contentPadding = PaddingValues(13.dp)
                )
            }
        }
    }
}

/**
 * Maps each tier to its reward description resource. NONE and THREE both resolve to the reward3
 * text. The when has no else branch, so adding a new tier value stops compilation until it is
 * mapped here.
 */
private fun ThirtyDayChallengeTier.getRewardDescriptionRes() =
    when (this) {
        ThirtyDayChallengeTier.NONE -> R.string.mvp2_goals_challenge_earned_reward3_description
        ThirtyDayChallengeTier.ONE -> R.string.mvp2_goals_challenge_earned_reward1_description
        ThirtyDayChallengeTier.TWO -> R.string.mvp2_goals_challenge_earned_reward2_description
        ThirtyDayChallengeTier.THREE -> R.string.mvp2_goals_challenge_earned_reward3_description
    }
