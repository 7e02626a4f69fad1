/*
 * Picks the next survey to offer for the connected brush. Surveys are fetched over the client on
 * the IO dispatcher, and the outcome is cached in lastResult under a mutex, so concurrent callers
 * wait for one request and a failed load is tried again on a later call. findNextSurvey reads
 * flags, brush and metadata from the preference store and maps the brush type to a model name. It
 * then filters surveys by completion, target model and enabled flag, and returns the first one
 * whose guided-session minimum the user has reached.
 */
package unnamed

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import codes.alchemy.oralb.blesdk.devices.model.Brush
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Decides which surveys to ask the user about and finds the next one that still needs answering.
 */
class SurveyProvider : SurveySource {

    lateinit var source: Client
    lateinit var remote: EventTracker
    lateinit var deviceState: AppPreferenceStore
    /**
     * Held by getSurveys across the whole load, so only one request runs at a time.
     */
    lateinit var surveyFlow: Mutex
    /**
     * Null or SurveysNotLoaded means nothing is cached yet; both, like SurveysFailed, cause a
     * reload.
     */
    @JvmField var lastResult: ErrorState? = null

    /**
     * Success carries its items, an error response its message wrapped in a Throwable, and any
     * other type a fixed failure.
     */
    suspend fun loadResult(): ErrorState {
        val response = withContext(Dispatchers.IO) { source.requestSurveys() }
        return when (response) {
            is SurveyResponseSuccess -> SurveysLoaded(response.items)
            is SurveyResponseError -> SurveysFailed(Throwable(response.message))
            else -> SurveysFailed(Throwable("Incorrect return type!"))
        }
    }

    /** Returns the cached surveys, loading them again when nothing was loaded yet or the last load failed. */
    suspend fun getSurveys(): List<SurveyItem> = surveyFlow.withLock {
        when (val state = lastResult) {
            is SurveysFailed, SurveysNotLoaded, null -> {
                // A failure is cached too, so this call returns an empty list and the next one
                // loads again.
                val result = loadResult()
                lastResult = result
                if (result is SurveysLoaded) result.surveys else emptyList()
            }
            is SurveysLoaded -> state.surveys
            else -> throw NoWhenBranchMatchedException()
        }
    }

    suspend fun findNextSurvey(): SurveyItem? {
        val store = deviceState
        val isSupported = store.sonosSupported.value
        val brush = store.brushFlow.value
        val sonosMeta = store.sonosMetadataFlow.value
        val showAll = store.autoSetupModalFlow.value

        val deviceType = brush?.deviceType
        // Model name that survey targets are matched against
        val modelName: String? = if (deviceType != null) {
            val model = sonosMeta?.model ?: SonosMetadata.Model.UNDEFINED
            when (deviceType) {
                Brush.Type.D21_1_MODE,
                Brush.Type.D21_2A_MODE,
                Brush.Type.D21_2B_MODE,
                Brush.Type.D21_3_MODE,
                Brush.Type.D21_3_MODE_WHITENING,
                Brush.Type.D21_4_MODE -> "D21"
                Brush.Type.D36_5_MODE,
                Brush.Type.D36_6_MODE,
                Brush.Type.D36_X_MODE,
                Brush.Type.D36_EXPERIMENTAL -> "D36"
                Brush.Type.D601_1_MODE,
                Brush.Type.D601_2A_MODE,
                Brush.Type.D601_2B_MODE,
                Brush.Type.D601_3A_MODE,
                Brush.Type.D601_3B_MODE,
                Brush.Type.D601_4_MODE,
                Brush.Type.D601_5_MODE,
                Brush.Type.D601_X_MODE -> "D601"
                Brush.Type.D700_4_MODE,
                Brush.Type.D700_5_MODE,
                Brush.Type.D700_6_MODE -> "D700"
                Brush.Type.D701_5_MODE,
                Brush.Type.D701_6_MODE,
                Brush.Type.D701_X_MODE -> "D701"
                Brush.Type.D706_5_MODE,
                Brush.Type.D706_6_MODE,
                Brush.Type.D706_X_MODE -> "D706"
                Brush.Type.SONOS,
                Brush.Type.SONOS_BIG_TI,
                Brush.Type.SONOS_G4,
                Brush.Type.SONOS_G5,
                Brush.Type.SONOS_EPLATFORM -> when (model) {
                    SonosMetadata.Model.M4 -> "M4"
                    SonosMetadata.Model.M5 -> "M5"
                    SonosMetadata.Model.M6 -> "M6"
                    SonosMetadata.Model.M7 -> "M7"
                    SonosMetadata.Model.M8 -> "M8"
                    SonosMetadata.Model.M9 -> "M9"
                    SonosMetadata.Model.M10 -> "M10"
                    else -> "Unknown"
                }
                else -> "Unknown"
            }
        } else {
            null
        }

        val surveys: List<SurveyItem>
        // When unsupported, nothing is fetched, the candidates stay empty and the method returns
        // null.
        if (!isSupported) {
            surveys = emptyList()
        } else {
            val all = getSurveys()

            val notCompleted = all.filter { survey ->
                val completedIds = store.prefs.getStringSet("SURVEY_COMPLETED", emptySet()) ?: emptySet()
                survey.id !in completedIds
            }

            surveys = notCompleted.filter { survey ->
                val targets = survey.targets
                // An empty target list matches any brush, including none.
                targets.isEmpty() || targets.contains(modelName)
            }
        }

        // When this flag is set, disabled surveys are offered too.
        val candidates = if (showAll) {
            surveys
        } else {
            surveys.filter { survey -> survey.enabled }
        }
        if (candidates.isEmpty()) {
            return null
        }

        val tracker = remote as EventTrackerImpl
        // Sessions are loaded on the tracker's own context.
        val sessionInfo = withContext(tracker.context) { tracker.loadSessions() }
        val guidedSessions = sessionInfo.count { it.mode == BrushingMode.Guided }
        // List order breaks ties: with 3 guided sessions, surveys needing 5 and then 2 yield the
        // second; null if none qualify.
        return candidates.firstOrNull { guidedSessions >= it.minGuidedSessions }
    }
}
