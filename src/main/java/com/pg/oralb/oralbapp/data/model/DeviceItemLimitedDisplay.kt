/*
 * Holds a reduced form of the device row models that carries only an id, title, icon and icon
 * opacity, without subtitle, badge, trailing icon or chevron. Brush and charger rows pick the
 * title and icon the same way as the full models, and dim the icon to 30% when disconnected. Ids
 * come from DeviceItemId.
 */
package com.pg.oralb.oralbapp.data.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import codes.alchemy.oralb.blesdk.devices.model.Brush
import codes.alchemy.oralb.blesdk.devices.model.Charger
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.util.extensions.getDeviceIconRes

/**
 * Limited display model for brush and charger devices.
 */
sealed class DeviceItemLimitedDisplay(
    val id: DeviceItemId,
    @StringRes val title: Int,
    @DrawableRes val icon: Int,
    val iconAlpha: Float
) {

    companion object {
        /**
         * This repeats the full model's charger helper, because that one is private to its own
         * companion.
         */
        @DrawableRes
        private fun computeChargerIcon(charger: Charger): Int {
            return if (charger.bodyColor == Charger.BodyColor.BLACK) {
                R.drawable.ic_devices_io_sense_black_on
            } else {
                R.drawable.ic_devices_io_sense_white_on
            }
        }
    }

    /**
     * The Sonos flag selects the title, and the metadata model and colour, if any, select the
     * icon.
     */
    data class BrushDeviceDisplay(
        val brush: Brush,
        val metadata: SonosMetadata?,
        val isSonos: Boolean,
        val isConnected: Boolean
    ) : DeviceItemLimitedDisplay(
        id = DeviceItemId.BRUSH,
        title = if (isSonos) R.string.oral_b_io_device_list_name else R.string.oral_b_brush_device_list_name,
        icon = brush.deviceType.getDeviceIconRes(metadata?.model, metadata?.color),
        iconAlpha = if (isConnected) 1f else 0.3f
    )

    /**
     * The icon depends only on the charger's body colour; Wi-Fi and session state play no part
     * here.
     */
    data class ChargerDeviceDisplay(
        val charger: Charger,
        val isConnected: Boolean
    ) : DeviceItemLimitedDisplay(
        id = DeviceItemId.CHARGER,
        title = R.string.oral_b_sense_device_list_name,
        icon = computeChargerIcon(charger),
        iconAlpha = if (isConnected) 1f else 0.3f
    )
}
