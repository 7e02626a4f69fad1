/*
 * Draws the gum-bleeding part of a summary as a full-width teal panel with rounded corners,
 * holding a centred title and one toggle row. The row's state is derived from the given
 * RoutinesResponse, and each toggle is handed to editGumBleeding; this function keeps no state of
 * its own.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.RoutinesResponse
import com.pg.oralb.oralbapp.ui.components.compose.toggleComponents.ToggleState
import com.pg.oralb.oralbapp.util.extensions.toToggleState
import com.pg.oralb.oralbapp.util.theme.getSpacing16
import com.pg.oralb.oralbapp.util.theme.getSpacing20

@Composable
fun SummaryGumGuardLayout(
    gumBleedingResult: RoutinesResponse,
    enabled: Boolean,
    editGumBleeding: (ToggleState) -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first and background comes before padding, so any outer padding
    // the caller adds stays outside the teal fill, while the inner spacing stays inside it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = OBColors.tealTone, shape = RoundedCornerShape(6.dp))
            .padding(horizontal = getSpacing20(), vertical = getSpacing16()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SummaryTitle(stringResource(R.string.your_gums_title))
        // The row's state is recomputed from gumBleedingResult on every recomposition.
        RoutinesItem(
            imageRes = painterResource(R.drawable.ic_journey_gum_health),
            text = stringResource(R.string.brush_summary_view_gum_guard_description),
            toggleState = gumBleedingResult.toToggleState(),
            showToggle = enabled,
            toggleAction = { editGumBleeding(it) },
            modifier = Modifier.fillMaxWidth()
        )
    }
}
