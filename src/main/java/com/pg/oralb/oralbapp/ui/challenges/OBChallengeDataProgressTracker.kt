/*
 * Watches challenge data and treats the first value it receives as a baseline. It then works out
 * the points gained since that baseline and any new tiers, and decides which points, tier or
 * completion notices the registered listeners should get. startTracking registers a never-ending
 * observer. Each value loads today's points on the given dispatcher and then, on the main thread,
 * either stores the baseline or runs updateData, which updates state and notifies listeners.
 * Listeners acknowledge notices through the setHasNotified methods so checkForUpdates does not
 * repeat them. Only completion is remembered across runs, in preferences, and stopTracking must be
 * called to detach the observer.
 */
package com.pg.oralb.oralbapp.ui.challenges

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.core.content.edit
import androidx.lifecycle.Observer
import com.pg.oralb.oralbapp.application.AppScope
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import java.util.HashSet
import java.util.LinkedHashSet
import kotlin.math.max

class OBChallengeDataProgressTracker(
    private val challengeManager: ChallengeManager,
    private val scope: CoroutineScope = AppScope,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val oralBPreferences: OralBPreferences
) : ChallengeDataProgressTracker {
    /**
     * Null until the first value arrives, then fixed as the comparison point for every later
     * value.
     */
    private var initialChallengeData: ChallengeManager.ChallengeData? = null
    private val updateListeners: HashSet<ChallengeDataProgressTracker.ChallengeDataProgressTrackerUpdateListener> = HashSet()
    /**
     * Tiers acknowledged through setHasNotifiedTierEarned; a tier in this set is not reported
     * again.
     */
    private val tiersNotified: MutableSet<ChallengeManager.ChallengeTier> = LinkedHashSet()
    private var _pointsEarnedToday = 0
    val pointsEarnedToday: Int
        get() = _pointsEarnedToday
    private var _pointsEarnedTotal = 0
    val pointsEarnedTotal: Int
        get() = _pointsEarnedTotal
    private var notifyPointsEarned = false
    private var notifyChallengeCompleted = false
    private val _tiersEarned: MutableSet<ChallengeManager.ChallengeTier> = LinkedHashSet()
    private val maxTierEarned: ChallengeManager.ChallengeTier
        get() = _tiersEarned.maxByOrNull { it.ordinal } ?: ChallengeManager.ChallengeTier.NONE

    fun needsToNotifyChallengeCompleted(): Boolean = notifyChallengeCompleted

    fun needsToNotifyPointsEarned(): Boolean = challengeManager.isActiveChallengePresent() && notifyPointsEarned

    /**
     * Only the highest tier earned is considered. For example, if tiers with ordinals 1 and 2 were
     * earned and tier 2 is already in tiersNotified, the result is NONE and tier 1 is never
     * reported.
     */
    override fun needsToNotifyTierEarned(): ChallengeManager.ChallengeTier =
        maxTierEarned.takeIf {
            challengeManager.isActiveChallengePresent() && !it.isNone() && it !in tiersNotified
        } ?: ChallengeManager.ChallengeTier.NONE

    private fun notifyChallengeCompletedListeners() {
        updateListeners.forEach { it.onNotifyChallengeCompleted() }
    }

    private fun notifyIfNecessary() {
        if (needsToNotifyPointsEarned()) {
            notifyPointsUpdateListeners()
        }
        if (needsToNotifyChallengeCompleted()) {
            notifyChallengeCompletedListeners()
        }
        notifyTierUpdateListeners(needsToNotifyTierEarned())
    }

    private fun notifyPointsUpdateListeners() {
        updateListeners.forEach { it.onNotifyPointsEarned(pointsEarnedToday, pointsEarnedTotal) }
    }

    private fun notifyTierUpdateListeners(challengeTier: ChallengeManager.ChallengeTier) {
        if (!challengeTier.isNone()) {
            updateListeners.forEach { it.onNotifyTierEarned(challengeTier) }
        }
    }

    private fun updateData(initialChallengeData: ChallengeManager.ChallengeData, challengeData: ChallengeManager.ChallengeData) {
        // keep track of point stats
        val previousPointsEarnedTotal = pointsEarnedTotal
        // Clamped at zero. With a baseline of 40 and a current total of 55 this gives 15; with a
        // current total of 30 it gives 0.
        _pointsEarnedTotal = max(0, challengeData.pointTotal - initialChallengeData.pointTotal)
        // Set again on every value, so a value without a gain clears the flag even if an earlier
        // gain was never acknowledged.
        notifyPointsEarned = pointsEarnedTotal > previousPointsEarnedTotal
        // keep track of any unseen tiers
        if (challengeData.tierLevel != initialChallengeData.tierLevel && challengeData.tierLevel !in _tiersEarned) {
            _tiersEarned.add(challengeData.tierLevel)
        }
        // keep track of any completion
        if (!oralBPreferences.preferences.getBoolean("HAS_SEEN_30DC_COMPLETED_CTA", false) && (challengeData.status is ChallengeStatus.PendingCompletion || challengeData.status is ChallengeStatus.Completed)) {
            notifyChallengeCompleted = true
        }
        notifyIfNecessary()
    }

    override fun addUpdateListener(updateListener: ChallengeDataProgressTracker.ChallengeDataProgressTrackerUpdateListener) {
        updateListeners.add(updateListener)
    }

    override fun checkForUpdates() {
        notifyIfNecessary()
    }

    private val challengeDataObserver = Observer<ChallengeManager.ChallengeData?> { challengeData ->
        scope.launch(dispatcher) {
            // The points query runs on the background dispatcher, and all field changes happen on
            // Main, so state is only touched from one thread.
            val pointsToday = challengeManager.pointsEarnedToday()
            withContext(Dispatchers.Main) {
                _pointsEarnedToday = pointsToday
                // the first data received becomes the baseline for later comparisons
                initialChallengeData.also { current ->
                    if (current == null) {
                        initialChallengeData = challengeData
                    } else {
                        updateData(current, challengeData!!)
                    }
                }
            }
        }
    }

    override fun removeUpdateListener(updateListener: ChallengeDataProgressTracker.ChallengeDataProgressTrackerUpdateListener) {
        updateListeners.remove(updateListener)
    }

    override fun setHasNotifiedChallengeCompleted() {
        notifyChallengeCompleted = false
        // Storing this makes the check in updateData false in later sessions, so the completion
        // notice appears once.
        oralBPreferences.preferences.edit { putBoolean("HAS_SEEN_30DC_COMPLETED_CTA", true) }
    }

    override fun setHasNotifiedPointsEarned() {
        notifyPointsEarned = false
    }

    override fun setHasNotifiedTierEarned(challengeTier: ChallengeManager.ChallengeTier) {
        tiersNotified.add(challengeTier)
    }

    override fun startTracking() {
        // observeForever is not tied to a lifecycle, so the observer and this tracker stay
        // attached until stopTracking runs.
        challengeManager.challengeData.observeForever(challengeDataObserver)
    }

    override fun stopTracking() {
        challengeManager.challengeData.removeObserver(challengeDataObserver)
    }
}
