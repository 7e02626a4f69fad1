/*
 * Drives a brushing-session summary screen by observing the guided and unguided coaching sessions
 * that the user progress interactor publishes while the screen is resumed. Each session that has
 * data becomes a summary display, a session icon and floss, rinse and tongue-clean answers; guided
 * sessions also yield dentition maps for the coverage or pressure chart. Values reach the view
 * through LiveData getters and through properties whose setters raise change notifications. The
 * answers are LiveData that the view can change, and saveReminders writes them back into whichever
 * kind of session the isGuidedSession flag selects. Every onResume needs a matching onPause,
 * because the observers are registered with observeForever.
 */
package com.pg.oralb.oralbapp.ui.history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.pg.oralb.oralbapp.BaseViewModel
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.GuidedCoachingSession
import com.pg.oralb.oralbapp.data.model.GumGuardCoachingResponse
import com.pg.oralb.oralbapp.data.model.Reminders
import com.pg.oralb.oralbapp.data.model.RoutinesResponse
import com.pg.oralb.oralbapp.data.model.RoutinesResponse.NO
import com.pg.oralb.oralbapp.data.model.RoutinesResponse.UNANSWERED
import com.pg.oralb.oralbapp.data.model.RoutinesResponse.YES
import com.pg.oralb.oralbapp.data.model.SessionSummaryDisplay
import com.pg.oralb.oralbapp.data.model.UnguidedCoachingSession
import com.pg.oralb.oralbapp.data.userprogress.BrushRepository
import com.pg.oralb.oralbapp.data.userprogress.UserProgressInteractor
import com.pg.oralb.oralbapp.data.userprogress.UserRepository
import com.pg.oralb.oralbapp.network.logging.AnalyticsService
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.ui.coaching.CoachingLogicBuilder
import com.pg.oralb.oralbapp.util.DataDentitionUtils
import com.pg.oralb.oralbapp.util.extensions.isGuided
import com.pg.oralb.oralbapp.util.extensions.sessionIconRes
import java.util.EnumMap

