package com.pg.oralb.oralbapp.network.logging

/**
 * The values gathered for one survey; SurveyDataKt turns them into the survey URL's query.
 */
data class SurveyData(val dataPoints: List<SurveyDataPoints<*>>)
