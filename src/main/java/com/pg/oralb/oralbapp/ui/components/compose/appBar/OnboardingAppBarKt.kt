/*
 * Builds the onboarding app bar, which puts a text Skip button in AppBar's close slot instead of a
 * close button. SkipButton is a TextButton with empty content padding around an underlined label.
 */
package com.pg.oralb.oralbapp.ui.components.compose.appBar

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import com.pg.oralb.oralbapp.data.Logo

@Composable
fun OnboardingAppBar(
    logo: Logo,
    modifier: Modifier = Modifier,
    showSkipButton: Boolean = true,
    onSkip: (() -> Unit)? = null,
) = AppBar(
    modifier = modifier,
    logo = logo,
    leftItemVisible = true,
    closeButton = {
        if (showSkipButton) {
            // The slot stays empty unless showSkipButton is true and a callback is given, so a
            // null onSkip hides the button even with the default showSkipButton of true.
            if (onSkip != null) {
                SkipButton(
                    onClick = onSkip,
                )
            }
        }
    },
)

/**
 * PaddingValues() with no arguments gives zero padding on every side, so the button adds no space
 * around its label.
 */
@Composable
fun SkipButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) = TextButton(
    modifier = modifier,
    onClick = onClick,
    contentPadding = PaddingValues(),
) {
    // The label is a fixed literal, styled from the theme's labelMedium with the secondary color,
    // bold weight, 18sp size and underline.
    Text(
        text = "Skip",
        style = MaterialTheme.typography.labelMedium.copy(
            color = MaterialTheme.colorScheme.secondary,
            fontWeight = FontWeight.Bold,
            fontSize = 18.sp,
            textDecoration = TextDecoration.Underline,
        ),
    )
}
