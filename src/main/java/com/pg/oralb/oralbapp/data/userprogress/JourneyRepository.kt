/*
 * Keeps the active journey in OralBPreferences and exposes it as LiveData; addSelfAssessment
 * edits, saves and republishes it.
 */
package com.pg.oralb.oralbapp.data.userprogress

import com.pg.oralb.oralbapp.data.model.journeys.Journey
import com.pg.oralb.oralbapp.data.model.journeys.JourneyUtil
import com.pg.oralb.oralbapp.data.model.journeys.SelfAssessmentDisplay

class JourneyRepository(
    private val preferences: OralBPreferences
) {
    val journeyLiveData = preferences.journeyLiveData

    fun addSelfAssessment(display: SelfAssessmentDisplay) {
        // Nothing happens unless the current journey converts to a self-assessment journey. Then
        // the new entry is added and the list is sorted newest date first.
        val journey = JourneyUtil.asSelfAssessment(journeyLiveData.value)
        journey?.let {
            val assessments = it.selfAssessments.toMutableList()
            assessments.add(display)

            if (assessments.size > 1){
                assessments.sortByDescending { assessments -> assessments.assessmentDate }
            }

            it.selfAssessments = assessments

            saveJourney(it)

            journeyLiveData.postValue(it)
        }
    }

    fun saveJourney(journey: Journey?) {
        preferences.setActiveJourney(journey)
    }
}
