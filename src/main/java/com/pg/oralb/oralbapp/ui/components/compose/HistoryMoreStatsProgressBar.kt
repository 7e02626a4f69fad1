/*
 * Draws one statistics row: a category icon, a horizontal progress bar showing currentValue as a
 * fraction of maxValue, and a formatted value label at the row's end. The category supplies the
 * icon, the bar's spoken title and a stat type that picks how the label is formatted. Each label
 * helper builds its text, sizes itself through getValueWidth, and for time values replaces its
 * semantics with a spoken sentence.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.ui.components.OBLayoutConstants

/**
 * Shared by every label and by measureText, so measured widths match the text as drawn.
 */
private val valueTextStyle = OBTypography.text17Light.copy(color = OBColors.navy)
@Composable
fun HistoryMoreStatsProgressBar(
    statCategory: HistoryMoreStatCategory,
    currentValue: Int,
    maxValue: Int,
    modifier: Modifier = Modifier
) {
    // Converting maxValue to Float forces float division, so 30 of 120 gives 0.25 rather than
    // integer 0; a zero maxValue yields a non-finite float instead of throwing.
    val progress = currentValue / maxValue.toFloat()

    val progressBarAccessibilityTitle = stringResource(statCategory.accessibilityTitleRes)

    // The row's own fill and padding come first, and the caller's modifier is chained after them.
    ConstraintLayout(modifier = Modifier
        .fillMaxWidth()
        .padding(OBLayoutConstants.defaultPadding)
        .then(modifier)) {
        val (icon, bar, label) = createRefs()

        Image(
            painter = painterResource(id = statCategory.iconRes),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(icon) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    // Linking both top and bottom centres the icon vertically in the row.
                    bottom.linkTo(parent.bottom)
                }
        )

        // The indicator sits in its own layout so this wrapper's semantics can be replaced by one
        // title, which hides the indicator's own progress semantics from accessibility services.
        ConstraintLayout(
            modifier = Modifier
                .constrainAs(bar) {
                    top.linkTo(parent.top)
                    start.linkTo(icon.end, margin = OBLayoutConstants.defaultPadding)
                    end.linkTo(label.start)
                    bottom.linkTo(parent.bottom)
                    // The bar takes all space between the icon's end and the label's start, so a
                    // wider label shrinks the bar.
                    width = Dimension.fillToConstraints
                }
                .clearAndSetSemantics { contentDescription = progressBarAccessibilityTitle }
        ) {
            val indicator = createRef()

            LinearProgressIndicator(
                progress = { progress },
                modifier = Modifier.constrainAs(indicator) {
                    centerVerticallyTo(parent)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
            )
        }

        // Tied to the bar's top and bottom, the label is vertically centred on the bar and pinned
        // to the row's end.
        Box(modifier = Modifier.constrainAs(label) {
            top.linkTo(bar.top)
            bottom.linkTo(bar.bottom)
            end.linkTo(parent.end)
        }, contentAlignment = Alignment.Center
        ) {
            // The when is exhaustive over StatType, so each new type needs its own branch here.
            when (statCategory.statType) {
                StatType.PERCENTAGE -> PercentValue(currentValue)
                StatType.SECONDS -> SecondsValue(currentValue)
                StatType.MINUTES -> MinuteValue(currentValue)
            }
        }
    }
}

@Composable
private fun SecondsValue(value: Int, modifier: Modifier = Modifier) {
    // A value of exactly 1 picks the singular string; everything else, including 0, picks the
    // plural.
    val accessibilityContent = if (value == 1) {
        stringResource(R.string.accessibility_text_second, value)
    } else {
        stringResource(R.string.accessibility_text_seconds, value)
    }

    val text = "${value}s"

    Text(
        text = text,
        modifier = Modifier
            .width(getValueWidth(text))
            .clearAndSetSemantics {
                contentDescription = accessibilityContent
            }
            .then(modifier),
        style = valueTextStyle
    )
}

@Composable
private fun MinuteValue(value: Int, modifier: Modifier = Modifier) {
    // For 125: minutes is 2, seconds is 5, and the text becomes "2:05".
    val seconds = value.secondsOfMinute()
    val minutes = value.minutesPart()

    // Only the seconds part picks the wording, so 61 uses the one-second string with minutes 1.
    val accessibilityContent = if (seconds == 1) {
        stringResource(R.string.history_tab_more_info_accessibility_brush_time_one_second, minutes)
    } else {
        stringResource(R.string.history_tab_more_info_accessibility_brush_time, minutes, seconds)
    }

    val text = "$minutes:${seconds.toString().padStart(2, '0')}"
    Text(
        text = text,
        modifier = Modifier
            .width(getValueWidth(text))
            .clearAndSetSemantics {
                contentDescription = accessibilityContent
            }
            .then(modifier),
        style = valueTextStyle
    )
}

@Composable
private fun PercentValue(value: Int, modifier: Modifier = Modifier) {
    // No semantics override, so the percentage text itself is what gets announced.
    val text = "$value%"
    Text(
        text = text,
        modifier = Modifier
            .width(getValueWidth(text))
            .then(modifier),
        style = valueTextStyle
    )
}

// Width is at least that of "100%" so values line up across rows.
@Composable
private fun getValueWidth(text: String): Dp {
    // Both widths carry the same 8 dp from measureText, so "100%" sets the floor; a longer text
    // such as "59:59" can exceed it.
    val minWidth = measureText("100%")
    val width = measureText(text)
    return maxOf(minWidth, width)
}

@Composable
private fun measureText(text: String): Dp {
    // The measurer is remembered across recompositions, but measure still runs on every
    // composition.
    val textMeasurer = rememberTextMeasurer()
    val textWidth = textMeasurer.measure(text, style = valueTextStyle).size.width
    return with(LocalDensity.current) {
        // The pixel width is converted with the current density, then 8 dp of spare room is added.
        textWidth.toDp() + 8.dp
    }
}

private fun Int.secondsOfMinute() = this % 60

private fun Int.minutesPart() = this / 60
