/*
 * Renders a device section: a titled list of tappable device cards, or a single placeholder card
 * with a call-to-action button when the list is empty. DeviceCardList works out each card's
 * CardPosition from its index and passes it to DeviceCard. DeviceCard maps that position to one of
 * the shared corner shapes, so stacked cards separated by dividers read as one rounded block.
 * DeviceCard takes everything it shows from a DeviceItemDisplay and chooses between a battery
 * indicator and a plain trailing icon based on the item's subtype and battery flags. Clicks go up
 * as callbacks, and the only state held here is a remembered interaction source.
 */
package com.pg.oralb.oralbapp.ui.components.compose.devices

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sydalio.android.`$InternalALPlugin`
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.DeviceItemDisplay
import com.pg.oralb.oralbapp.ui.components.compose.ButtonStyleBuilder
import com.pg.oralb.oralbapp.ui.components.compose.OBCard
import com.pg.oralb.oralbapp.ui.components.compose.OBClickableCard
import com.pg.oralb.oralbapp.ui.components.compose.appBar.batteryIndicator
import com.pg.oralb.oralbapp.util.theme.hurmeFontFamily

private val cornerRadius = 4.dp
/**
 * Rounds only the top corners, for the first card of a stack of two or more.
 */
private val firstShape = RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius, bottomStart = 0.dp, bottomEnd = 0.dp)
/**
 * Rounds only the bottom corners, for the last card of a stack.
 */
private val lastShape =
    RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomStart = cornerRadius, bottomEnd = cornerRadius)
/**
 * Rounds every corner, for a lone card and for any position other than FIRST or LAST.
 */
private val allShape =
    RoundedCornerShape(cornerRadius)

/**
 * Shows one device row (image, name, status line, optional trailing battery or icon, optional
 * chevron) inside a card whose whole area calls onClick.
 */
@Composable
fun DeviceCard(
    position: CardPosition,
    itemDisplay: DeviceItemDisplay,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val shape = when (position) {
        CardPosition.FIRST -> firstShape
        CardPosition.LAST -> lastShape
        else -> allShape
    }
    OBClickableCard(
        onClick = onClick,
        modifier = modifier,
        shape = shape
    ) {
        Row(
            Modifier.padding(10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Box draws its children in order, so the backdrop drawn first sits behind the image
            // of the same 70dp size.
            Box {
                // A partly transparent device image gets a circular backdrop
                if (itemDisplay.imageAlpha < 1f) {
                    Box(
                        modifier = Modifier
                            .size(70.dp)
                            .clip(CircleShape)
                            .background(OBColors.grayPale)
                    )
                }
                Image(
                    painter = painterResource(id = itemDisplay.imageRes),
                    contentDescription = null,
                    modifier = Modifier.size(70.dp),
                    alpha = itemDisplay.imageAlpha
                )
            }
            // A weight of 1 gives the text column all the width left after the image and trailing
            // items, which pushes those items to the end of the row.
            Column(
                Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // When name is null the text comes from nameRes, so nameRes must be non-null in
                // that case or the !! throws.
                Text(
                    text = itemDisplay.name ?: `$InternalALPlugin`.b(itemDisplay.nameRes!!),
                    style = OBTypography.text17Regular
                )
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The icon keeps its own colors because the tint is Unspecified.
                    itemDisplay.statusIconRes?.let { icon ->
                        Icon(
                            painter = painterResource(id = icon),
                            tint = Color.Unspecified,
                            modifier = Modifier,
                            contentDescription = itemDisplay.statusIconDescriptionRes?.let { `$InternalALPlugin`.b(it) }
                        )
                    }
                    // This gap is added even when neither the status icon nor the subtitle is
                    // present.
                    Spacer(Modifier.size(4.dp))
                    itemDisplay.subtitleRes?.let {
                        // Subtitle text appears only when subtitleRes is non-null.
                        Text(
                            text = `$InternalALPlugin`.b(it),
                            color = OBColors.blueSky,
                            style = OBTypography.text15Regular
                        )
                    }
                }
            }
            // Nothing trailing is drawn when trailingIconRes is null, even for a brush whose
            // battery could be shown, so a non-null value is needed in both branches although only
            // the image branch uses it.
            itemDisplay.trailingIconRes?.let { iconRes ->
                if (itemDisplay is DeviceItemDisplay.BrushDeviceDisplay && !itemDisplay.isBatteryHidden && (itemDisplay.isCharging || itemDisplay.hasBatteryLevel)) {
                    // This branch runs only for a BrushDeviceDisplay whose isBatteryHidden is
                    // false and which is charging or has a battery level. A hidden battery, or a
                    // brush that is neither charging nor reporting a level, falls back to the icon
                    // image.
                    val uiBattery = itemDisplay.batteryLevel
                    batteryIndicator(uiBattery, itemDisplay.isCharging)
                } else {
                    Image(
                        modifier = Modifier.size(20.dp),
                        painter = painterResource(id = iconRes),
                        contentDescription = itemDisplay.trailingIconDescriptionRes?.let { `$InternalALPlugin`.b(it) }
                    )
                }
            }
            // The chevron is a plain icon with no click handler of its own, so taps on it reach
            // the card's onClick.
            if (itemDisplay.showChevron) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_chevron_right),
                    contentDescription = null
                )
            }
        }
    }
}

