/*
 * Gathers brushing progress for the screens: it forwards reads and writes to
 * UserProgressRepository and PlatformService, and keeps a selected week, month or year plus a
 * 13-week history window. In init it observes the repository's guided sessions. Each emission asks
 * the platform to sync, then a coroutine in AppScope filters the sessions by the brush's display
 * type, averages up to 14 scores and posts the history-window list. The showWeek, showMonth and
 * showYear methods and the six goTo methods move startDate and endDate, and each ends in
 * updateSummaries, which splits guided and unguided sessions into the windows before, within and
 * after that period and sets the range label. The one-line aliases near the end hand out the same
 * LiveData and calls under other names.
 */
package com.pg.oralb.oralbapp.data.userprogress

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import codes.alchemy.oralb.blesdk.data.characteristic.model.RefillReminder
import codes.alchemy.oralb.blesdk.data.characteristic.model.SessionData
import codes.alchemy.oralb.blesdk.devices.model.Brush
import codes.alchemy.oralb.blesdk.devices.model.Charger
import com.pg.oralb.oralbapp.application.AppScope
import com.pg.oralb.oralbapp.data.model.BrushHead
import com.pg.oralb.oralbapp.data.model.DisplayType
import com.pg.oralb.oralbapp.data.model.GuidedCoachingSession
import com.pg.oralb.oralbapp.data.model.GumGuardCoachingResponse
import com.pg.oralb.oralbapp.data.model.HandleBatteryStatus
import com.pg.oralb.oralbapp.data.model.RoutinesResponse
import com.pg.oralb.oralbapp.data.model.SessionType
import com.pg.oralb.oralbapp.data.model.UnguidedCoachingSession
import com.pg.oralb.oralbapp.network.platform.PlatformService
import com.pg.oralb.oralbapp.util.ScoreCalculator
import com.pg.oralb.oralbapp.util.StringConstants
import com.pg.oralb.oralbapp.util.TimeConstants
import com.shopify.livedataktx.MutableLiveDataKtx
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.time.Instant
import java.time.Month
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import kotlin.math.min
import timber.log.Timber

