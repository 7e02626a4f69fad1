/*
 * Draws an uppercase bold label inside a clipped, styled row. Its text colour, size, line height
 * and padding depend on a ChipState and a ChipSize. HighlightChip, DefaultChip and PreviewChip
 * wrap fixed small chips in AppTheme, and PreviewChip is the one marked for preview.
 */
package com.pg.oralb.oralbapp.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.pg.oralb.oralbapp.util.theme.onSurfaceVariantColor
import com.pg.oralb.oralbapp.util.theme.textPrimaryColor
import com.pg.oralb.oralbapp.util.theme.typography
import unnamed.AppTheme

@Composable
fun HighlightChip() = AppTheme {
    ChipComponent(
        "highlight",
        ChipSize.SMALL,
        ChipState.HIGHLIGHT
    )
}

@Composable
fun DefaultChip() = AppTheme {
    ChipComponent(
        "default",
        ChipSize.SMALL,
        ChipState.DEFAULT
    )
}

@Preview
@Composable
fun PreviewChip() = AppTheme {
    ChipComponent(
        "default",
        ChipSize.SMALL,
        ChipState.DEFAULT
    )
}

@Composable
fun ChipComponent(
    chipText: String,
    chipSize: ChipSize,
    chipState: ChipState,
    modifier: Modifier = Modifier
) {
    // HIGHLIGHT, DISABLED and ACTIVE share the primary text colour, while INACTIVE and DEFAULT use
    // the on-surface-variant colour. This when has no else branch, so any new ChipState value must
    // be added here before it compiles.
    val textColor = when (chipState) {
        ChipState.HIGHLIGHT, ChipState.DISABLED, ChipState.ACTIVE -> textPrimaryColor
        ChipState.INACTIVE, ChipState.DEFAULT -> onSurfaceVariantColor
    }
    // LARGE gives 21sp text on a 24sp line, and SMALL gives 14sp text on a 20sp line.
    val textSize = when (chipSize) {
        ChipSize.LARGE -> 21.sp
        ChipSize.SMALL -> 14.sp
    }
    val lineHeight = when (chipSize) {
        ChipSize.LARGE -> 24.sp
        ChipSize.SMALL -> 20.sp
    }

    // The caller's modifier comes first, then the clip to the theme's small shape, then the style
    // for the state, and the padding last. This puts the padding inside the clipped, styled area.
    Row(
        modifier = with(ChipStyles) { modifier.clip(MaterialTheme.shapes.small).applyChipStyle(chipState) }
            .padding(horizontal = chipSize.horizontalPadding, vertical = chipSize.verticalPadding),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label is shown in capitals whatever case it is passed in, so "default" renders as
        // DEFAULT. The bold weight and line height override those of body1.
        Text(
            text = chipText.uppercase(),
            color = textColor,
            fontSize = textSize,
            style = typography.body1.copy(
                fontWeight = FontWeight.Bold,
                lineHeight = lineHeight,
            )
        )
    }
}
