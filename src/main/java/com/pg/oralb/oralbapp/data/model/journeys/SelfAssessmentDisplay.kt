/*
 * One saved self-assessment: a Long date and an integer score.
 */
package com.pg.oralb.oralbapp.data.model.journeys

import com.google.gson.annotations.Expose

data class SelfAssessmentDisplay(@Expose val assessmentDate: Long, @Expose val whiteningInt: Int)
