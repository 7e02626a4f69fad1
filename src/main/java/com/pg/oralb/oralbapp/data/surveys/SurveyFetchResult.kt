/*
 * Outcome of a survey fetch: not yet attempted, the surveys fetched, or the thrown failure.
 */
package com.pg.oralb.oralbapp.data.surveys

sealed class SurveyFetchResult {
    data object NotFetched : SurveyFetchResult()
    data class Fetched(val surveys: List<Survey>) : SurveyFetchResult()
    data class Error(val error: Throwable) : SurveyFetchResult()
}
