/*
 * One screen that the brush can show after a session, paired with the device's configuration
 * screen and the picture the settings show for it.
 */
package com.pg.oralb.oralbapp.bluetooth.postbrushing

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import codes.alchemy.oralb.blesdk.data.characteristic.model.PostBrushingStatisticsConfiguration
import com.pg.oralb.oralbapp.R

/**
 * None of the six entries passes screenDrawableId, so every screen shows the same default picture
 * in the settings.
 */
enum class BrushDisplaySettingsScreen(
    val characteristic: PostBrushingStatisticsConfiguration.Screen,
    @StringRes val screenLabelResource: Int,
    @DrawableRes val screenDrawableId: Int = R.drawable.ic_brush_display_settings
) {
    /**
     * TIMER is paired with the device's SMILEY screen, so the app-side name and the device-side
     * name differ for this entry.
     */
    TIMER(PostBrushingStatisticsConfiguration.Screen.SMILEY, R.string.brush_display_timer_label),
    /**
     * The three pressure variants share one label, so the label alone does not tell them apart;
     * only characteristic does.
     */
    PRESSURE_DEFAULT(PostBrushingStatisticsConfiguration.Screen.PRESSURE_DEFAULT, R.string.brush_display_pressure_label),
    PRESSURE_HIGH_LOW(PostBrushingStatisticsConfiguration.Screen.PRESSURE_HIGH_LOW, R.string.brush_display_pressure_label),
    PRESSURE_COMPLETE(PostBrushingStatisticsConfiguration.Screen.PRESSURE_COMPLETE, R.string.brush_display_pressure_label),
    BATTERY(PostBrushingStatisticsConfiguration.Screen.BATTERY, R.string.brush_display_battery_life_label),
    BRUSH_HEAD(PostBrushingStatisticsConfiguration.Screen.REFILL_STATUS, R.string.brush_display_brush_head_tracker_label);

    companion object {
        /**
         * Returns the first entry whose characteristic equals screen. A screen that no entry pairs
         * with makes first throw NoSuchElementException.
         */
        fun fromConfigurationScreen(screen: PostBrushingStatisticsConfiguration.Screen): BrushDisplaySettingsScreen =
            entries.first { it.characteristic == screen }
    }
}
