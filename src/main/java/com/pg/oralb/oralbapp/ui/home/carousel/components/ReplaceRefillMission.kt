/*
 * Describes the replace-refill card. Its visibility lambda captures the id, hasRefill and
 * brushHeadOverdue at construction, so a new instance is needed when those flags change.
 */
package com.pg.oralb.oralbapp.ui.home.carousel.components

import com.pg.oralb.oralbapp.R

data class ReplaceRefillMission(
    override val priority: Int = MissionCardOrder.REPLACE_REFILL.priority,
    override val id: Int = MissionCardOrder.REPLACE_REFILL.id,
    override val cardImage: Int = R.drawable.mission_replace_refill,
    override val title: Int = R.string.home_todays_mission_check_brush_head_120days,
    override val ctaLabel: Int = R.string.replace_now,
    val accessibilityLabel: Int = R.string.accessibility_text_todays_mission_check_brush_head_120days,
    override val showOnce: Boolean = false,
    val brushHeadOverdue: Boolean = false,
    val hasRefill: Boolean = false,
    override val addToList: () -> Boolean = { isReplaceRefillDue(id, hasRefill, brushHeadOverdue) }
) : MissionCard {
    companion object {
        /**
         * Needs a refill, an overdue brush head and an id missing from the non-permanent dismissed
         * list, which is the same test that CheckForWearMission applies.
         */
        private fun isReplaceRefillDue(id: Int, hasRefill: Boolean, brushHeadOverdue: Boolean) =
            !MissionCardController.isDismissed(id) && hasRefill && brushHeadOverdue
    }
}
