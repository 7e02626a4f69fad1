/*
 * Maps both the app's display screens and the device's configuration screens onto four categories,
 * each with a title string resource, so screens of either kind can be grouped. The three pressure
 * variants all fall into one PRESSURE category. Any screen not listed is logged at debug level and
 * rejected with IllegalArgumentException, so callers must pass only mapped screens.
 */
package com.pg.oralb.oralbapp.bluetooth.postbrushing

import androidx.annotation.StringRes
import codes.alchemy.oralb.blesdk.data.characteristic.model.PostBrushingStatisticsConfiguration
import com.pg.oralb.oralbapp.R
import timber.log.Timber

/**
 * These should correspond to [PostBrushingStatisticsConfiguration.Screen] but may not directly correspond.
 *
 * Pressure Screen refers to a pressure screen, as there are multiple pressure screens.
 */
enum class PostBrushingScreenCategory(@StringRes val screenTitleResource: Int) {
    /**
     * Declaration order sets the ordinal, which is also the key order of the TreeMap in
     * PostBrushingScreensInteractor.
     */
    TIMER(R.string.brush_display_timer_label),
    PRESSURE(R.string.brush_display_pressure_label),
    BATTERY(R.string.brush_display_battery_life_label),
    BRUSH_HEAD(R.string.brush_display_brush_head_tracker_label)
    ;

    companion object {

        /**
         * Finds the category a display screen belongs to when categories are synced or toggled.
         * For example, PRESSURE_HIGH_LOW gives PRESSURE.
         */
        fun fromDisplayScreen(screen: BrushDisplaySettingsScreen): PostBrushingScreenCategory {
            return when(screen) {
                BrushDisplaySettingsScreen.TIMER -> PostBrushingScreenCategory.TIMER
                BrushDisplaySettingsScreen.PRESSURE_DEFAULT,
                BrushDisplaySettingsScreen.PRESSURE_HIGH_LOW,
                BrushDisplaySettingsScreen.PRESSURE_COMPLETE -> PostBrushingScreenCategory.PRESSURE
                BrushDisplaySettingsScreen.BATTERY -> PostBrushingScreenCategory.BATTERY
                BrushDisplaySettingsScreen.BRUSH_HEAD -> PostBrushingScreenCategory.BRUSH_HEAD
                else -> {
                    val message = "No known category for post brushing screen \"${screen.name}\""
                    Timber.d(message)
                    throw IllegalArgumentException(message)
                }
            }
        }

        /**
         * This is the device-side counterpart of fromDisplayScreen. The names differ here, so
         * SMILEY maps to TIMER and REFILL_STATUS maps to BRUSH_HEAD.
         */
        fun fromConfigurationScreen(screen: PostBrushingStatisticsConfiguration.Screen): PostBrushingScreenCategory {
            return when(screen) {
                PostBrushingStatisticsConfiguration.Screen.SMILEY -> PostBrushingScreenCategory.TIMER
                PostBrushingStatisticsConfiguration.Screen.PRESSURE_DEFAULT,
                PostBrushingStatisticsConfiguration.Screen.PRESSURE_HIGH_LOW,
                PostBrushingStatisticsConfiguration.Screen.PRESSURE_COMPLETE -> PostBrushingScreenCategory.PRESSURE
                PostBrushingStatisticsConfiguration.Screen.BATTERY -> PostBrushingScreenCategory.BATTERY
                PostBrushingStatisticsConfiguration.Screen.REFILL_STATUS -> PostBrushingScreenCategory.BRUSH_HEAD
                else -> {
                    val message = "No known category for post brushing screen \"${screen.name}\""
                    Timber.d(message)
                    throw IllegalArgumentException(message)
                }
            }
        }
    }
}
