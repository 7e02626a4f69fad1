package com.pg.oralb.oralbapp.data.trophies

import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.GuidedCoachingSession

/**
 * Trophy awarded to users who brush first time.
 */
class WelcomeTrophy(
    manager: TrophyManager,
    unlocked: Boolean) : SessionTrophy(manager, unlocked) {
    /**
     * All resource getters switch on ioSession, which is set by the session that earns the trophy.
     */
    override val trophyId: TrophyId
        get() = if (ioSession) TrophyId.WELCOME_IO else TrophyId.WELCOME

    override val titleRes: Int
        get() = R.string.trophy_title_welcome
    override val descriptionRes: Int
        get() =  if (ioSession) R.string.trophy_description_welcome_io else R.string.trophy_description_welcome
    override val awardRes: Int
        get() = if (ioSession) R.string.trophy_description_welcome_io else R.string.trophy_description_welcome

    override val isCumulative: Boolean
        get() = repeatable
    override val unlockedBadgeRes: Int
        get() = if (ioSession) R.drawable.ic_badge_welcome_io else R.drawable.ic_badge_welcome_oralb
    override val lockedBadgeRes: Int?
        get() = if (ioSession) R.drawable.ic_badge_welcome_io_locked else R.drawable.ic_badge_welcome_oralb_locked
    override val animationRes: Int
        get() = if (ioSession) R.raw.io_welcome else R.raw.oralb_welcome

    override var target: Int = 1

    private var ioSession: Boolean = false
    private val repeatable: Boolean = false

    override fun evaluate(index: Int, session: GuidedCoachingSession): Boolean {
        val oldProgress = progress
        // Only the first evaluated session counts, and its brush picks the io or standard variant.
        // With target 1, it unlocks the trophy, and later calls return false.
        if (this.session == null) {
            ioSession = manager.isSonosBrush(session.sessionData?.brushType)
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
