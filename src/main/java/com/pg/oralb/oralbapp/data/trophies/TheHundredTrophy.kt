/*
 * Adds each session's duration to a running progress total and unlocks once the total reaches the
 * target of 6000, keeping the latest counted session.
 */
package com.pg.oralb.oralbapp.data.trophies

import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.GuidedCoachingSession

/**
 * the 100 - Brush time trophy
 *
 * Brush for a total of 100 minutes (6000secs)
 */
class TheHundredTrophy(manager: TrophyManager, unlocked: Boolean) : SessionTrophy(manager, unlocked) {
    companion object {}

    override val trophyId: TrophyId get() = TrophyId.THE_HUNDRED
    override val titleRes = R.string.trophy_title_the_100
    override val descriptionRes = R.string.trophy_description_the_100
    override val awardRes = R.string.trophy_award_the_100
    override var target = 6000

    override val unlockedBadgeRes = R.drawable.ic_trophy_the_100_unlocked
    override val lockedBadgeRes: Int? = R.drawable.ic_trophy_the_100_unlocked
    override val animationRes = R.raw.the_100

    override val isCumulative = true

    override fun evaluate(index: Int, session: GuidedCoachingSession): Boolean {
        val initialProgress = progress
        // A session with no session data or a non-positive duration leaves both progress and the
        // stored session unchanged.
        val duration = session.sessionData?.duration ?: 0
        if (duration > 0) {
            progress += duration
            this.session = session
        }
        // Uses >= so a total that jumps past the target still unlocks, for example 5900 plus 200
        // gives 6100.
        isUnlocked = progress >= target
        return progress != initialProgress
    }
}
