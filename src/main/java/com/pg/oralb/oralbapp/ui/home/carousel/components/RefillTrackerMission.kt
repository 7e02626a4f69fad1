/*
 * Describes the refill-tracker setup card. Because showOnce is true, dismiss records its id in the
 * permanent list, and the predicate then keeps it hidden.
 */
package com.pg.oralb.oralbapp.ui.home.carousel.components

import com.pg.oralb.oralbapp.R

data class RefillTrackerMission(
    override val priority: Int = MissionCardOrder.REFILL_TRACKER.priority,
    override val id: Int = MissionCardOrder.REFILL_TRACKER.id,
    override val cardImage: Int = R.drawable.mission_refill_tracker,
    override val title: Int = R.string.home_todays_mission_set_refill_tracker,
    override val ctaLabel: Int = R.string.goal_setup_button_label,
    val accessibilityLabel: Int = R.string.accessibility_text_todays_mission_set_refill_tracker,
    override val showOnce: Boolean = true,
    val hasRefill: Boolean = false,
    override val addToList: () -> Boolean = { isRefillTrackerDue(id, hasRefill) }
) : MissionCard {
    companion object {
        /**
         * Shown only while no refill is known and the card was never permanently dismissed; the
         * non-permanent dismissed list is ignored here.
         */
        private fun isRefillTrackerDue(id: Int, hasRefill: Boolean) =
            !MissionCardController.isPermanentlyDismissed(id) && !hasRefill
    }
}
