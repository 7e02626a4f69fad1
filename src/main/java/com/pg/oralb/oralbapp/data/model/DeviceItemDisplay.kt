/*
 * Builds the display models for rows in a device list by turning device state flags into string
 * and drawable resource ids. These ids cover the title, subtitle, badge and trailing icon, plus
 * chevron visibility and icon opacity. Each subclass computes them in its call to the sealed base
 * constructor, using the companion's helpers for battery, charger colour and Bluetooth icons. All
 * values are fixed at construction, so showing a changed state means building a new instance.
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
 * The defaults leave subtitleArg and trailingIconValue null, show the chevron and draw the icon
 * fully opaque unless a subclass passes other values.
 */
sealed class DeviceItemDisplay(
    val id: DeviceItemId,
    @StringRes val title: Int,
    @DrawableRes val icon: Int,
    @StringRes val subtitle: Int?,
    val subtitleArg: String? = null,
    @DrawableRes val subtitleBadge: Int?,
    @DrawableRes val trailingIconValue: Int? = null,
    val showChevron: Boolean = true,
    val iconAlpha: Float = 1.0f
) {

    companion object {
        @DrawableRes
        private fun computeBatteryIcon(batteryLevel: Int?): Int {
            // The level is bucketed in steps of five, so 47 gives ic_battery_45 and 4 gives
            // ic_battery_empty. A null level, a negative value or anything from 100 up falls to
            // else and shows the full icon.
            return when (batteryLevel) {
                0, 1, 2, 3, 4 -> R.drawable.ic_battery_empty
                5, 6, 7, 8, 9 -> R.drawable.ic_battery_5
                10, 11, 12, 13, 14 -> R.drawable.ic_battery_10
                15, 16, 17, 18, 19 -> R.drawable.ic_battery_15
                20, 21, 22, 23, 24 -> R.drawable.ic_battery_20
                25, 26, 27, 28, 29 -> R.drawable.ic_battery_25
                30, 31, 32, 33, 34 -> R.drawable.ic_battery_30
                35, 36, 37, 38, 39 -> R.drawable.ic_battery_35
                40, 41, 42, 43, 44 -> R.drawable.ic_battery_40
                45, 46, 47, 48, 49 -> R.drawable.ic_battery_45
                50, 51, 52, 53, 54 -> R.drawable.ic_battery_50
                55, 56, 57, 58, 59 -> R.drawable.ic_battery_55
                60, 61, 62, 63, 64 -> R.drawable.ic_battery_60
                65, 66, 67, 68, 69 -> R.drawable.ic_battery_65
                70, 71, 72, 73, 74 -> R.drawable.ic_battery_70
                75, 76, 77, 78, 79 -> R.drawable.ic_battery_75
                80, 81, 82, 83, 84 -> R.drawable.ic_battery_80
                85, 86, 87, 88, 89 -> R.drawable.ic_battery_85
                90, 91, 92, 93, 94 -> R.drawable.ic_battery_90
                95, 96, 97, 98, 99 -> R.drawable.ic_battery_95
                else -> R.drawable.ic_battery_full
            }
        }

        @DrawableRes
        private fun computeChargerIcon(charger: Charger): Int {
            // Any body colour other than BLACK gets the white icon.
            return if (charger.bodyColor == Charger.BodyColor.BLACK) {
                R.drawable.ic_devices_io_sense_black_on
            } else {
                R.drawable.ic_devices_io_sense_white_on
            }
        }
        
        @DrawableRes
        private fun computeBluetoothIcon(isConnected: Boolean): Int {
            return if (isConnected) {
                R.drawable.ic_bluetooth_status_connected
            } else {
                R.drawable.ic_bluetooth_status_disconnected
            }
        }
    }

    /**
     * A brush row; the Sonos flag picks the title, and the SonosMetadata model and colour, when
     * present, pick the icon.
     */
    data class BrushDeviceDisplay(
        val brush: Brush,
        val metadata: SonosMetadata?,
        val isSonos: Boolean,
        val isConnected: Boolean,
        val sessionInProgress: Boolean,
        val batteryLevel: Int?
    ) : DeviceItemDisplay(
        id = DeviceItemId.BRUSH,
        title = if (isSonos) R.string.oral_b_io_device_list_name else R.string.oral_b_brush_device_list_name,
        icon = brush.deviceType.getDeviceIconRes(metadata?.model, metadata?.color),
        subtitle = when {
            /**
             * The session check must come before the plain connected check. A disconnected brush
             * with a session in progress still reads as disconnected.
             */
            isConnected && sessionInProgress -> R.string.session_in_progress_subtitle
            isConnected -> R.string.connection_status_connected
            else -> R.string.connection_status_disconnected
        },
        subtitleBadge = computeBluetoothIcon(isConnected),
        trailingIconValue = if (isConnected && sessionInProgress) {
            // While a session runs on a connected brush, the lock replaces the battery icon; a
            // disconnected brush shows no trailing icon at all.
            R.drawable.ic_lock_light
        } else if (isConnected) {
            computeBatteryIcon(batteryLevel)
        } else {
            null
        },
        showChevron = !sessionInProgress,
        iconAlpha = if (isConnected) 1f else 0.3f
    )

    data class ChargerDeviceDisplay(
        val charger: Charger,
        val isConnected: Boolean,
        val sessionInProgress: Boolean,
        val isConnectedToWifi: Boolean,
        val wifiStrength: WifiStrength
    ) : DeviceItemDisplay(
        id = DeviceItemId.CHARGER,
        title = R.string.oral_b_sense_device_list_name,
        icon = computeChargerIcon(charger),
        subtitle = when {
            // Unlike the brush row, a session in progress wins regardless of connection: with the
            // session on and Bluetooth off, the row still shows the in-progress text and the lock.
            sessionInProgress -> R.string.session_in_progress_subtitle
            // A charger connected over Bluetooth but not on Wi-Fi gets the Wi-Fi-disconnected text
            // here and the Wi-Fi-off icon below.
            isConnected && !isConnectedToWifi -> R.string.wifi_connection_status_disconnected
            isConnected -> R.string.connection_status_connected
            else -> R.string.connection_status_disconnected
        },
        subtitleBadge = computeBluetoothIcon(isConnected),
        trailingIconValue = when {
            sessionInProgress -> R.drawable.ic_lock_light
            // The signal icon comes from the WifiStrength value passed in.
            isConnected && isConnectedToWifi -> wifiStrength.iconResId
            isConnected -> R.drawable.ic_wifi_off
            else -> null
        },
        showChevron = !sessionInProgress,
        iconAlpha = if (isConnected) 1f else 0.3f
    )

    /**
     * The preferences row formats its subtitle with brushTime as the argument; savedDevices is
     * kept on the data class but feeds none of the displayed values.
     */
    data class PreferencesDisplayItem(
        val savedDevices: Boolean,
        val brushTime: String,
        val sessionInProgress: Boolean
    ) : DeviceItemDisplay(
        id = DeviceItemId.PREFERENCES,
        title = R.string.brushing_session_card_body,
        icon = R.drawable.ic_setting_device,
        subtitle = R.string.brushing_goal_subtitle,
        subtitleArg = brushTime,
        subtitleBadge = R.drawable.ic_time_goal,
        trailingIconValue = if(sessionInProgress) R.drawable.ic_lock_light else null,
        showChevron = !sessionInProgress
    )
}
