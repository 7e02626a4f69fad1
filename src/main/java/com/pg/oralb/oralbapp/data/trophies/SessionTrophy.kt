package com.pg.oralb.oralbapp.data.trophies

import com.pg.oralb.oralbapp.data.model.GuidedCoachingSession

abstract class SessionTrophy
/**
 * Class constructor for classes derived from this base class
 *
 * @param manager `TrophyManager` object.
 */
constructor(manager: TrophyManager, unlocked: Boolean) : Trophy(manager, unlocked) {

    // Last session a subclass chose to record; null until then and after reset().
    var session: GuidedCoachingSession? = null

    // Clears the session and progress but leaves isUnlocked unchanged.
    open fun reset() {
        session = null
        progress = 0
    }

    // Shown implementations return true only when progress changed.
    abstract fun evaluate(index: Int, session: GuidedCoachingSession): Boolean
}
