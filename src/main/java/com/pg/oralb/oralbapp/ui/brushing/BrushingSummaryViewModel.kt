/*
 * Drives the after-brushing summary screen and the reminder questions that follow it, exposing
 * bindable properties that notify data binding on each assignment. While the screen is resumed,
 * three observers copy the current session, the score trend and the selected journey into those
 * properties, and onPause must remove what onResume registered. Reminder answers move through a
 * chain of callbacks that each post the next ViewNavigation, with the route chosen by journey type
 * and time of day. The gum-bleeding helpers read answered session history to decide whether to ask
 * and how often, and closeSummary writes every answer back onto the current session before ending
 * the summary.
 */
package com.pg.oralb.oralbapp.ui.brushing

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.pg.oralb.oralbapp.BaseViewModel
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.BrushScoreTrend
import com.pg.oralb.oralbapp.data.model.GuidedCoachingSession
import com.pg.oralb.oralbapp.data.model.GumBleedingAskFrequency
import com.pg.oralb.oralbapp.data.model.GumGuardCoachingResponse
import com.pg.oralb.oralbapp.data.model.PressureSummaryDisplay
import com.pg.oralb.oralbapp.data.model.Reminders
import com.pg.oralb.oralbapp.data.model.RoutinesResponse
import com.pg.oralb.oralbapp.data.model.SummaryDisplay
import com.pg.oralb.oralbapp.data.model.journeys.FreshBreath
import com.pg.oralb.oralbapp.data.model.journeys.GumHealth
import com.pg.oralb.oralbapp.data.model.journeys.Journey
import com.pg.oralb.oralbapp.data.model.journeys.JourneyUtil
import com.pg.oralb.oralbapp.data.model.journeys.OrthoCare
import com.pg.oralb.oralbapp.data.model.journeys.PlaqueFighter
import com.pg.oralb.oralbapp.data.model.journeys.SelfAssessmentDisplay
import com.pg.oralb.oralbapp.data.model.journeys.Whitening
import com.pg.oralb.oralbapp.data.userprogress.BrushRepository
import com.pg.oralb.oralbapp.data.userprogress.JourneyRepository
import com.pg.oralb.oralbapp.data.userprogress.UserProgressInteractor
import com.pg.oralb.oralbapp.network.logging.AnalyticsService
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.ui.coaching.CoachingLogicBuilder
import com.pg.oralb.oralbapp.util.DataDentitionUtils
import com.pg.oralb.oralbapp.util.LiveDataCombineLatest2
import com.pg.oralb.oralbapp.util.ResourceConstants
import com.pg.oralb.oralbapp.util.ScoreCalculator
import com.pg.oralb.oralbapp.util.TimeConstants
import java.time.ZonedDateTime
import java.util.EnumMap
import kotlinx.coroutines.launch

/**
 * ViewModel for the brushing summary and the reminder flow that follows a brushing session.
 */
