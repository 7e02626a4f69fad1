/*
 * Backs a developer menu for challenges, exposing the power-habits challenge and point total from
 * ChallengeManager and letting the user clear stored challenge data or rewrite the saved
 * challenge's start date. Both a new challenge emission and a saved start date lead to a re-check
 * through ChallengeManager with the app-start trigger, run in viewModelScope.
 */
package com.pg.oralb.oralbapp.ui.more.devsettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.pg.oralb.oralbapp.BaseViewModel
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.ui.challenges.Challenge
import com.pg.oralb.oralbapp.ui.challenges.ChallengeManager
import com.pg.oralb.oralbapp.util.ObserverUtil
import java.time.ZonedDateTime
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ChallengeDevMenuViewModel(
    private val challengeManager: ChallengeManager,
    val oralBPreferences: OralBPreferences
) : BaseViewModel() {

    val powerHabitsChallenge = challengeManager.powerHabitsChallenge

    /**
     * Re-formatted as text on every challengeData emission.
     */
    val pointTotal: LiveData<String> = challengeManager.challengeData.map { it.pointTotal.toString() }

    init {
        // Each non-null emission launches its own re-check; null emissions are skipped.
        ObserverUtil.observe(powerHabitsChallenge) {
            it?.let { challenge ->
                viewModelScope.launch {
                    checkChallenge(challenge)
                }
            }
        }
    }

    private var saveStartDateJob: Job? = null

    fun resetPreferences() {
        oralBPreferences.clearActiveChallenge()
        oralBPreferences.clearChallengeHistory()
    }

    fun saveStartDate(startDateTime: ZonedDateTime) {
        // Cancels any earlier unfinished save so the latest requested date takes over.
        saveStartDateJob?.cancel()
        saveStartDateJob = viewModelScope.launch {
            // With no saved challenge, nothing is updated or re-checked.
            val challenge = oralBPreferences.loadActiveChallenge()?.let {
                oralBPreferences.updateChallengeStartDate(it, startDateTime)
            }

            challenge?.let {
                checkChallenge(it)
            }
        }
    }

    private suspend fun checkChallenge(challenge: Challenge) {
        challengeManager.checkChallengeAndUpdate(challenge, ChallengeManager.ChallengeUpdateTrigger.APP_START)
    }
}
