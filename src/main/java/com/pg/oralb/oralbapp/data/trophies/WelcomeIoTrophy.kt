/*
 * Tracks a one-time trophy earned by the first evaluated session whose brush type
 * manager.isSonosBrush accepts. That session is stored, so evaluate ignores every later call.
 * Sessions from other brushes leave it unset, so a later qualifying session can still count.
 * Target is 1, so counting one session from zero progress unlocks the trophy.
 */
package com.pg.oralb.oralbapp.data.trophies

import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.GuidedCoachingSession

class WelcomeIoTrophy(manager: TrophyManager, unlocked: Boolean) : SessionTrophy(manager, unlocked) {

    override val trophyId: TrophyId = TrophyId.WELCOME_IO
    override val titleRes: Int = R.string.trophy_title_welcome
    override val descriptionRes: Int = R.string.trophy_description_welcome_io
    override val awardRes: Int = R.string.trophy_description_welcome_io
    override val isCumulative: Boolean
        get() = repeatable
    override val unlockedBadgeRes: Int = R.drawable.ic_badge_welcome_io
    override val lockedBadgeRes: Int? = R.drawable.ic_badge_welcome_io_locked

    override val animationRes: Int = R.raw.io_welcome

    override var target: Int = 1

    private val repeatable: Boolean = false

    override fun evaluate(index: Int, session: GuidedCoachingSession): Boolean {
        val oldProgress = progress
        if (this.session == null && manager.isSonosBrush(session.sessionData?.brushType)) {
            progress++
            this.session = session
        }
        isUnlocked = target == progress

        // Report a change only when progress moved to a non-zero value
        return when(progress) {
            oldProgress -> false
            0 -> false
            else -> true
        }
    }
}
