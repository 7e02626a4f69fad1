/*
 * Describes the charge-battery carousel card. Its default addToList lambda combines the lowBattery
 * flag fixed at construction with the controller's daily reset check, and does not consult either
 * dismissal list.
 */
package com.pg.oralb.oralbapp.ui.home.carousel.components

import com.pg.oralb.oralbapp.R

data class ChargeBatteryMission(
    override val priority: Int = MissionCardOrder.CHARGE_BATTERY.priority,
    override val id: Int = MissionCardOrder.CHARGE_BATTERY.id,
    override val cardImage: Int = R.drawable.ic_brush_battery_low,
    override val title: Int = R.string.today_mission_charge_your_brush,
    override val ctaLabel: Int = R.string.empty_string,
    val accessibilityLabel: Int = R.string.accessibility_text_todays_mission_check_todays_mission_charge_brush,
    override val showOnce: Boolean = false,
    val lowBattery: Boolean = false,
    override val addToList: () -> Boolean = { isLowBatteryDueToday(lowBattery) },
) : MissionCard {
    companion object {
        /**
         * True only when lowBattery is set and no reset was recorded today: a last reset yesterday
         * gives true, and a reset today gives false.
         */
        private fun isLowBatteryDueToday(lowBattery: Boolean): Boolean {
            val resetDue = MissionCardController.isResetDue()
            return lowBattery && resetDue
        }
    }
}
