/*
 * Draws a circular close icon button inside AppTheme. Its fill colour comes from a
 * CloseButtonStyle, which is DARK unless the caller picks another. A preview wires it to a click
 * that does nothing.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import unnamed.AppTheme

@Composable
fun PreviewCloseButton() {
    CloseButton {
        // NOOP
    }
}

@Composable
fun CloseButton(modifier: Modifier = Modifier, style: CloseButtonStyle = CloseButtonStyle.DARK, onClick: () -> Unit) {
    AppTheme {
        // The clip comes before the background, so the style's colour fills only the circle. The
        // caller's modifier is applied first, outside the clip.
        IconButton(
            onClick = onClick,
            modifier = modifier
                .clip(CircleShape)
                .padding(0.dp)
                .size(35.dp)
                .height(35.dp)
                .background(color = style.backgroundColor)
        ) {
            Icons.Default.Close.run {
                // With a null contentDescription the icon carries no spoken label of its own.
                androidx.compose.material.Icon(
                    imageVector = this,
                    contentDescription = null
                )
            }
        }
    }
}
