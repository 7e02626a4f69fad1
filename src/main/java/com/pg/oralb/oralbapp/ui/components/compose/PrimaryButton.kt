/*
 * Defines two label buttons built on the same pattern: a Material Button whose text is
 * upper-cased, with colours taken from MaterialTheme and the theme helpers. When disabled, only
 * the background changes, to secondaryVariantColor. PrimaryButton is pill-shaped and uses the
 * primary colour. NegativeButton is a smaller, surface-coloured button with 40 dp corners. Neither
 * wraps itself in AppTheme, so each preview does that.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pg.oralb.oralbapp.util.theme.buttonLarge
import com.pg.oralb.oralbapp.util.theme.buttonMedium
import com.pg.oralb.oralbapp.util.theme.onBackgroundColor
import com.pg.oralb.oralbapp.util.theme.secondaryVariantColor
import unnamed.AppTheme

@Composable
fun PrimaryButton(
    content: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    val buttonModifiers = modifier
    // CircleShape on a wider-than-tall button gives fully rounded ends. The 24 dp and 14 dp
    // padding sets the space around the label.
    Button(
        onClick = onClick,
        modifier = buttonModifiers,
        enabled = enabled,
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = MaterialTheme.colors.primary,
            contentColor = onBackgroundColor,
            disabledBackgroundColor = secondaryVariantColor,
            disabledContentColor = onBackgroundColor
        ),
        contentPadding = PaddingValues(horizontal = 24.dp, vertical = 14.dp)
    ) {
        Text(
            text = content.uppercase(),
            style = MaterialTheme.typography.buttonLarge()
        )
    }
}

@Composable
fun PrimaryButtonHello() {
    // PrimaryButton does not wrap itself in AppTheme, so the preview supplies AppTheme for the
    // MaterialTheme colours and typography.
    AppTheme {
        PrimaryButton(
            content = "Hello",
            onClick = {
                // NOOP
            }
        )
    }
}

@Composable
fun NegativeButton(
    content: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    val buttonModifiers = modifier

    Button(
        onClick = onClick,
        modifier = buttonModifiers,
        enabled = enabled,
        shape = RoundedCornerShape(40.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = MaterialTheme.colors.surface,
            contentColor = onBackgroundColor,
            disabledBackgroundColor = secondaryVariantColor,
            disabledContentColor = onBackgroundColor

        ),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 6.dp)
    ) {
        Text(
            text = content.uppercase(),
            letterSpacing = 0.3.sp,
            style = MaterialTheme.typography.buttonMedium()
        )
    }
}

@Composable
fun NegativeButtonQuit() {
    AppTheme {
        NegativeButton(
            content = "quit",
            onClick = {
                // NOOP
            }
        )
    }
}
