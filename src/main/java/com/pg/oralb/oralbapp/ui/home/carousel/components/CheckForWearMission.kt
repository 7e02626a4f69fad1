/*
 * Describes the brush-head wear-check card. Its visibility lambda uses the id, hasRefill and
 * brushHeadOverdue given at construction and asks the controller whether the card was dismissed.
 */
package com.pg.oralb.oralbapp.ui.home.carousel.components

import com.pg.oralb.oralbapp.R

data class CheckForWearMission(
    override val priority: Int = MissionCardOrder.CHECK_FOR_WEAR.priority,
    override val id: Int = MissionCardOrder.CHECK_FOR_WEAR.id,
    override val cardImage: Int = R.drawable.mission_check_refill,
    override val title: Int = R.string.home_todays_mission_check_brush_head_90days,
    override val ctaLabel: Int = R.string.replace_now,
    val accessibilityLabel: Int = R.string.accessibility_text_todays_mission_check_brush_head_90days,
    override val showOnce: Boolean = false,
    val hasRefill: Boolean = false,
    val brushHeadOverdue: Boolean = false,
    override val addToList: () -> Boolean = { isBrushHeadCheckDue(id, hasRefill, brushHeadOverdue) }
) : MissionCard {
    companion object {
        /**
         * Requires a refill and an overdue brush head, and that the id is absent from the
         * non-permanent list that dismiss fills when showOnce is false.
         */
        private fun isBrushHeadCheckDue(id: Int, hasRefill: Boolean, brushHeadOverdue: Boolean) =
            !MissionCardController.isDismissed(id) && hasRefill && brushHeadOverdue
    }
}
