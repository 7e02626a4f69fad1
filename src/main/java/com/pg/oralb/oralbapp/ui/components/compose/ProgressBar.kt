/*
 * Draws a horizontal progress bar as a track Box that holds a fill Box sized to a fraction of the
 * track's width. ProgressBar clamps the progress value, optionally animates it, and then hands it
 * to Track and Fill. The fill's corner shape is chosen on every recomposition from the rounding
 * flags and how close progress is to full. Both boxes use the same radius, half the bar height.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pg.oralb.designlibrary.theme.OBColors

/**
 * roundEnd defaults to roundStart. The threshold depends on height: at 4.dp it is 1 - 4/900 ≈
 * 0.9956, and at 90.dp it is 0.9.
 */
@Composable
fun ProgressBar(
    progress: Float,
    modifier: Modifier = Modifier.fillMaxWidth(),
    height: Dp = 4.dp,
    fillColor: Color = OBColors.navy,
    trackColor: Color = OBColors.grayPale,
    borderColor: Color = Color.Transparent,
    borderWidth: Dp = 0.dp,
    roundStart: Boolean = true,
    roundEnd: Boolean = roundStart,
    animate: Boolean = true,
    animationDuration: Int = 400,
) {
    // Radius is half the height to create pill shaped progress bar.
    val radius = height / 2

    // Progress above which the fill is drawn fully rounded.
    val progressThreshold = 1.0f - height.value / 900

    // Animate progress.
    var progressValue = progress.coerceIn(0f, 1f)
    // When animating, each new progress target is tweened at constant speed over animationDuration
    // milliseconds. progressValue is then replaced by the current animated frame, so the width and
    // the shape both follow the animation.
    if (animate) {
        val animatedProgress by animateFloatAsState(
            targetValue = progressValue,
            animationSpec = tween(durationMillis = animationDuration, easing = LinearEasing),
        )
        progressValue = animatedProgress
    }

    // Draw track with animated progress.
    Track(
        height = height,
        borderWidth = borderWidth,
        backgroundColor = trackColor,
        borderColor = borderColor,
        cornerRadius = radius,
        modifier = modifier,
        roundCorners = roundStart,
    ) {
        // Fill sits inside Track's Box, so its height and fractional width are measured against
        // the track. For example, progress 0.25 on a 200dp-wide track gives a 50dp fill.
        Fill(
            color = fillColor,
            progress = progressValue,
            shape = getProgressBarFillShape(roundStart, roundEnd, progressValue, progressThreshold, radius = radius)
        )
    }
}

@Composable
private fun Track(
    height: Dp,
    borderWidth: Dp,
    backgroundColor: Color,
    borderColor: Color,
    cornerRadius: Dp,
    modifier: Modifier = Modifier,
    roundCorners: Boolean = true,
    content: @Composable BoxScope.() -> Unit = {},
) {
    // Only roundStart decides the track corners, and roundEnd affects only the fill.
    val trackShape = if (roundCorners) RoundedCornerShape(cornerRadius) else RoundedCornerShape(0.dp)
    // Background and border share one shape, so the border traces the rounded outline.
    Box(
        modifier = modifier
            .height(height)
            .background(backgroundColor, trackShape)
            .border(borderWidth, borderColor, trackShape),
        content = content
    )
}

@Composable
private fun Fill(
    color: Color,
    progress: Float,
    shape: Shape,
) {
    // At progress 0, fillMaxWidth(0f) gives the fill zero width.
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .fillMaxWidth(progress)
            .background(color, shape)
    )
}

/**
 * roundStart is checked first, so when both flags are true the fill is fully rounded.
 */
@Composable
private fun getProgressBarFillShape(
    roundStart: Boolean,
    roundEnd: Boolean,
    progress: Float,
    progressThreshold: Float,
    radius: Dp,
) = when {
    // Round start
    roundStart -> {
        // With start-only rounding, the fill's leading edge stays flat up to the threshold. Past
        // it, the fill switches to full rounding to match the track's rounded end.
        if (!roundEnd && progress <= progressThreshold) {
            RoundedCornerShape(
                topStart = radius,
                topEnd = 0.dp,
                bottomEnd = 0.dp,
                bottomStart = radius,
            )
        } else RoundedCornerShape(radius)
    }

    // Round end
    roundEnd -> {
        // This branch runs only without roundStart, so the track here has square corners.
        RoundedCornerShape(
            topStart = 0.dp,
            topEnd = radius,
            bottomEnd = radius,
            bottomStart = 0.dp,
        )
    }

    // No rounding
    else -> RoundedCornerShape(0.dp)
}
