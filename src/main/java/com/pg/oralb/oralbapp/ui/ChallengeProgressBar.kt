/*
 * Shows how far a 30-day challenge has progressed, either as a linear bar with a day label or as a
 * circular ring with an icon and a countdown. Both forms read a ChallengeProgressBarInfo and turn
 * daysCompleted into a 0..1 fraction through progressPercentage. The ring is drawn on a Canvas in
 * two passes, first a full track circle and then a gradient arc over it for the completed share,
 * so the order of those calls decides what stays visible. The two preview composables pass in a
 * fixed challenge dated 14 days before the current time.
 */
package com.pg.oralb.oralbapp.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pg.oralb.oralbapp.R
import unnamed.AppTheme
import com.pg.oralb.oralbapp.ui.challenges.Challenge
import com.pg.oralb.oralbapp.ui.challenges.ChallengeStatus
import com.pg.oralb.oralbapp.ui.challenges.ChallengeType
import com.pg.oralb.oralbapp.util.theme.onSurfaceColor
import com.pg.oralb.oralbapp.util.theme.onPrimaryAltColor
import com.pg.oralb.oralbapp.util.theme.primaryColor
import com.pg.oralb.oralbapp.util.theme.successColor
import com.pg.oralb.oralbapp.util.theme.surfaceTintColor
import com.pg.oralb.oralbapp.util.theme.textPrimaryColor
import com.pg.oralb.oralbapp.util.theme.hurmeFontFamily
import com.pg.oralb.oralbapp.util.theme.t2
import com.pg.oralb.oralbapp.util.theme.t5
import java.time.ZonedDateTime
import java.util.Locale
import kotlin.ranges.coerceIn

/**
 * Renders the linear form with the shared preview challenge.
 */
@Composable
fun LinearProgressPreview() {
    ChallengeLinearProgressBar(ChallengeProgressBarInfo(previewChallenge))
}

/**
 * Renders the circular form with the shared preview challenge.
 */
@Composable
fun ShowChallengeProgressBar() {
    ChallengeProgressBar(ChallengeProgressBarInfo(previewChallenge))
}

@Composable
fun ChallengeLinearProgressBar(
    challengeBarInfo: ChallengeProgressBarInfo,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        // Fraction of the bar to fill, for example 15 days gives 0.5, and 45 days is clamped to 1.
        val progress = progressPercentage(challengeBarInfo.daysCompleted)

        LinearProgressIndicator(
            progress = progress,
            color = successColor,
            backgroundColor = primaryColor,
            strokeCap = StrokeCap.Round
        )

        // While daysLeft is above zero the label is the prefix string formatted with
        // daysCompleted, and at zero or below it switches to the fixed day-30 label.
        Text(
            if (challengeBarInfo.daysLeft > 0) stringResource(
                R.string.goals_challenge_day_label_prefix,
                challengeBarInfo.daysCompleted
            )
            else stringResource(R.string.goals_challenge_day_30_label),
            color = successColor,
            style = TextStyle(
                fontFamily = hurmeFontFamily,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 20.sp
            )
        )
    }
}

