package com.pg.oralb.oralbapp.data.model.journeys

object JourneyUtil {
    fun Journey.hasSelfAssessment() = this is SelfAssessmentJourney

    /**
     * Returns null instead of throwing when the journey is not a SelfAssessmentJourney.
     */
    fun asSelfAssessment(journey: Journey?) = journey as? SelfAssessmentJourney

    /*
    Each day of the journey has 2 self assessments
     */
    fun Journey.getNumberOfTotalSelfAssessments(): Int {
        // For example, 5 days gives 10.
        return selectedLengthInDays * 2
    }
}