class BrushingSummaryViewModel(
        private val brushRepository: BrushRepository,
        private val userProgressInteractor: UserProgressInteractor,
        private val coachingLogicBuilder: CoachingLogicBuilder,
        private val analyticsService: AnalyticsService,
        private val journeyRepository: JourneyRepository
) : BaseViewModel() {

    // The numbers passed to notifyPropertyChanged are the data binding property ids.

    val navigationEvent = NavigationEvent<ViewNavigation>()
    /**
     * Starts from the brush the repository holds now, an empty coaching session and zero brush
     * time, so bindings have a display before the first session arrives; sessionObserver replaces
     * it.
     */
    var summaryDisplay: SummaryDisplay = coachingLogicBuilder.buildSummaryDisplay(
            brushRepository.brushLiveData.value,
            GuidedCoachingSession(null, null),
            0
    )
        set(value) {
            // Every setter here stores the field before notifying, so a binding that reads the
            // getter on notification sees the new value; the notification fires even when the
            // value is unchanged.
            field = value
            notifyPropertyChanged(385)
        }
    /**
     * The four zone maps stay null until sessionObserver sets them: primaryZoneMap and
     * toothZoneMap for sixteen-zone brushes, secondaryZoneMap and zoneMapB for position-detection
     * brushes.
     */
    var zoneMapB: EnumMap<*, *>? = null
        set(value) {
            field = value
            notifyPropertyChanged(362)
        }
    var primaryZoneMap: EnumMap<*, *>? = null
        set(value) {
            field = value
            notifyPropertyChanged(364)
        }
    var secondaryZoneMap: EnumMap<*, *>? = null
        set(value) {
            field = value
            notifyPropertyChanged(361)
        }
    var toothZoneMap: EnumMap<*, *>? = null
        set(value) {
            field = value
            notifyPropertyChanged(365)
        }
    var pressureSummary: PressureSummaryDisplay? = null
        set(value) {
            field = value
            notifyPropertyChanged(366)
        }
    /**
     * Sent as whiteningInt by submitSelfAssessment and set back to 0 by resetSelfAssessScore.
     */
    var selfAssessScore = 0
        set(value) {
            field = value
            notifyPropertyChanged(303)
        }

    var journeyProgressDays = 0
        set(value) {
            field = value
            notifyPropertyChanged(260)
        }

    var journeyLengthDays: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(209)
        }

    /**
     * The fresh breath title and badge are also what journeyObserver falls back to when no journey
     * is selected.
     */
    var titleResId: Int =R.string.fresh_breath_title
        set(value) {
            field = value
            notifyPropertyChanged(395)
        }
    var badgeResId = R.drawable.ic_badge_fresh_breath
        set(value) {
            field = value
            notifyPropertyChanged(158)
        }
    /**
     * Stays INVALID with a difference of 0 until combinedTrendData emits through trendObserver.
     */
    var brushScoreTrend = BrushScoreTrend(BrushScoreTrend.Trend.INVALID, 0)
        set(value) {
            field = value
            notifyPropertyChanged(33)
        }
    private var latestSession: GuidedCoachingSession? = null

    /**
     * Runs for each new current session while resumed; a missing brush time counts as 0. The
     * sixteen-zone check comes first, so a brush reporting both types gets only the sixteen-zone
     * maps, and a brush of neither type leaves all maps untouched.
     */
    private val sessionObserver = Observer<GuidedCoachingSession> { session ->
        latestSession = session
        val brush = brushRepository.brushLiveData.value
        val currentBrushTime = userProgressInteractor.brushTimeLiveData.value ?: 0
        summaryDisplay = coachingLogicBuilder.buildSummaryDisplay(brush, session, currentBrushTime)
        if (isSixteenZoneBrush()) {
            primaryZoneMap = DataDentitionUtils.sixteenZoneCoverageStates(session)
            toothZoneMap = DataDentitionUtils.sixteenZonePressureStates(session)
            pressureSummary = PressureSummaryDisplay.from(session.sixteenZoneCoverage)
            // Full coverage means a coveragePercent of 100 or more: 100 gives 100 / 100 = 1, which
            // passes, while 99 falls below 1. Missing sixteen-zone coverage counts as not full.
            setFullCoverage(session.sixteenZoneCoverage?.let {
                it.coveragePercent / 100 >= 1.0
            } ?: false)
        } else if (isDentitionBrush()) {
            secondaryZoneMap = DataDentitionUtils.sixZoneCoverageStates(session)
            zoneMapB = DataDentitionUtils.sixZonePressureStates(session)
        }
    }

    private val trendObserver = Observer<BrushScoreTrend> {
        brushScoreTrend = it
    }

    /**
     * A null journey means none is selected: hasJourney becomes false, and progress, length, title
     * and badge fall back to zero and the fresh breath defaults.
     */
    private val journeyObserver = Observer<Journey?> {
        setHasJourney(it != null)
        journeyProgressDays = it?.progressDays ?: 0
        journeyLengthDays = it?.selectedLengthInDays ?: 0
        titleResId = it?.titleResourceId ?: R.string.fresh_breath_title
        badgeResId = it?.badgeImageResourceId ?: R.drawable.ic_badge_fresh_breath
    }

    /**
     * Emits when either the current or the previous session changes. Both need sessionData, or the
     * trend is INVALID with 0. A null score counts as 0, and a tie counts as an increase. For
     * example, current 80 and previous 65 give INCREASE 15, current 60 and previous 75 give
     * DECREASE 15, and equal scores give INCREASE 0.
     */
    private val combinedTrendData = LiveDataCombineLatest2(
        userProgressInteractor.sessionLiveData,
        userProgressInteractor.previousSessionLiveData) { currentSession, previousSession ->
            if (currentSession?.sessionData != null && previousSession?.sessionData != null) {
                val currentScore = ScoreCalculator.sessionScore(currentSession, brushRepository.isSensorTracking())
                        ?: 0
                val previousScore = ScoreCalculator.sessionScore(previousSession, brushRepository.isSensorTracking()) ?: 0
                val diff = Math.abs(currentScore - previousScore)

                if (currentScore >= previousScore) {
                    BrushScoreTrend(BrushScoreTrend.Trend.INCREASE, diff)
                } else {
                    BrushScoreTrend(BrushScoreTrend.Trend.DECREASE, diff)
                }
            } else {
                BrushScoreTrend(BrushScoreTrend.Trend.INVALID, 0)
        }
    }

    private var hasJourney: Boolean = false
    private var fullCoverage: Boolean = false

    /**
     * Answers start UNANSWERED and the flow callbacks set YES or NO. closeSummary saves them onto
     * the session. When there is no journey, onResume resets the first three, while gumBleeding is
     * cleared only by closeSummary.
     */
    val tongueCleaningCompleted: MutableLiveData<RoutinesResponse?> = MutableLiveData(RoutinesResponse.UNANSWERED)
    val rinsingCompleted: MutableLiveData<RoutinesResponse?> = MutableLiveData(RoutinesResponse.UNANSWERED)
    val flossingCompleted: MutableLiveData<RoutinesResponse?> = MutableLiveData(RoutinesResponse.UNANSWERED)
    val gumBleeding: MutableLiveData<RoutinesResponse?> = MutableLiveData(RoutinesResponse.UNANSWERED)

    /**
     * Gum guard coaching result for the current gum bleeding answer.
     */
    private val gumGuardCoaching = MutableLiveData(GumGuardCoachingResponse.NOT_APPLICABLE)

    /**
     * Set by markSummaryClosed or setSummaryClosed. While it is true, shouldGumGuardAsk returns
     * false. closeSummary logs it and then clears it.
     */
    private var summaryClosed = false

    /**
     * Stores the assessment, stamped with the current time in milliseconds and the current
     * selfAssessScore. It then continues by journey: GumHealth goes on to the tongue-cleaning
     * reminder, and any other journey, or none, shows the summary.
     */
    fun submitSelfAssessment() {
        journeyRepository.addSelfAssessment(SelfAssessmentDisplay(
                assessmentDate = System.currentTimeMillis(),
                whiteningInt = selfAssessScore
        ))
        when (journeyRepository.journeyLiveData.value) {
            is GumHealth -> {
                // Tongue Cleaning
                navigateToTongueCleanReminder()
            }

            else -> {
                navigationEvent.value = ViewNavigation.BrushingSummary
            }
        }
    }

    /**
     * Each destination is a stateless singleton, so observers can match it with is or == without
     * carried data.
     */
    sealed class ViewNavigation {
        object CloseBrushingSummary : ViewNavigation()
        object ReminderTongueClean : ViewNavigation()
        object ReminderFloss : ViewNavigation()
        object ReminderRinse : ViewNavigation()
        object SelfAssess : ViewNavigation()
        object BrushingSummary : ViewNavigation()
        object TrophyUnlock : ViewNavigation()
        object BrushSupportModal : ViewNavigation()
        object BrushScoreModal : ViewNavigation()
    }

    fun navigateToBrushSupport() {
        navigationEvent.value = ViewNavigation.BrushSupportModal
    }

    fun resetSelfAssessScore() {
        selfAssessScore = 0
    }

    fun getSelfAssessmentJourney() = JourneyUtil.asSelfAssessment(journeyRepository.journeyLiveData.value)

    /**
     * The drawable depends only on the sensor-tracking flag, the same flag combinedTrendData
     * passes to the score calculation.
     */
    fun getBrushResourceId() = ResourceConstants.getBrushDrawable(brushRepository.isSensorTracking())

    fun navigateToBrushScoreModal() {
        navigationEvent.value = ViewNavigation.BrushScoreModal
    }

    /**
     * Checks run in order. An inactive session or a closed summary means no. Next, answered
     * sessions (reminders present and gum bleeding not UNANSWERED) are sorted newest first by
     * sessionId. If none started in the last eight days, ask. If any in that window had bleeding,
     * ask. Otherwise ask only when one of the three newest answered sessions had bleeding.
     */
    fun shouldGumGuardAsk(): Boolean {
        // never ask if there's no actual brushing session happening
        if (isBrushSessionActive().not()) {
            return false
        }

        // never ask once the summary has been marked as closed
        if (summaryClosed) {
            return false
        }

        // A missing history gives an empty list. A session without a startTime counts as starting
        // at 0, so it never falls in the eight-day window.
        val recentSessions = userProgressInteractor.sessionHistoryLiveData.value
            ?.filter { it.reminders != null && it.reminders?.hadGumBleeding != RoutinesResponse.UNANSWERED }
            ?.sortedByDescending { it.sessionData?.sessionId }
            ?: emptyList()

        // answered sessions from the last eight days
        val sevenDaysSessions =
            recentSessions
                .filter {(it.sessionData?.startTime ?: 0L) > TimeConstants.localNow().minusDays(8).toInstant().toEpochMilli()}

        // always ask if there is no recent answer
        if (sevenDaysSessions.isEmpty()) {
            return true
        }

        // if the user has been bleeding recently, still ask
        val recentWithBleeding = sevenDaysSessions
            .filter {it.reminders?.hadGumBleeding == RoutinesResponse.YES}
        if (recentWithBleeding.isNotEmpty()) {
            return true
        }

        // if the user has bled in one of their most recent three brushes
        for (index in 0..minOf(3, recentSessions.size) - 1) {
            // The range is 0 up to min(3, size) minus 1, because subtraction binds tighter than
            // the range operator. With five sessions, indices 0, 1 and 2 are checked; with none,
            // 0..-1 is empty.
            if (recentSessions[index].reminders?.hadGumBleeding == RoutinesResponse.YES) {
                return true
            }
        }

        return false
    }

    /**
     * Applies the same rules as shouldGumGuardAsk, without the session and closed checks, and maps
     * them to a frequency. No answer in the last eight days gives WEEKLY. Bleeding in that window,
     * or among the three newest answered sessions, gives DAILY. Anything else gives WEEKLY.
     */
    fun getGumGuardAskNextFrequency(): GumBleedingAskFrequency {
        val recentSessions = userProgressInteractor.sessionHistoryLiveData.value
            ?.filter { it.reminders != null && it.reminders?.hadGumBleeding != RoutinesResponse.UNANSWERED }
            ?.sortedByDescending { it.sessionData?.sessionId }
            ?: emptyList()

        // answered sessions from the last eight days
        val sevenDaysSessions =
            recentSessions
                .filter {(it.sessionData?.startTime ?: 0L) > TimeConstants.localNow().minusDays(8).toInstant().toEpochMilli()}

        if (sevenDaysSessions.isEmpty()) {
            return GumBleedingAskFrequency.WEEKLY
        }

        // if the user has been bleeding recently, still ask
        val mostRecentWithBleeding = sevenDaysSessions
            .filter {it.reminders?.hadGumBleeding == RoutinesResponse.YES}
        if (mostRecentWithBleeding.isNotEmpty()) {
                return GumBleedingAskFrequency.DAILY
        }

        // if the user has bled in one of their most recent three brushes
        for (index in 0..minOf(3, recentSessions.size) - 1) {
            if (recentSessions[index].reminders?.hadGumBleeding == RoutinesResponse.YES) {
                return GumBleedingAskFrequency.DAILY
            }
        }
        return GumBleedingAskFrequency.WEEKLY
    }

    /**
     * Replays the rules after dropping the newest answered session, giving the frequency that
     * applied before it, and returns null when no older answered session exists. An empty
     * eight-day window still reaches the three-session check. For example, NO today, YES ten days
     * ago and NO eleven days ago leave YES and NO after the drop, with neither in the window, so
     * the loop finds YES and returns DAILY.
     */
    fun getGumGuardAskPreviousFrequency(): GumBleedingAskFrequency? {
        val recentSessions = userProgressInteractor.sessionHistoryLiveData.value
            ?.filter { it.reminders != null && it.reminders?.hadGumBleeding != RoutinesResponse.UNANSWERED }
            ?.sortedByDescending { it.sessionData?.sessionId }
            ?.drop(1)    // skip the most recent session
            ?: emptyList()

        if (recentSessions.isEmpty()) {
            return null
        }

        // answered sessions from the last eight days
        val sevenDaysSessions =
            recentSessions
                .filter {(it.sessionData?.startTime ?: 0L) > TimeConstants.localNow().minusDays(8).toInstant().toEpochMilli()}

        // if the user has been bleeding recently, still ask
        val mostRecentWithBleeding =
            sevenDaysSessions
                .filter {it.reminders?.hadGumBleeding == RoutinesResponse.YES}
        if (mostRecentWithBleeding.isNotEmpty()) {
            return GumBleedingAskFrequency.DAILY
        }

        // if the user has bled in one of their most recent three brushes
        for (index in 0..minOf(3, recentSessions.size) - 1) {
            if (recentSessions[index].reminders?.hadGumBleeding == RoutinesResponse.YES) {
                return GumBleedingAskFrequency.DAILY
            }
        }
        return GumBleedingAskFrequency.WEEKLY
    }

    fun isSummaryClosed() = summaryClosed

    private fun navigateToTongueCleanReminder() {
        navigationEvent.value = ViewNavigation.ReminderTongueClean
    }

    //region Flow Navigation
    fun onTongueCleaningConfirmed() {
        tongueCleaningCompleted.value = RoutinesResponse.YES
        navigateAfterReminders()
    }

    fun onTongueCleaningDeclined() {
        tongueCleaningCompleted.value = RoutinesResponse.NO
        navigateAfterReminders()
    }

    private fun navigateAfterReminders() {
        // Every journey type that navigateToSelfAssessOrSummary handles is listed here, so each
        // journey reaches the rinse step before the summary or the self assessment. The hour comes
        // from the device's default time zone.
        when (journeyRepository.journeyLiveData.value) {
            is FreshBreath, is PlaqueFighter, is Whitening, is OrthoCare, is GumHealth -> {
                // rinse or floss reminder depending on the current hour: a morning session goes
                // straight to rinse, an evening one to floss (which leads on to rinse)
                if (TimeConstants.isMorningHour(ZonedDateTime.now().hour)) {
                    navigationEvent.value = ViewNavigation.ReminderRinse
                } else {
                    navigationEvent.value = ViewNavigation.ReminderFloss
                }
            }

            else -> {
                // no journey selected == still show summary
                navigationEvent.value = ViewNavigation.BrushingSummary
            }
        }
    }

    /**
     * Rinse is the last reminder on both the morning and evening routes, so both rinse answers
     * hand over to the journey-based final step.
     */
    fun onRinsingConfirmed() {
        rinsingCompleted.value = RoutinesResponse.YES
        navigateToSelfAssessOrSummary()
    }

    fun onRinsingDeclined() {
        rinsingCompleted.value = RoutinesResponse.NO
        navigateToSelfAssessOrSummary()
    }

    /**
     * Both flossing answers lead to the rinse reminder, so evening sessions always see floss and
     * then rinse.
     */
    fun onFlossingConfirmed() {
        flossingCompleted.value = RoutinesResponse.YES
        navigationEvent.value = ViewNavigation.ReminderRinse
    }
    fun onFlossingDeclined() {
        flossingCompleted.value = RoutinesResponse.NO
        navigationEvent.value = ViewNavigation.ReminderRinse
    }

    /**
     * Records the answer and recomputes the gum guard coaching from it and the last brush time,
     * which may be null. Both reach the stored session only when closeSummary runs, and no
     * navigation is posted here.
     */
    fun onGumBleedingAnswered(hasGumBleeding: Boolean) {
        val response = if (hasGumBleeding) RoutinesResponse.YES else RoutinesResponse.NO
        gumBleeding.value = response
        gumGuardCoaching.value = userProgressInteractor.gumGuardCoachingResponseFor(response, userProgressInteractor.lastBrushTime.value)
    }

    /**
     * Whitening and OrthoCare end in the self assessment, whose submitSelfAssessment then posts
     * the summary. Every other journey, and no journey, goes straight to the summary.
     */
    private fun navigateToSelfAssessOrSummary() {
        // user completed reminders; navigate appropriately
        when (journeyRepository.journeyLiveData.value) {
            is FreshBreath, is PlaqueFighter, is GumHealth -> {
                // no more reminders to complete. Show summary
                navigationEvent.value = ViewNavigation.BrushingSummary
            }

            is Whitening, is OrthoCare -> {
                // ask self assessment
                navigationEvent.value = ViewNavigation.SelfAssess
            }

            else -> {
                // no journey selected == still show summary.
                navigationEvent.value = ViewNavigation.BrushingSummary
            }
        }
    }

    //endregion

    fun resetBrushSession() {
        // Like clearUserSession, this only ends the brushing summary through the interactor and
        // saves no reminder answers; closeSummary does that.
        userProgressInteractor.endBrushingSummary()
    }

    fun clearUserSession() {
        userProgressInteractor.endBrushingSummary()
    }

    /**
     * True while newly stored sessions wait for their summary. Throws if sessionsSaved has no value
     * yet.
     */
    fun isBrushSessionActive(): Boolean = userProgressInteractor.sessionsSaved.value!!

    fun hasLastBrushTime() = userProgressInteractor.lastBrushTime.value != null

    /**
     * The save runs in viewModelScope, and the lines after launch end the summary and post
     * CloseBrushingSummary without waiting for it. viewModelScope uses Dispatchers.Main.immediate,
     * so when this is called on the main thread, the block reads the session and the answers
     * before endBrushingSummary runs, and first suspends at await.
     */
    fun closeSummary() {
        viewModelScope.launch {
            val currentSession = userProgressInteractor.sessionLiveData.value
            // With no current session, nothing is logged or saved, but gumBleeding and
            // summaryClosed are still reset.
            if (currentSession != null) {
                val sessionId = currentSession.sessionData?.uuid ?: ""
                val tongue = tongueCleaningCompleted.value ?: RoutinesResponse.UNANSWERED
                val rinsing = rinsingCompleted.value ?: RoutinesResponse.UNANSWERED
                val flossing = flossingCompleted.value ?: RoutinesResponse.UNANSWERED
                val bleeding = gumBleeding.value ?: RoutinesResponse.UNANSWERED
                analyticsService.logRemindersComplete(sessionId, tongue, rinsing, flossing, bleeding)
                // Logs summaryClosed before it is cleared below. The previous and next frequencies
                // are computed from the history as it stands at this point.
                analyticsService.logGumBleeding(sessionId, summaryClosed, gumBleeding.value, getGumGuardAskPreviousFrequency(), getGumGuardAskNextFrequency())
                // copy replaces the whole reminders object. Any answer still null becomes
                // UNANSWERED, and missing coaching becomes NOT_APPLICABLE.
                val updatedSession = currentSession.copy(
                    reminders = Reminders(
                        didTongueClean = tongueCleaningCompleted.value ?: RoutinesResponse.UNANSWERED,
                        didFloss = flossingCompleted.value ?: RoutinesResponse.UNANSWERED,
                        didRinse = rinsingCompleted.value ?: RoutinesResponse.UNANSWERED,
                        hadGumBleeding = gumBleeding.value ?: RoutinesResponse.UNANSWERED,
                        hadGumGuardCoaching = gumGuardCoaching.value ?: GumGuardCoachingResponse.NOT_APPLICABLE
                    )
                )
                val result = userProgressInteractor.saveSessionAsync(updatedSession, autoFreeze = true)
                // await suspends until the save finishes, so the resets below run only afterwards,
                // and not at all if the save throws.
                result.await()
            }

            // Only the gum bleeding answer is cleared here. The tongue, rinse and floss answers
            // stay until onResume resets them while no journey is selected.
            gumBleeding.postValue(RoutinesResponse.UNANSWERED)
            summaryClosed = false
        }

        userProgressInteractor.endBrushingSummary()

        navigationEvent.value = ViewNavigation.CloseBrushingSummary
    }

    /**
     * Zone data availability follows the smart guide setting, not the brush-type checks below.
     */
    fun hasZoneData() = brushRepository.isSmartGuideEnabled()

    fun hasJourney() = hasJourney

    fun isFullCoverage() = fullCoverage

    fun isSixteenZoneBrush() = brushRepository.isSixteenZonePd()

    fun isDentitionBrush() = brushRepository.isPositionDetectionBrush()

    //region Data Binding Helpers
    fun setFullCoverage(value: Boolean) {
        // Unlike the other helpers in this region, fullCoverage has a plain backing field, so this
        // setter is the only place it notifies bindings.
        fullCoverage = value
        notifyPropertyChanged(347)
    }

    fun setSummaryClosed(value: Boolean) {
        // Unlike markSummaryClosed, this can also clear the flag, letting shouldGumGuardAsk pass
        // its closed-summary check again.
        summaryClosed = value
    }

    fun setHasJourney(value: Boolean) {
        hasJourney = value
        // 186 is the journey visibility the summary bindings listen for (260 is journeyProgressDays).
        notifyPropertyChanged(186)
    }

    //endregion

    //region View Lifecycle
    fun onResume() {
        // observeForever ignores lifecycle, so these stay active until onPause removes them. A
        // LiveData that already holds a value delivers it on registration, so journeyObserver has
        // updated hasJourney before the check below.
        userProgressInteractor.sessionLiveData.observeForever(sessionObserver)
        combinedTrendData.observeForever(trendObserver)
        journeyRepository.journeyLiveData.observeForever(journeyObserver)

        // Only the three routine answers are reset; the gum bleeding answer is left as it is.
        if (!hasJourney) {
            // reset the reminder answers when there is no active journey
            tongueCleaningCompleted.postValue(RoutinesResponse.UNANSWERED)
            rinsingCompleted.postValue(RoutinesResponse.UNANSWERED)
            flossingCompleted.postValue(RoutinesResponse.UNANSWERED)
        }
    }

    fun onPause() {
        // The observers are fields, so the same instances that onResume registered are the ones
        // removed.
        userProgressInteractor.sessionLiveData.removeObserver(sessionObserver)
        combinedTrendData.removeObserver(trendObserver)
        journeyRepository.journeyLiveData.removeObserver(journeyObserver)
    }
    //endregion

    fun markSummaryClosed() {
        // Blocks further gum bleeding questions until closeSummary or setSummaryClosed clears the
        // flag.
        summaryClosed = true
    }

    /**
     * Colour the reminder screens hand to their toolbar for its icons: white, to go with the light
     * logo those screens show on their dark header.
     */
    fun getGoalBreakdownBlockIconColor(): Int = android.graphics.Color.WHITE
}