class SessionSummaryViewModel(
    private val brushRepository: BrushRepository,
    private val userRepository: UserRepository,
    private val userProgressInteractor: UserProgressInteractor,
    private val coachingLogicBuilder: CoachingLogicBuilder,
    private val analyticsService: AnalyticsService
) : BaseViewModel() {

    private val _navigationEvent: NavigationEvent<ViewNavigation> = NavigationEvent()
    private val _savingLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    private val _flossLiveData: MutableLiveData<RoutinesResponse> = MutableLiveData(UNANSWERED)
    private val _rinseLiveData: MutableLiveData<RoutinesResponse> = MutableLiveData(UNANSWERED)
    private val _tongueCleanLiveData: MutableLiveData<RoutinesResponse> = MutableLiveData(UNANSWERED)
    private val _iconResLiveData: MutableLiveData<Int> = MutableLiveData(0)
    private val _saveVisibleLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Only sessions with non-null sessionData are applied, so an empty session changes nothing.
     * Each new emission resets the three answers from the stored reminders, or to UNANSWERED when
     * there are none, which overwrites any unsaved edits.
     */
    private val guidedSessionObserver = Observer<GuidedCoachingSession> { sessionInfo ->
        if (sessionInfo.sessionData != null) {
            setSummaryDisplay(
                coachingLogicBuilder.buildSessionSummaryDisplay(
                    brush = brushRepository.brushLiveData.value,
                    guidedCoachingSession = sessionInfo
                )
            )
            setIsGuidedSession(true)
            guidedSession = sessionInfo

            _iconResLiveData.value = sessionInfo.sessionData.sessionType.sessionIconRes()

            _flossLiveData.value = sessionInfo.reminders?.didFloss ?: UNANSWERED
            _rinseLiveData.value = sessionInfo.reminders?.didRinse ?: UNANSWERED
            _tongueCleanLiveData.value = sessionInfo.reminders?.didTongueClean ?: UNANSWERED

            // The save button is shown only when onboarding is not complete and the session type
            // counts as guided.
            _saveVisibleLiveData.value =
                !userRepository.isOnboardingComplete() && sessionInfo.sessionData.sessionType.isGuided
            updateChartData(sessionInfo)
        }
    }
    /**
     * Nothing here touches the save button, the dentition maps or guidedSession, so values from an
     * earlier guided session remain. saveReminders still picks the unguided branch because the
     * flag is set to false below.
     */
    private val unguidedSessionObserver = Observer<UnguidedCoachingSession> { sessionInfo ->
        if (sessionInfo.sessionData != null) {
            setSummaryDisplay(coachingLogicBuilder.buildUnguidedSessionSummaryDisplay(sessionInfo))
            unguidedSession = sessionInfo

            _iconResLiveData.value = R.drawable.ic_unguided

            _flossLiveData.value = sessionInfo.reminders?.didFloss ?: UNANSWERED
            _rinseLiveData.value = sessionInfo.reminders?.didRinse ?: UNANSWERED
            _tongueCleanLiveData.value = sessionInfo.reminders?.didTongueClean ?: UNANSWERED

            setIsGuidedSession(false)
        }
    }
    private var sessionNote = ""
    private var displayPage = DisplayPage.COVERAGE
    private var primaryDentitionMap: EnumMap<*, *>? = null
    private var secondaryDentitionMap: EnumMap<*, *>? = null
    private var isGuidedSession = false
    /**
     * Built from a guided session with both fields null, so the bound summary exists before any
     * observer fires.
     */
    private var summaryDisplay = coachingLogicBuilder.buildSessionSummaryDisplay(
        brush = brushRepository.brushLiveData.value,
        guidedCoachingSession = GuidedCoachingSession(null, null)
    )
    private var unguidedSession: UnguidedCoachingSession? = null
    private var guidedSession: GuidedCoachingSession? = null

    fun closeScreen() {
        _navigationEvent.value = ViewNavigation.Close
    }

    fun startSaving() {
        _savingLiveData.value = true
    }

    /**
     * The observers were added with observeForever and are not tied to a lifecycle, so removing
     * them here is what stops updates while the screen is paused.
     */
    fun onPause() {
        userProgressInteractor.guidedSessionLiveData().removeObserver(guidedSessionObserver)
        userProgressInteractor.unguidedSessionLiveData().removeObserver(unguidedSessionObserver)
    }

    fun onResume() {
        userProgressInteractor.guidedSessionLiveData().observeForever(guidedSessionObserver)
        userProgressInteractor.unguidedSessionLiveData().observeForever(unguidedSessionObserver)
    }

    fun getDisplayPage() = displayPage

    /**
     * Switching pages rebuilds the chart maps from the cached guided session. With no guided
     * session loaded, only the page value changes.
     */
    fun setDisplayPage(value: DisplayPage) {
        displayPage = value
        notifyPropertyChanged(102)
        guidedSession?.apply { updateChartData(this) }
    }

    fun isGuidedSession() = isGuidedSession

    /**
     * The flag decides which session saveReminders writes to, so it must match the session that
     * was shown last.
     */
    fun setIsGuidedSession(value: Boolean) {
        isGuidedSession = value
        notifyPropertyChanged(135)
    }

    fun getSummaryDisplay() = summaryDisplay

    /**
     * The coaching builder creates the value this setter stores, either in an observer or as the
     * initial display.
     */
    fun setSummaryDisplay(value: SessionSummaryDisplay) {
        summaryDisplay = value
        notifyPropertyChanged(309)
    }

    fun getSecondaryDentitionMap() = secondaryDentitionMap

    fun setSecondaryDentitionMap(value: EnumMap<*, *>?) {
        secondaryDentitionMap = value
        notifyPropertyChanged(363)
    }

    fun getPrimaryDentitionMap() = primaryDentitionMap

    fun setPrimaryDentitionMap(value: EnumMap<*, *>?) {
        primaryDentitionMap = value
        notifyPropertyChanged(367)
    }

    /**
     * Besides keeping a local copy, each edit is passed straight to the interactor, so note
     * changes do not wait for saveReminders.
     */
    fun setSessionNote(value: String) {
        sessionNote = value
        userProgressInteractor.updateSessionNote(value)
    }

    fun openStargateTutorial() {
        _navigationEvent.value = ViewNavigation.OpenStargateTutorial
    }

    /**
     * Hiding the button also marks the tutorial as completed in the user repository.
     */
    fun hideSaveButton() {
        _saveVisibleLiveData.value = false
        userRepository.setTutorialCompleted(true)
    }

    /**
     * Maps an answer to the string resource for its label. UNANSWERED shows as a dash-style
     * placeholder.
     */
    fun getRoutineStringRes(routine: RoutinesResponse): Int {
        return when (routine) {
            YES -> R.string.dialog_action_yes
            NO -> R.string.dialog_action_no
            UNANSWERED -> R.string.unanswered_dash
        }
    }

    /**
     * Builds new reminders from the current answer LiveData, carrying hadGumBleeding and
     * hadGumGuardCoaching over from the stored reminders. When those are missing, they default to
     * UNANSWERED and NOT_APPLICABLE.
     */
    fun saveReminders() {
        if (isGuidedSession) {
            guidedSession?.let {
                // return@let leaves only the let block, so a guided session without data is
                // skipped, yet the saving flag is still cleared at the end.
                val sessionData = it.sessionData ?: return@let

                val reminders = Reminders(
                    didTongueClean = _tongueCleanLiveData.value ?: UNANSWERED,
                    didFloss = _flossLiveData.value ?: UNANSWERED,
                    didRinse = _rinseLiveData.value ?: UNANSWERED,
                    hadGumBleeding = it.reminders?.hadGumBleeding ?: UNANSWERED,
                    hadGumGuardCoaching = it.reminders?.hadGumGuardCoaching
                        ?: GumGuardCoachingResponse.NOT_APPLICABLE
                )
                // The interactor receives a copy with only reminders replaced, and every other
                // field comes from the cached session.
                val updated = it.copy(
                    reminders = reminders
                )
                userProgressInteractor.updateCoachingSessions(
                    guidedCoachingSession = updated
                )

                // The guided uuid comes from sessionData, while the unguided branch below reads
                // the uuid from the session itself.
                analyticsService.logRemindersComplete(
                    sessionData.uuid,
                    reminders.didTongueClean,
                    reminders.didRinse,
                    reminders.didFloss,
                    reminders.hadGumBleeding,
                    AnalyticsService.RemindersType.UPDATED
                )
            }
        } else {
            // If no unguided session has arrived yet, nothing is saved or logged.
            unguidedSession?.let {
                val reminders = Reminders(
                    didTongueClean = _tongueCleanLiveData.value ?: UNANSWERED,
                    didFloss = _flossLiveData.value ?: UNANSWERED,
                    didRinse = _rinseLiveData.value ?: UNANSWERED,
                    hadGumBleeding = it.reminders?.hadGumBleeding ?: UNANSWERED,
                    hadGumGuardCoaching = it.reminders?.hadGumGuardCoaching
                        ?: GumGuardCoachingResponse.NOT_APPLICABLE
                )
                userProgressInteractor.updateCoachingSessions(
                    unguidedCoachingSession = it.copy(
                        reminders = reminders
                    )
                )

                analyticsService.logRemindersComplete(
                    it.uuid,
                    reminders.didTongueClean,
                    reminders.didRinse,
                    reminders.didFloss,
                    reminders.hadGumBleeding,
                    AnalyticsService.RemindersType.UPDATED
                )
            }
        }
        // This runs on every call, including when nothing was saved, so a saving state started by
        // startSaving always ends here.
        _savingLiveData.value = false
    }

    /**
     * The sixteen-zone data takes precedence. If a session has both sixteen-zone and six-zone
     * coverage, only the primary map is updated, and the secondary map is set only when
     * sixteen-zone coverage is null. The page chooses coverage states or pressure states, so a
     * session with only six-zone coverage on PRESSURE gets sixZonePressureStates.
     */
    private fun updateChartData(guidedSession: GuidedCoachingSession) {
        when {
            guidedSession.sixteenZoneCoverage != null -> setPrimaryDentitionMap(
                if (displayPage == DisplayPage.COVERAGE) DataDentitionUtils.sixteenZoneCoverageStates(
                    guidedSession
                )
                else DataDentitionUtils.sixteenZonePressureStates(
                    guidedSession
                )
            )
            guidedSession.sixZoneCoverage != null -> setSecondaryDentitionMap(
                if (displayPage == DisplayPage.COVERAGE) DataDentitionUtils.sixZoneCoverageStates(guidedSession)
                else DataDentitionUtils.sixZonePressureStates(guidedSession)
            )
        }
    }

    /**
     * These are the two chart pages the summary can show. COVERAGE is the starting page.
     */
    enum class DisplayPage {
        COVERAGE,
        PRESSURE
    }

    fun getFlossLiveData() = _flossLiveData
    fun getRinseLiveData() = _rinseLiveData
    fun getTongueCleanLiveData() = _tongueCleanLiveData
    fun getSavingLiveData() = _savingLiveData
    fun getIconResLiveData() = _iconResLiveData
    /**
     * Close is sent by closeScreen and OpenStargateTutorial by openStargateTutorial.
     */
    fun getNavigationEvent() = _navigationEvent
    fun getSaveVisibleLiveData() = _saveVisibleLiveData

    sealed class ViewNavigation {
        object Close : ViewNavigation()

        object OpenStargateTutorial : ViewNavigation()
    }
}
