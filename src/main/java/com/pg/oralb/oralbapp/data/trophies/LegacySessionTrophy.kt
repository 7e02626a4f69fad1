/*
 * Base class for legacy trophies. Its evaluate always returns false, so no session ever reports
 * progress, and every subclass shares the transfer medal badge. Subclasses set only trophyId and
 * titleRes.
 */
package com.pg.oralb.oralbapp.data.trophies

import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.GuidedCoachingSession

abstract class LegacySessionTrophy(
    manager: TrophyManager,
    unlocked: Boolean
) : SessionTrophy(
    manager,
    unlocked
) {
    override var target: Int = 0
    override val awardRes: Int = 0
    override val descriptionRes: Int = 0
    override val isCumulative: Boolean = false
    override val animationRes: Int = 0
    override fun evaluate(index: Int, session: GuidedCoachingSession) = false
    override val lockedBadgeRes: Int? = 0

    override val unlockedBadgeRes = R.drawable.ic_transfer_medal
}
