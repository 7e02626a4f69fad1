/*
 * Maps a brush battery level and charging flag to drawable and string resource ids for battery
 * icons and accessibility text. Each getter is a `when` where charging, if the getter checks it,
 * wins over the level. The low band is 0..15 in every getter except `getBatteryLevelIcon`, which
 * uses 5-point steps.
 */
package com.pg.oralb.oralbapp.data.model

import com.pg.oralb.oralbapp.R

data class BatteryDisplay(
    private val batteryLevel: Int,
    private val isCharging: Boolean,
) {
    /**
     * A charging brush always gets the charging icon whatever its level; otherwise 15 counts as
     * low and 16 as good.
     */
    fun getBrushBatteryIcon(): Int {
        return when {
            isCharging -> R.drawable.brush_battery_charging
            batteryLevel in 0..15 -> R.drawable.brush_battery_low
            else -> R.drawable.brush_battery_good
        }
    }

    /**
     * Ignores `isCharging`, so a charging brush at 10 still gets the low light icon.
     */
    fun getBatteryLightIcon(): Int {
        return when {
            batteryLevel in 0..15 -> R.drawable.brush_battery_low_light
            else -> R.drawable.brush_battery_good_light
        }
    }

    /**
     * Returns null only when not charging and the level falls outside 0..100, for example 101 or
     * -1.
     */
    fun getAccessibilityTextRes(): Int? {
        return when {
            isCharging ->{
                R.string.accessibility_text_battery_charging
            }
            batteryLevel in 0..15 ->{
                R.string.accessibility_text_battery_low
            }
            batteryLevel in 16..100 ->{
                R.string.accessibility_text_battery_good
            }
            else -> {
                null
            }
        }
    }

    /**
     * Rounds the level down to a 5-point step, so 37 gives `ic_battery_35`; any level not matched,
     * such as 100, above 100 or below 0, gives the full icon.
     */
    fun getBatteryLevelIcon(): Int {
        return when {
            isCharging -> R.drawable.brush_charging
            batteryLevel in 0..4 -> R.drawable.ic_battery_empty
            batteryLevel in 5..9 -> R.drawable.ic_battery_5
            batteryLevel in 10..14 -> R.drawable.ic_battery_10
            batteryLevel in 15..19 -> R.drawable.ic_battery_15
            batteryLevel in 20..24 -> R.drawable.ic_battery_20
            batteryLevel in 25..29 -> R.drawable.ic_battery_25
            batteryLevel in 30..34 -> R.drawable.ic_battery_30
            batteryLevel in 35..39 -> R.drawable.ic_battery_35
            batteryLevel in 40..44 -> R.drawable.ic_battery_40
            batteryLevel in 45..49 -> R.drawable.ic_battery_45
            batteryLevel in 50..54 -> R.drawable.ic_battery_50
            batteryLevel in 55..59 -> R.drawable.ic_battery_55
            batteryLevel in 60..64 -> R.drawable.ic_battery_60
            batteryLevel in 65..69 -> R.drawable.ic_battery_65
            batteryLevel in 70..74 -> R.drawable.ic_battery_70
            batteryLevel in 75..79 -> R.drawable.ic_battery_75
            batteryLevel in 80..84 -> R.drawable.ic_battery_80
            batteryLevel in 85..89 -> R.drawable.ic_battery_85
            batteryLevel in 90..94 -> R.drawable.ic_battery_90
            batteryLevel in 95..99 -> R.drawable.ic_battery_95
            else -> R.drawable.ic_battery_full
        }
    }
}
