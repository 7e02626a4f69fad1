/*
 * Draws a circular brushing-time ring from three layers: tinted tick marks, a gradient arc whose
 * sweep grows with elapsed seconds, and an optional icon cut out of both. The sweep angle is
 * computed from progress and then animated, so each change glides to its new length instead of
 * jumping. Colours follow the running, paused and overrun state. The whole box renders into an
 * offscreen layer so the icon's cut-out erases only this drawing.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.util.theme.spacing12

import kotlin.math.min

@Composable
fun BrushTimer(
    totalSeconds: Int?,
    progress: Int,
    isActive: Boolean,
    drawableRes: Int?,
    isPaused: Boolean,
    modifier: Modifier = Modifier,
    isCompact: Boolean = true,
    maxProgress: Int = 120,
    includeCurrent: Boolean = true
) {
    // Adding one counts the current second as already done, so the arc leads the counter by one
    // step; with includeCurrent false the arc shows only completed seconds.
    val miliLaps = if (includeCurrent) 1 else 0
    // Degrees per second is 360 divided by totalSeconds, or by maxProgress when totalSeconds is
    // null; e.g. progress 59, includeCurrent true and the default 120 give 60 × 3 = 180°, a half
    // ring. The angle is recomputed whenever any of these inputs changes.
    val angle = remember(progress, miliLaps, totalSeconds, maxProgress) {
        (progress + miliLaps) * (360f / (totalSeconds ?: maxProgress))
    }
    val animatedProgress = animateFloatAsState(angle, animationSpec = tween(1000, easing = LinearEasing))

    // The running state wins over the overrun check: an active, unpaused timer stays red-to-peach
    // even past maxProgress. White appears only when the timer is stopped or paused beyond
    // maxProgress with includeCurrent set; otherwise the arc is blue.
    val colorsTimer = if (isActive && !isPaused) {
        listOf(OBColors.redSoft, OBColors.peach)
    } else if (progress > maxProgress && miliLaps != 0) {
        listOf(OBColors.pureWhite, OBColors.pureWhite)
    } else {
        listOf(OBColors.blueMistAlias, OBColors.blueIce)
    }

    val heightFraction: Float = if (isCompact) 0.5f else 1f

    val imageRes =  R.drawable.bg_timer_tics_dark_bg

    val densityTic = painterResource(imageRes)
    val sourceIcon = drawableRes?.let { painterResource(id = it) }
    val paintDest = Paint().apply { blendMode = BlendMode.DstOut }

    BoxWithConstraints(
        modifier = modifier
            .heightIn(max = 600.dp)
            .padding(top = spacing12)
            .aspectRatio(1f)
            .fillMaxHeight(heightFraction)
            .graphicsLayer {
                compositingStrategy = CompositingStrategy.Offscreen
            },
        contentAlignment = Alignment.Center
    ) {
        // Scales the box against a 304-unit reference size and takes the smaller side, so stroke
        // thickness shrinks with the ring; a 152-wide box gives 0.5 and a 15 dp stroke.
        val scale = min(maxWidth.value / 304f, maxHeight.value / 304f)

        Canvas(modifier = Modifier.fillMaxSize()) {
            val strokeWidth = 30.dp.toPx() * scale
            // Insetting by half the stroke on each side keeps the thick stroke inside the canvas;
            // using width for both arc dimensions relies on the square aspect ratio set above.
            val width = size.width - strokeWidth

            with(densityTic) {
                draw(
                    size = size,
                    colorFilter = if (miliLaps != 0) {
                        ColorFilter.tint(OBColors.navy)
                    } else ColorFilter.tint(OBColors.blueMistAlias)
                )
            }

            // Compose measures angles clockwise from three o'clock, so 270° starts the sweep at
            // twelve o'clock.
            drawArc(
                brush = Brush.linearGradient(colorsTimer),
                startAngle = 270f,
                sweepAngle = animatedProgress.value,
                useCenter = false,
                size = Size(width, width),
                topLeft = Offset(strokeWidth / 2, strokeWidth / 2),
                style = Stroke(
                    width = strokeWidth,
                    cap = StrokeCap.Butt
                )
            )

            // Cuts the icon out of what was drawn so far (needs the offscreen layer above)
            sourceIcon?.let { icon ->
                drawIntoCanvas { canvas ->
                    canvas.saveLayer(size.toRect(), paintDest)
                    with(icon) {
                        draw(size, alpha = 1f)
                    }
                    // Restoring composites the icon layer with DstOut, so opaque icon pixels erase
                    // the ring and ticks beneath them and leave a transparent icon shape.
                    canvas.restore()
                }
            }
        }
    }
}
