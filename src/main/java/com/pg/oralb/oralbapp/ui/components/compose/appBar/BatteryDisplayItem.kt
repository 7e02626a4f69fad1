/*
 * Renders a battery level for the app bar, either as an icon with a text label or as a bare icon.
 * Each composable builds a BatteryDisplay from the level and charging flag and takes its drawable
 * and accessibility text resources from it. BatteryDisplayItem places BatteryStatusIndicator next
 * to a label, and IndicatorStyle chooses both the icon set and the label colour.
 */
package com.pg.oralb.oralbapp.ui.components.compose.appBar

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.data.model.BatteryDisplay
import com.pg.oralb.oralbapp.util.StringConstants
import com.pg.oralb.oralbapp.util.theme.spacing2

@Composable
fun BatteryDisplayItem(
    batteryLevel: Int,
    isCharging: Boolean,
    style: IndicatorStyle = IndicatorStyle.DEFAULT,
) {
    // Merging descendant semantics makes the icon description and the label read as one
    // accessibility node, and the empty lambda adds no properties of its own.
    Row(
        modifier = Modifier.semantics(mergeDescendants = true) { },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label is looked up from the raw level, apart from the BatteryDisplay that the
        // indicator builds for itself.
        val text = StringConstants.instance.getLabel(batteryLevel)
        BatteryStatusIndicator(batteryLevel, isCharging, style)
        Spacer(modifier = Modifier.width(spacing2))
        Text(
            text = text,
            color = style.color,
            style = OBTypography.text17Regular
        )
    }
}

@Composable
fun BatteryIndicator(
    batteryLevel: Int,
    isCharging: Boolean,
    modifier: Modifier = Modifier,
) {
    val batteryDisplay = BatteryDisplay(batteryLevel, isCharging)
    // A null resource leaves contentDescription null, so Compose treats the image as decorative.
    val batteryTextDescription = batteryDisplay.getAccessibilityTextRes()?.let { textRes ->
        stringResource(textRes)
    }
    Image(
        painter = painterResource(id = batteryDisplay.getBatteryLevelIcon()),
        contentDescription = batteryTextDescription,
        modifier = modifier.size(32.dp),
        // Tint only while discharging above the low-battery level
        colorFilter = if (batteryLevel > 15 && !isCharging) {
            // The comparison is strict: at level 15 while discharging no filter applies, and at 16
            // the icon is tinted navy.
            ColorFilter.tint(OBColors.navy)
        } else null
    )
}

@Composable
fun BatteryStatusIndicator(
    batteryLevel: Int,
    isCharging: Boolean,
    style: IndicatorStyle,
    modifier: Modifier = Modifier,
) {
    val batteryDisplay = BatteryDisplay(batteryLevel, isCharging)
    val batteryTextDescription = batteryDisplay.getAccessibilityTextRes()?.let { textRes ->
        stringResource(textRes)
    }
    // Here the style only picks the drawable, and the icon is drawn without a colour filter,
    // unlike in BatteryIndicator.
    val icon = when (style) {
        IndicatorStyle.DEFAULT -> batteryDisplay.getBrushBatteryIcon()
        IndicatorStyle.LIVE -> batteryDisplay.getBatteryLightIcon()
    }
    Image(
        painter = painterResource(id = icon),
        contentDescription = batteryTextDescription,
        modifier = modifier.size(32.dp)
    )
}
