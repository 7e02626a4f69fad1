/*
 * Draws a circular brushing timer: a background tick image, a gradient progress arc and centered
 * text with a label, subtitle, morning or evening icon and date. ProgressCircleTimer sizes a
 * square to the smaller available dimension. It turns elapsed into a 0 to 1 fraction and stacks
 * the image, BrushingTimerRing and BrushingTimerText, so the text paints on top. BrushingTimerRing
 * passes progress and type to a Canvas extension that derives all ring geometry from the canvas's
 * smaller side.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.sydalio.android.`$InternalALPlugin`
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.HomeDisplay
import com.pg.oralb.oralbapp.util.obtime.OBTime
import com.pg.oralb.oralbapp.util.theme.spacing12
import com.pg.oralb.oralbapp.util.theme.spacing4

@Composable
fun BrushingTimerRing(
    progress: Float,
    progressBarType: HomeDisplay.ProgressBarType,
    modifier: Modifier = Modifier
) {

    Canvas(
        modifier = modifier,
        onDraw = { drawCircleTimerProgress(progressBarType, progress) })
}

/**
 * Only BRUSHING_TIME and PRESSURE draw anything; any other type reaches the else branch, which
 * returns before drawArc, leaving the canvas empty.
 */
private fun DrawScope.drawCircleTimerProgress(
    type: HomeDisplay.ProgressBarType,
    progress: Float
) {

    // Stroke thickness scales with the canvas, so on a 304-pixel canvas the stroke is about 30
    // pixels wide.
    val strokeWidth = size.minDimension * 0.098684214f
    // A stroke is centered on its path, so shrinking the arc by one stroke width keeps half a
    // stroke of room on each side; with 304 and 30 the arc is 274 and the ring's outer edge
    // touches the canvas.
    val arcSize = size.minDimension - strokeWidth
    // The gradient starts at the arc's left edge and ends at its right edge, so the full color
    // range spans the ring itself rather than the whole canvas.
    val arcGradientStart = (size.width - arcSize) / 2f
    val arcGradient = when (type) {
        HomeDisplay.ProgressBarType.BRUSHING_TIME -> Brush.horizontalGradient(
            colors = listOf(
                OBColors.blueIce,
                OBColors.blueMistAlias
            ),
            startX = arcGradientStart,
            endX = arcGradientStart + arcSize
        )
        // Both stops use the same color, so the pressure ring is effectively one solid color.
        HomeDisplay.ProgressBarType.PRESSURE -> Brush.horizontalGradient(
            colors = listOf(
                OBColors.peach,
                OBColors.peach
            ),
            startX = arcGradientStart,
            endX = arcGradientStart + arcSize
        )
        else -> return
    }

    // drawArc measures angle zero at three o'clock and sweeps clockwise, so progress 0.25 ends at
    // three o'clock after the rotation. Progress is not clamped here; values above 1 are kept in
    // range only by ProgressCircleTimer.
    withTransform(
        transformBlock = {
            // Start the arc at the top of the circle
            rotate(
                degrees = 270f,
                pivot = center
            )
        },
        drawBlock = {
            drawArc(
                brush = arcGradient,
                startAngle = 0f,
                sweepAngle = progress * 360f,
                useCenter = false,
                topLeft = Offset(
                    x = (size.width - arcSize) / 2f,
                    y = (size.height - arcSize) / 2f
                ),
                size = Size(arcSize, arcSize),
                style = Stroke(
                    width = strokeWidth,
                    cap = StrokeCap.Butt
                )
            )
        }
    )
}

@Composable
fun BrushingTimerText(
    timeMillis: Long,
    timeLabel: String,
    subtitle: String,
    date: String,
    modifier: Modifier = Modifier
) {
    BoxWithConstraints(modifier = modifier) {
        // Inside ProgressCircleTimer, maxWidth is the square's side, so timers narrower than 300
        // dp use the smaller display style to keep the label inside the ring.
        val textStyle = if (maxWidth < 300.dp) OBTypography.display30Light else OBTypography.display64Light
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = timeLabel,
                color = OBColors.navyDeep,
                style = textStyle
            )
            Spacer(modifier = Modifier.height(spacing12))
            Divider(
                modifier = Modifier.width(112.dp),
                thickness = 1.dp,
                color = OBColors.blueIce
            )
            Spacer(modifier = Modifier.height(spacing12))
            Text(
                text = subtitle,
                color = OBColors.navyDeep,
                style = OBTypography.text15Semibold
            )
            Spacer(modifier = Modifier.height(spacing4))
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                // The pair holds the content description string first and the icon drawable
                // second, both chosen by whether OBTime treats timeMillis as night.
                val pair = if (with(OBTime) { timeMillis.isNight() }) {
                    R.string.insight_gum_guard_evening to R.drawable.ic_routine_moon
                } else {
                    R.string.insight_gum_guard_morning to R.drawable.ic_routine_sun
                }
                Icon(
                    modifier = Modifier.size(12.dp),
                    painter = painterResource(id = pair.second),
                    contentDescription = `$InternalALPlugin`.b(pair.first),
                    tint = OBColors.navyDeep
                )
                Spacer(modifier = Modifier.width(spacing4))
                Text(
                    text = date,
                    color = OBColors.navyDeep,
                    style = OBTypography.text13Semibold
                )
            }
        }
    }
}

@Composable
fun ProgressCircleTimer(
    elapsed: Int,
    timeLabel: String,
    subtitle: String,
    sessionDate: String,
    timeMillis: Long,
    progressBarType: HomeDisplay.ProgressBarType,
    modifier: Modifier = Modifier
) {
    BoxWithConstraints(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // Using the smaller constraint keeps the dial circular; a 360 by 500 dp space gives a 360
        // dp square centered in it.
        val size = minOf(maxWidth, maxHeight)
        Box(
            modifier = Modifier.size(size),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(id = R.drawable.bg_timer_tics_light_bg),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit
            )
            // Dividing by 12000 and clamping maps elapsed to the ring's range: 6000 gives 0.5, a
            // half circle; negative values give an empty ring; 15000 gives a full ring.
            BrushingTimerRing(
                progress = (elapsed / 12000f).coerceIn(0f, 1f),
                progressBarType = progressBarType,
                modifier = Modifier.fillMaxSize()
            )
            // Declared last so it draws above the image and ring; without a modifier it still
            // receives the square's size as its maximum constraints.
            BrushingTimerText(timeMillis, timeLabel, subtitle, sessionDate)
        }
    }
}
