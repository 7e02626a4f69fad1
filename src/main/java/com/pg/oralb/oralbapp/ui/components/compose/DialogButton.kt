/*
 * Renders a square-cornered Material 3 dialog button that can recase its label to sentence case
 * before showing it. The caller sets the content colour. The container is OBColors.grayPale, or
 * transparent when requested, and stays grayPale when disabled.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography

import java.util.Locale

@Composable
fun DialogButton(
    text: String,
    color: Color,

    modifier: Modifier = Modifier,
    textModifier: Modifier = Modifier,
    capitalize: Boolean = false,
    enabled: Boolean = true,
    transparent: Boolean = false,
    onClick: () -> Unit = {},
    contentPadding: PaddingValues = PaddingValues(15.dp),
) {
    // Capitalizing lowercases the whole label, then uppercases only its first character, so "SAVE
    // ALL" becomes "Save all". Locale.ROOT keeps the case mapping the same on every device locale.
    // The isNotEmpty check leaves an empty label as it is and keeps text[0] from throwing.
    var text = text
    if (capitalize) {
        text = text.lowercase(Locale.ROOT)
        if (text.isNotEmpty()) {
            text = text[0].toString().uppercase(Locale.ROOT) + text.substring(1)
        }
    }
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(0.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = if (transparent) Color.Transparent else OBColors.grayPale,
            contentColor = color,
            disabledContainerColor = OBColors.grayPale
        ),
        contentPadding = contentPadding
    ) {
        // Unbounded wrapContentHeight lets a multi-line label measure its full height even inside
        // the button's constraints, and LineBreak.Heading applies the line-breaking rules meant
        // for short text.
        Text(
            text = text,
            modifier = textModifier.wrapContentHeight(unbounded = true),
            style = OBTypography.body15Regular.copy(lineBreak = LineBreak.Heading),
            letterSpacing = 0.3.sp,
            textAlign = TextAlign.Center
        )
    }
}