/**
 * Placeholder card shown when there are no devices: an image and body text in a row, then a
 * centered button that calls ctaClick.
 */
@Composable
fun DeviceCardEmpty(
    ctaClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    OBCard(
        modifier = modifier
    ) {
        Row(
            modifier = Modifier
                .padding(10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically
        ) {

            Image(
                modifier = Modifier.size(70.dp),
                painter = painterResource(id = R.drawable.ic_brush_system_empty),
                contentDescription = null,
            )
            Text(
                modifier = Modifier.weight(1f),
                text = `$InternalALPlugin`.b(R.string.brush_system_card_body_zero),
                color = OBColors.blueSky,
                style = TextStyle(
                    fontFamily = hurmeFontFamily,
                    fontWeight = FontWeight.Normal,
                    fontSize = 16.sp,
                ),
            )
        }
        // The primary, non-outlined style supplies the container and content colors for the button
        // below.
        val buttonStyle = ButtonStyleBuilder()
            .primary()
            .outlined(false)
            .build()
        // align with a horizontal alignment is a ColumnScope modifier, so the card's content is
        // laid out as a column and this centers the button under the row.
        Button(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            onClick = ctaClick,
            contentPadding = PaddingValues(horizontal = 24.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = buttonStyle
                    .colors
                    .backgroundColor,
                contentColor = buttonStyle
                    .colors
                    .contentColor
            ),
        ) {
            Text(
                `$InternalALPlugin`.b(R.string.generic_modal_default_cta),
            )
        }

        // Leaves space below the button inside the card.
        Spacer(modifier = Modifier.size(10.dp))
    }
}

/**
 * Lists the devices under a title, or shows DeviceCardEmpty when the list is empty. Each card's
 * click reports that device's deviceId through onDeviceCardClick.
 */
@Composable
fun DeviceCardList(
    devices: List<DeviceItemDisplay>,
    onDeviceCardClick: (String) -> Unit,
    onMoreActionsClick: () -> Unit,
    onEmptyDeviceCardClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The top padding is 0, while the sides and bottom get 20dp.
    Column(
        modifier.padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom,
        ) {
            CardTitle(R.string.brush_system_card_title)
            // The more-actions button appears only when there is at least one device.
            if (devices.isNotEmpty()) {
                // Remembered so the same interaction source survives recomposition.
                val interactionSource = remember { MutableInteractionSource() }
                // indication = null removes the visual press feedback, while Role.Button still
                // announces the image as a button to accessibility services.
                Image(
                    modifier = Modifier
                        .size(26.dp)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            role = Role.Button,
                            onClick = { onMoreActionsClick() },
                        ),
                    painter = painterResource(id = R.drawable.button_expand_3_vertical_dots),
                    contentDescription = `$InternalALPlugin`.b(R.string.accessibility_text_manage_system),
                )
            }
        }
        Spacer(modifier = Modifier.size(5.dp))
        if (devices.isNotEmpty()) {
            devices.forEachIndexed { index, device ->
                val position = when (index) {
                    // Index 0 is checked before lastIndex, so a single device (lastIndex 0) gets
                    // ALL rather than LAST. With three devices the positions are FIRST, ALL, LAST.
                    0 -> if (devices.size == 1) {
                        CardPosition.ALL
                    } else {
                        CardPosition.FIRST
                    }

                    devices.lastIndex -> CardPosition.LAST
                    else -> CardPosition.ALL
                }
                DeviceCard(
                    position = position,
                    itemDisplay = device,
                    onClick = { onDeviceCardClick(device.deviceId) }
                )
                // Dividers go only between cards: three devices get two dividers and one device
                // gets none.
                if (index < devices.lastIndex) {
                    Divider(thickness = 1.dp, color = OBColors.grayPale)
                }
            }
        } else {
            DeviceCardEmpty(onEmptyDeviceCardClick)
        }
    }
}

/**
 * Section heading text in the card-title color at 13sp.
 */
@Composable
private fun CardTitle(titleRes: Int) {
    Text(
        text = `$InternalALPlugin`.b(titleRes),
        color = OBColors.cardTitle,
        style = TextStyle(
            fontFamily = hurmeFontFamily,
            fontWeight = FontWeight.SemiBold,
            fontSize = 13.sp,
        ),
    )
}
