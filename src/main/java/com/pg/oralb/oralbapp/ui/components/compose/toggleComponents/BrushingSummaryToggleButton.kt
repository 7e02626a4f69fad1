/*
 * Renders a pill-shaped two-option switch whose selection is entirely controlled by the caller.
 * The current state sets both label colours and an animated 0-to-1 offset that slides a pillow
 * behind the labels. Tapping the unselected label only reports the other state through
 * onOptionChanged. The component never changes its own state, so the caller must pass the new
 * state back in before the colours swap and the pillow moves.
 */
package com.pg.oralb.oralbapp.ui.components.compose.toggleComponents

import androidx.annotation.StringRes
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.util.theme.spacing2

/**
 * Two-option toggle button whose highlight pillow slides to the selected option.
 */
@Composable
fun BrushingSummaryToggleButton(
    state: BrushingSummaryToggleState = BrushingSummaryToggleState.START,
    @StringRes labelStartRes: Int,
    @StringRes labelEndRes: Int,
    onOptionChanged: (BrushingSummaryToggleState) -> Unit,
    modifier: Modifier = Modifier,
    animationDuration: Int = 100
) {
    // Resolved on every recomposition, so label changes through resources or configuration are
    // picked up without extra state.
    val startLabelText = stringResource(id = labelStartRes)
    val endLabelText = stringResource(id = labelEndRes)
    val toggleBackgroundColor = OBColors.white.copy(alpha = 0.1f)

    // Rebuilt only when state changes. The first colour goes to the start label and the second to
    // the end label, so the selected side is greenSoft and the other is white.
    val textColor = remember(state) {
        if (state == BrushingSummaryToggleState.START) {
            Pair(OBColors.greenSoft, OBColors.white)
        } else {
            Pair(OBColors.white, OBColors.greenSoft)
        }
    }

    // Target is 0 for START and 1 for END, tweened over animationDuration milliseconds. Values in
    // between drive the pillow's position while the selection changes.
    val offset: Float by animateFloatAsState(
        targetValue = if (state == BrushingSummaryToggleState.START) 0.0f else 1.0f,
        animationSpec = tween(animationDuration),
        label = "PillowAnimation"
    )

    // Fixed size comes from dimension resources, and a 50 percent corner radius gives fully round
    // ends. selectableGroup lets accessibility services treat both labels as one choice.
    Box(
        modifier =
            modifier
            .width(dimensionResource(R.dimen.summary_toggle_button_width))
            .height(dimensionResource(R.dimen.summary_toggle_button_height))
            .background(
                toggleBackgroundColor,
                RoundedCornerShape(percent = 50)
            )
            .selectableGroup(),
        contentAlignment = Alignment.Center
    ) {
        // Declared before the Row so it draws underneath the labels. translationX moves it by
        // offset times its own width, for example 0.5 shifts it half a pillow width. graphicsLayer
        // applies this at draw time without a new layout.
        TogglePillow(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .fillMaxWidth(0.5f)
                .fillMaxHeight()
                .graphicsLayer { translationX = offset * size.width }
                .padding(spacing2),
        )

        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // Equal weights split the track in half. indication is null, so a tap shows no ripple.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .selectable(
                        selected = state == BrushingSummaryToggleState.START,
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        role = Role.Button,
                        onClick =
                        {
                                if (state != BrushingSummaryToggleState.START) {
                                    // Guarded so that tapping the already-selected label never
                                    // reports START again.
                                    onOptionChanged.invoke(BrushingSummaryToggleState.START)
                                }
                            }
                    ),
                text = startLabelText,
                color = textColor.first,
                style = OBTypography.text15Regular,
                textAlign = TextAlign.Center
            )
            // Mirrors the start label, with the selected check and reported value switched to END.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .selectable(
                        selected = state == BrushingSummaryToggleState.END,
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        role = Role.Button,
                        onClick =
                        {
                                if (state != BrushingSummaryToggleState.END) {
                                    // Fires only when END is not already selected.
                                    onOptionChanged.invoke(BrushingSummaryToggleState.END)
                                }
                            }
                    ),
                text = endLabelText,
                color = textColor.second,
                style = OBTypography.text15Regular,
                textAlign = TextAlign.Center
            )
        }
    }
}
