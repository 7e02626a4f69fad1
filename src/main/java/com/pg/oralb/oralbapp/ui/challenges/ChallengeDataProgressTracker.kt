package com.pg.oralb.oralbapp.ui.challenges

/**
 * Contract for watching challenge progress between startTracking and stopTracking. Points, tier
 * and completion changes are reported to registered listeners. The setHasNotified methods and
 * needsToNotifyTierEarned handle acknowledging those notifications.
 */
interface ChallengeDataProgressTracker {
    fun startTracking()
    fun checkForUpdates()
    fun needsToNotifyTierEarned(): ChallengeManager.ChallengeTier
    fun setHasNotifiedTierEarned(tier: ChallengeManager.ChallengeTier)
    fun setHasNotifiedPointsEarned()
    fun setHasNotifiedChallengeCompleted()
    fun addUpdateListener(updateListener: ChallengeDataProgressTrackerUpdateListener)
    fun removeUpdateListener(updateListener: ChallengeDataProgressTrackerUpdateListener)
    fun stopTracking()

    /**
     * Bundles the three callbacks. The points callback receives both the old and the new totals.
     */
    class ChallengeDataProgressTrackerUpdateListener(
        val onNotifyPointsEarned: (oldPoints: Int, newPoints: Int) -> Unit,
        val onNotifyTierEarned: (tier: ChallengeManager.ChallengeTier) -> Unit,
        val onNotifyChallengeCompleted: () -> Unit
    )
}
