/*
 * Serves the survey screen by passing actions to a survey interactor, a survey service and
 * analytics, each keyed by the survey's url.
 */
package com.pg.oralb.oralbapp.ui

import android.net.Uri
import com.pg.oralb.oralbapp.BaseViewModel
import com.pg.oralb.oralbapp.data.surveys.Survey
import com.pg.oralb.oralbapp.data.surveys.SurveyInteractor
import com.pg.oralb.oralbapp.network.logging.AnalyticsService
import com.pg.oralb.oralbapp.network.logging.SurveyService
import com.pg.oralb.oralbapp.network.logging.buildUrl

class SurveyViewModel(
    private val surveyInteractor: SurveyInteractor,
    private val surveyService: SurveyService,
    private val analyticsService: AnalyticsService,
) : BaseViewModel() {

    /**
     * Builds the link from freshly made survey data and the survey's url, and records that link as
     * completed as soon as it is built, before the caller opens it.
     */
    suspend fun getSurveyUri(survey: Survey): Uri {
        val surveyData = surveyService.makeSurveyData()
        return surveyData.buildUrl(survey.url, true).also { uri ->
            surveyService.addCompletedSurvey(uri)
        }
    }

    fun trackSurveyOpened(survey: Survey) {
        analyticsService.logSurveyOpened(survey.url)
    }

    fun trackSurveyClosed(survey: Survey) {
        analyticsService.logSurveyClosed(survey.url)
    }

    fun saveSurvey(survey: Survey) {
        surveyInteractor.saveSurvey(survey)
    }
}
