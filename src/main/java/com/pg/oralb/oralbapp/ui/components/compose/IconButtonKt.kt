/*
 * Draws a pill-shaped button that shows a label followed by an icon, both taken from resource ids.
 * The whole button is wrapped in AppTheme. Only the container color is overridden, so the disabled
 * and content colors stay at the Material 3 button defaults. The click callback defaults to a
 * no-op, so a button without a handler still renders and responds to presses.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import unnamed.AppTheme

@Composable
fun OBIconButton(
    @StringRes textRes: Int,
    @DrawableRes iconRes: Int,
    @ColorRes colorRes: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(start = 24.dp, top = 14.dp, end = 24.dp, bottom = 14.dp),
    onClick: () -> Unit = {},
) = AppTheme {
    // CircleShape gives fully rounded ends on a button that is wider than it is tall. The default
    // contentPadding is 24 dp horizontally and 14 dp vertically.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(
            containerColor = colorResource(id = colorRes),
        ),
        contentPadding = contentPadding,
    ) {
        // The text comes first, so the icon follows it, separated by the 10 dp end padding. Its
        // white color is set explicitly, so it does not change when enabled is false.
        Text(
            text = stringResource(id = textRes),
            modifier = Modifier.padding(end = 10.dp),
            style = OBTypography.title17Regular,
            color = OBColors.white,
        )
        // With a null contentDescription, accessibility services announce only the label text. The
        // icon is fixed at 24 dp whatever size the drawable has.
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
    }
}
