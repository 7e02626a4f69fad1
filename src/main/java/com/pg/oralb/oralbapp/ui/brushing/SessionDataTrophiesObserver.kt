/*
 * Observes the combined saved flag and unlocked trophies at the end of a brushing session and
 * picks the screen to navigate to. Once a saved value arrives, it navigates, resets the session
 * UI, clears endSessionData and unregisters itself, so it acts at most once per registration.
 */
package com.pg.oralb.oralbapp.ui.brushing

import androidx.lifecycle.Observer
import com.pg.oralb.oralbapp.data.model.journeys.FreshBreath
import com.pg.oralb.oralbapp.data.model.journeys.GumHealth
import com.pg.oralb.oralbapp.data.model.journeys.Journey
import com.pg.oralb.oralbapp.data.model.journeys.OrthoCare
import com.pg.oralb.oralbapp.data.model.journeys.PlaqueFighter
import com.pg.oralb.oralbapp.data.model.journeys.Whitening
import com.pg.oralb.oralbapp.data.trophies.Trophy
import kotlin.Pair

class SessionDataTrophiesObserver(private val model: LiveBrushingViewModel) : Observer<Pair<Boolean, List<Trophy>>> {
    override fun onChanged(value: Pair<Boolean, List<Trophy>>) {
        val (saved, trophies) = value
        // Unsaved values are ignored, and the observer stays registered for the next emission.
        if (!saved) {
            return
        }

        // Unlocked trophies take priority over any journey-based screen.
        if (trophies.isNotEmpty()) {
            model.navigationEvent.value = LiveBrushingViewModel.ViewNavigation.TrophyUnlock
        } else {
            val journey: Journey? = model.journeyRepository.currentJourney.value
            // A null journey, or any journey not listed here, falls through to the brushing
            // summary.
            when {
                journey is GumHealth -> model.navigationEvent.value = LiveBrushingViewModel.ViewNavigation.SelfAssessment
                journey is FreshBreath
                        || journey is PlaqueFighter
                        || journey is Whitening
                        || journey is OrthoCare -> model.navigationEvent.value = LiveBrushingViewModel.ViewNavigation.ReminderTongueClean
                else -> model.navigationEvent.value = LiveBrushingViewModel.ViewNavigation.BrushingSummary
            }
        }

        model.startResetUi()
        model.endSessionData.value = false
        model.sessionDataFlow.removeObserver(this)
    }
}
