/*
 * Material3 button with fixed navy and white colors and a faint gray disabled container. The label
 * typography comes from OBButtonStyle. The enabled flag is read from a State, so the button
 * recomposes when that state changes.
 */
package com.pg.oralb.oralbapp.ui.components

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.ui.components.OBButtonStyle.BOLD
import com.pg.oralb.oralbapp.util.extensions.toState

@Composable
fun OBButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: OBButtonStyle? = BOLD,
    state: State<Boolean> = true.toState()
) {
    // A delegated read subscribes this composable to the State, so toggling it updates enabled
    // without new parameters.
    val isEnabled by state
    val colors = ButtonColors(
        containerColor = OBColors.navy,
        contentColor = OBColors.white,
        disabledContainerColor = OBColors.grayFaint,
        disabledContentColor = OBColors.white
    )
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = isEnabled,
        colors = colors
    ) {
        Text(
            text = text,
            style = getButtonStyle(style)
        )
    }
}

@Composable
private fun getButtonStyle(style: OBButtonStyle?) = when(style){
    BOLD -> OBTypography.text13Semibold
    else -> OBTypography.label15Regular
}
