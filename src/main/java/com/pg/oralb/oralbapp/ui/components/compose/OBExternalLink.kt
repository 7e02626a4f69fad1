/*
 * Shows link text, underlined and bold in the given colour, followed by an optional external-link
 * icon tinted the same colour, both centred vertically in a row. There is no click handling here,
 * so any action has to come in through the modifier the caller passes.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.ui.components.OBLayoutConstants

@Composable
fun OBExternalLink(
    linkText: String,
    modifier: Modifier = Modifier,
    showIcon: Boolean = true,
    color: Color = OBColors.navy,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The end padding, derived from defaultPadding through OBLayoutConstants.scale with factor
        // 0.25, keeps the text apart from the icon and stays in place when the icon is hidden.
        Text(
            text = linkText,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(end = with(OBLayoutConstants) { defaultPadding.scale(0.25) }),
            color = color,
            textDecoration = TextDecoration.Underline,
            style = OBTypography.title17Regular.copy(
                fontWeight = FontWeight.Bold,
            ),
        )

        if (showIcon) {
            // A null contentDescription marks the icon as decorative for accessibility, so the
            // link text alone carries the meaning.
            Icon(
                painterResource(id = R.drawable.ic_external_link),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .height(24.dp),
                tint = color,
            )
        }
    }
}
