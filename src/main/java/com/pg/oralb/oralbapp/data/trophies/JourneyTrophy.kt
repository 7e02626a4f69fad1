package com.pg.oralb.oralbapp.data.trophies

import com.pg.oralb.oralbapp.data.model.journeys.Journey

/**
 * A specialized trophy type where its unlock state and progress are updated based
 * on the result of a specific journey.
 */
abstract class JourneyTrophy(
    manager: TrophyManager,
    unlocked: Boolean
) : Trophy(manager, unlocked) {
    // Progress is read from the journey each time, never added up.
    override val isCumulative: Boolean = false

    /**
     * Updates target, progress and unlock state from the journey and reports the result.
     */
    abstract fun updateFromJourney(journey: Journey): Boolean
}
