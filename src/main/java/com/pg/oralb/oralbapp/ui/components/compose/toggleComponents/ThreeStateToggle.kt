/*
 * Draws a fixed-size No/Yes pill toggle whose look is driven entirely by the caller-supplied
 * ToggleState. The state picks an animation target, a text-colour pair and whether a sliding white
 * TogglePillow or a centred divider is shown. Taps on either half report the new state through
 * onClick, and the caller must pass it back as toggleState before anything changes on screen.
 */
package com.pg.oralb.oralbapp.ui.components.compose.toggleComponents

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.ui.components.compose.AutoSizeText
import com.pg.oralb.oralbapp.util.theme.spacing24
import com.pg.oralb.oralbapp.util.theme.spacing96

@Composable
fun ThreeStateToggle(
    toggleState: ToggleState,
    onClick: (ToggleState) -> Unit,
    modifier: Modifier = Modifier,
    animationDurationMillis: Int = 100,
) {
    val backgroundColor = remember { OBColors.white.copy(alpha = 0.1f) }
    val labelNo = stringResource(id = ToggleState.NO.getText())
    val labelYes = stringResource(id = ToggleState.YES.getText())

    // A tap on the half that is already selected is ignored, so onClick only fires on a real
    // change. Neither half ever reports UNANSWERED, so that state can only come from the caller.
    val selectNo = {
        if (toggleState != ToggleState.NO) {
            onClick(ToggleState.NO)
        }
    }
    val selectYes = {
        if (toggleState != ToggleState.YES) {
            onClick(ToggleState.YES)
        }
    }
    // Target offset as a fraction of the pillow width: NO at 0 leaves it on the left half, and YES
    // at 1 pushes it one full pillow width, which is half the toggle, to the right. UNANSWERED
    // aims at 0.5, so when the first answer arrives the pillow appears at the centre and slides
    // outward instead of jumping from an edge.
    val ratioAnimation = when (toggleState) {
        ToggleState.YES -> 1f
        ToggleState.NO -> 0f
        ToggleState.UNANSWERED -> 0.5f
    }

    val animationPercentage by animateFloatAsState(
        targetValue = ratioAnimation,
        animationSpec = tween(
            durationMillis = animationDurationMillis,
            delayMillis = 0,
        ),
        label = "PillowAnimation",
    )

    // size is the pillow's own size, already halved by fillMaxSize(0.5f). Translating in the
    // graphics layer moves it without re-laying out the row.
    val translatePillow = Modifier.graphicsLayer {
        translationX = animationPercentage * size.width
    }

    // The selected label turns green so it stays readable on the white pillow, and with no answer
    // both labels stay white. The pair is keyed on toggleState, so it is rebuilt only when the
    // state changes.
    val (colorStateTextLeft, colorStateTextRight) = remember(toggleState) {
        when (toggleState) {
            ToggleState.UNANSWERED -> Pair(OBColors.white, OBColors.white)
            ToggleState.YES -> Pair(OBColors.white, OBColors.greenSoft)
            ToggleState.NO -> Pair(OBColors.greenSoft, OBColors.white)
        }
    }

    // CenterStart anchors the pillow at the left edge, which is the zero point the translation is
    // measured from.
    Box(
        modifier = modifier
            .width(spacing96)
            .height(spacing24)
            .background(backgroundColor, shape = RoundedCornerShape(50))
            .selectableGroup(),
        contentAlignment = Alignment.CenterStart,
    ) {
        // If the user has already answered, show the pillow
        if (toggleState != ToggleState.UNANSWERED) {
            TogglePillow(modifier = Modifier.run { fillMaxSize(0.5f).then(translatePillow) })
        } else {
            VerticalDivider(modifier = Modifier.align(Alignment.Center))
        }
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each half takes an equal weight, matching the half-width pillow. Indication is null,
            // so a tap shows no ripple, only the pillow moving.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .selectable(
                        selected = toggleState == ToggleState.NO,
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = selectNo,
                        role = Role.Switch,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                AutoSizeText(
                    text = labelNo,
                    style = OBTypography.text15Regular,
                    0.sp,
                    textAlign = TextAlign.Center,
                    color = colorStateTextLeft,
                )
            }
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .selectable(
                        selected = toggleState == ToggleState.YES,
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = selectYes,
                        role = Role.Switch,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                AutoSizeText(
                    text = labelYes,
                    style = OBTypography.text15Regular,
                    0.sp,
                    textAlign = TextAlign.Center,
                    color = colorStateTextRight,
                )
            }
        }
    }
}

/**
 * A 1dp translucent line, 1dp short of each edge, that marks the split between the halves while
 * nothing is selected.
 */
@Composable
private fun VerticalDivider(modifier: Modifier = Modifier) {
    val dividerColor = remember { OBColors.white.copy(alpha = 0.1f) }
    Box(
        modifier = modifier
            .width(1.dp)
            .fillMaxHeight()
            .padding(vertical = 1.dp)
            .background(dividerColor),
    )
}
