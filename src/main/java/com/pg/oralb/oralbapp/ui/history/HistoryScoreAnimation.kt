/*
 * Draws the history hero: a square, padded area holding either a static circle image or a Lottie
 * animation, with a white 200 dp disc centred on it and an info button beside it. The disc shows
 * either the average score or the preformatted duration text. One animated value, worked out from
 * the score or the duration, drives the scale of one Lottie layer, so that layer grows as the
 * value rises. The static image ignores that value. The disc and the button both call
 * navigateToScore.
 */
package com.pg.oralb.oralbapp.ui.history

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import com.airbnb.lottie.value.ScaleXY
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.ui.components.compose.LottieView
import com.pg.oralb.oralbapp.util.theme.spacing20
import com.pg.oralb.oralbapp.util.theme.spacing32
import java.util.Locale
import kotlin.math.min

@Composable
fun HistoryScoreAnimation(
    modifier: Modifier = Modifier,
    showScore: Boolean = true,
    averageScore: Int = 0,
    averageDuration: Int = 0,
    averageDurationString: String = "",
    showLottieAnimation: Boolean = true,
    navigateToScore: () -> Unit = { }
) {
    // Animates over 500 ms toward the progress for whichever value is shown: the score is read
    // against 100 and the duration against 120. For example, a score of 50 targets 0.7675, and a
    // duration of 60 gives the same.
    val scale by animateFloatAsState(
        targetValue = scoreToProgress(
            if (showScore) {
                averageScore
            } else {
                averageDuration
            },
            showScore
        ),
        animationSpec = tween(500)
    )
    
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .padding(start = spacing20, top = spacing32, end = spacing20)
    ) {
        // The button and the disc are placed relative to the circle ref, so both branches below
        // must attach their view to circle.
        val (circle, column, button) = createRefs()
        
        if (!showLottieAnimation) {
            // The image spans the width between the parent edges and takes its height from that
            // width through the 1:1 ratio.
            Image(painterResource(R.drawable.bg_history_static_circle), null, modifier = Modifier
                .constrainAs(circle) {
                    centerHorizontallyTo(parent)
                    top.linkTo(parent.top)
                    width = androidx.constraintlayout.compose.Dimension.fillToConstraints
                }
                .aspectRatio(1f, matchHeightConstraintsFirst = true))
        } else {
            // Replaces the scale transform of the layer at key path score-circle-2 with the
            // animated value on both axes; because the lambda reads scale, the layer follows the
            // animation while it runs.
            val dynamicProperties = rememberLottieDynamicProperties(
                rememberLottieDynamicProperty(
                    property = LottieProperty.TRANSFORM_SCALE,
                    keyPath = *arrayOf("score-circle-2")
                ) { ScaleXY(scale, scale) },
            )
            
            // Uses the same constraints as the static image, so the disc and button sit in the
            // same place in either mode.
            LottieView(
                rawRes = R.raw.history_hero,
                modifier = Modifier
                    .constrainAs(circle) {
                        centerHorizontallyTo(parent)
                        top.linkTo(parent.top)
                        width = androidx.constraintlayout.compose.Dimension.fillToConstraints
                        height = androidx.constraintlayout.compose.Dimension.wrapContent
                    }
                    .aspectRatio(1f, matchHeightConstraintsFirst = true),
                properties = dynamicProperties
            )
        }
        
        IconButton(onClick = navigateToScore, modifier = Modifier
            .constrainAs(button) {
                // Puts the button just past the circle's end edge, level with its bottom.
                start.linkTo(circle.end)
                bottom.linkTo(circle.bottom)
            }) {
            Image(painterResource(R.drawable.ic_info), null)
        }
        
        // The disc stays a fixed 200 dp whatever size the circle is drawn at; clicking it does the
        // same as the info button.
        Column(
            modifier = Modifier
                .constrainAs(column) {
                    centerTo(circle)
                }
                .shadow(
                    elevation = 10.dp,
                    shape = CircleShape
                )
                .background(OBColors.white, CircleShape)
                .size(200.dp)
                .clickable(onClick = navigateToScore),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Duration mode shows averageDurationString rather than averageDuration, which only
            // drives the scale.
            if (showScore) {
                Text(
                    text = averageScore.toString(),
                    color = OBColors.navy,
                    style = OBTypography.display42Semibold
                )
                // Upper-casing with Locale.ROOT keeps the result independent of the device locale.
                Text(
                    text = stringResource(R.string.history_score_average_label).uppercase(),
                    color = OBColors.navy,
                    style = OBTypography.text22Semibold
                )
            } else {
                Text(
                    text = averageDurationString,
                    color = OBColors.navy,
                    style = OBTypography.display42Semibold
                )
                Text(
                    text = stringResource(R.string.history_score_average_label).uppercase(),
                    color = OBColors.navy,
                    style = OBTypography.text22Semibold
                )
            }
        }
    }
}

/**
 * Score to progress.
 *
 * Caps the score at 100 (or 120 when showing the duration) and maps it to a scale starting at 0.535
 * and reaching 1 at the cap.
 */
private fun scoreToProgress(score: Int, showScore: Boolean): Float {
    // Span between the starting scale of 0.535 and 1, which is 0.465.
    val unboundProgress = 1 - 0.535f
    val max = if (showScore) {
        100f
    } else {
        120f
    }
    // Only the top is capped: a score of 150 becomes 100 and gives 1.0. A negative value passes
    // through unchanged and lands below 0.535; for example, -10 gives 0.4885.
    return (min(score, max.toInt()) / max) * unboundProgress + 0.535f
}
