/*
 * Builds an app bar whose title shows an icon and a date string side by side, both tinted the same
 * soft green, with a dark close button as its only action. SummaryAppBar passes onClose straight
 * to the button and hands the title to the private SummaryDateRow.
 */
package com.pg.oralb.oralbapp.ui.components.compose.appBar

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.ui.components.compose.CloseButton
import com.pg.oralb.oralbapp.ui.components.compose.CloseButtonStyle
import com.pg.oralb.oralbapp.util.theme.spacing4

@Composable
fun SummaryAppBar(
    dateString: String,
    @DrawableRes iconRes: Int,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is given to AppBar as a whole; the title row gets none of it.
    AppBar(
        modifier = modifier,
        actions = {
            CloseButton(
                style = CloseButtonStyle.DARK,
                onClick = onClose,
            )
        },
        title = {
            SummaryDateRow(dateString, iconRes)
        }
    )
}

@Composable
private fun SummaryDateRow(dateString: String, iconRes: Int) {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a null contentDescription, accessibility services skip the icon so only the date
        // text is read, and the tint recolours the drawable to match that text.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            colorFilter = ColorFilter.tint(OBColors.greenSoft),
        )
        // The spacer is square at spacing4, but inside a Row only its width separates the icon
        // from the text.
        Spacer(
            modifier = Modifier.size(spacing4)
        )
        Text(
            text = dateString,
            color = OBColors.greenSoft,
            style = OBTypography.text17Regular
        )
    }
}
