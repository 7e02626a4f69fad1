/*
 * Contract for loading surveys in a coroutine and storing a single one.
 */
package com.pg.oralb.oralbapp.data.surveys

interface SurveyInteractor {
    /**
     * Fetches surveys.
     */
    suspend fun fetchSurveys(): SurveyFetchResult

    /**
     * The first survey not yet completed that fits the brush and the number of guided sessions.
     */
    suspend fun getIncompleteSurvey(): Survey?

    /**
     * Saves a [Survey].
     */
    fun saveSurvey(survey: Survey)
}
