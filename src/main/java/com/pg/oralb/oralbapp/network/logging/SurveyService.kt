/*
 * Builds survey data for a SurveyType by computing one value per requested parameter from stored
 * brushing sessions, the connected brush, the app's install time and challenge data.
 * makeSurveyData loads all sessions once, drops parameters that need analytics opt-in when it is
 * off, and sends each remaining parameter through getSessionDataInfo. That method picks a helper
 * per parameter, and any parameter whose value is null is left out of the result. The class also
 * keeps an in-memory list of completed survey URLs with the local time each was recorded.
 */
package com.pg.oralb.oralbapp.network.logging

import android.content.Context
import android.net.Uri
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.pg.oralb.oralbapp.application.FirebaseServicesProvider
import com.pg.oralb.oralbapp.data.userprogress.BrushRepository
import com.pg.oralb.oralbapp.data.userprogress.BrushingSessionType
import com.pg.oralb.oralbapp.data.userprogress.LocalBrushingSession
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.data.userprogress.SessionsInteractor
import com.pg.oralb.oralbapp.ui.challenges.ChallengeManager
import com.pg.oralb.oralbapp.util.extensions.displayName
import com.pg.oralb.oralbapp.util.extensions.getFirmwareVersionString
import com.pg.oralb.oralbapp.util.extensions.handleGroupingName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class SurveyService(
    private val oralBPreferences: OralBPreferences,
    private val brushRepository: BrushRepository,
    val sessionsInteractor: SessionsInteractor,
    val firebaseServicesProvider: FirebaseServicesProvider,
    private val challengeManager: ChallengeManager,
    private val context: Context
) {

    /**
     * Held only in memory for the life of this instance; the shown code only appends to it, and
     * duplicates are allowed.
     */
    private val completedSurveys = mutableListOf<CompletedSurvey>()

    companion object {}

    /**
     * Runs on Dispatchers.Default and reads all sessions once, so every session statistic in one
     * call is computed from the same list.
     */
    suspend fun makeSurveyData(surveyType: SurveyType = SurveyType.Default): SurveyData {
        return withContext(Dispatchers.Default) {
            val sessions = sessionsInteractor.getAllSessions()
            val surveyDataPoints = mutableListOf<SurveyDataPoints<*>>()
            // Parameters without the opt-in flag are always kept; flagged ones are kept only while
            // isAnalyticsEnabled is true.
            surveyType.dataNeeded.filter loop@{ dataPoint ->
                if (!dataPoint.analyticsOptInNeeded) {
                    return@loop true
                } else {
                    return@loop isAnalyticsEnabled
                }
            }.map { dataPoint ->
                val dataPoints = getSessionDataInfo(
                    dataPoint,
                    sessions
                )
                // A null value, such as the handle type when no brush is connected, is dropped
                // rather than sent as an empty entry.
                if (dataPoints.parameterValue != null) {
                    surveyDataPoints.add(dataPoints)
                }
            }
            return@withContext SurveyData(surveyDataPoints)
        }
    }

    private suspend fun getSessionDataInfo(
        parameter: SurveyParameters,
        sessions: List<LocalBrushingSession>
    ): SurveyDataPoints<*> {
        // The brush and metadata are read again for each parameter, so a brush change during a
        // build can mix values from two states.
        val activeBrush = brushRepository.brushLiveData.value
        val activeProfile = brushRepository.getSonosMetadata()
        val installTime = firstInstallTime

        return SurveyDataPoints(
            parameter,
            when (parameter) {
                SurveyParameters.DEVICE_OS -> {
                    "android"
                }

                SurveyParameters.HANDLE_TYPE -> {
                    activeBrush?.displayName(activeProfile)
                }

                SurveyParameters.HANDLE_GROUPING -> {
                    handleGrouping
                }

                SurveyParameters.FIRMWARE_VERSION -> {
                    activeBrush?.getFirmwareVersionString()
                }

                SurveyParameters.FIREBASE_USER_PSEUDO_ID -> {
                    getUserPseudoId()
                }

                SurveyParameters.BRUSHING_SESSIONS_PCT_GUIDED -> {
                    getGuidedSessionPercent(sessions)
                }

                SurveyParameters.BRUSHING_SESSIONS_PCT_UNGUIDED -> {
                    getUnguidedSessionPercent(sessions)
                }

                SurveyParameters.BRUSHING_SESSIONS_AVG_DURATION_GUIDED -> {
                    averageGuidedDuration(sessions)
                }

                SurveyParameters.BRUSHING_SESSIONS_AVG_DURATION_UNGUIDED -> {
                    averageUnguidedDuration(sessions)
                }

                SurveyParameters.BRUSHING_SESSIONS_AVG_COVERAGE_GUIDED -> {
                    averageGuidedCoverage(sessions)
                }

                SurveyParameters.FIRST_LAUNCH_DATE -> {
                    // Re-reads the install time from the package manager instead of using
                    // installTime, so both values come from the same source.
                    formatDateCompact(firstInstallTime)
                }

                SurveyParameters.EXPERIENCE_LEVEL -> {
                    getExperienceLevel(installTime)
                }

                SurveyParameters.TIER_LEVEL_EARNED -> {
                    // Null while no challenge data is loaded, in which case the tier entry is
                    // dropped by makeSurveyData.
                    val challengeData = challengeManager.challengeData.value
                    challengeData?.tierLevel?.level
                }

                SurveyParameters.APP_ENVIRONMENT -> {
                    appEnvironment
                }

                SurveyParameters.APP_VERSION -> {
                    appVersion
                }
            }
        )
    }

    /**
     * Queries the package manager on every access and converts the epoch milliseconds into the
     * device's default time zone.
     */
    private val firstInstallTime: ZonedDateTime
        get() {
            // Get first install time.
            return ZonedDateTime.ofInstant(
                Instant.ofEpochMilli(
                    context.packageManager.getPackageInfo(
                        context.packageName,
                        0
                    ).firstInstallTime
                ), ZoneId.systemDefault()
            )
        }

    /**
     * The cast requires the preference to hold a non-null Boolean; any other value throws here and
     * aborts makeSurveyData.
     */
    val isAnalyticsEnabled: Boolean
        get() = oralBPreferences.analyticsOptInLiveData.value as Boolean

    /**
     * Sessions of every type count in the denominator: 3 guided out of 8 sessions gives 37.5, and
     * an empty list gives 0.0 instead of dividing by zero.
     */
    private fun getGuidedSessionPercent(sessions: List<LocalBrushingSession>): Double {
        val guidedSessions = sessions.filter { it.type == BrushingSessionType.Guided }
        return if (sessions.isEmpty()) 0.0
        else roundToOneDecimal(((guidedSessions.size.toDouble() / sessions.size) * 100.0))
    }

    /**
     * If some sessions are neither Guided nor Unguided, this percentage and the guided one add up
     * to less than 100.
     */
    private fun getUnguidedSessionPercent(sessions: List<LocalBrushingSession>): Double {
        val unguidedSessions = sessions.filter { it.type == BrushingSessionType.Unguided }
        return if (sessions.isEmpty()) 0.0
        else roundToOneDecimal(((unguidedSessions.size.toDouble() / sessions.size) * 100.0))
    }

    /**
     * Round to nearest 1/10th digit
     */
    private fun roundToOneDecimal(value: Double): Double {
        // HALF_UP at scale 1 turns 66.666… into 66.7 and 12.25 into 12.3.
        return BigDecimal(value).setScale(1, RoundingMode.HALF_UP).toDouble()
    }

    /**
     * Averages the session duration in seconds over guided sessions only: durations of 120 and 125 give 122.5,
     * and no guided sessions give 0.0.
     */
    private fun averageGuidedDuration(sessions: List<LocalBrushingSession>): Double {
        val guidedSessions = sessions.filter { it.type == BrushingSessionType.Guided }
        var durationSum = 0.0
        guidedSessions.forEach { session ->
            durationSum += session.sessionData.duration
        }

        return if (guidedSessions.isEmpty()) 0.0
        else roundToOneDecimal(durationSum / guidedSessions.size)
    }

    private fun averageUnguidedDuration(sessions: List<LocalBrushingSession>): Double {
        val unguidedSessions = sessions.filter { it.type == BrushingSessionType.Unguided }
        var durationSum = 0.0
        unguidedSessions.forEach { session ->
            durationSum += session.sessionData.duration
        }

        return if (unguidedSessions.isEmpty()) 0.0
        else roundToOneDecimal(durationSum / unguidedSessions.size)
    }

    /**
     * Each session contributes the sum of its six-zone and sixteen-zone totals, with a missing one
     * counted as 0.0, so a session with 80 and no sixteen-zone data adds 80.
     */
    private fun averageGuidedCoverage(sessions: List<LocalBrushingSession>): Double {
        val guidedSessions = sessions.filter { it.type == BrushingSessionType.Guided }
        var coverageSum = 0.0
        guidedSessions.forEach { session ->
            coverageSum += (session.sixZoneCoverage?.coveragePercent ?: 0.0) +
                (session.sixteenZoneCoverage?.coveragePercent ?: 0.0)
        }

        return if (guidedSessions.isEmpty()) 0.0
        else roundToOneDecimal(coverageSum / guidedSessions.size)
    }

    private fun formatDateCompact(date: ZonedDateTime): String {
        // Produces eight digits for year, month and day with no separators, in the zone the value
        // carries.
        return date.format(DateTimeFormatter.ofPattern("yyyyMMdd"))
    }

    private fun getExperienceLevel(firstLaunchDate: ZonedDateTime): String {
        // The install must be strictly more than 30 days old to count as long-term: 45 days gives
        // "long-term", 10 days gives "new-to-power".
        return if (firstLaunchDate.isBefore(ZonedDateTime.now().minusDays(30))) {
            UserExperienceLevel.LONG_TERM.level
        } else {
            UserExperienceLevel.NEW_TO_POWER.level
        }
    }

    /**
     * Turns the listener callback into a suspending call. On the failure branch the exception
     * propagates through getSessionDataInfo and makeSurveyData, so one failed lookup aborts the
     * whole survey build.
     */
    private suspend fun getUserPseudoId(): String? {
        return suspendCancellableCoroutine { continuation ->
            firebaseServicesProvider.getAnalytics().appInstanceId
                .addOnCompleteListener(object : OnCompleteListener<String?> {
                    override fun onComplete(task: Task<String?>) {
                        if (task.isSuccessful) {
                            continuation.resume(task.result)
                        } else {
                            continuation.resumeWithException(Throwable("Unable to get Instance ID"))
                            Timber.e("Unable to get Instance ID")
                        }
                    }
                })
        }
    }

    private val handleGrouping: String
        get() {
            val brush = brushRepository.brushLiveData.value
            val metadata = brushRepository.getSonosMetadata()
            // Returns "None" when no brush is connected or no grouping name is found, so this
            // value is never null and is always included.
            val handlePid = brush?.deviceType ?: return "None"
            return handleGroupingName(
                handlePid,
                metadata?.model
            ) ?: "None"
        }

    private val appVersion: String
        get() = "10.8.0".split("-")[0].replace(".", "-")

    private val appEnvironment: String
        get() {
            return "release"
        }

    /**
     * Returns a copy, so callers cannot change the stored list and later additions do not show up
     * in a list already returned.
     */
    fun getCompletedSurveys(): List<CompletedSurvey> {
        return completedSurveys.toList()
    }

    fun addCompletedSurvey(fullUrl: Uri) {
        // Stamps each entry with the device's local time; adding the same URL twice gives two
        // entries.
        completedSurveys.add(CompletedSurvey(fullUrl, LocalDateTime.now()))
    }
}