@Composable
fun ChallengeProgressBar(
    challengeProgressBarInfo: ChallengeProgressBarInfo,
    modifier: Modifier = Modifier
) {
    AppTheme {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.Center
        ) {
            // Both the track and the gradient arc are inset by half of the 29.86dp stroke, so the
            // whole stroke fits inside the 301.53dp canvas.
            GradientProgressIndicator(
                daysCompleted = challengeProgressBarInfo.daysCompleted,
                gradientStart = onSurfaceColor,
                gradientMiddle = surfaceTintColor,
                gradientEnd = onPrimaryAltColor,
                trackColor = textPrimaryColor,
                strokeWidth = 29.86.dp,
                size = 301.53.dp
            )

            // This Column is the second child of the centered Box, so the icon and texts sit over
            // the middle of the ring.
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    modifier = Modifier.size(141.58.dp),
                    painter = painterResource(iconResourceFor(challengeProgressBarInfo.type)),
                    contentDescription = null,
                    contentScale = ContentScale.Crop
                )

                // Only the POWER_HABITS branch adds text, and for any other value only the icon
                // would appear.
                when (challengeProgressBarInfo.type) {
                    ChallengeType.POWER_HABITS -> {
                        Text(
                            text = stringResource(R.string.goals_power_habits_title).uppercase(Locale.ROOT),
                            color = MaterialTheme.colors.onSurface,
                            style = MaterialTheme.typography.t5(),
                            textAlign = TextAlign.Center
                        )

                        val daysLeft = challengeProgressBarInfo.daysLeft
                        // Exactly zero days left shows the last-day text. Any other value,
                        // negative included, goes through the plural resource with daysLeft as
                        // both quantity and format argument, so 1 picks the singular form and 16
                        // the plural form. Uppercasing with Locale.ROOT keeps the casing rules the
                        // same whatever the device locale is.
                        val expirationText = if (daysLeft == 0) {
                            stringResource(R.string.goals_challenge_last_day)
                        } else {
                            pluralStringResource(
                                R.plurals.goals_challenge_days_left,
                                daysLeft,
                                daysLeft
                            )
                        }.uppercase(Locale.ROOT)

                        Text(
                            text = expirationText,
                            color = MaterialTheme.colors.onSurface,
                            style = MaterialTheme.typography.t2(),
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }
    }
}

/**
 * ZonedDateTime.now() is evaluated once, when this top-level property is initialized, not on each
 * recomposition.
 */
private val previewChallenge = Challenge(
    ChallengeStatus.Active,
    ChallengeType.POWER_HABITS,
    ZonedDateTime.now().minusDays(14)
)

// Share of the 30 challenge days that are done, clamped to 0..1
private fun progressPercentage(daysCompleted: Int): Float {
    // The 30f divisor forces float division, so 7 days gives about 0.233 rather than an integer 0.
    return (daysCompleted / 30f).coerceIn(0f..1f)
}


// 30DC
@Composable
fun GradientProgressIndicator(
    daysCompleted: Int,
    gradientStart: Color,
    gradientMiddle: Color,
    gradientEnd: Color,
    trackColor: Color,
    strokeWidth: Dp,
    size: Dp,
    modifier: Modifier = Modifier
) {
    // Same clamped fraction as the linear bar, so both forms agree for the same daysCompleted.
    val progress = progressPercentage(daysCompleted)

    Box(
        contentAlignment = Alignment.Center
    ) {
        // The stroke width is converted from dp to pixels with the current density. The Butt cap
        // ends the arc flat at the exact angles, so a small progress value does not grow rounded
        // ends.
        val stroke = Stroke(
            width = with(LocalDensity.current) { strokeWidth.toPx() },
            cap = StrokeCap.Butt
        )
        Canvas(modifier = modifier.size(size)) {
            // In drawArc 0° points to 3 o'clock and angles run clockwise, so 270° starts both arcs
            // at 12 o'clock.
            val startAngle = 270f
            val sweepAngle = 360f
            // The sweep follows the progress directly, for example 0.5 gives 180°.
            val animatedSweepAngle = progress * sweepAngle
            // The track is drawn first so that the gradient arc paints over it.
            drawTrackArc(
                this,
                startAngle = startAngle,
                sweepAngle = sweepAngle,
                trackColor = trackColor,
                stroke = stroke
            )
            drawGradientArc(
                this,
                startAngle = startAngle,
                sweepAngle = animatedSweepAngle,
                gradientStart = gradientStart,
                gradientMiddle = gradientMiddle,
                gradientEnd = gradientEnd,
                stroke = stroke
            )
        }
    }
}

private fun drawGradientArc(
    drawScope: DrawScope,
    startAngle: Float,
    sweepAngle: Float,
    gradientStart: Color,
    gradientMiddle: Color,
    gradientEnd: Color,
    stroke: Stroke
) {
    // The arc path runs through the middle of the stroke, so it is inset by half the stroke width.
    // For example, a 300px canvas with a 30px stroke gives padding 15 and a 270px diameter. Only
    // the width is read, which relies on the square Canvas size set by the caller.
    val padding = stroke.width / 2
    val size = drawScope.size.width - 2 * padding

    // The sweep gradient starts at 3 o'clock; rotate so it lines up with the arc start
    drawScope.rotate(-90f) {
        // With the -90° rotation, startAngle + 90 is 360° in the rotated frame, which is still 12
        // o'clock on screen, and the gradient's 0 stop now lies there as well. The stops are
        // scaled by sweepAngle / 360 so that the whole start, middle, end, middle, start sequence
        // fits inside the drawn arc. For example, a 180° sweep puts them at 0, 0.1, 0.25, 0.35 and
        // 0.5. At 360° the gradient begins and ends on gradientStart, so no colour jump shows
        // where the ring closes.
        drawArc(
            brush = Brush.sweepGradient(
                0f to gradientStart,
                0.2f * sweepAngle / 360f to gradientMiddle,
                0.5f * sweepAngle / 360f to gradientEnd,
                0.7f * sweepAngle / 360f to gradientMiddle,
                sweepAngle / 360f to gradientStart
            ),
            startAngle = startAngle + 90,
            sweepAngle = sweepAngle,
            useCenter = false,
            topLeft = Offset(padding, padding),
            size = Size(size, size),
            style = stroke
        )
    }
}

/**
 * Draws the full circle in trackColor with the same inset and size as the gradient arc, so the two
 * overlap exactly. It is not rotated, so it uses the start angle as given.
 */
private fun drawTrackArc(
    drawScope: DrawScope,
    startAngle: Float,
    sweepAngle: Float,
    trackColor: Color,
    stroke: Stroke
) {
    val padding = stroke.width / 2
    val size = drawScope.size.width - 2 * padding

    drawScope.drawArc(
        color = trackColor,
        startAngle = startAngle,
        sweepAngle = sweepAngle,
        useCenter = false,
        topLeft = Offset(padding, padding),
        size = Size(size, size),
        style = stroke
    )
}

@DrawableRes
private fun iconResourceFor(challengeType: ChallengeType): Int = when (challengeType) {
    ChallengeType.POWER_HABITS -> R.drawable.ic_30dc_blue_bolt
}
