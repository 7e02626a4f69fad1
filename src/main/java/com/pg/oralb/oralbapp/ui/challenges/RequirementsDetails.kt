/*
 * Renders a requirements panel: a tinted box with a header row, made of an info icon beside a
 * localized title, and below it the caller's infoIcon string shown as body text. The caller
 * supplies only that text and, optionally, the background color, which defaults to
 * ColorPalette.blueLight.
 */
package com.pg.oralb.oralbapp.ui.challenges

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pg.oralb.oralbapp.R
import unnamed.AppTextStyles
import unnamed.ColorPalette
import unnamed.SydalioStrings

@Composable
fun RequirementsDetails(
    infoIcon: String,
    backgroundColor: Color = ColorPalette.blueLight
) {
    // Background is applied before padding, so the color also fills the padded area. The 40.dp
    // bottom padding leaves extra room below the body text.
    Column(
        modifier = Modifier
            .background(backgroundColor)
            .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 40.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // With a null contentDescription, accessibility services treat the icon as decorative
            // and rely on the title text beside it.
            Icon(
                painter = painterResource(R.drawable.ic_challenges_info_icon),
                contentDescription = null,
                modifier = Modifier.padding(end = 8.dp).size(14.dp),
                tint = ColorPalette.blue
            )
            Text(
                SydalioStrings.getString(R.string.challenge_requirements_title),
                color = ColorPalette.blue,
                lineHeight = 18.sp,
                style = AppTextStyles.subtitle
            )
        }
        Spacer(Modifier.size(8.dp))
        // The infoIcon parameter is shown here as the body text, in a larger style than the title.
        Text(
            infoIcon,
            color = ColorPalette.grayDark,
            lineHeight = 22.sp,
            style = AppTextStyles.headline
        )
    }
}
