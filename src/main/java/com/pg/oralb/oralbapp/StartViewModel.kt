/*
 * Reruns challenge checks when the screen resumes: once for app start, then again for each
 * live-brushing or session-sync event for as long as the ViewModel scope lives.
 */
package com.pg.oralb.oralbapp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pg.oralb.oralbapp.ui.challenges.ChallengeManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class StartViewModel(private val challengeManager: ChallengeManager) : ViewModel() {

    private var resumeJob: Job? = null

    fun onResume() {
        // Cancelling the previous job stops the old collectors, so repeated resumes don't stack up
        // duplicate subscriptions.
        resumeJob?.cancel()
        resumeJob = viewModelScope.launch {
            launch {
                // collectLatest cancels a running check when a newer event arrives, and events
                // emitted before collection starts are missed.
                OBAppEventNotifier.liveBrushingEvents.collectLatest {
                    challengeManager.checkChallengeAndUpdate(trigger = ChallengeManager.ChallengeUpdateTrigger.LIVE_BRUSHING)
                }
            }
            launch {
                challengeManager.checkChallengeAndUpdate(trigger = ChallengeManager.ChallengeUpdateTrigger.APP_START)
            }
            launch {
                OBAppEventNotifier.sessionSyncEvents.collectLatest {
                    challengeManager.checkChallengeAndUpdate(trigger = ChallengeManager.ChallengeUpdateTrigger.HANDLE_SESSION_SYNC)
                }
            }
        }
    }
}
