/*
 * Two composables draw low-emphasis info panels on the same background, MutedBackgroundColor at
 * 10% alpha. MutedCard is a flat Material card with an optional title, a markdown body and an
 * optional tappable link line. MutedCardMini is a smaller, centered block that always shows a
 * title above a subtitle and takes no click handler.
 */
package com.pg.oralb.oralbapp.ui.challenges

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pg.oralb.oralbapp.R

/**
 * A title or linkText left empty drops that row entirely. The link text is the only clickable
 * element, so onClick has no effect when linkText is empty.
 */
@Composable
fun MutedCard(
    title: String,
    body: String,
    modifier: Modifier = Modifier,
    linkText: String = "",
    onClick: () -> Unit = {},
    contentPadding: Dp = 12.dp
) {
    // Setting default elevation to 0dp keeps the card flat, so only the translucent tint marks its
    // bounds.
    Card(
        modifier = modifier,
        shape = MaterialTheme.shapes.small,
        colors = CardDefaults.cardColors(containerColor = MutedBackgroundColor.copy(alpha = 0.1f)),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        // The 12dp column padding applies to every row, and the body adds contentPadding on top of
        // it. With the default of 12dp the body is inset 24dp on each side, the link 24dp at its
        // start and the title only 12dp.
        Column(modifier = Modifier.padding(12.dp)) {
            if (title.isNotEmpty()) {
                Text(
                    text = title,
                    modifier = Modifier.padding(bottom = 12.dp),
                    style = TextStyle(
                        color = TitleTextColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = AppFontFamily,
                        lineHeight = 20.sp
                    )
                )
            }
            // Body text with its color and text appearance resources
            MarkdownText(
                body,
                R.color.ob_neutral0,
                2132083309,
                Modifier.padding(horizontal = contentPadding)
            )
            if (linkText.isNotEmpty()) {
                // Padding comes before clickable, so taps land only on the text itself, not on its
                // 12dp margins.
                Text(
                    text = linkText,
                    modifier = Modifier
                        .padding(start = 12.dp, top = 12.dp)
                        .clickable(onClick = onClick),
                    textAlign = TextAlign.Start,
                    style = TextStyle(
                        color = PrimaryTextColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppFontFamily,
                        lineHeight = 20.sp
                    )
                )
            }
        }
    }
}

/**
 * There are no emptiness checks here, so both Text rows are always composed.
 */
@Composable
fun MutedCardMini(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier
) {
    // Clipping before background makes the tint follow the rounded shape. Padding after background
    // keeps the 12dp vertical space inside the tinted area, with no horizontal inset.
    Column(
        modifier = modifier
            .clip(MaterialTheme.shapes.small)
            .background(MutedBackgroundColor.copy(alpha = 0.1f))
            .padding(vertical = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            color = PrimaryTextColor,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = AppFontFamily,
            letterSpacing = 1.2.sp,
            lineHeight = 21.sp
        )
        Text(
            text = subtitle,
            color = PrimaryTextColor,
            fontSize = 17.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = AppFontFamily,
            lineHeight = 22.sp
        )
    }
}
