/*
 * Compose button variants in legacy, large, small and medium sizes, each drawn from a
 * ButtonStyleBuilder.ButtonStyle. Each public function checks the style's colour set. A NEGATIVE
 * style goes to an outlined variant; every other style goes to a filled variant. Within a size,
 * both variants share the same padding, shape and text letter spacing. The outlined one adds a
 * border whose colour depends on the enabled flag. The bold flag either forces FontWeight.Bold or
 * keeps the base text style's own weight.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em

import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.ui.components.OBLayoutConstants

/**
 * Public entry for the legacy size. Its default style is standard and not bold, so a caller
 * passing no style gets the small text style at its normal weight.
 */
@Composable
fun LegacyButton(content: String,
           onClick: () -> Unit,
           modifier: Modifier = Modifier,
           style: ButtonStyleBuilder.ButtonStyle = ButtonStyleBuilder().standard().bold(false).build(),
           enabled: Boolean = true) {
    // Dispatch compares the colour set itself, so only the NEGATIVE entry takes the outlined path.
    when (style.colors()) {
        // The caller's style is not forwarded here, so the negative variant always falls back to
        // its own default: negative and bold. A bold(false) negative style still renders bold
        // text.
        ButtonStyleBuilder.OBButtonColors.NEGATIVE -> LegacyButtonNegative(content, onClick, modifier, enabled = enabled)
        else -> LegacyButtonView(content, onClick, modifier, style, enabled = enabled)
    }
}

/**
 * Filled legacy button. The background and content colours, in both enabled and disabled states,
 * all come from the style's colour set.
 */
@Composable
private fun LegacyButtonView(
    content: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: ButtonStyleBuilder.ButtonStyle = ButtonStyleBuilder().standard().bold(false).build(),
    enabled: Boolean = true
) {
    // height(32.dp) is chained after the caller's modifier, so every legacy button, filled or
    // outlined, asks for a 32 dp height. The width grows to fit the 49 dp horizontal padding and
    // the label.
    Button(
        modifier = modifier.height(32.dp),
        onClick = onClick,
        enabled = enabled,
        contentPadding = PaddingValues(horizontal = 49.dp, vertical = 6.dp),
        shape = RoundedCornerShape(40.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = style.colors().backgroundColor,
            contentColor = style.colors().contentColor,
            disabledContainerColor = style.colors().disabledBackgroundColor,
            disabledContentColor = style.colors().disabledContentColor
        )
    ) {
        // Letter spacing of 0.3 em scales with the font size, so it stays proportional whatever
        // size labelSmall has.
        Text(
            text = content,
            letterSpacing = 0.3.em,
            style = MaterialTheme.typography.labelSmall.copy(
                fontWeight = when (style.bold) {
                    // Example: bold() makes this FontWeight.Bold. bold(false) copies the base
                    // style's own weight back in, so copy leaves the weight as it was.
                    true -> FontWeight.Bold
                    else -> MaterialTheme.typography.labelSmall.fontWeight
                }
            )
        )
    }
}

/**
 * Outlined legacy button, reached only through LegacyButton with a NEGATIVE style. Its geometry
 * matches the filled legacy button.
 */
@Composable
private fun LegacyButtonNegative(
    content: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: ButtonStyleBuilder.ButtonStyle = ButtonStyleBuilder().negative().bold().build(),
    enabled: Boolean = true
) {
    // OutlinedButton gets explicit buttonColors, so its container colour comes from the style
    // rather than the outlined defaults.
    OutlinedButton(
        modifier = modifier.height(32.dp),
        onClick = onClick,
        enabled = enabled,
        contentPadding = PaddingValues(horizontal = 49.dp, vertical = 6.dp),
        shape = RoundedCornerShape(40.dp),
        border = BorderStroke(
            width = OBLayoutConstants.borderWidth,
            color = when (enabled) {
                // A BorderStroke is a fixed value and does not follow the button's enabled state.
                // The border colour is therefore chosen here from the same enabled flag that is
                // passed to the button.
                true -> style.colors().borderColor
                else -> style.colors().disabledBorderColor
            }
        ),
        colors = ButtonDefaults.buttonColors(
            containerColor = style.colors().backgroundColor,
            contentColor = style.colors().contentColor,
            disabledContainerColor = style.colors().disabledBackgroundColor,
            disabledContentColor = style.colors().disabledContentColor
        )
    ) {
        // Same text treatment as the filled legacy button: small typography, 0.3 em spacing, and
        // bold only when the style asks for it.
        Text(
            text = content,
            letterSpacing = 0.3.em,
            style = MaterialTheme.typography.labelSmall.copy(
                fontWeight = when (style.bold) {
                    true -> FontWeight.Bold
                    else -> MaterialTheme.typography.labelSmall.fontWeight
                }
            )
        )
    }
}

