/*
 * Drives the challenge setup screens: it holds the chosen challenge type, a display title,
 * progress info for the active challenge and the requirement flags, and it emits navigation
 * events. Requirements are read on demand from the user repository and the device's brush data.
 * Starting a challenge runs in the ViewModel's coroutine scope, where the challenge is started and
 * the thirty-day notifications are rescheduled. Only after those steps is Confirmation emitted.
 */
package com.pg.oralb.oralbapp.ui.challenge

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.model.ChallengeRequirements
import com.pg.oralb.oralbapp.data.userprogress.UserRepository
import com.pg.oralb.oralbapp.notifications.ThirtyDayChallengeNotificationManager
import com.pg.oralb.oralbapp.ui.ChallengeProgressBarInfo
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.ui.challenges.ChallengeInformation
import com.pg.oralb.oralbapp.ui.challenges.ChallengeManager
import com.pg.oralb.oralbapp.ui.challenges.ChallengeType
import com.pg.oralb.oralbapp.ui.challenges.PowerHabitsInformation

import kotlinx.coroutines.launch

class ChallengeSetupViewModel(
    private val userRepository: UserRepository,
    private val deviceInteractor: DeviceInteractor,
    private val challengeManager: ChallengeManager,
    private val thirtyDayChallengeNotificationManager: ThirtyDayChallengeNotificationManager
) : ViewModel() {

    sealed class ViewNavigation {
        object Intro : ViewNavigation()
        object Requirements : ViewNavigation()
        object Confirmation : ViewNavigation()
        object Finish : ViewNavigation()
    }

    val navigationEvent = NavigationEvent<ViewNavigation>()

    private val titleMutable = MutableLiveData<String>("")
    val title: LiveData<String> = titleMutable

    private val activeChallenge = challengeManager.activeChallenge
    val challengeTypeMutable = MutableLiveData<ChallengeType>(ChallengeType.POWER_HABITS)
    val challengeType: LiveData<ChallengeType> = challengeTypeMutable
    /**
     * LiveData.map rebuilds the progress info each time the active challenge changes, but only
     * while this LiveData has an observer.
     */
    val challengeProgressInfo:LiveData<ChallengeProgressBarInfo> = activeChallenge.map { ChallengeProgressBarInfo(it) }
    /**
     * Falls back to POWER_HABITS when the manager has no active challenge value.
     */
    val activeChallengeType: ChallengeType
        get() = activeChallenge.value?.type ?: ChallengeType.POWER_HABITS

    /**
     * Because this when is an expression, it must cover every ChallengeType, so adding a new type
     * will not compile until a branch is added here.
     */
    fun createChallengeInformation(challengeType: ChallengeType) : ChallengeInformation = when(challengeType) {
            ChallengeType.POWER_HABITS -> {
                PowerHabitsInformation(
                    challengeRequirements = buildRequirements()
                )
            }
        }

    /**
     * The flags are snapshots of the current LiveData values at call time, so data that has not
     * loaded yet reads as false for eligibility and for the device.
     */
    fun buildRequirements() = ChallengeRequirements(hasUserProfile(), isUserEligible(), hasConnectedDevice())

    /**
     * The parameter is a ChallengeType and hides the activeChallenge LiveData field inside this
     * method.
     */
    fun applyTitle(context: Context, activeChallenge: ChallengeType) {
        when(activeChallenge){
            ChallengeType.POWER_HABITS -> titleMutable.value = context.getString(R.string.goals_power_habits_title)
        }
    }

    fun setChallengeType(challengeType: ChallengeType) {
        challengeTypeMutable.value = challengeType
    }

    /**
     * Any non-null brush data counts as a connected device.
     */
    private fun hasConnectedDevice() = deviceInteractor.brushData.value != null

    private fun isUserEligible() = userRepository.getUserLiveData().value?.marketingOptIn ?: false

    private fun hasUserProfile() = userRepository.isLoggedIn()

    fun navigateToConfirmation(){
        navigationEvent.value = ViewNavigation.Confirmation
    }

    /**
     * Does nothing when there is no active challenge value, and the coroutine is cancelled if the
     * ViewModel is cleared first.
     */
    fun cancelChallenge() {
        viewModelScope.launch {
            activeChallenge.value?.let { challengeManager.cancelChallenge(it) }
        }
    }

    fun startChallenge(){
        viewModelScope.launch {
            challengeManager.startChallenge(challengeTypeMutable.value!!)
            // The earlier challenge's notices are cleared before the new challenge's are scheduled.
            thirtyDayChallengeNotificationManager.cancelNotifications()
            thirtyDayChallengeNotificationManager.scheduleNotifications()
            navigateToConfirmation()
        }
    }

}
