/*
 * Base for journeys with a self-assessment: question and routine texts, picture choices and a
 * stored list of results.
 */
package com.pg.oralb.oralbapp.data.model.journeys

import com.google.gson.annotations.Expose

abstract class SelfAssessmentJourney : Journey() {
    abstract val selfAssessmentQuestionResId: Int
    abstract val selfAssessmentRoutineResId: Int
    abstract val selfAssessmentRoutineImageDescriptionResId: Int
    abstract val shouldUseSeekbar: Boolean
    abstract val seekBarResId: Int
    abstract val selectionValues: List<ProgressDisplay>

    /**
     * Starts empty and is replaced as a whole list, since the list itself is read-only.
     */
    @Expose
    var selfAssessments: List<SelfAssessmentDisplay> = emptyList()
}
