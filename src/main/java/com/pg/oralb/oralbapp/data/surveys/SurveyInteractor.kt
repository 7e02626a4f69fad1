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
     * Saves a [Survey].
     */
    fun saveSurvey(survey: Survey)
}
