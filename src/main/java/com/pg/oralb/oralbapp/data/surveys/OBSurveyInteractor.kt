/*
 * Loads the survey list from Contentful once, keeps it in memory, and picks at most one survey to
 * offer the user. The choice uses the stored preferences, the model of the connected brush, the
 * IDs of completed surveys and the number of guided brushing sessions. getAllSurveys is the only
 * path to the network, and it runs under a mutex that guards the cached result. saveSurvey records
 * a completion in the preferences, so later calls to getIncompleteSurvey skip that survey.
 */
package com.pg.oralb.oralbapp.data.surveys

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import codes.alchemy.oralb.blesdk.devices.model.Brush
import com.pg.oralb.oralbapp.data.userprogress.BrushingSessionType
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.data.userprogress.SessionsInteractor
import com.pg.oralb.oralbapp.network.ContentfulInteractorInterface
import com.pg.oralb.oralbapp.network.ContentfulServiceResult
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class OBSurveyInteractor(
    private val contentfulInteractor: ContentfulInteractorInterface,
    private val sessionsInteractor: SessionsInteractor,
    private val oralBPreferences: OralBPreferences,
): SurveyInteractor {

    /**
     * Makes concurrent callers wait in turn, so only one Contentful request runs at a time and the
     * callers that follow read the cached result.
     */
    private val mutex = Mutex()
    /**
     * Only a Fetched value is reused. NotFetched or Error leads to a new request on the next call.
     */
    private var fetchResult: SurveyFetchResult = SurveyFetchResult.NotFetched

    suspend fun getAllSurveys(): List<Survey> =
        mutex.withLock {
            // When the fetch fails, the Error is stored and the caller gets an empty list, so the
            // request is tried again on the next call.
            when (val r = fetchResult) {
                is SurveyFetchResult.Fetched -> r.surveys
                else -> fetchSurveys().also { fetchResult = it }
                    .let { if (it is SurveyFetchResult.Fetched) it.surveys else listOf() }
            }
        }

    override suspend fun fetchSurveys(): SurveyFetchResult {
        // Any success variant other than SuccessSurveys is treated as an error rather than as an
        // empty list.
        return when (val result = contentfulInteractor.getFeedbackSurveys()) {
            is ContentfulServiceResult.SuccessSurveys ->
                SurveyFetchResult.Fetched(result.surveys.filterIsInstance<Survey>())
            is ContentfulServiceResult.Failure ->
                SurveyFetchResult.Error(Throwable(result.message))
            else ->
                SurveyFetchResult.Error(Throwable("Incorrect return type!"))
        }
    }

    override suspend fun getIncompleteSurvey(): Survey? {
        val enabled = oralBPreferences.surveysEnabled.value
        val showAllSurveys = oralBPreferences.showAllSurveys.value
        // The label is null when no brush is connected. The device filter then keeps only surveys
        // whose deviceTypes list is empty.
        val modelLabel = oralBPreferences.brushLiveData.value?.deviceType?.let { deviceType ->
            oralBPreferences.sonosMetadataLiveData.value.let { getModelLabel(deviceType, it) }
        }

        // Filters run in order: not completed, matching device, then enabled (unless all surveys
        // are shown). Sessions are loaded only if some candidate remains. The first survey in
        // fetched order whose minimum is met wins: with 3 guided sessions and minimums of 5 then
        // 2, the second survey is returned.
        return when {
            !enabled -> null
            else -> getAllSurveys()
                .filter { it.id !in oralBPreferences.completedSurveyIds }
                .filter { it.deviceTypes.isEmpty() || modelLabel in it.deviceTypes}
                .let { surveys ->
                    // Surveys that are not enabled are only offered when all surveys are shown
                    if (showAllSurveys) surveys else surveys.filter { it.enabled }
                }.takeIf { it.isNotEmpty() }?.let { surveys ->
                    sessionsInteractor.getAllSessions().count { it.type == BrushingSessionType.Guided }.let { guidedSessionsCount ->
                        surveys.firstOrNull { guidedSessionsCount >= it.minimumGuidedSessionCount }
                    }
                }
        }
    }

    /**
     * Survey IDs are recorded in the preferences, so the exclusion outlives this in-memory cache.
     */
    override fun saveSurvey(survey: Survey) {
        oralBPreferences.markSurveyCompleted(survey.id)
    }

    /**
     * Sonos-family brushes are labelled by their metadata model, and other types by their family.
     * For example, SONOS_G4 with M7 metadata gives "M7", and D701_6_MODE gives "D701". A Sonos
     * brush with null metadata falls back to UNDEFINED and so gives "Unknown".
     */
    private fun getModelLabel(brushType: Brush.Type, sonosMetadata: SonosMetadata?): String {
        val model = sonosMetadata?.model ?: SonosMetadata.Model.UNDEFINED
        return when (brushType) {
            Brush.Type.SONOS, Brush.Type.SONOS_BIG_TI, Brush.Type.SONOS_EPLATFORM,
            Brush.Type.SONOS_G4, Brush.Type.SONOS_G5 -> when (model) {
                SonosMetadata.Model.M4 -> "M4"
                SonosMetadata.Model.M5 -> "M5"
                SonosMetadata.Model.M6 -> "M6"
                SonosMetadata.Model.M7 -> "M7"
                SonosMetadata.Model.M8 -> "M8"
                SonosMetadata.Model.M9 -> "M9"
                SonosMetadata.Model.M10 -> "M10"
                else -> "Unknown"
            }
            Brush.Type.D21_1_MODE, Brush.Type.D21_2A_MODE, Brush.Type.D21_2B_MODE,
            Brush.Type.D21_3_MODE, Brush.Type.D21_3_MODE_WHITENING, Brush.Type.D21_4_MODE -> "D21"
            Brush.Type.D601_1_MODE, Brush.Type.D601_2A_MODE, Brush.Type.D601_2B_MODE,
            Brush.Type.D601_3A_MODE, Brush.Type.D601_3B_MODE, Brush.Type.D601_4_MODE,
            Brush.Type.D601_5_MODE, Brush.Type.D601_X_MODE -> "D601"
            Brush.Type.D36_5_MODE, Brush.Type.D36_6_MODE, Brush.Type.D36_X_MODE,
            Brush.Type.D36_EXPERIMENTAL -> "D36"
            Brush.Type.D700_4_MODE, Brush.Type.D700_5_MODE, Brush.Type.D700_6_MODE -> "D700"
            Brush.Type.D701_5_MODE, Brush.Type.D701_6_MODE, Brush.Type.D701_X_MODE -> "D701"
            Brush.Type.D706_5_MODE, Brush.Type.D706_6_MODE, Brush.Type.D706_X_MODE -> "D706"
            else -> "Unknown"
        }
    }
}