/**
 * Public entry for the large size. Like the legacy entry, its default style is standard and not
 * bold, while the private filled view's own default is bold. That private default is never used,
 * because this entry always passes a style.
 */
@Composable
fun largeButton(text: String,
                onClick: () -> Unit,
                modifier: Modifier = Modifier,
                style: ButtonStyleBuilder.ButtonStyle = ButtonStyleBuilder().standard().bold(false).build(),
                enabled: Boolean = true) {
    // As with the other sizes, NEGATIVE goes to the outlined variant and drops the caller's style.
    when (style.colors()) {
        ButtonStyleBuilder.OBButtonColors.NEGATIVE -> LargeButtonNegative(text, onClick, modifier, enabled = enabled)
        else -> LargeButtonView(text, onClick, modifier, style, enabled = enabled)
    }
}

/**
 * Filled large button: a pill shape with 24 dp by 14 dp padding, and no fixed size, so it grows to
 * fit the caller's modifier and its text.
 */
@Composable
private fun LargeButtonView(
    content: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: ButtonStyleBuilder.ButtonStyle = ButtonStyleBuilder().standard().bold().build(),
    enabled: Boolean = true
) {
    // CircleShape rounds the corners by half the shorter side, which gives a pill outline at any
    // width.
    Button(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
        contentPadding = PaddingValues(horizontal = 24.dp, vertical = 14.dp),
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(
            containerColor = style.colors().backgroundColor,
            contentColor = style.colors().contentColor,
            disabledContainerColor = style.colors().disabledBackgroundColor,
            disabledContentColor = style.colors().disabledContentColor
        )
    ) {
        // The filled large button takes its text style from OBTypography.title17Regular, while the
        // outlined large button uses labelLarge from the Material theme. The two variants can
        // therefore differ in text size and weight.
        Text(
            text = content,
            style = OBTypography.title17Regular.copy(
                fontWeight = when (style.bold) {
                    true -> FontWeight.Bold
                    else -> OBTypography.title17Regular.fontWeight
                }
            )
        )
    }
}

/**
 * Outlined large button. Its padding and shape match the filled large button, and its border
 * follows the enabled flag.
 */
@Composable
private fun LargeButtonNegative(
    content: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: ButtonStyleBuilder.ButtonStyle = ButtonStyleBuilder().negative().bold().build(),
    enabled: Boolean = true
) {
    // The border width comes from OBLayoutConstants, so it is shared by every outlined size.
    OutlinedButton(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
        contentPadding = PaddingValues(horizontal = 24.dp, vertical = 14.dp),
        shape = CircleShape,
        border = BorderStroke(
            width = OBLayoutConstants.borderWidth,
            color = when (enabled) {
                true -> style.colors().borderColor
                else -> style.colors().disabledBorderColor
            }
        ),
        colors = ButtonDefaults.buttonColors(
            containerColor = style.colors().backgroundColor,
            contentColor = style.colors().contentColor,
            disabledContainerColor = style.colors().disabledBackgroundColor,
            disabledContentColor = style.colors().disabledContentColor
        )
    ) {
        // No letter spacing is set here, unlike the small, medium and legacy sizes, so the
        // typography's own spacing applies.
        Text(
            text = content,
            style = MaterialTheme.typography.labelLarge.copy(
                fontWeight = when (style.bold) {
                    true -> FontWeight.Bold
                    else -> MaterialTheme.typography.labelLarge.fontWeight
                }
            )
        )
    }
}

/**
 * Public entry for the small size. Its default style is standard and bold, so text is bold unless
 * the caller builds a style with bold(false).
 */
@Composable
fun SmallButton(content: String,
                onClick: () -> Unit,
                modifier: Modifier = Modifier,
                style: ButtonStyleBuilder.ButtonStyle = ButtonStyleBuilder().standard().bold().build(),
                enabled: Boolean = true) {
    // NEGATIVE styles go to the outlined small button with its own bold default; any other colour
    // set keeps the caller's style.
    when (style.colors()) {
        ButtonStyleBuilder.OBButtonColors.NEGATIVE -> SmallButtonNegative(content, onClick, modifier, enabled = enabled)
        else -> SmallButtonView(content, onClick, modifier, style, enabled = enabled)
    }
}

/**
 * Filled small button: 16 dp by 6 dp padding and 40 dp corner radius, with no fixed size.
 */
