/*
 * Draws one routine row: an icon, the routine text, and either a three-state toggle or a read-only
 * text showing the current state. The row replaces the semantics of its children, so a screen
 * reader hears the text and the state as one node. When the toggle is shown, a tap action moves to
 * the state given by nextToggleState and passes it to toggleAction. The row keeps no state of its
 * own, so the caller owns toggleState and must recompose with the new value.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sydalio.android.`$InternalALPlugin`
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.ui.components.compose.toggleComponents.ThreeStateToggle
import com.pg.oralb.oralbapp.ui.components.compose.toggleComponents.ToggleState

@Composable
fun RoutinesItem(
        imageRes: Painter,
        text: String,
        toggleState: ToggleState,
        toggleAction: (ToggleState) -> Unit,
        modifier: Modifier = Modifier,
        showToggle: Boolean = true,
) {
    // An unanswered state uses the global unanswered string, and any other state uses that state's
    // own text resource.
    val label = if (toggleState == ToggleState.UNANSWERED) {
        `$InternalALPlugin`.b(R.string.global_unanswered)
    } else {
        `$InternalALPlugin`.b(toggleState.getText())
    }

    val actionLabel = if (showToggle) {
        // With the toggle shown, each state gets its accessibility string. The when covers every
        // ToggleState value, so adding a state means this branch must handle it.
        when (toggleState) {
            ToggleState.UNANSWERED -> `$InternalALPlugin`.b(R.string.global_unanswered)
            ToggleState.NO -> `$InternalALPlugin`.b(R.string.accessibility_value_3state_toggle_no)
            ToggleState.YES -> `$InternalALPlugin`.b(R.string.accessibility_value_3state_toggle_yes)
        }
    } else {
        label
    }

    // This hint becomes the label that a screen reader announces for the row's custom click
    // action.
    val actionLabelProperties = `$InternalALPlugin`.b(R.string.accessibility_hint_3state_toggle)

    val hintLabelStyle = TextStyle(
        fontSize = 17.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = OBTypography.fontFamily
    )

    val onLabelStyle = OBTypography.label17Regular.copy(
        lineBreak = LineBreak.Paragraph,
        hyphens = Hyphens.Auto,
    )
    Row(
        modifier = modifier
            .padding(vertical = 20.dp)
            .clearAndSetSemantics {
                contentDescription = text
                stateDescription = actionLabel
                if (showToggle) {
                    // The click action is added only when the toggle is shown, so a read-only row
                    // offers no action.
                    onClick(
                        label = actionLabelProperties,
                        action = {
                            invokeNextToggleState(toggleState, toggleAction)
                        }
                    )
                }
            },
        horizontalArrangement = Arrangement.spacedBy(20.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = imageRes,
            contentDescription = null,
            modifier = Modifier.size(42.dp)
        )
        Text(
            text = text,
            style = onLabelStyle,
            color = OBColors.white,
            modifier = Modifier.weight(1f)
        )
        if (showToggle) {
            ThreeStateToggle(toggleState, toggleAction)
        } else {
            // Unlike label, this shows toggleState.text even when the state is UNANSWERED.
            Text(
                text = `$InternalALPlugin`.b(toggleState.getText()),
                style = hintLabelStyle,
                color = OBColors.white,
            )
        }
    }
}

private fun invokeNextToggleState(
    toggleState: ToggleState,
    toggleAction: (ToggleState) -> Unit
): Boolean {
    toggleAction(nextToggleState(toggleState))
    // Returning true tells the semantics framework that the click action was handled.
    return true
}

// An unanswered state becomes NO; after that the state alternates between NO and YES.
fun nextToggleState(value: ToggleState): ToggleState = when (value) {
    ToggleState.UNANSWERED -> ToggleState.NO
    ToggleState.NO -> ToggleState.YES
    ToggleState.YES -> ToggleState.NO
}
