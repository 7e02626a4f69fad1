/*
 * Appends, via then, a click handler that draws a gray-tone ripple and reports press interactions
 * to the caller-supplied interaction source.
 */
package com.pg.oralb.oralbapp.util.extensions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ripple
import androidx.compose.ui.Modifier
import com.pg.oralb.designlibrary.theme.OBColors

fun Modifier.clickableWithRipple(
    interactionSource: MutableInteractionSource,
    onClick: () -> Unit
)= then(
    Modifier.clickable(
        indication = ripple(
            color = OBColors.grayTone,
        ),
        onClick = onClick,
        interactionSource = interactionSource
    )
)
