/*
 * Draws a numeric code entry as a row of fixed slots, one per allowed character, each showing the
 * matching character of text over a thin underline. A BasicTextField supplies keyboard input, the
 * number keyboard and the Done action, while its decoration box draws the characters itself from
 * text. The caller owns the value: edits go out through onValueChange and only come back to the
 * screen once the caller passes them in again as text. Focus is tracked locally and recolours the
 * digits and the underlines together.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography

@Composable
fun OBCodeField(
    text: String,
    modifier: Modifier = Modifier,
    length: Int = 4,
    separator: String = ":",
    groupSize: Int = -1,
    actions: KeyboardActions = KeyboardActions(),
    onValueChange: (String) -> Unit = {}
) {
    // Set by onFocusChanged below; both colours read it, so digits and underlines switch from navy
    // to blueDusk together.
    var focused by remember { mutableStateOf(false) }
    val color = if (focused) OBColors.blueDusk else OBColors.navy
    val lineColor = if (focused) OBColors.blueDusk else OBColors.navy
    val interactionSource = remember { MutableInteractionSource() }
    BasicTextField(
        value = text,
        // Input longer than the configured code length is ignored
        onValueChange = { newValue: String ->
            if (newValue.length <= length) {
                // Example: with length 4 and text "1234", typing a fifth digit yields "12345",
                // which is dropped, so the caller never sees it and the field stays "1234".
                onValueChange(newValue)
            }
        },
        modifier = modifier
            .fillMaxWidth()
            .onFocusChanged { focused = it.isFocused },
        textStyle = OBTypography.display30Light.copy(color = color),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done
        ),
        keyboardActions = actions,
        interactionSource = interactionSource,
        singleLine = true,
        visualTransformation = VisualTransformation.None,
        decorationBox = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Always draws length slots, whatever the current text length, so unfilled
                // positions still show their underline.
                repeat(length) { index ->
                    if (index != 0 && groupSize > 0 && index % groupSize == 0) {
                        // The separator comes before each group after the first; with length 6 and
                        // groupSize 3 it appears once, before index 3, giving 123:456, and the
                        // default groupSize of -1 turns separators off.
                        Text(text = separator, style = OBTypography.display30Light.copy(color = color))
                    }
                    // weight(1f) shares the row width evenly among the slots, while separators
                    // keep their natural width.
                    Column(
                        modifier = Modifier.weight(1f),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // getOrNull returns null past the end of text, so empty slots show an
                        // empty string instead of throwing.
                        Text(
                            text = text.getOrNull(index)?.toString() ?: "",
                            style = OBTypography.display30Light.copy(color = color)
                        )
                        Spacer(modifier = Modifier.height(4.dp))
                        // A 1dp line across the full slot width marks each position, filled or
                        // not.
                        Box(
                            modifier = Modifier
                                .height(1.dp)
                                .fillMaxWidth()
                                .background(lineColor)
                        )
                    }
                }
            }
        }
    )
}
