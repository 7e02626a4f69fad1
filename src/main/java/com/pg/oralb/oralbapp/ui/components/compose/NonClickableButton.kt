/*
 * Draws a static pill-shaped label inside the app theme: a row with a rounded background colour,
 * white text, and a 24 dp icon after the text. It has no click handling, so it only displays
 * content.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.sydalio.android.`$InternalALPlugin`
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import unnamed.AppTheme

/**
 * textRes, iconRes and backgroundRes must be valid resource ids of their annotated kinds. By
 * default, values gives 24 dp of horizontal and 14 dp of vertical inner padding.
 */
@Composable
fun NonClickableButton(
    @StringRes textRes: Int,
    @DrawableRes iconRes: Int,
    @ColorRes backgroundRes: Int,
    modifier: Modifier = Modifier,
    values: PaddingValues = PaddingValues(horizontal = 24.dp, vertical = 14.dp),
) {
    AppTheme {
        // The background is applied before the padding, so the colour fills the padded area. The
        // caller's modifier wraps both.
        Row(
            modifier = modifier
                .background(
                    colorResource(backgroundRes),
                    CircleShape
                )
                .padding(values),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = `$InternalALPlugin`.b(textRes),
                color = OBColors.white,
                style = OBTypography.body15Regular
            )
            // A fixed 10 dp gap separates the text from the icon that follows it.
            Spacer(modifier = Modifier.width(10.dp))
            // contentDescription is null, so accessibility services read only the text.
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
        }
    }
}
