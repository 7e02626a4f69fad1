/*
 * A cumulative session trophy that adds each session's duration to progress. It unlocks once the
 * running total reaches the target of 60,000. evaluate remembers the last session that added time
 * and reports whether the total changed.
 */
package com.pg.oralb.oralbapp.data.trophies

import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.GuidedCoachingSession

class HighMileageTrophy(
    manager: TrophyManager,
    unlocked: Boolean
) : SessionTrophy(manager, unlocked) {

    companion object {}

    override val trophyId = TrophyId.HIGH_MILEAGE
    override val titleRes = R.string.trophy_title_high_mileage
    override val descriptionRes = R.string.trophy_description_high_mileage
    override val awardRes = R.string.trophy_description_high_mileage
    override val unlockedBadgeRes = R.drawable.ic_badge_high_mileage
    override val lockedBadgeRes = R.drawable.ic_badge_high_mileage_locked
    override val animationRes: Int = R.raw.high_mileage

    override var target: Int = 60_000
    override val isCumulative = true

    override fun evaluate(index: Int, session: GuidedCoachingSession): Boolean {
        val previousProgress: Int = progress
        // When sessionData is absent, or the duration is zero or negative, nothing is added and
        // the result is false.
        val duration = session.sessionData?.duration ?: 0
        if (duration > 0) {
            progress += duration
            this.session = session
        }
        // The check uses >=, so overshooting also unlocks: for example, 59,900 plus 200 gives
        // 60,100.
        isUnlocked = progress >= target

        return progress != previousProgress
    }
}
