/*
 * Builds the history screen's data-insights list in Jetpack Compose. InsightsSection draws a
 * header and then picks one of two fixed sets of rows, depending on whether position detection is
 * on. Each set is a column of InsightsRow entries, and each entry pairs an icon and a label with a
 * navigation callback. The single locked flag passes from the section through the row set into
 * every row, where it disables the click and swaps the trailing chevron for a lock icon. Nothing
 * is held in state, so all output is recomposed from the parameters.
 */
package com.pg.oralb.oralbapp.ui.history

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R

/**
 * Draws one tappable insight entry. When locked is true the clickable modifier is disabled, so
 * taps are ignored. Because padding comes after clickable in the modifier chain, the touch area
 * includes the 20 dp horizontal and 12 dp vertical padding.
 */
@Composable
fun InsightsRow(
    @DrawableRes iconRes: Int,
    @StringRes labelRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    locked: Boolean = false
) = Row(
    modifier = modifier
        .fillMaxWidth()
        .clickable(enabled = !locked, onClick = { onClick() })
        .padding(horizontal = 20.dp, vertical = 12.dp),
    verticalAlignment = Alignment.CenterVertically
) {
    // Icon inset added on top of the row's 20 dp horizontal padding, so the icon starts 52 dp from
    // the row edge.
    val startSpace = 32.dp
    val iconSize = 40.dp
    val labelPadding = 24.dp
    // Color.Unspecified leaves the drawable's own colors untouched. The null contentDescription
    // gives the icon no accessibility text of its own, leaving the label beside it as the readable
    // text.
    Icon(
        modifier = Modifier.padding(start = startSpace).size(iconSize),
        painter = painterResource(iconRes), contentDescription = null,
        tint = Color.Unspecified
    )
    // weight(1f, false) lets the label take at most the width left after the icon and the trailing
    // group, without stretching it. A long label is limited to that width rather than pushing the
    // trailing icon off the row, and a short label keeps the trailing icon right after it.
    Text(
        text = stringResource(labelRes),
        modifier = Modifier.padding(start = labelPadding).weight(1f, false),
        color = OBColors.navy,
        style = OBTypography.text17Light
    )
    Row(
        modifier = Modifier
            .padding(end = 32.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The lock icon is tinted grayFaint. The chevron gets no tint, so it uses the ambient
        // content color.
        if (locked) Icon(
            painter = painterResource(R.drawable.ic_lock),
            contentDescription = null,
            modifier = Modifier.padding(end = 4.dp),
        tint = OBColors.grayFaint
        )
        else Icon(
            painter = painterResource(R.drawable.ic_chevron_right),
            contentDescription = null,
        )
    }
}

/**
 * Takes all five navigation callbacks, but navigateToCoverage is only wired to a row when
 * isPositionDetection is true.
 */
@Composable
fun InsightsSection(
    navigateToCoverage: () -> Unit,
    navigateToTime: () -> Unit,
    navigateToPressure: () -> Unit,
    navigateToGumGuard: () -> Unit,
    navigateToRoutines: () -> Unit,
    isPositionDetection: Boolean = false,
    locked: Boolean = false
) {
    Column(
        modifier = Modifier
    ) {
        Text(
            text = stringResource(R.string.history_data_insights),
            modifier = Modifier.padding(start = 20.dp, top = 30.dp),
            style = TextStyle(
                color = OBColors.sandLight,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = OBTypography.fontFamily
            )
        )
        Spacer(modifier = Modifier.size(10.dp))
        // With position detection, the coverage row comes first and pressure comes before time.
        // Without it, there are four rows and time comes before pressure.
        if (isPositionDetection) {
            PositionDetectionInsightsRows(
                navigateToCoverage = navigateToCoverage,
                navigateToTime = navigateToTime,
                navigateToPressure = navigateToPressure,
                navigateToGumGuard = navigateToGumGuard,
                navigateToRoutines = navigateToRoutines,
                locked = locked,
            )
        } else {
            NoPositionDetectionInsightsRows(
                navigateToTime = navigateToTime,
                navigateToPressure = navigateToPressure,
                navigateToGumGuard = navigateToGumGuard,
                navigateToRoutines = navigateToRoutines,
                locked = locked
            )
        }
    }
}

@Composable
private fun NoPositionDetectionInsightsRows(
    navigateToTime: () -> Unit,
    navigateToPressure: () -> Unit,
    navigateToGumGuard: () -> Unit,
    navigateToRoutines: () -> Unit,
    locked: Boolean = false
) = Column(
    modifier = Modifier.fillMaxWidth(),
    horizontalAlignment = Alignment.CenterHorizontally
) {
    InsightsRow(
        iconRes = R.drawable.ic_history_timer,
        labelRes = R.string.history_insight_time,
        onClick = navigateToTime,
        locked = locked
    )
    InsightsRow(
        iconRes = R.drawable.ic_high_pressure_tooth_blue,
        labelRes = R.string.history_insight_pressure,
        onClick = navigateToPressure,
        locked = locked
    )
    InsightsRow(
        iconRes = R.drawable.ic_history_gumguard,
        labelRes = R.string.history_insight_gum_guard,
        onClick = navigateToGumGuard,
        locked = locked
    )
    InsightsRow(
        iconRes = R.drawable.ic_history_routines,
        labelRes = R.string.history_insight_routines,
        onClick = navigateToRoutines,
        locked = locked
    )
}

/**
 * The same locked value goes to all five rows, so either every row is tappable or none is.
 */
@Composable
private fun PositionDetectionInsightsRows(
    navigateToCoverage: () -> Unit,
    navigateToTime: () -> Unit,
    navigateToPressure: () -> Unit,
    navigateToGumGuard: () -> Unit,
    navigateToRoutines: () -> Unit,
    locked: Boolean = false
) = Column(
    modifier = Modifier.fillMaxWidth(),
    horizontalAlignment = Alignment.CenterHorizontally
) {
    InsightsRow(
        iconRes = R.drawable.ic_history_coverage,
        labelRes = R.string.history_insight_coverage,
        onClick = navigateToCoverage,
        locked = locked
    )
    InsightsRow(
        iconRes = R.drawable.ic_high_pressure_tooth_blue,
        labelRes = R.string.history_insight_pressure,
        onClick = navigateToPressure,
        locked = locked
    )
    InsightsRow(
        iconRes = R.drawable.ic_history_timer,
        labelRes = R.string.history_insight_time,
        onClick = navigateToTime,
        locked = locked
    )
    InsightsRow(
        iconRes = R.drawable.ic_history_gumguard,
        labelRes = R.string.history_insight_gum_guard,
        onClick = navigateToGumGuard,
        locked = locked
    )
    InsightsRow(
        iconRes = R.drawable.ic_history_routines,
        labelRes = R.string.history_insight_routines,
        onClick = navigateToRoutines,
        locked = locked
    )

}
