/*
 * Maps composed drawable names to compile-time drawable ids, so callers can pick an image from a
 * string without reflective resource lookup. Each entry pairs the name string a caller builds with
 * its R.drawable id. The companion indexes every entry by that string once, and lookups that miss
 * fall back to Unknown. Adding an image means adding an entry whose resourceName matches exactly
 * what getHeroImageRes or another caller composes.
 */
package com.pg.oralb.oralbapp.ui.onboarding.quickguide

import androidx.annotation.DrawableRes
import com.pg.oralb.oralbapp.R

/**
 * Enum to map generated resource names to their actual compile-time resource ids.
 */
internal enum class QuickGuideHeroImages(val resourceName: String, @DrawableRes val resourceInt: Int) {
    /**
     * Unknown is both the fallback for unmatched names and the entry for the empty name. Its image
     * is the M4 white battery drawable, so a miss still shows a real picture.
     */
    Unknown("", R.drawable.quick_guide_m4_battery_white),
    /**
     * The M4 and M5 entries cover the model, feature and background suffixes that getHeroImageRes
     * can produce for those models.
     */
    M4BatteryIceBlue("m4_battery_ice_blue", R.drawable.quick_guide_m4_battery_ice_blue),
    M4BatteryOceanBlue("m4_battery_ocean_blue", R.drawable.quick_guide_m4_battery_ocean_blue),
    M4BatteryOnyx("m4_battery_onyx", R.drawable.quick_guide_m4_battery_onyx),
    M4BatteryLilacMist("m4_battery_lilac_mist", R.drawable.quick_guide_m4_battery_lilac_mist),
    M4BatteryWhite("m4_battery_white", R.drawable.quick_guide_m4_battery_white),
    M4RefillReminderIceBlue("m4_refill_reminder_ice_blue", R.drawable.quick_guide_m4_refill_reminder_ice_blue),
    M4RefillReminderOceanBlue("m4_refill_reminder_ocean_blue", R.drawable.quick_guide_m4_refill_reminder_ocean_blue),
    M4RefillReminderOnyx("m4_refill_reminder_onyx", R.drawable.quick_guide_m4_refill_reminder_onyx),
    M4RefillReminderLilacMist("m4_refill_reminder_lilac_mist", R.drawable.quick_guide_m4_refill_reminder_lilac_mist),
    M4RefillReminderWhite("m4_refill_reminder_white", R.drawable.quick_guide_m4_refill_reminder_white),
    M4SmartRingIceBlue("m4_smart_ring_ice_blue", R.drawable.quick_guide_m4_smart_ring_ice_blue),
    M4SmartRingOceanBlue("m4_smart_ring_ocean_blue", R.drawable.quick_guide_m4_smart_ring_ocean_blue),
    M4SmartRingOnyx("m4_smart_ring_onyx", R.drawable.quick_guide_m4_smart_ring_onyx),
    M4SmartRingLilacMist("m4_smart_ring_lilac_mist", R.drawable.quick_guide_m4_smart_ring_lilac_mist),
    M4SmartRingWhite("m4_smart_ring_white", R.drawable.quick_guide_m4_smart_ring_white),
    M5BatteryForestGreen("m5_battery_forest_green", R.drawable.quick_guide_m5_battery_forest_green),
    M5BatteryLightRose("m5_battery_light_rose", R.drawable.quick_guide_m5_battery_light_rose),
    M5BatteryOnyx("m5_battery_onyx", R.drawable.quick_guide_m5_battery_onyx),
    M5BatteryWhite("m5_battery_white", R.drawable.quick_guide_m5_battery_white),
    M5BatteryOceanBlue("m5_battery_ocean_blue", R.drawable.quick_guide_m5_battery_ocean_blue),
    M5ModesForestGreen("m5_modes_forest_green", R.drawable.quick_guide_m5_modes_forest_green),
    M5ModesLightRose("m5_modes_light_rose", R.drawable.quick_guide_m5_modes_light_rose),
    M5ModesOnyx("m5_modes_onyx", R.drawable.quick_guide_m5_modes_onyx),
    M5ModesWhite("m5_modes_white", R.drawable.quick_guide_m5_modes_white),
    M5ModesOceanBlue("m5_modes_ocean_blue", R.drawable.quick_guide_m5_modes_ocean_blue),
    M5RefillReminderForestGreen("m5_refill_reminder_forest_green", R.drawable.quick_guide_m5_refill_reminder_forest_green),
    M5RefillReminderLightRose("m5_refill_reminder_light_rose", R.drawable.quick_guide_m5_refill_reminder_light_rose),
    M5RefillReminderOnyx("m5_refill_reminder_onyx", R.drawable.quick_guide_m5_refill_reminder_onyx),
    M5RefillReminderWhite("m5_refill_reminder_white", R.drawable.quick_guide_m5_refill_reminder_white),
    M5RefillReminderOceanBlue("m5_refill_reminder_ocean_blue", R.drawable.quick_guide_m5_refill_reminder_ocean_blue),
    M5SmartRingForestGreen("m5_smart_ring_forest_green", R.drawable.quick_guide_m5_smart_ring_forest_green),
    M5SmartRingLightRose("m5_smart_ring_light_rose", R.drawable.quick_guide_m5_smart_ring_light_rose),
    M5SmartRingOnyx("m5_smart_ring_onyx", R.drawable.quick_guide_m5_smart_ring_onyx),
    M5SmartRingWhite("m5_smart_ring_white", R.drawable.quick_guide_m5_smart_ring_white),
    M5SmartRingOceanBlue("m5_smart_ring_ocean_blue", R.drawable.quick_guide_m5_smart_ring_ocean_blue),
    /**
     * getHeroImageRes builds background suffixes only for M4 and M5, so none of the names it
     * composes match these m10 entries.
     */
    M10AccountWhite("m10_account_white", R.drawable.quick_guide_m10_account_white),
    M10AccountBlack("m10_account_black", R.drawable.quick_guide_m10_account_black),
    M10AccountSpeckledWhite("m10_account_speckled_white", R.drawable.quick_guide_m10_account_speckled_white),
    M10AccountSpeckledBlack("m10_account_speckled_black", R.drawable.quick_guide_m10_account_speckled_black),
    M10AccountGoldWithWhiteCharger("m10_account_gold_with_white_charger", R.drawable.quick_guide_m10_account_gold_with_white_charger),
    M10AccountGoldWithBlackCharger("m10_account_gold_with_black_charger", R.drawable.quick_guide_m10_account_gold_with_black_charger),
    M10AccountRose("m10_account_rose", R.drawable.quick_guide_m10_account_rose),
    M10PressureWhite("m10_pressure_white", R.drawable.quick_guide_m10_pressure_white),
    /**
     * Lookup keys on resourceName, not on the constant or drawable name, so this entry is reached
     * only by the exact string m10_pressure_speckled_black.
     */
    M10PressureBlack("m10_pressure_speckled_black", R.drawable.quick_guide_m10_pressure_black),
    M10ModesWhite("m10_modes_white", R.drawable.quick_guide_m10_modes_white),
    M10ModesBlack("m10_modes_black", R.drawable.quick_guide_m10_modes_black),
    M10ModesSpeckledWhite("m10_modes_speckled_white", R.drawable.quick_guide_m10_modes_speckled_white),
    M10ModesSpeckledBlack("m10_modes_speckled_black", R.drawable.quick_guide_m10_modes_speckled_black),
    M10ModesGold("m10_modes_gold", R.drawable.quick_guide_m10_modes_gold),
    M10ModesRose("m10_modes_rose", R.drawable.quick_guide_m10_modes_rose),
    M10FeedbackWhite("m10_feedback_white", R.drawable.quick_guide_m10_feedback_white),
    /**
     * As with the pressure entry above, only the string m10_feedback_speckled_black selects this
     * feedback drawable.
     */
    M10FeedbackBlack("m10_feedback_speckled_black", R.drawable.quick_guide_m10_feedback_black),
    M10SmartRingWhite("m10_smart_ring_white", R.drawable.quick_guide_m10_smart_ring_white),
    M10SmartRingBlack("m10_smart_ring_black", R.drawable.quick_guide_m10_smart_ring_black),
    M10SmartRingSpeckledWhite("m10_smart_ring_speckled_white", R.drawable.quick_guide_m10_smart_ring_speckled_white),
    M10SmartRingSpeckledBlack("m10_smart_ring_speckled_black", R.drawable.quick_guide_m10_smart_ring_speckled_black),
    M10SmartRingGoldWithWhiteCharger("m10_smart_ring_gold_with_white_charger", R.drawable.quick_guide_m10_smart_ring_gold_with_white_charger),
    M10SmartRingGoldWithBlackCharger("m10_smart_ring_gold_with_black_charger", R.drawable.quick_guide_m10_smart_ring_gold_with_black_charger),
    M10SmartRingRose("m10_smart_ring_rose", R.drawable.quick_guide_m10_smart_ring_rose);

    companion object {
        /**
         * Keyed by resourceName and assigned once in init. Being read-only, it is not altered
         * after companion initialisation.
         */
        private val heroImageMap : Map<String, QuickGuideHeroImages>

        init {
            // The map is filled in declaration order, so if two entries ever shared a
            // resourceName, the later one would replace the earlier.
            val values = mutableMapOf<String, QuickGuideHeroImages>()
            for ( image in QuickGuideHeroImages.entries ) {
                values[image.resourceName] = image
            }
            heroImageMap = values
        }

        /**
         * Never returns null: any name absent from the map, including a misspelt one, yields
         * Unknown.
         */
        fun fromResourceName( drawableName : String ) : QuickGuideHeroImages = heroImageMap[drawableName] ?: Unknown

        /**
         * Shortcut that returns only the drawable id, so an unmatched name gives Unknown's
         * drawable.
         */
        @DrawableRes
        fun getResourceIntByName( drawableName : String ) : Int = fromResourceName( drawableName ).resourceInt
    }
}