@Composable
private fun SmallButtonView(
    content: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: ButtonStyleBuilder.ButtonStyle = ButtonStyleBuilder().standard().bold().build(),
    enabled: Boolean = true
) {
    // The caller's modifier is passed through unchanged, so width and height come only from the
    // caller and the content.
    Button(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 6.dp),
        shape = RoundedCornerShape(40.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = style.colors().backgroundColor,
            contentColor = style.colors().contentColor,
            disabledContainerColor = style.colors().disabledBackgroundColor,
            disabledContentColor = style.colors().disabledContentColor
        )
    ) {
        Text(
            text = content,
            letterSpacing = 0.3.em,
            style = MaterialTheme.typography.labelSmall.copy(
                fontWeight = when (style.bold) {
                    true -> FontWeight.Bold
                    else -> MaterialTheme.typography.labelSmall.fontWeight
                }
            )
        )
    }
}

/**
 * Outlined small button. It uses the same padding, radius and text style as the filled small
 * button, plus an enabled-dependent border.
 */
@Composable
private fun SmallButtonNegative(
    content: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: ButtonStyleBuilder.ButtonStyle = ButtonStyleBuilder().negative().bold().build(),
    enabled: Boolean = true
) {
    // Disabled colours are listed both here and in the border choice, so a disabled button changes
    // its fill, text and outline together.
    OutlinedButton(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 6.dp),
        shape = RoundedCornerShape(40.dp),
        border = BorderStroke(
            width = OBLayoutConstants.borderWidth,
            color = when (enabled) {
                true -> style.colors().borderColor
                else -> style.colors().disabledBorderColor
            }
        ),
        colors = ButtonDefaults.buttonColors(
            containerColor = style.colors().backgroundColor,
            contentColor = style.colors().contentColor,
            disabledContainerColor = style.colors().disabledBackgroundColor,
            disabledContentColor = style.colors().disabledContentColor
        )
    ) {
        Text(
            text = content,
            letterSpacing = 0.3.em,
            style = MaterialTheme.typography.labelSmall.copy(
                fontWeight = when (style.bold) {
                    true -> FontWeight.Bold
                    else -> MaterialTheme.typography.labelSmall.fontWeight
                }
            )
        )
    }
}

/**
 * Public entry for the medium size. Its default style is standard and bold; NEGATIVE styles take
 * the outlined path.
 */
@Composable
fun mediumButton(text: String,
           onClick: () -> Unit,
           modifier: Modifier = Modifier,
           style: ButtonStyleBuilder.ButtonStyle = ButtonStyleBuilder().standard().bold().build(),
           enabled: Boolean = true) {
    when (style.colors()) {
        ButtonStyleBuilder.OBButtonColors.NEGATIVE -> MediumButtonNegative(text, onClick, modifier, enabled = enabled)
        else -> MediumButtonView(text, onClick, modifier, style, enabled = enabled)
    }
}

/**
 * Filled medium button. Its padding and corner radius are the same as the small size; only the
 * typography differs.
 */
@Composable
private fun MediumButtonView(
    content: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: ButtonStyleBuilder.ButtonStyle = ButtonStyleBuilder().standard().bold().build(),
    enabled: Boolean = true
) {
    Button(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 6.dp),
        shape = RoundedCornerShape(40.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = style.colors().backgroundColor,
            contentColor = style.colors().contentColor,
            disabledContainerColor = style.colors().disabledBackgroundColor,
            disabledContentColor = style.colors().disabledContentColor
        )
    ) {
        // This text uses labelMedium exactly as it is, so the style's bold flag has no effect
        // on the filled medium button.
        Text(
            text = content,
            letterSpacing = 0.3.em,
            style = MaterialTheme.typography.labelMedium
        )
    }
}

/**
 * Outlined medium button. Unlike the filled medium button, its text does apply the bold flag.
 */
@Composable
private fun MediumButtonNegative(
    content: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: ButtonStyleBuilder.ButtonStyle = ButtonStyleBuilder().negative().bold().build(),
    enabled: Boolean = true
) {
    OutlinedButton(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 6.dp),
        shape = RoundedCornerShape(40.dp),
        border = BorderStroke(
            width = OBLayoutConstants.borderWidth,
            color = when (enabled) {
                true -> style.colors().borderColor
                else -> style.colors().disabledBorderColor
            }
        ),
        colors = ButtonDefaults.buttonColors(
            containerColor = style.colors().backgroundColor,
            contentColor = style.colors().contentColor,
            disabledContainerColor = style.colors().disabledBackgroundColor,
            disabledContentColor = style.colors().disabledContentColor
        )
    ) {
        // With its default negative-and-bold style, this always resolves to FontWeight.Bold,
        // because the caller's style never reaches this function.
        Text(
            text = content,
            letterSpacing = 0.3.em,
            style = MaterialTheme.typography.labelMedium.copy(
                fontWeight = when (style.bold) {
                    true -> FontWeight.Bold
                    else -> MaterialTheme.typography.labelMedium.fontWeight
                }
            )
        )
    }
}
