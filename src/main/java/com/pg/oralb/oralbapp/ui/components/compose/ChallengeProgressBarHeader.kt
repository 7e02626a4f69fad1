/*
 * Draws challenge headers: a 60dp icon on the left and, to its right, a column with an uppercased
 * subline above a title. ChallengeProgressBarHeader repeats the ChallengeHeader layout and adds a
 * ChallengeProgressBar under the title unless hideProgressBar is set. The highlighted flag turns
 * the title white instead of blueSky, and the progress-bar variant also passes it to the bar. The
 * two layouts are separate copies, so a change in spacing or text style has to be made in both.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import com.pg.oralb.oralbapp.util.theme.typography
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.oralbapp.ui.ChallengeProgressBar
import com.pg.oralb.oralbapp.ui.ChallengeProgressBarInfo
import com.pg.oralb.oralbapp.util.theme.hurmeFontFamily

@Composable
fun ChallengeHeader(
        icon: Painter,
        subline: String,
        title: String,
        modifier: Modifier = Modifier,
        highlighted: Boolean = false
) {
    // Top alignment lines up the icon's top edge with the subline. The caller's modifier only
    // affects this outer Row.
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top, modifier = modifier) {
        // A null contentDescription makes accessibility services treat the icon as decorative.
        Image(painter = icon, modifier = Modifier.size(60.dp), contentDescription = null)
        Column(
                modifier = Modifier.padding(start = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
        ) {
            // uppercase() ignores the locale, so the subline is uppercased the same way on every
            // device. Its style is built here rather than taken from the theme.
            Text(
                    text = subline.uppercase(),
                    style = TextStyle(
                            color = OBColors.grayDark,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = hurmeFontFamily,
                            lineHeight = 20.sp
                    )
            )
            // The explicit color and lineHeight take precedence over the values in the h3 style.
            Text(
                    text = title,
                    color = if (highlighted) OBColors.white else OBColors.blueSky,
                    lineHeight = 34.sp,
                    style = typography.h3
            )
        }
    }
}

@Composable
fun ChallengeProgressBarHeader(
        icon: Painter,
        subline: String,
        title: String,
        progressBarData: ChallengeProgressBarInfo,
        modifier: Modifier = Modifier,
        hideProgressBar: Boolean = false,
        highlighted: Boolean = false
) {
    // The layout here matches ChallengeHeader exactly; only the optional bar below differs.
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top, modifier = modifier) {
        Image(painter = icon, modifier = Modifier.size(60.dp), contentDescription = null)
        Column(
                modifier = Modifier.padding(start = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
        ) {
            Text(
                    text = subline.uppercase(),
                    style = TextStyle(
                            color = OBColors.grayDark,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = hurmeFontFamily,
                            lineHeight = 20.sp
                    )
            )
            Text(
                    text = title,
                    color = if (highlighted) OBColors.white else OBColors.blueSky,
                    lineHeight = 34.sp,
                    style = typography.h3
            )
            // progressBarData is still required when the bar is hidden, but nothing reads it in
            // that case.
            if (!hideProgressBar) {
                // The 10dp vertical padding separates the bar from the title above it. highlighted
                // is passed on so the bar's look matches the title's.
                ChallengeProgressBar(progressBarData, modifier = Modifier.padding(horizontal = 0.dp, vertical = 10.dp), highlighted = highlighted)
            }
        }
    }
}
