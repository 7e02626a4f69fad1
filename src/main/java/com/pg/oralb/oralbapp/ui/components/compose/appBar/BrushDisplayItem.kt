/*
 * Shows a 32dp brush icon whose drawable, spoken description and tint all follow the connection
 * state.
 */
package com.pg.oralb.oralbapp.ui.components.compose.appBar

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.oralbapp.R

@Composable
fun BrushDisplayItem(
    isConnected: Boolean,
    style: BrushDisplayStyle = BrushDisplayStyle.DEFAULT,
) {
    val icon = if (isConnected) R.drawable.add_brush else R.drawable.brush_disconnected
    // The description switches together with the drawable, so screen readers report the same state
    // the icon shows.
    val textRes = if (isConnected) R.string.accessibility_text_add_brush else R.string.accessibility_text_disconnected_brush
    Icon(
        painter = painterResource(id = icon),
        contentDescription = stringResource(id = textRes),
        modifier = Modifier.size(32.dp),
        tint = when {
            // A disconnected brush is always gray haze whatever the style, and only a connected
            // brush gets navy for DEFAULT or white for LIVE.
            style == BrushDisplayStyle.DEFAULT && isConnected -> OBColors.navy
            style == BrushDisplayStyle.LIVE && isConnected -> OBColors.white
            else -> OBColors.grayHaze
        }
    )
}
