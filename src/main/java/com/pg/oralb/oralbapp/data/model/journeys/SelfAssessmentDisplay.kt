package com.pg.oralb.oralbapp.data.model.journeys

import unnamed.SerializedField

/**
 * One recorded assessment. Both fields are marked for serialization with the journey.
 */
data class SelfAssessmentDisplay(@SerializedField val assessmentDate: Long, @SerializedField val whiteningInt: Int)
