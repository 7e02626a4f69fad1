package com.pg.oralb.oralbapp.ui.home

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import com.pg.oralb.oralbapp.BaseViewModel
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.application.featureflags.FeatureFlagsAndValues
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.model.DisplayType
import com.pg.oralb.oralbapp.data.model.JourneyDisplay
import com.pg.oralb.oralbapp.data.model.journeys.FreshBreath
import com.pg.oralb.oralbapp.data.model.journeys.Journey
import com.pg.oralb.oralbapp.data.trophies.TrophyId
import com.pg.oralb.oralbapp.data.userprogress.JourneyRepository
import com.pg.oralb.oralbapp.data.userprogress.UserProgressRepository
import com.pg.oralb.oralbapp.data.userprogress.model.RoomTrophy
import com.pg.oralb.oralbapp.ui.ChallengeProgressBarInfo
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.ui.challenges.ChallengeManager
import com.pg.oralb.oralbapp.ui.challenges.ChallengeStatus
import com.pg.oralb.oralbapp.ui.challenges.ChallengeType
import com.pg.oralb.oralbapp.ui.coaching.CoachingLogicBuilder
import com.pg.oralb.oralbapp.util.LiveDataCombineLatest2

class GoalsViewModel(
    private val userProgressRepository: UserProgressRepository,
    private val deviceInteractor: DeviceInteractor,
    private val journeyRepository: JourneyRepository,
    private val coachingLogicBuilder: CoachingLogicBuilder,
    private val featureFlagsAndValues: FeatureFlagsAndValues,
    private val challengeManager: ChallengeManager
) : BaseViewModel() {
    /**
     * Only Challenge carries data, which is the challenge type to open; every other destination is
     * a singleton.
     */
    sealed class ViewNavigation {
        object FreshBreath : ViewNavigation()
        object PlaqueFighter : ViewNavigation()
        object WhiteningJourney : ViewNavigation()
        object GumHealth : ViewNavigation()
        object OrthoCare : ViewNavigation()
        object MedalsWon : ViewNavigation()
        object Back : ViewNavigation()
        data class Challenge(val challengeType: ChallengeType) : ViewNavigation()
        object ChallengeDetails : ViewNavigation()
    }

    /**
     * Number of medals earned
     */
    var medalCount = 0
        set(value) {
            field = value
            // Notifies on every set, even when the value is unchanged, unlike journeyDisplay.
            notifyPropertyChanged(51)
        }

    /**
     * The title text for the medals earned
     */
    var title = "Medals"
        set(value) {
            field = value
            notifyPropertyChanged(52)
        }

    /**
     * Journey tile content, built from the active journey or from no journey when there is none
     */
    var journeyDisplay: JourneyDisplay = coachingLogicBuilder.buildJourneyDisplay(null)
        set(value) {
            //Only update if the values have changed
            if (field != value) {
                field = value
                notifyPropertyChanged(187)
            }
        }

    /**
     * Sends an event to the fragment for navigating based on user actions
     */
    val navigationEvent =
        NavigationEvent<ViewNavigation>()

    val pointTotal: LiveData<Int?> = challengeManager.challengeData.map {challengeData ->
        challengeData?.pointTotal
    }

    val sessionsCompleted: LiveData<Int?> = challengeManager.challengeData.map {challengeData ->
        challengeData?.completedSessions
    }

    val tierLevelEarned: LiveData<ChallengeManager.ChallengeTier?> = challengeManager.challengeData.map {challengeData ->
        challengeData?.tierLevel
    }

    val activeJourneyData = journeyRepository.journeyLiveData

    val hasActiveJourney: LiveData<Boolean> = activeJourneyData.map {
        it != null
    }

    val activeChallenge = challengeManager.activeChallenge

    val challengeProgressInfo = activeChallenge.map {
        ChallengeProgressBarInfo(challenge = it)
    }

    val roomTrophies = userProgressRepository.getTrophies()
    val medals = userProgressRepository.getSessionTrophies()
    val trophies = userProgressRepository.getNonLegacyTrophies()

    /**
     * Gives the defaults for progressDays and selectedLengthInDays. Those two are read once at
     * construction and fall back to these values when the journey LiveData has no value yet.
     */
    val freshBreathJourney = FreshBreath()

    /**
     * progress of the journey in days
     */
    var progressDays = activeJourneyData.value?.progressDays ?: freshBreathJourney.progressDays
        set(value) {
            field = value
            notifyPropertyChanged(190)
        }

    /**
     * represents the length of the journey in days
     */
    var selectedLengthInDays =
        activeJourneyData.value?.selectedLengthInDays ?: freshBreathJourney.selectedLengthInDays
        set(value) {
            field = value
            notifyPropertyChanged(191)
        }

    /**
     * Resource id for the icon
     */
    @DrawableRes
    var iconResId: Int = R.drawable.ic_journey_fresh_breath
        set(value) {
            field = value
            notifyPropertyChanged(188)
        }

    /**
     * Resource id for the title
     */
    @StringRes
    var titleResId: Int = R.string.fresh_breath_title
        set(value) {
            field = value
            notifyPropertyChanged(193)
        }

    // Whether the challenge is enabled for the user
    val challengeEnabled = userProgressRepository.getThirtyDayChallenge()

    // Checks to ensure BOTH the challenge is enabled and an active challenge exists, given explicit challenge enabled state
    val challengeEnabledWithActiveChallenge = LiveDataCombineLatest2(userProgressRepository.getThirtyDayChallenge(), activeChallenge, { enabled, activeChallenge ->
        (enabled == true && activeChallenge != null)
    })
    // True when there is no active journey and the challenge is active
    val journeyIsNullAndChallengeIsActivated = LiveDataCombineLatest2(activeJourneyData, activeChallenge, { journey, challenge ->
        journey == null && challenge?.status == ChallengeStatus.Active
    })

    // Checks to ensure there IS an active challenge or journey
    val hasActiveJourneyOrChallenge = LiveDataCombineLatest2(activeJourneyData, activeChallenge, { journey, challenge ->
       journey != null || challenge != null
    })

    // True when there is neither a journey nor a challenge, or the challenge is pending completion or completed
    val challengeContainerVisibility = LiveDataCombineLatest2(activeJourneyData, activeChallenge, { journey, challenge ->
        (journey == null && challenge == null) || (challenge?.status is ChallengeStatus.PendingCompletion || challenge?.status is ChallengeStatus.Completed)
    })

    // Challenge row is shown when the container is visible and the challenge may be shown
    val challengeRowVisibility = LiveDataCombineLatest2(challengeContainerVisibility, challengeEnabled, { containerVisible, _ ->
            containerVisible == true && isChallengeVisible()
    })

    /**
     * Handles click events that open the challenge
     */
    val challengeClickListener = View.OnClickListener {
        navigateToChallenge(it)
    }

    /**
     * Handles click events emitted from back button
     */
    val backClickListener = View.OnClickListener {
        navigateBack(it)
    }

    /**
     * Data Observer for medals
     * Counts the unlocked trophies that match a known trophy and adds one
     * when the number of all unlocked trophies differs from that count
     */
    val trophiesObserver = Observer<List<RoomTrophy>> { trophies ->
        val finalUnlockedTrophies = mutableListOf<RoomTrophy>()
        // Only trophies with an unlocked time are counted; an empty list gives a medal count of
        // zero.
        val unlockedTrophies = trophies.filter {
            it.unlockedAt != null
        }

        // Here this.trophies is the view model's nonLegacyTrophies, not the observed list, so an
        // unlocked trophy counts only if its id matches the id of one of those trophies.
        val unlockTrophyList = unlockedTrophies.filter { unlockedTrophy ->
            this.trophies.any { unlockedTrophy.trophyId == it.trophyId.id }
        }

        finalUnlockedTrophies.addAll(unlockTrophyList)
        val medalAmount = finalUnlockedTrophies.size
        val unlockedNotTrophiesList = trophies.filter {
            it.unlockedAt != null
        }

        // Adds at most one, however many unlocked trophies had no match. For example, 5 unlocked
        // with 3 matching gives 3 + 1 = 4, while 5 unlocked with all 5 matching gives 5.
        val updatedMedalAmount = if (unlockedNotTrophiesList.size == medalAmount) {
            0
        } else {
            1
        }
        medalCount = medalAmount + updatedMedalAmount
    }

    /**
     * Observer for Journey data
     * Updates the journey tile; without an active journey it shows that no journey was started
     */
    val journeyObserver = Observer<Journey?> { journey ->
        journeyDisplay = when {
            // Both branches go through the same builder; passing null gives the tile for no
            // started journey.
            journey == null -> {
                coachingLogicBuilder.buildJourneyDisplay(null)
            }
            else -> {
                //Transform Journey into JourneyDisplay object
                coachingLogicBuilder.buildJourneyDisplay(journey)
            }
        }
    }

    /*
    * Description: Navigate to the Challenge screen
    * Inputs: View
    * Errors: none
    * Returns: none
    */
    private fun navigateToChallenge(view: View) {
        // Always opens POWER_HABITS whichever view was clicked; the view argument is not read.
        navigationEvent.postValue(ViewNavigation.Challenge(ChallengeType.POWER_HABITS))
    }

    /*
    * Description: Handles the back button
    * Inputs: View
    * Errors: none
    * Returns: none
    */
    private fun navigateBack(view: View) {
        navigationEvent.postValue(ViewNavigation.Back)
    }

    /*
    * Description: Check if the trophy is enabled
    * Inputs: TrophyId
    * Returns: Boolean
    */
    fun isTrophyEnabled(trophyId: TrophyId): Boolean {
        // These three trophies need a scored (position detection) display; every other trophy is always enabled.
        return when (trophyId) {
            TrophyId.POWER_USER,
            TrophyId.SPARKLING_STAR,
            TrophyId.PLAQUE_BUSTER -> deviceInteractor.getDisplayType() != DisplayType.NON_PD
            else -> true
        }
    }

    init {
        // Observing starts at construction so the journey tile is filled before the first resume.
        journeyRepository.journeyLiveData.observeForever(journeyObserver)
    }

    /**
     * Remove listeners
     */
    fun onPause() {
        // Both observers are removed so they stop updating the bindings while paused; onResume
        // must add both back.
        roomTrophies.removeObserver(trophiesObserver)
        journeyRepository.journeyLiveData.removeObserver(journeyObserver)

    }

    /**
     * Add listeners again
     */
    fun onResume() {
        // LiveData ignores a second observeForever with the same observer, so resuming after init
        // does not add a duplicate.
        journeyRepository.journeyLiveData.observeForever(journeyObserver)
        // Trophies are observed only from here, so medalCount stays 0 until the first resume.
        roomTrophies.observeForever(trophiesObserver)
    }

    /*
    * Description: This determines if the Challenge Banner should be shown or not.
    * Inputs: n/a
    * Errors: n/a
    * Returns: Boolean -> If it should be shown or not
    */
    fun isChallengeVisible(): Boolean {
        // && binds tighter than || and ?: binds tighter than &&. So this reads (both flags and
        // brushHeadType) or an active challenge exists. An existing active challenge is shown even
        // when the flags are off, and a null brushHeadType counts as false.
        return (isChallengeEnabled() && isEnrollmentOpen() == true && challengeEnabled.value ?: false || activeChallenge.value != null)
    }

    private fun isEnrollmentOpen() = featureFlagsAndValues.is30DayChallengeEnrollmentOpen()

    fun isChallengeEnabled() = featureFlagsAndValues.is30DayChallengeEnabled()

    fun isDeviceReady() = deviceInteractor.isBrushModeSupported

    fun navigateToFreshBreath() {
        navigationEvent.postValue(ViewNavigation.FreshBreath)
    }

    fun navigateToGumHealth() {
        navigationEvent.postValue(ViewNavigation.GumHealth)
    }

    fun navigateToMedalsWon() {
        navigationEvent.postValue(ViewNavigation.MedalsWon)
    }

    fun navigateToOrthoCare() {
        navigationEvent.postValue(ViewNavigation.OrthoCare)
    }

    fun navigateToPlaqueFighter() {
        navigationEvent.postValue(ViewNavigation.PlaqueFighter)
    }

    fun navigateToWhiteningJourney() {
        navigationEvent.postValue(ViewNavigation.WhiteningJourney)
    }
}
