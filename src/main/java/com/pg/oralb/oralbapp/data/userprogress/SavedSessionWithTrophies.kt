/*
 * Bundles a saved guided session with the trophy results it produced. hasTrophies reports whether
 * anything at all was earned.
 */
package com.pg.oralb.oralbapp.data.userprogress

import com.pg.oralb.oralbapp.data.model.GuidedCoachingSession
import com.pg.oralb.oralbapp.data.trophies.JourneyTrophy
import com.pg.oralb.oralbapp.data.trophies.TrophyProcessingResult

data class SavedSessionWithTrophies(
    val guidedCoachingSession: GuidedCoachingSession,
    val trophyProcessingResult: TrophyProcessingResult,
    val journeyTrophy: JourneyTrophy?
) {
    /**
     * True when at least one trophy was unlocked or a journey trophy is present; either one alone
     * is enough.
     */
    fun hasTrophies(): Boolean {
        return trophyProcessingResult.unlockedTrophies.isNotEmpty() || journeyTrophy != null
    }
}
