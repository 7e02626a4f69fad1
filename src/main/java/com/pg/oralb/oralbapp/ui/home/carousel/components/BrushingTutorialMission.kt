/*
 * Describes the brushing-tutorial mission card as a MissionCard, taking its order and id from
 * MissionCardOrder.IO_TUTORIAL and its image and texts from app resources.
 */
package com.pg.oralb.oralbapp.ui.home.carousel.components

import com.pg.oralb.oralbapp.R

/**
 * addToList includes the card only when shouldShowBrushingTutorial is true and
 * MissionCardController has not permanently dismissed this id, so with the default false flag it
 * is never listed.
 */
data class BrushingTutorialMission(
    override val priority: Int = MissionCardOrder.IO_TUTORIAL.priority,
    override val id: Int = MissionCardOrder.IO_TUTORIAL.id,
    override val cardImage: Int = R.drawable.mission_io_tutorial,
    override val title: Int = R.string.home_todays_mission_start_io_journey,
    override val ctaLabel: Int = R.string.devices_educational_content_title,
    val accessibilityLabel: Int = R.string.accessibility_text_todays_mission_start_io_journey,
    override val showOnce: Boolean = true,
    val shouldShowBrushingTutorial: Boolean = false,
    override val addToList: () -> Boolean = {
        !MissionCardController.isPermanentlyDismissed(id) && shouldShowBrushingTutorial
    },
) : MissionCard
