/*
 * Draws a progress ring: a background track arc with a value arc over it, around content centered
 * in a square box. TrackerRing turns value into degrees and the stroke width into pixels during
 * composition. drawBehind then calls drawRing on each draw pass, and drawRing insets the canvas,
 * draws the track and then the fill, and undoes the inset.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.pg.oralb.oralbapp.util.theme.trackColor

/**
 * Degrees as drawArc reads them, with zero at three o'clock and clockwise. The arc runs from 95°
 * round to 85°, so the 10° gap sits centered on the bottom at 90°.
 */
private val startAngle = 95F
private val sweepAngle = 350F
/**
 * Given in dp so the stroke scales with screen density.
 */
private val strokeWidth = 6.dp
/**
 * Tracker Ring Composable
 *
 * The "fill" component used within the TrackerRingCard.
 *
 * @param value The current value being displayed.
 * @param brush The brush used to draw the fill of the ring.
 * @param max The maximum possible value for the value.
 * @param brushHeadImage The content to be displayed in the center of the ring.
 */
@Composable
internal fun TrackerRing(
    brushHeadImage: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    value: Int? = null,
    brush: Brush? = null,
    max: Int = 90
) {
    // Maps value onto the 350° track, for example 45 with max 90 gives 45 * (350 / 90) = 175°. A
    // null value gives 0. The result is recomputed only when value or max changes.
    val sweep = remember(value, max) { (value?: 0) * (sweepAngle / max) }
    val strokeWidthPx = with(LocalDensity.current) { strokeWidth.toPx() }
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .drawBehind {
                drawRing(
                    strokeWidthPx,
                    brush,
                    sweep,
                    this
                )
            },
        contentAlignment = Alignment.Center
    ) {
        brushHeadImage.invoke()
    }
}

private fun drawRing(
    strokeWidthPx: Float,
    brush: Brush?,
    sweep: Float,
    drawScope: DrawScope
) {
    // In pixels, not dp. After the inset, the drawing size is the inner area, so both arcs fit
    // inside it.
    val padding = 10f
    drawScope.drawContext.transform.inset(padding, padding, padding, padding)
    // The finally block undoes the inset even if drawing throws, so later drawing in this scope is
    // not shifted.
    try {
        // Draw the background
        val trackColor = trackColor()
        with(drawScope) {
            // The track is drawn first and at full sweep, so the value fill covers it from the
            // same starting angle.
            drawArc(
                color = trackColor,
                startAngle = startAngle,
                sweepAngle = sweepAngle,
                useCenter = false,
                size = size,
                style = Stroke(
                    width = strokeWidthPx,
                    cap = StrokeCap.Round
                ),
            )
            // Draw the value fill
            if (brush != null) {
                // Drawn only when a brush is given. Otherwise just the track shows, whatever the
                // value.
                drawArc(
                    brush = brush,
                    startAngle = startAngle,
                    sweepAngle = sweep,
                    useCenter = false,
                    size = size,
                    style = Stroke(
                        width = strokeWidthPx,
                        cap = StrokeCap.Round
                    ),
                )
            }
        }
    } finally { drawScope.drawContext.transform.inset(-padding, -padding, -padding, -padding) }
}