class UserProgressInteractor(
    private val brushRepository: BrushRepository,
    private val userProgressRepository: UserProgressRepository,
    private val platformService: PlatformService,
    private val stringConstants: StringConstants,
) {
    /**
     * Captured once at construction, unlike the get() properties below, which ask the repository
     * again on every read.
     */
    val syncInProgress: MutableLiveData<Boolean> = userProgressRepository.syncInProgress
    /**
     * Each of these getters calls the repository on every access. guidedCoachingSessionStatus and
     * sessionLiveData both call getLastGuidedSession(), and routinesLive and remindersLive both
     * return reminders.
     */
    val guidedSessionsLive get() = userProgressRepository.guidedCoachingSessions
    val unguidedSessionsLive get() = userProgressRepository.unguidedCoachingSessions
    val guidedCoachingSessionStatus get() = userProgressRepository.getLastGuidedSession()
    val allCoachingSessionsLive get() = userProgressRepository.allCoachingSessions
    val routinesLive get() = userProgressRepository.reminders
    val remindersLive get() = userProgressRepository.reminders
    val refillReminderLive get() = userProgressRepository.refillReminderLive
    val sessionLiveData get() = userProgressRepository.getLastGuidedSession()
    val previousSessionLiveData get() = userProgressRepository.getPreviousGuidedSession()

    /**
     * The session chosen with setSelectedSessionUuid: a guided one, or else an unguided one.
     */
    fun guidedSessionLiveData() = userProgressRepository.getSessionSyncStatus()
    /**
     * Returns what the repository's getGuidedSessionStatus() gives, fetched afresh on each call.
     */
    fun unguidedSessionLiveData() = userProgressRepository.getGuidedSessionStatus()

    /**
     * These period bounds are computed once, when the interactor is built. Navigation and the
     * range label compare startDate to them with equals, so "is this the current period" holds
     * only while startDate is reached from them by whole-period steps.
     */
    private val currentWeekStartLocal: ZonedDateTime = TimeConstants.startOfWeek()
    private val thisWeekEndDate: ZonedDateTime = TimeConstants.endOfWeek()
    private val currentMonthStartLocal: ZonedDateTime = TimeConstants.startOfCurrentMonth()
    private val currentMonthEndLocal: ZonedDateTime = TimeConstants.endOfCurrentMonth()
    private val currentYearStartLocal: ZonedDateTime = TimeConstants.startOfYear()
    private val currentYearEndLocal: ZonedDateTime = TimeConstants.endOfYear()
    /**
     * Starts 12 weeks before the end of this week. updateHistoryRange replaces it with a point 13
     * weeks before that end on every emission of guided sessions.
     */
    var startDateThirteenWeeks: ZonedDateTime = thisWeekEndDate.minusWeeks(12)
        private set
    private var endDateThirteenWeeks: ZonedDateTime = thisWeekEndDate
    /**
     * The first day of the month that holds endDateThirteenWeeks, recomputed with it in
     * updateHistoryRange.
     */
    var historyMonthStartDate: ZonedDateTime = currentMonthStartLocal
        private set
    /**
     * Written by the observer: the start time of the first session in the emitted list that has
     * session data, or null when none has.
     */
    private var firstSessionTime: Long? = null
    /**
     * The selected period. init sets it to the current week, and every navigation method moves
     * both bounds before calling updateSummaries.
     */
    var startDate: ZonedDateTime = ZonedDateTime.now()
        private set
    var endDate: ZonedDateTime = ZonedDateTime.now()
        private set
    /**
     * Picks how far back updateSummaries reaches for the prior window and which label
     * formattedSelectedRangeHeader builds.
     */
    private var dateRange = DateRange.WEEK

    fun setFirstSessionTime(time: Long?) {
        firstSessionTime = time
    }

    /**
     * Starts at 0 from init. After that it is posted only from the observer, and only when the
     * emitted list is not empty.
     */
    val averageScoreLive = MutableLiveDataKtx<Int>()
    val syncCompletedLive: MutableLiveDataKtx<Boolean> = userProgressRepository.syncCompleted
    val lastBrushDateLive = userProgressRepository.lastBrushDate
    val brushTimeLive: MutableLiveDataKtx<Int> = userProgressRepository.getBrushTimeSecondsLive()
    val brushHeadReminderToastLive = userProgressRepository.getBrushHeadReminderToast()
    val brushHeadLevelLive = userProgressRepository.brushHeadWearLevelLive
    val brushHeadReminderDateLive = userProgressRepository.brushHeadReminderDate
    val brushHeadLastUsedLive = userProgressRepository.brushHeadLastUsed
    val brushDaysLeftLive = userProgressRepository.brushDaysLeft
    /**
     * These settings are read once in the constructor. The get...Enabled() methods below return
     * these snapshots, not later changes made through the repository.
     */
    private val brushHeadRemindersEnabled: Boolean = userProgressRepository.isBrushHeadRemindersEnabled()
    private val dndEnabled: Boolean = userProgressRepository.isDndEnabled()
    val brushHeadOverdueDaysLive = userProgressRepository.brushHeadOverdueDays
    val brushHeadUsageLive = userProgressRepository.brushHeadUsageDays
    private val smartGuideEnabled: Boolean = userProgressRepository.isSmartGuideEnabled()
    private val sonosEnabled: Boolean = userProgressRepository.isSonosEnabled()
    private val timerEnabled: Boolean = userProgressRepository.isTimerEnabled()
    val sessionsSaved = userProgressRepository.sessionsSaved
    val batteryStatus = userProgressRepository.batteryStatus
    /** True once the app's update check has found this version unsupported (read at login as upgradeRequired). */
    val userProgress = MutableLiveData(false)
    val uuid = userProgressRepository.platformUuid
    val lastSmartGuideDateLive = userProgressRepository.lastSmartGuideDate
    /**
     * Starts false and changes only in updateHasEnoughRecentSessions, and only when that method's
     * conditions hold.
     */
    val hasEnoughRecentSessionsLive = MutableLiveData(false)
    /**
     * The navigation flags and label are set by the goTo and show methods and by updateSummaries.
     * They stay unset until one of those runs.
     */
    private val canNavigateBack = MutableLiveDataKtx<Boolean>()
    val canNavigateBackLive: MutableLiveDataKtx<Boolean> get() = canNavigateBack
    private val canNavigateForward = MutableLiveDataKtx<Boolean>()
    val canNavigateForwardLive: MutableLiveDataKtx<Boolean> get() = canNavigateForward
    private val selectedRangeLabel = MutableLiveDataKtx<String>()
    val selectedRangeLabelLive: MutableLiveDataKtx<String> get() = selectedRangeLabel
    /**
     * Written by updateSummaries: sessions in the window after the selected period, in the period,
     * and before it, whatever the period length.
     */
    val nextWeekSessionsLive = MutableLiveDataKtx<List<GuidedCoachingSession>>()
    val priorWeekSessionsLive = MutableLiveDataKtx<List<GuidedCoachingSession>>()
    val currentWeekSessionsLive = MutableLiveDataKtx<List<GuidedCoachingSession>>()
    /**
     * For unguided sessions, daily14UnguidedLive holds the window before the period,
     * weekly12UnguidedLive the period itself and monthly12UnguidedLive the window after it.
     */
    val daily14UnguidedLive = MutableLiveDataKtx<List<UnguidedCoachingSession>>()
    val weekly12UnguidedLive = MutableLiveDataKtx<List<UnguidedCoachingSession>>()
    val monthly12UnguidedLive = MutableLiveDataKtx<List<UnguidedCoachingSession>>()
    /**
     * The display-type-filtered sessions inside the 13-week window, posted by the observer.
     */
    val filteredSessionsLive = MutableLiveDataKtx<List<GuidedCoachingSession>>()
    private val sessionsToShowLive = MutableLiveDataKtx<List<GuidedCoachingSession>>()

    // Recomputes the display-type filtered sessions, the first session time and the average score off the observer call
    private val allGuidedCoachingSessionsByDisplayTypeObserver =
        Observer<List<GuidedCoachingSession>> { listOfGuidedCoachingSessions ->
            platformService.syncAllSessions()
            // The filtering and scoring run in an AppScope coroutine, so results go out with
            // postValue, which does not need the main thread.
            AppScope.launch {
                // Sorts ascending by start time, placing sessions without session data first as
                // time 0, then keeps only those that match the display type. PD_SIX_ZONE needs
                // six-zone coverage, PD_SIXTEEN_ZONE needs sixteen-zone coverage, NON_PD needs
                // neither, and any other type keeps none. getDisplayType() is asked once per
                // session.
                val sixteenZoneSessions = listOfGuidedCoachingSessions.sortedBy { session ->
                    session.sessionData?.startTime ?: 0L
                }.filter { session ->
                    when (brushRepository.getDisplayType()) {
                        DisplayType.PD_SIX_ZONE -> session.sixZoneCoverage != null
                        DisplayType.PD_SIXTEEN_ZONE -> session.sixteenZoneCoverage != null
                        DisplayType.NON_PD -> session.sixZoneCoverage == null && session.sixteenZoneCoverage == null
                        else -> false
                    }
                }

                // Uses the emitted order, not the sorted list. With [no data, start 500, start
                // 300], the first session time becomes 500.
                setFirstSessionTime(listOfGuidedCoachingSessions.firstOrNull { session ->
                    session.sessionData != null
                }?.sessionData?.startTime)

                // Only sessions with six- or sixteen-zone coverage count, at most the first 14 of
                // them in emitted order. Sessions for which the calculator returns null drop out.
                // For example, 20 sessions of which 10 are covered give at most 10 scores.
                val scores = listOfGuidedCoachingSessions.filter { session ->
                    session.sixZoneCoverage != null || session.sixteenZoneCoverage != null
                }.take(min(14, listOfGuidedCoachingSessions.size)).mapNotNull { session ->
                    ScoreCalculator.sessionScore(session, brushRepository.isSensorTracking())
                }
                // Kotlin's average() of an empty list is NaN, which becomes 0. Scores 80 and 91
                // average 85.5, posted as 85.
                val averageValue = scores.average().let { value ->
                    if (value.isNaN()) 0.0 else value
                }
                // An empty emission leaves the previous average in place, while a non-empty list
                // with no usable scores posts 0.
                if (listOfGuidedCoachingSessions.isNotEmpty()) {
                    averageScoreLive.postValue(averageValue.toInt())
                }
                // Must run before the filter below, so the history list uses the new 13-week
                // bounds.
                updateHistoryRange()
                filteredSessionsLive.postValue(filterGuidedSessionsInRange(
                    startDateThirteenWeeks,
                    endDateThirteenWeeks,
                    sixteenZoneSessions
                ))
                // Holds the sorted, display-type-filtered list of every emission, not limited to
                // the history window.
                sessionsToShowLive.postValue(sixteenZoneSessions)
            }
        }


    /**
     * Property initializers above this block have run, but those declared below it have not.
     * observeForever and the value writes need the main thread, so the interactor must be built
     * there. LiveData delivers a value it already holds to a new observer right away.
     */
    init {
        startDate = currentWeekStartLocal
        endDate = thisWeekEndDate
        guidedSessionsLive.observeForever(allGuidedCoachingSessionsByDisplayTypeObserver)
        syncCompletedLive.value = false
        averageScoreLive.value = 0
        dateRange = DateRange.WEEK
    }

    /**
     * The start is the end of this week minus 13 weeks, passed through epoch milliseconds into the
     * system zone, which drops precision below a millisecond. Adding 13 weeks back gives the end,
     * which is this week's end cut to the millisecond. historyMonthStartDate then becomes the
     * first day of that end's month.
     */
    private fun updateHistoryRange() {
        startDateThirteenWeeks =
            ZonedDateTime.ofInstant(
                Instant.ofEpochMilli(
                    thisWeekEndDate.minusWeeks(13).toInstant().toEpochMilli()
                ), ZoneId.systemDefault()
            )
        endDateThirteenWeeks = startDateThirteenWeeks.plusWeeks(13)
        historyMonthStartDate =
            TimeConstants.startOfMonth(endDateThirteenWeeks.month, endDateThirteenWeeks.year)
    }

    fun saveTestSessions(guidedCoachingSessionList: List<GuidedCoachingSession>) {
        // Test sessions are numbered downwards from the latest stored session id, newest first
        var sessionId = guidedCoachingSessionStatus.value?.sessionData?.sessionId ?: 0
        // With a latest stored id of 40 and three sessions, the newest gets 43, then 42 and 41. A
        // session without session data skips the copy, so the counter is not decremented for it;
        // such sessions sort last.
        sessionId += guidedCoachingSessionList.size
        guidedCoachingSessionList.sortedByDescending { it.sessionData?.startTime }
            .map { guidedCoachingSession ->
                GuidedCoachingSession(
                    guidedCoachingSession.sessionData?.copy(
                        sessionId = sessionId--
                    ),
                    guidedCoachingSession.sixZoneCoverage,
                    guidedCoachingSession.sixteenZoneCoverage,
                    guidedCoachingSession.reminders
                )
            }.forEach {
                // Saved with updateReminder left false, so no reminders go to the platform.
                saveCoachingSession(it)
            }
        // Throws NullPointerException if brushTimeLive holds no value. For example, 600 seconds
        // minus sessions of 120 and 130 seconds stores 350.
        updateBrushHeadSettings(
            seconds = brushTimeLive.value!! - guidedCoachingSessionList.sumOf { it.sessionData?.duration ?: 0 })
    }

    /**
     * Steps a month forward unless the current month is shown. The new end is one nanosecond
     * before the following month. Forward stays allowed until startDate equals the current month's
     * start. dateRange is left unchanged, so showMonth is expected to have run first.
     */
    fun goToNextMonth() {
        val previousDate: ZonedDateTime
        if (startDate != currentMonthStartLocal) {
            previousDate = startDate.plusMonths(1)
            startDate = previousDate
            endDate = previousDate.plusMonths(1).minusNanos(1)
        }
        canNavigateForward.value = startDate != currentMonthStartLocal
        canNavigateBack.value = true
        updateSummaries()
    }

    /**
     * Shifts both bounds by a week unless the current week is shown. Reaching it turns forward
     * navigation off, and back is always allowed afterwards.
     */
    fun goToNextWeek() {
        if (startDate != currentWeekStartLocal) {
            startDate = startDate.plusWeeks(1)
            endDate = endDate.plusWeeks(1)
        }
        canNavigateForward.value = startDate != currentWeekStartLocal
        canNavigateBack.value = true
        updateSummaries()
    }

    /**
     * Same as goToNextWeek, with whole years measured against currentYearStartLocal.
     */
    fun goToNextYear() {
        if (startDate != currentYearStartLocal) {
            startDate = startDate.plusYears(1)
            endDate = endDate.plusYears(1)
        }
        canNavigateForward.value = startDate != currentYearStartLocal
        canNavigateBack.value = true
        updateSummaries()
    }

    /**
     * The end becomes one nanosecond before the old start, and the start moves back a month. Back
     * navigation turns off once the start reaches January 1970.
     */
    fun goToPreviousMonth() {
        endDate = startDate.minusNanos(1)
        startDate = startDate.minusMonths(1)
        if ((startDate.year == 1970 && startDate.month == Month.JANUARY)) {
            canNavigateBack.value = false
        } else {
            canNavigateBack.value = true
        }
        canNavigateForward.value = true
        updateSummaries()
    }

    fun goToPreviousWeek() {
        // Checks the start before moving. A start at or before the epoch is pinned to
        // TimeConstants.epochDateTime() with a one-week window, and back navigation turns off.
        if (startDate.toInstant().toEpochMilli() <= 0L) {
            startDate = TimeConstants.epochDateTime()
            endDate =
                startDate.plusWeeks(1).minusNanos(1)
            canNavigateBack.value = false
        } else {
            startDate = startDate.minusWeeks(1)
            endDate = endDate.minusWeeks(1)
            canNavigateBack.value = true
        }
        canNavigateForward.value = true
        updateSummaries()
    }

    /**
     * Back navigation turns off once the start's year is 1970. Forward is always allowed after
     * stepping back.
     */
    fun goToPreviousYear() {
        startDate = startDate.minusYears(1)
        endDate = endDate.minusYears(1)
        canNavigateBack.value = startDate.year != 1970
        canNavigateForward.value = true
        updateSummaries()
    }

    /**
     * Opens the current month. There is nothing later to move to, so forward is off.
     */
    fun showMonth() {
        try {
            dateRange = DateRange.MONTH
            startDate = currentMonthStartLocal
            endDate = currentMonthEndLocal
            canNavigateBack.value = true
            canNavigateForward.value = false
            updateSummaries()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the current week, as in init, and refreshes the summaries.
     */
    fun showWeek() {
        dateRange = DateRange.WEEK
        startDate = currentWeekStartLocal
        endDate = thisWeekEndDate
        canNavigateForward.value = false
        canNavigateBack.value = true
        updateSummaries()
    }

    /**
     * Opens the current year, with forward off.
     */
    fun showYear() {
        dateRange = DateRange.YEAR
        startDate = currentYearStartLocal
        endDate = currentYearEndLocal
        canNavigateBack.value = true
        canNavigateForward.value = false
        updateSummaries()
    }

    /**
     * Marks the latest guided session as having accepted gum guard coaching, but only if it has
     * both reminders and session data.
     */
    fun acceptGumGuardCoaching() {
        guidedCoachingSessionStatus.value?.takeIf {
            it.reminders != null && it.sessionData != null
        }?.let { guidedSession ->
            userProgressRepository.saveCoachingSessionAsync(
                guidedSession.copy(
                    reminders = guidedSession.reminders?.copy(
                        hadGumGuardCoaching = GumGuardCoachingResponse.USER_ACCEPTED
                    )
                )
            )
        }
        // Runs whether or not a session was saved above.
        userProgressRepository.resetBrushHeadAllSettings()
    }

    fun setSelectedSessionUuid(uuid: String) {
        userProgressRepository.setSelectedSessionUuid(uuid)
    }

    /**
     * Acts only when the latest guided session lasted more than 120, the brush has no smart guide
     * and vibration is on; otherwise the flag keeps its value. It becomes true when at least two
     * guided sessions last 120 or more and are not OFFLINE. For example, sessions of 150 and 130
     * give true.
     */
    fun updateHasEnoughRecentSessions() {
        (guidedCoachingSessionStatus.value?.sessionData?.duration ?: 0).takeIf {
            it > 120
        }?.let {
            if (!brushRepository.isSmartGuideAvailable() && brushRepository.isVibrationEnabled()) {
                hasEnoughRecentSessionsLive.value =
                    (guidedSessionsLive.value?.filter { guidedSession ->
                        guidedSession.sessionData?.let { sessionData ->
                            sessionData.duration >= 120 && sessionData.sessionType != SessionType.OFFLINE
                        } == true
                    }?.size ?: 0) >= 2
            }
        }
    }

    /**
     * Each non-null argument goes to exactly one setter. seconds sets the brush head reminder
     * seconds and reminderSeconds sets the smart guide seconds. Arguments left null change
     * nothing.
     */
    fun updateBrushHeadSettings(
        time: ZonedDateTime? = null,
        seconds: Int? = null,
        type: BrushHead.Type? = null,
        daysLeft: Int? = null,
        usageDays: Int? = null,
        reminderSeconds: Int? = null,
    ) {
        time?.let { setExpiration(time) }
        seconds?.let { setReminderSeconds(seconds) }
        type?.let { setBrushHeadType(type) }
        daysLeft?.let { setBrushDaysLeft(daysLeft) }
        usageDays?.let { setBrushHeadDays(usageDays) }
        reminderSeconds?.let { setSmartGuideSeconds(reminderSeconds) }
    }

    fun deleteAllGuidedSessions(macAddress: String) {
        userProgressRepository.deleteAllGuidedSessionsAsync(macAddress)
    }

    fun deleteAllUnguidedSessions(macAddress: String) {
        userProgressRepository.deleteAllUnguidedSessionsAsync(macAddress)
    }

    fun removeCharger(charger: Charger) {
        platformService.removeDevice(charger)
    }

    fun updateCoachingSessions(
        guidedCoachingSession: GuidedCoachingSession? = null,
        unguidedCoachingSession: UnguidedCoachingSession? = null,
    ) {
        // The local store is updated first, then each given session's reminders are sent to the
        // platform under its uuid.
        userProgressRepository.updateCoachingSessions(
            guidedCoachingSession,
            unguidedCoachingSession
        )

        unguidedCoachingSession?.let {
            platformService.updateSessionRemindersAsync(
                it.uuid,
                it.reminders
            )
        }
        // A guided session without session data gets the local update but no platform call, since
        // its uuid comes from the session data.
        guidedCoachingSession?.sessionData?.let {
            platformService.updateSessionRemindersAsync(
                it.uuid,
                guidedCoachingSession.reminders
            )
        }
    }

    fun deleteGuidedSession(uuid: String) {
        userProgressRepository.deleteGuidedSessionAsync(uuid)
    }

    fun deleteUnguidedSession(uuid: String) {
        userProgressRepository.deleteUnguidedSessionAsync(uuid)
    }

    /**
     * Both ends are inclusive, compared in epoch milliseconds; the UTC conversion keeps the same
     * instant. A null list gives an empty list, and sessions without session data are left out. A
     * session starting exactly on a shared bound falls into both neighbouring windows.
     */
    fun filterGuidedSessionsInRange(
        startDate: ZonedDateTime,
        endDate: ZonedDateTime,
        sessionList: List<GuidedCoachingSession>?,
    ) = sessionList?.filter { guidedSession ->
        guidedSession.sessionData?.let { sessionData ->
            startDate.withZoneSameInstant(ZoneOffset.UTC).toInstant()
                .toEpochMilli() <= sessionData.startTime && sessionData.startTime <= endDate.withZoneSameInstant(
                ZoneOffset.UTC
            )
                .toInstant().toEpochMilli()
        } ?: false
    } ?: listOf()

    fun removeBrush(brush: Brush) {
        platformService.removeBrush(brush)
    }

    /**
     * Registers the brush with the platform account, the counterpart of removeBrush; a brush that
     * is registered already is left as it is.
     */
    fun saveBrush(brush: Brush) {
        // Launched on the IO dispatcher without waiting, so saveBrush returns before the device is
        // created.
        AppScope.launch(Dispatchers.IO) { platformService.getOrCreateDevice(brush) }
    }

    /**
     * Registers the charger with the platform account, the counterpart of removeCharger.
     */
    fun saveCharger(charger: Charger) {
        // Also fire-and-forget on IO. The two lambdas only log the outcome.
        AppScope.launch(Dispatchers.IO) {
            platformService.getOrCreateDevice(
                charger,
                null,
                { Timber.d("saveCharger: charger provisioned") },
                { Timber.d(it, "saveCharger failed") }
            )
        }
    }

    /**
     * Same inclusive, millisecond rule as filterGuidedSessionsInRange, for unguided sessions.
     */
    fun filterUnguidedSessionsInRange(
        startDate: ZonedDateTime,
        endDate: ZonedDateTime,
        sessionList: List<UnguidedCoachingSession>?,
    ): List<UnguidedCoachingSession> {
        return sessionList?.filter { guidedSession ->
            guidedSession.sessionData?.let { sessionData ->
                startDate.withZoneSameInstant(ZoneOffset.UTC)
                    .toInstant().toEpochMilli() <= sessionData.startTime && sessionData.startTime <= endDate.withZoneSameInstant(
                    ZoneOffset.UTC
                )
                    .toInstant().toEpochMilli()
            } ?: false
        } ?: listOf()
    }

    fun gumGuardCoachingResponseFor(
        lastGumBleedingResponse: RoutinesResponse,
        time: ZonedDateTime?,
    ): GumGuardCoachingResponse {
        // Anything other than a YES answer with a non-null time at or before the end of today
        // minus 14 days gives NOT_APPLICABLE.
        if (lastGumBleedingResponse == RoutinesResponse.YES) {
            time?.takeIf {
                it <= TimeConstants.endOfToday().minusDays(14)
            }?.let {
                // Only guided sessions whose reminders record gum bleeding as YES are considered.
                val guidedSessionList = guidedSessionsLive.value?.filter { guidedSession ->
                    guidedSession.reminders?.hadGumBleeding == RoutinesResponse.YES
                } ?: emptyList()

                // If any such session that started after the start of today minus 7 days already
                // has a coaching response other than NOT_APPLICABLE, the prompt is not shown
                // again.
                if (guidedSessionList.filter { guidedSession ->
                        (guidedSession.sessionData?.startTime
                            ?: 0L) > TimeConstants.startOfToday()
                            .withZoneSameInstant(ZoneOffset.UTC)
                            .minusDays(7)
                            .toInstant().toEpochMilli()
                    }.any { guidedSession ->
                        guidedSession.reminders?.hadGumGuardCoaching != GumGuardCoachingResponse.NOT_APPLICABLE
                    }) {
                    return GumGuardCoachingResponse.NOT_APPLICABLE
                }

                // SHOW needs six or more such sessions started after the start of the day of time,
                // in time's own offset. For example, time 20 days ago with six YES sessions since
                // then and none coached this week gives SHOW, while five sessions give
                // NOT_APPLICABLE.
                if (guidedSessionList.filter { guidedSession ->
                        (guidedSession.sessionData?.startTime ?: 0L) > it.toLocalDate()
                            .atStartOfDay()
                            .toInstant(it.offset)
                            .toEpochMilli()
                    }.size >= 6) {
                    return GumGuardCoachingResponse.SHOW
                }
            }

            return GumGuardCoachingResponse.NOT_APPLICABLE
        }
        return GumGuardCoachingResponse.NOT_APPLICABLE
    }

    /**
     * The expiration is the start of today plus the remaining days, and the reminder seconds are
     * the days times 240. For example, 30 days sets 7200 seconds.
     */
    fun updateBrushHeadLife(remainingTimeInDays: Int, brushHeadAgeInDays: Int) {
        val expirationDate = TimeConstants.startOfToday().plusDays(remainingTimeInDays.toLong())
        setExpiration(expirationDate)
        setReminderSeconds(remainingTimeInDays * 240)
        setBrushHeadUsageDays(brushHeadAgeInDays)
    }

    /**
     * With updateReminder true, the local update and the platform reminder call run before the
     * save. The repository's Deferred is returned so callers can await the save.
     */
    fun saveCoachingSession(
        guidedCoachingSession: GuidedCoachingSession,
        updateReminder: Boolean = false,
    ): Deferred<*> {
        if (updateReminder) {
            updateCoachingSessions(guidedCoachingSession)
        }
        return userProgressRepository.saveCoachingSessionAsync(guidedCoachingSession)
    }

    fun saveGuidedSession(guidedCoachingSession: GuidedCoachingSession): Deferred<Unit> {
        return userProgressRepository.saveGuidedCoachingSession(guidedCoachingSession)
    }

    fun saveRefillReminder(refillReminder: RefillReminder) {
        userProgressRepository.setRefillReminder(refillReminder)
    }

    fun setDoNotRemind(doNotRemind: Boolean) {
        userProgressRepository.setDoNotRemind(doNotRemind)
    }

    /**
     * This getter and the other get...Enabled() methods below return the values read in the
     * constructor.
     */
    fun getSmartGuideEnabled(): Boolean {
        return smartGuideEnabled
    }

    fun getSonosEnabled(): Boolean {
        return sonosEnabled
    }

    fun setBrushHeadReminders(brushHeadReminders: Boolean) {
        userProgressRepository.setBrushHeadReminders(brushHeadReminders)
    }

    fun getTimerEnabled(): Boolean {
        return timerEnabled
    }

    fun getDndEnabled(): Boolean {
        return dndEnabled
    }

    fun getBrushHeadRemindersEnabled(): Boolean {
        return brushHeadRemindersEnabled
    }

    fun setAppVersion(version: Int) {
        userProgressRepository.setAppVersion(version)
    }

    /**
     * Reads the current value, giving 0 while the count LiveData has none.
     */
    fun getSessionCount(): Int {
        return userProgressRepository.getTotalSessionCount().value ?: 0
    }

    /**
     * Sets value directly, so it must be called on the main thread.
     */
    fun resetSyncInProgress() {
        userProgressRepository.syncInProgress.value = false
    }

    /**
     * Rebuilds the local sessions and syncs them with the platform, as after a sign-in.
     */
    fun refreshProgress() {
        // Local sessions are refreshed before the platform sync is requested.
        userProgressRepository.refreshSessions()
        platformService.syncAllSessions()
    }

    fun clearUserProgress() {
        userProgressRepository.clearUserProgress()
    }

    fun loadUserProgress() {
        userProgressRepository.loadUserProgress()
    }

    fun loadSettings() {
        userProgressRepository.loadSettings()
    }

    fun refreshSessions() {
        userProgressRepository.refreshSessions()
    }

    fun refreshReminders() {
        userProgressRepository.refreshReminders()
    }

    fun refreshBrushHead() {
        userProgressRepository.refreshBrushHead()
    }

    fun refreshRoutines() {
        userProgressRepository.refreshRoutines()
    }

    fun refreshSettings() {
        userProgressRepository.refreshSettings()
    }

    fun resetReminders() {
        userProgressRepository.resetReminders()
    }

    fun resetRefillReminder() {
        userProgressRepository.resetRefillReminder()
    }

    fun resetRoutineReminder() {
        userProgressRepository.resetRoutineReminder()
    }

    fun resetSmartGuideReminder() {
        userProgressRepository.resetSmartGuideReminder()
    }

    fun resetTimerReminder() {
        userProgressRepository.resetTimerReminder()
    }

    fun resetUserProgress() {
        userProgressRepository.resetUserProgress()
    }

    /**
     * Terms and data use were allowed: the registration reminder counts again from now. Callers
     * may be off the main thread, so the reset, which sets a LiveData, runs on the main thread.
     */
    fun onTermsAllowed() {
        AppScope.launch(Dispatchers.Main) { userProgressRepository.resetRegistrationReminderTimeSettings() }
    }

    fun startSessionTracking() {
        userProgressRepository.startSessionTracking()
    }

    fun stopSessionTracking() {
        userProgressRepository.stopSessionTracking()
    }

    fun uploadSessionsAsync(): Deferred<*> {
        return userProgressRepository.uploadSessionsAsync()
    }

    fun setBrushHeadUsageDays(days: Int) {
        userProgressRepository.setBrushHeadUsageDays(days)
    }

    fun setBrushHeadLevel(level: Int) {
        userProgressRepository.setBrushHeadLevel(level)
    }

    private fun setReminderSeconds(seconds: Int) {
        userProgressRepository.setBrushHeadReminderSeconds(seconds)
    }

    private fun setExpiration(time: ZonedDateTime) {
        userProgressRepository.setExpirationDate(time)
    }

    private fun setBrushDaysLeft(daysLeft: Int) {
        userProgressRepository.setBrushDaysLeft(daysLeft)
    }

    private fun setBrushHeadDays(days: Int) {
        userProgressRepository.setBrushHeadDays(days)
    }

    private fun setSmartGuideSeconds(seconds: Int) {
        userProgressRepository.setSmartGuideSeconds(seconds)
    }

    private fun setBrushHeadType(brushHeadType: BrushHead.Type) {
        userProgressRepository.setBrushHeadType(brushHeadType)
    }

    /**
     * For WEEK and YEAR the prior window reaches 7 days back. For MONTH it reaches back by the
     * day-of-month of the instant just before the start, which is the previous month's length:
     * after a 30-day month it goes back 30 days, exactly that month.
     */
    private fun updateSummaries() {
        val weekStartTime: ZonedDateTime = startDate
        val weekPriorDate =
            weekStartTime.minusDays(
                if (dateRange == DateRange.MONTH) {
                    weekStartTime.minusNanos(1).dayOfMonth
                } else {
                    7
                }.toLong()
            )
        // The following window is always the 7 days after endDate.
        val weekAfterDate = endDate.plusDays(7)
        // Uses value, so this runs on the main thread and sees only what the repository holds at
        // that moment.
        val guidedSessions = guidedSessionsLive.value
        priorWeekSessionsLive.value = filterGuidedSessionsInRange(
            weekPriorDate,
            startDate,
            guidedSessions
        )
        currentWeekSessionsLive.value =
            filterGuidedSessionsInRange(
                startDate,
                endDate,
                guidedSessions
            )
        nextWeekSessionsLive.value =
            filterGuidedSessionsInRange(endDate, weekAfterDate, guidedSessions)
        val unguidedSessions = unguidedSessionsLive.value
        // With no unguided value yet, the three unguided lists keep their previous contents.
        if (unguidedSessions != null) {
            daily14UnguidedLive.value =
                filterUnguidedSessionsInRange(
                    weekPriorDate,
                    startDate,
                    unguidedSessions
                )
            weekly12UnguidedLive.value =
                filterUnguidedSessionsInRange(
                    startDate,
                    endDate,
                    unguidedSessions
                )
            monthly12UnguidedLive.value =
                filterUnguidedSessionsInRange(endDate, weekAfterDate, unguidedSessions)
        }
        selectedRangeLabel.value =
            formattedSelectedRangeHeader(
                dateRange,
                startDate,
                endDate
            )
    }

    private fun formattedSelectedRangeHeader(
        dateRange: DateRange,
        startTime: ZonedDateTime,
        end: ZonedDateTime,
    ): String {
        // Shows the "this week/month/year" label when the start equals the current period's start,
        // and a formatted date otherwise.
        return when (dateRange) {
            DateRange.WEEK -> {
                if (startTime == currentWeekStartLocal) stringConstants.thisWeekLabel else stringConstants.formatDateRange(
                    startTime,
                    end
                )
            }

            DateRange.MONTH -> {
                if (startTime == currentMonthStartLocal) stringConstants.thisMonthLabel else stringConstants.formatMonthName(
                    startTime
                )
            }

            DateRange.YEAR -> {
                if (startTime == currentYearStartLocal) stringConstants.thisYearLabel else stringConstants.formatYear(
                    startTime
                )
            }
        }
    }

    private enum class DateRange {
        WEEK,
        MONTH,
        YEAR
    }

    /**
     * Each session is paired with null before storing. The boolean argument fills the slot that
     * saveSessions uses for isSmartGuide, and recentsyncStart fills the one it uses for
     * clearHandleData. Both the store and the sync call run on IO, and the function returns after
     * both return.
     */
    suspend fun saveSyncedSessionsNotAlreadyStored(
        sessions: List<SessionData>,
        isForceSave: Boolean = false,
        boolean: Boolean = true,
        batteryStatus: HandleBatteryStatus = HandleBatteryStatus(),
        recentsyncStart: Boolean = false,
    ) {
        withContext(Dispatchers.IO) {
            userProgressRepository.saveOfflineSyncSessions(
                sessions.map { null to it },
                isForceSave,
                boolean,
                batteryStatus,
                recentsyncStart
            )
            platformService.syncAllSessions()
        }
    }

    // The screens read the selected period, the history window and the settings below under
    // these names.
    val periodStart: ZonedDateTime get() = startDate
    /**
     * These return the live bounds, so they change after every navigation call.
     */
    fun periodStart() = startDate
    fun periodStartDate() = startDate
    fun currentWeekStart() = startDate
    fun periodEnd() = endDate
    fun periodEndDate() = endDate
    val currentDate: ZonedDateTime get() = endDate
    fun currentDate() = endDate
    fun currentMonthDate() = endDate

    // The history chart measures days back from the end of the 13-week window, and labels its
    // months from the month that holds that end.
    fun currentTime() = endDateThirteenWeeks
    fun referenceTime() = historyMonthStartDate
    /**
     * Returns the 13-week history list posted by the observer.
     */
    fun twelveWeekCoachingSessions(): LiveData<List<GuidedCoachingSession>> = filteredSessionsLive
    fun historyPreviewEnabled(): LiveData<Boolean> = userProgressRepository.preferences.firstTimeHistoryProgressLiveData
    fun resetHistoryPreview() = userProgressRepository.preferences.clearFirstTimeHistoryProgress()

    // The sessions of the selected period, whichever of week, month or year it is.
    val sessionsLive: LiveData<List<GuidedCoachingSession>> get() = currentWeekSessionsLive
    fun coachingSessions(): LiveData<List<GuidedCoachingSession>> = currentWeekSessionsLive
    fun guidedWeekSessions(): LiveData<List<GuidedCoachingSession>> = currentWeekSessionsLive
    fun guidedMonthSessions(): LiveData<List<GuidedCoachingSession>> = currentWeekSessionsLive
    fun guidedYearSessions(): LiveData<List<GuidedCoachingSession>> = currentWeekSessionsLive
    fun guidedSessionsWeekLiveData(): LiveData<List<GuidedCoachingSession>> = currentWeekSessionsLive
    fun guidedSessionsMonthLiveData(): LiveData<List<GuidedCoachingSession>> = currentWeekSessionsLive
    fun guidedSessionsYearLiveData(): LiveData<List<GuidedCoachingSession>> = currentWeekSessionsLive
    fun unguidedWeekSessions(): LiveData<List<UnguidedCoachingSession>> = weekly12UnguidedLive
    fun unguidedMonthSessions(): LiveData<List<UnguidedCoachingSession>> = weekly12UnguidedLive
    fun unguidedYearSessions(): LiveData<List<UnguidedCoachingSession>> = weekly12UnguidedLive
    fun unguidedSessionsWeekLiveData(): LiveData<List<UnguidedCoachingSession>> = weekly12UnguidedLive
    fun unguidedSessionsMonthLiveData(): LiveData<List<UnguidedCoachingSession>> = weekly12UnguidedLive
    fun unguidedSessionsYearLiveData(): LiveData<List<UnguidedCoachingSession>> = weekly12UnguidedLive
    /**
     * Transformations from map emit only while observed, and only after the source holds a value.
     */
    fun chartVisible(): LiveData<Boolean> = currentWeekSessionsLive.map { it.isNotEmpty() }
    fun noPriorData(): LiveData<Boolean> = priorWeekSessionsLive.map { it.isEmpty() }
    /**
     * Always the opposite of noPriorData for the same list.
     */
    fun comparingLiveData(): LiveData<Boolean> = priorWeekSessionsLive.map { it.isNotEmpty() }
    val subtitleLive: LiveData<String> get() = selectedRangeLabelLive
    fun rangeLabel(): LiveData<String> = selectedRangeLabelLive

    // Loading, refreshing and syncing all follow the platform sync.
    val loadingLive: LiveData<Boolean> get() = syncInProgress
    val syncLive: LiveData<Boolean> get() = syncInProgress
    fun loading(): LiveData<Boolean> = syncInProgress
    fun loadingLiveData(): LiveData<Boolean> = syncInProgress
    fun refreshing(): LiveData<Boolean> = syncInProgress
    fun syncingStatus(): LiveData<Boolean> = syncInProgress
    /**
     * The same object as syncCompletedLive, which init sets to false.
     */
    val syncNotification: MutableLiveDataKtx<Boolean> get() = syncCompletedLive

    // Brush head tracker
    val brushHeadTypeData get() = userProgressRepository.preferences.brushHeadTypeLiveData
    /**
     * These three return the same expiration LiveData from preferences.
     */
    val brushHeadChangedDateData get() = userProgressRepository.preferences.brushHeadExpirationLiveData
    val brushHeadDateLiveData get() = userProgressRepository.preferences.brushHeadExpirationLiveData
    val brushHeadExpirationDate get() = userProgressRepository.preferences.brushHeadExpirationLiveData
    /**
     * These three return the same seconds-left LiveData from preferences.
     */
    val brushHeadTimeLeftData get() = userProgressRepository.preferences.brushHeadSecondsLeftLiveData
    val brushHeadSecondsLeft get() = userProgressRepository.preferences.brushHeadSecondsLeftLiveData
    val brushHeadUsageLiveData get() = userProgressRepository.preferences.brushHeadSecondsLeftLiveData
    val brushHeadDaysLeftLiveData get() = userProgressRepository.preferences.brushHeadDaysLeftLiveData
    val refillReminder get() = refillReminderLive

    fun setBrushHeadReminderEnabled(enabled: Boolean) = setBrushHeadReminders(enabled)
    fun resetBrushHeadUsage() = userProgressRepository.clearBrushHeadUsage()
    fun resetBrushHeadExpiration() = userProgressRepository.clearBrushHeadExpirationSettings()
    /**
     * The arguments go to updateBrushHeadLife as remaining days and then age in days.
     */
    fun saveBrushHeadDays(remainingDays: Int, usedDays: Int) = updateBrushHeadLife(remainingDays, usedDays)
    fun setRefillReminder(refillReminder: RefillReminder) = saveRefillReminder(refillReminder)

    /**
     * Stores what the handle reports: seconds left, days left (as the expiration date) and, when
     * the handle reports them, the days and seconds since the last reminder.
     */
    fun updateBrushHeadRemaining(secondsLeft: Int, daysLeft: Int, daysSinceReminder: Int?, secondsSinceReminder: Int?) {
        val preferences = userProgressRepository.preferences
        preferences.setBrushHeadSecondsLeft(secondsLeft)
        // Sets the expiration the way updateBrushHeadLife does, but leaves the reminder seconds
        // alone; seconds left go straight to preferences.
        setExpiration(TimeConstants.startOfToday().plusDays(daysLeft.toLong()))
        daysSinceReminder?.let { preferences.setBrushHeadDaysSinceReminder(it) }
        secondsSinceReminder?.let { preferences.setBrushHeadSecondsSinceReminder(it) }
    }

    fun setBatteryLevel(level: Int) = userProgressRepository.preferences.setBatteryLevel(level)
    fun removeSavedCharger(charger: Charger) = removeCharger(charger)
    fun refreshUserProgress() = refreshProgress()

    // Brushing session
    val brushTimeLiveData: MutableLiveDataKtx<Int> get() = brushTimeLive
    fun getBrushingTimeLiveData(): MutableLiveDataKtx<Int> = brushTimeLive
    /**
     * Goes through updateBrushHeadSettings, so brushingSeconds becomes the brush head reminder
     * seconds.
     */
    fun updateUserProgress(brushingSeconds: Int) = updateBrushHeadSettings(seconds = brushingSeconds)
    fun getGuidedSession(): LiveData<GuidedCoachingSession> = sessionLiveData
    val lastBrushTime get() = lastBrushDateLive
    val sessionHistoryLiveData: LiveData<List<GuidedCoachingSession>> get() = guidedSessionsLive
    /**
     * autoFreeze is passed as updateReminder, so true also sends the session's reminders to the
     * platform before saving.
     */
    fun saveSessionAsync(guidedCoachingSession: GuidedCoachingSession, autoFreeze: Boolean = false) =
        saveCoachingSession(guidedCoachingSession, autoFreeze)

    // The first-time history prompts stay until dismissed.
    fun hasBrushHistory() = userProgressRepository.preferences.isFirstTimeHistory()
    fun dismissBrushHistory() = userProgressRepository.preferences.clearFirstTimeHistory()
    /**
     * True while the preference LiveData holds no value yet.
     */
    fun hasProgressHistory() = userProgressRepository.preferences.firstTimeHistoryProgressLiveData.value ?: true
    fun markProgressHistorySeen() = userProgressRepository.preferences.clearFirstTimeHistoryProgress()
    fun getProgressCode(): Int = userProgressRepository.preferences.progressCode
    fun setProgressCode(code: Int) {
        userProgressRepository.preferences.progressCode = code
    }
    /**
     * Each read builds a new LiveData holding the preference at that moment; it does not update
     * afterwards.
     */
    val isTutorialCompleted: LiveData<Boolean> get() = MutableLiveData(userProgressRepository.preferences.tutorialCompleted)

    // The gum guard prompt closed without accepting counts as ignored.
    fun closeGumGuard() = userProgressRepository.preferences.incrementGumGuardIgnored()

    /**
     * Stores the handle's sessions that are not stored yet, then syncs with the platform, as
     * saveSyncedSessionsNotAlreadyStored does. A smart guide brush keeps its own brush head time,
     * and sessions read from the handle's memory are logged as synced.
     */
    suspend fun saveSessions(
        sessions: List<Pair<String?, SessionData>>,
        isSmartGuide: Boolean,
        batteryStatus: HandleBatteryStatus,
        clearHandleData: Boolean,
    ) {
        withContext(Dispatchers.IO) {
            // Passes false as isForceSave, and clearHandleData in the slot that
            // saveSyncedSessionsNotAlreadyStored fills with recentsyncStart.
            userProgressRepository.saveOfflineSyncSessions(sessions, false, isSmartGuide, batteryStatus, clearHandleData)
            platformService.syncAllSessions()
        }
    }

    // The note typed on the session summary screen, for the session it shows.
    val sessionNoteLive = MutableLiveData("")
    /**
     * Sets value, so it must be called on the main thread.
     */
    fun updateSessionNote(note: String) {
        sessionNoteLive.value = note
    }

    // The charger detail screen's tips, kept in preferences once dismissed.
    fun shouldShowFirstTip() = !userProgressRepository.preferences.chargerFirstTipShown
    fun shouldShowSecondTip() = !userProgressRepository.preferences.chargerSecondTipShown
    /**
     * Once set, shouldShowFirstTip returns false from then on; markSecondTipShown does the same
     * for the second tip.
     */
    fun markFirstTipShown() {
        userProgressRepository.preferences.chargerFirstTipShown = true
    }
    fun markSecondTipShown() {
        userProgressRepository.preferences.chargerSecondTipShown = true
    }

    // The brushing summary has shown the newly stored sessions (sessionsSaved), so the flag is
    // cleared until the next save stores new ones.
    fun endBrushingSummary() {
        sessionsSaved.value = false
    }

    // The background sync's save: as saveSessions, and the synced sessions' analytics carry its
    // sync kind.
    suspend fun saveSessions(
        sessions: List<Pair<String?, SessionData>>,
        isSmartGuide: Boolean,
        batteryStatus: HandleBatteryStatus,
        clearHandleData: Boolean,
        syncType: com.pg.oralb.oralbapp.data.model.SyncType,
    ) {
        withContext(Dispatchers.IO) {
            // Identical to the other saveSessions apart from the added syncType argument. The
            // function returns only after both calls return on IO.
            userProgressRepository.saveOfflineSyncSessions(sessions, false, isSmartGuide, batteryStatus, clearHandleData, syncType)
            platformService.syncAllSessions()
        }
    }
}
