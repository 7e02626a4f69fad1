/*
 * Loads feedback surveys from the content interactor when the view model is created and keeps the
 * primary ones, sorted by order, in a state flow. When a survey button is clicked, it builds a
 * personalized survey URI, records the survey as completed, logs the open to analytics, and emits
 * the URI once on a shared flow for collectors.
 */
package com.pg.oralb.oralbapp.ui.more

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pg.oralb.oralbapp.data.surveys.FeedbackSurvey
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.network.ContentfulInteractorInterface
import com.pg.oralb.oralbapp.network.ContentfulServiceResult
import com.pg.oralb.oralbapp.network.logging.AnalyticsService
import com.pg.oralb.oralbapp.network.logging.SurveyService
import com.pg.oralb.oralbapp.network.logging.buildUrl
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import timber.log.Timber

class FeedbackViewModel(
    private val contentfulInteractor: ContentfulInteractorInterface,
    private val surveyService: SurveyService,
    private val oralBPreferences: OralBPreferences,
    private val analytics: AnalyticsService
) : ViewModel() {
    /**
     * With no replay or buffer, a URI emitted while nothing is collecting is dropped, so each
     * click is a one-shot event.
     */
    private val mutableSurveyLinks = MutableSharedFlow<Uri>()
    val surveyLinks: SharedFlow<Uri> = mutableSurveyLinks
    private val mutableFeedbackSurveys = MutableStateFlow<List<FeedbackSurvey>>(emptyList())
    val feedbackSurveys = mutableFeedbackSurveys.asStateFlow()

    init {
        fetchFeedbackSurveys()
    }

    private fun fetchFeedbackSurveys() {
        viewModelScope.launch {
            // Any result other than SuccessFeedbackSurveys leaves the list empty, and so does a
            // null list. For example, surveys with orders 3 and 1 come out as 1, 3.
            mutableFeedbackSurveys.value = (contentfulInteractor.getJourneyGroups() as? ContentfulServiceResult.SuccessFeedbackSurveys)?.surveys
                ?.filter { it.isPrimary }
                ?.sortedBy { it.order }
                ?: emptyList()
        }
    }

    private suspend fun getSurveyUri(baseUrl: String): Uri? {
        // A blank base URL yields null, so nothing is recorded, logged or emitted.
        if (baseUrl.isBlank()) return null
        try {
            // If the stored value is not a Boolean, the cast throws, and the catch below returns
            // null.
            val hasOptedIn = oralBPreferences.emarsysOptIn.get() as Boolean
            val surveyUrl = buildUrl(
                surveyData = surveyService.getSurveyData(),
                baseUrl = baseUrl,
                isEmarsysOptedIn = hasOptedIn,
            )
            // The survey is recorded and logged before the URI is returned, so a failure in either
            // step means no URI is emitted.
            surveyService.addCompletedSurvey(surveyUrl)
            openSurveyLink(baseUrl)
            return surveyUrl
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Timber.e(e)
            return null
        }
    }

    private fun openSurveyLink(surveyLink: String) {
        // Logs only the base URL without its query, so "a/b?c=1" becomes "a/b".
        val urlKeyOnly = surveyLink.substringBefore("?")
        analytics.logSurveyOpened(urlKeyOnly)
    }

    fun onSurveyButtonClicked(baseUrl: String) {
        viewModelScope.launch {
            getSurveyUri(baseUrl)?.let { surveyUri ->
                mutableSurveyLinks.emit(surveyUri)
            }
        }
    }
}
