/*
 * Shows single-line text and shrinks its font until the layout no longer overflows, hiding the
 * text until a fitting size is found.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/**
 * Auto-sizing composable text.
 * Shrinks the text size up until it fits within the provided size in the
 * composable itself.
 */
@Composable
fun AutoSizeText(
    text: String,
    style: TextStyle,
    letterSpacing: TextUnit,
    textAlign: TextAlign,
    color: Color,
    modifier: Modifier = Modifier,
    scaleStep: Float = 0.85f
) {
    // Both states are keyed on style and text, so the shrunken size and the flag persist across
    // recompositions until either changes.
    var textStyle by remember(style, text) { mutableStateOf(style) }
    var isFitted by remember(style, text) { mutableStateOf(false) }

    val theModifier = modifier.drawWithContent {
        // Skipping drawContent hides the intermediate, overflowing sizes while the text is still
        // laid out and measured.
        if (isFitted) {
            drawContent()
        }
    }

    Text(
        text = text,
        modifier = theModifier,
        color = color,
        letterSpacing = letterSpacing,
        textAlign = textAlign,
        maxLines = 1,
        softWrap = false,
        onTextLayout = { textLayoutResult ->
            if (textLayoutResult.hasVisualOverflow) {
                // Changing this state triggers another layout, so at scaleStep 0.85 a 20sp font
                // becomes 17sp, then 14.45sp, until it fits.
                textStyle = textStyle.copy(fontSize = textStyle.fontSize * scaleStep)
            } else {
                // The flag is only cleared when style or text changes, so other later overflow
                // shrinks the font while the text stays drawn.
                isFitted = true
            }
        },
        style = textStyle
    )
}
