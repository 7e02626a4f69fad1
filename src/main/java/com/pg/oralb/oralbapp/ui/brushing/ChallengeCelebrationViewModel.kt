/*
 * Backs the challenge celebration screen shown after brushing. It exposes LiveData derived from
 * ChallengeManager (progress bar info, tier level and a formatted end date) and picks the next
 * screen once the celebration is dismissed. That choice is posted on navigationEvent: the trophy
 * screen if trophies are waiting, otherwise the brushing summary. Whether a tier needs announcing
 * is read once at construction and recorded through markTierNotified.
 */
package com.pg.oralb.oralbapp.ui.brushing

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.pg.oralb.oralbapp.BaseViewModel
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.trophies.TrophyManager
import com.pg.oralb.oralbapp.ui.ChallengeProgressBarInfo
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.ui.challenges.Challenge
import com.pg.oralb.oralbapp.ui.challenges.ChallengeDataProgressTracker
import com.pg.oralb.oralbapp.ui.challenges.ChallengeInformation
import com.pg.oralb.oralbapp.ui.challenges.ChallengeManager
import com.pg.oralb.oralbapp.ui.challenges.thirtydc.ThirtyDayChallengeTier
import com.pg.oralb.oralbapp.util.ResourceConstants

import java.time.format.DateTimeFormatter

class ChallengeCelebrationViewModel(
    private val deviceInteractor: DeviceInteractor,
    private val challengeManager: ChallengeManager,
    private val trophyManager: TrophyManager,
    private val progressTracker: ChallengeDataProgressTracker) : BaseViewModel() {

    val navigationEvent = NavigationEvent<ViewNavigation>()
    /**
     * Resolved once at construction from the connection state at that moment. It does not follow
     * later connects or disconnects.
     */
    private val tierLabelResId = ResourceConstants.getChallengeTierLabelRes(isDeviceConnected())
    private val activeChallenge = challengeManager.activeChallenge
    val progressBarInfo = activeChallenge.map { challenge: Challenge? ->
        ChallengeProgressBarInfo(challenge)
    }
    val tierLevel: LiveData<ChallengeManager.ChallengeTier> = challengeManager.challengeData
        .map { it.tierLevel }
    /**
     * The pattern gives an abbreviated month name, an unpadded day and a four-digit year, using
     * the default locale. A null challenge or end date yields an empty string.
     */
    val challengeEndDateText = challengeManager.activeChallenge.map { challenge: Challenge? ->
        val formatter = DateTimeFormatter.ofPattern("MMM d, yyyy")
        challenge?.endDate?.format(formatter) ?: ""
    }

    /**
     * Computed only once, when the view model is created. It is true when the tracker reports any
     * tier other than NONE.
     */
    val shouldNotifyTierEarned: Boolean =
        progressTracker.needsToNotifyTierEarned() != ChallengeManager.ChallengeTier.NONE

    /**
     * A getter, so each read queries the manager again instead of caching the result.
     */
    val challengeInformation: ChallengeInformation get() {
        return challengeManager.getChallengeInformation()
    }

    fun isDeviceConnected() = deviceInteractor.isDeviceConnected()

    fun navigateAfterCelebration() {
        if (trophyManager.getTrophiesToDisplay().isEmpty()) {
            navigationEvent.value = ViewNavigation.BrushingSummary
        } else {
            navigationEvent.value = ViewNavigation.TrophyUnlocked
        }
    }

    /**
     * shouldNotifyTierEarned is a val, so it keeps its construction-time value after this call.
     */
    fun markTierNotified(tier: ThirtyDayChallengeTier) {
        progressTracker.setHasNotifiedTierEarned(tier)
    }

    sealed class ViewNavigation {
        object BrushingSummary : ViewNavigation()
        object TrophyUnlocked : ViewNavigation()
    }
}
