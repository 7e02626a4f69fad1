/*
 * Draws a live-brushing mouth map and a timer from one LiveBrushingData snapshot. showDentition
 * stacks all six Dentition6Zone values in one fixed-size box. Each showZone call layers a
 * highlight, sub-zone images tinted by coverage, an outline tinted by completion, and a shadow.
 * Coverage comes from progressSixteenZone, completion from progressSixZone, and the highlight from
 * activeZone. Below the map, the device state picks the running timer or the pause timer.
 */
package com.pg.oralb.oralbapp.application.livebrushing

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import codes.alchemy.oralb.blesdk.data.characteristic.model.DeviceState

import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.ui.brushing.LiveBrushingData
import com.pg.oralb.oralbapp.ui.components.Dentition.Zone
import com.pg.oralb.oralbapp.util.extensions.brushingTimeRange
import com.pg.oralb.oralbapp.util.theme.dentitionActiveColor

@Composable
private fun drawShadowZone(zone: Dentition6Zone) {
    Image(
        painter = painterResource(getShadowDrawable(zone)),
        contentDescription = null,
    )
}

@Composable
private fun drawOutlineZone(zone: Dentition6Zone, isActive: Boolean) {
    val painter = painterResource(getOutlineDrawable(zone))
    // The outline takes the active colour only once the zone passes its completion threshold;
    // otherwise it takes the neutral colour resource.
    val colorFilter = if (isActive) {
        dentitionActiveColor()
    } else {
        colorResource(R.color.ob_neutral450)
    }
    Image(
        painter = painter,
        contentDescription = null,
        colorFilter = ColorFilter.tint(colorFilter)
    )
}

@Composable
private fun drawSubZone(subZone: Dentition16Zone, color: Color) {
    Image(
        painter = painterResource(getSubZoneDrawable(subZone)),
        contentDescription = null,
        colorFilter = ColorFilter.tint(color)
    )
}

@Composable
private fun drawActiveZone(zone: Dentition6Zone, activeZone: Zone, modifier: Modifier = Modifier) {
    val activeZoneDrawable = getActiveDrawable(zone)

    // The highlight is always drawn and only hidden with alpha 0, so every zone keeps the same set
    // of images whichever zone is active.
    val alphaModifier = if (isZoneActive(zone, activeZone)) {
        modifier.alpha(1.0f)
    } else {
        modifier.alpha(0.0f)
    }
    Image(
        painter = painterResource(activeZoneDrawable),
        contentDescription = null,
        modifier = alphaModifier
    )
}

@Composable
fun showZone(
    zone: Dentition6Zone,
    progressSixteenZone: Map<Zone, Double>,
    progressSixZone: Map<Zone, Double>,
    activeZone: Zone,
    modifier: Modifier = Modifier
) {
    // Box draws later children on top, so this order sets the stacking: highlight at the bottom,
    // then sub-zones, then outline, with the shadow over everything.
    Box(contentAlignment = Alignment.Center) {
        drawActiveZone(zone, activeZone)
        zone.toDentition16Zones().forEach { subZone: Dentition16Zone ->
            val level = getCoverageLevel(subZone, progressSixteenZone)
            val color = level.coverageLevelColor()
            drawSubZone(subZone, color)
        }

        val isZoneComplete = zone.isZoneComplete(progressSixZone)
        drawOutlineZone(zone, isZoneComplete)

        drawShadowZone(zone)
    }
}

/**
 * Turns a brushed value into one of five steps, by quarters of a percentage taken against 7. For
 * example, 3.5 gives (3.5 / 7) * 100 = 50, which falls in 50..74 and returns Step3. Any value of 7
 * or more reaches 100 and falls through to Step1.
 */
fun getCoverageLevel(subZone: Dentition16Zone, progressMap: Map<Zone, Double>): CoverageLevel {
    val cominoZone = subZone.toCominoZone()
    // A sub-zone with no entry counts as 0.0, so it starts at Step5.
    val angle = progressMap[cominoZone] ?: 0.0
    val coveragePercentage =
        ((angle / 7) * 100).toInt()
    return when {
        coveragePercentage in 0..24 -> CoverageLevel.Step5
        coveragePercentage in 25..49 -> CoverageLevel.Step4
        coveragePercentage in 50..74 -> CoverageLevel.Step3
        coveragePercentage in 75..99 -> CoverageLevel.Step2
        else -> CoverageLevel.Step1
    }
}

/**
 * A zone is active only when it appears in the list of six-zone values that activeZone maps to.
 */
fun isZoneActive(zone: Dentition6Zone, activeZone: Zone): Boolean {
    return activeZone.toDentition6Zones().contains(zone)
}

private fun Dentition6Zone.isZoneComplete(
    progressMap: Map<Zone, Double>
): Boolean {
    val zone = this.toUiZone()
    val currentAngleBrushed = progressMap[zone] ?: 0.0

    // center zones are complete at a lower threshold than the side zones
    val isCenterZone = zone.isCenterZone()
    val isZoneComplete = if (isCenterZone) {
        // A value of 18.0, for example, completes a center zone but not a side zone, which needs
        // 22.5.
        currentAngleBrushed >= 15.0
    } else {
        currentAngleBrushed >= 22.5
    }
    return isZoneComplete
}

@Composable
fun showDentition(
    brushingData: LiveBrushingData,
    pauseDuration: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(R.color.ob_digitalB))
            .padding(start = 10.dp, top = 10.dp, end = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(modifier = Modifier.size(360.dp, 438.dp), contentAlignment = Alignment.Center) {
            // Every zone is drawn centred into the same 360 by 438 dp box, one on top of another,
            // in enum order.
            Dentition6Zone.entries.forEach {
                showZone(
                    zone = it,
                    progressSixteenZone = brushingData.progressSixteenZone,
                    progressSixZone = brushingData.progressSixZone,
                    activeZone = brushingData.activeZone
                )
            }
        }

        val state = brushingData.deviceState

        // Only RUN shows the brushing timer, counting toward the upper bound of the current mode's
        // time range. Every other state shows the pause timer, which receives the click callback.
        when (state) {
            DeviceState.State.RUN -> {
                timer(
                    timeInSecs = brushingData.brushingTime,
                    targetTime = brushingData.currentBrushingMode.brushingTimeRange().second
                )
            }

            else -> pauseTimer(pauseDuration, onClick)
        }
    }
}
