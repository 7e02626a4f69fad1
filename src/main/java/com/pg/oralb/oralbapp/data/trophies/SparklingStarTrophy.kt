/*
 * Awards the trophy for a single session whose coverage percent is exactly 100, using a target of
 * one and storing no session.
 */
package com.pg.oralb.oralbapp.data.trophies

import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.GuidedCoachingSession

class SparklingStarTrophy(manager: TrophyManager, unlocked: Boolean) : SessionTrophy(manager, unlocked) {
    companion object {}

    override val trophyId: TrophyId get() = TrophyId.SPARKLING_STAR
    override val titleRes = R.string.trophy_title_sparkling_star
    override val descriptionRes = R.string.trophy_description_sparkling_star
    override val awardRes = R.string.trophy_description_sparkling_star
    override val unlockedBadgeRes = R.drawable.ic_badge_sparkling_star
    override val lockedBadgeRes: Int? = R.drawable.ic_badge_sparkling_star_locked
    override val animationRes = R.raw.sparkling_star

    override var target = 1

    override val isCumulative = false

    override fun evaluate(index: Int, session: GuidedCoachingSession): Boolean {
        // Sixteen-zone coverage wins over six-zone; with neither, the value is 0.0 and the session
        // cannot count.
        val percent = session.sixteenZoneCoverage?.coveragePercent
                ?: session.sixZoneCoverage?.coveragePercent
        ?: 0.0
        val initialProgress = progress
        if (percent == 100.0) {
            progress++
        }
        isUnlocked = progress == target
        // Returns true only when this session raised progress; sessions below 100 leave it
        // unchanged and return false.
        return progress != initialProgress
    }
}
