/*
 * Holds the guided-session state as an integer in a StateFlow that starts at 0. syncWithSession
 * copies in the state of userProgressInteractor's guided coaching session, setState and reset
 * overwrite it, and getState reads the latest value synchronously.
 */
package com.pg.oralb.oralbapp.ui.brushing

import com.pg.oralb.oralbapp.data.userprogress.UserProgressInteractor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SessionStateRepository(
    private val userProgressInteractor: UserProgressInteractor
) {

    private val mutableState = MutableStateFlow(0)
    private val state = mutableState.asStateFlow()

    fun reset() {
        mutableState.update { 0 }
    }

    fun getState(): Int = state.value

    fun syncWithSession() {
        val currentState = userProgressInteractor.guidedCoachingSession().f()
            ?.guidedSessionData
            ?.state ?: 0
        // A missing session or a state of 0 leaves the value unchanged, so syncing never clears a
        // state set earlier.
        if (currentState != 0) {
            mutableState.update { currentState }
        }
    }

    fun setState(newState: Int) {
        mutableState.update { newState }
    }

    companion object
}
