/*
 * Merges guided and unguided brushing sessions from the progress interactor into one history list,
 * with average-score values for data binding and a seven-day bar chart. Observers registered in
 * init rebuild each source list in an AppScope coroutine under that list's own lock, then call
 * mergeAndUpdateSessionsList, which sorts the sessions, computes trends and posts the results.
 * Deletion takes two steps: hideSession removes an item from the displayed list and queues it, and
 * flushPendingItems or addSession later deletes the queued items locally and through the platform
 * service. Most navigation requests are posted to navigationEvent only while brush data is
 * present.
 */
package com.pg.oralb.oralbapp.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import codes.alchemy.oralb.blesdk.devices.model.Brush
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.pg.oralb.oralbapp.BaseViewModel
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.application.AppScope
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.model.BrushScoreTrend
import com.pg.oralb.oralbapp.data.model.DisplayType
import com.pg.oralb.oralbapp.data.model.GuidedCoachingSession
import com.pg.oralb.oralbapp.data.model.HistorySessionDisplay
import com.pg.oralb.oralbapp.data.model.SessionType
import com.pg.oralb.oralbapp.data.model.UnguidedCoachingSession
import com.pg.oralb.oralbapp.data.userprogress.UserProgressInteractor
import com.pg.oralb.oralbapp.network.platform.PlatformService
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.ui.components.charts.BrushingSessionChartObject
import com.pg.oralb.oralbapp.ui.history.HistorySessionItem
import com.pg.oralb.oralbapp.util.ScoreCalculator
import com.pg.oralb.oralbapp.util.StringConstants
import com.pg.oralb.oralbapp.util.TimeConstants
import com.pg.oralb.oralbapp.util.extensions.isOnlineSession
import com.shopify.livedataktx.MutableLiveDataKtx
import java.time.DayOfWeek
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlin.math.abs
import kotlinx.coroutines.launch

class HistoryViewModel(private val userProgressInteractor: UserProgressInteractor,
                       private val deviceInteractor: DeviceInteractor,
                       private val platformService: PlatformService,
                       val stringConstants: StringConstants): BaseViewModel() {

    /**
     * Destinations posted through navigationEvent; only SessionSummary carries data, the session's
     * uuid and display type.
     */
    sealed class ViewNavigation {
        data class SessionSummary(val uuid: String, val displayType: DisplayType): ViewNavigation()

        object Coverage: ViewNavigation()
        object Pressure: ViewNavigation()
        object Time: ViewNavigation()
        object GumGuard: ViewNavigation()
        object Routines: ViewNavigation()
        object LoadMoreSessions : ViewNavigation()
        object ShowScoreDialog : ViewNavigation()
    }

    private val navigationEvent = NavigationEvent<ViewNavigation>()
    /**
     * Starts as an empty list; addSession and hideSession mutate the current list in place and
     * repost it, while a merge replaces it with a new list.
     */
    private val sessionsLiveData = MutableLiveData<ArrayList<HistorySessionDisplay>>(arrayListOf())
    private val weekChartLiveData = MutableLiveDataKtx<List<BarDataSet>>()

    /**
     * Set by buildWeekChart to the weekday of the chart's first day, six days before today, so a
     * chart built on a Wednesday starts on Thursday.
     */
    var startOfWeek = DayOfWeek.SUNDAY
        private set

    /**
     * Rebuilt wholesale by the observers and read by mergeAndUpdateSessionsList; each list is also
     * the lock guarding it.
     */
    private val guidedSessions = arrayListOf<HistorySessionDisplay>()
    private val unguidedSessions = arrayListOf<HistorySessionDisplay>()

    /**
     * Items hidden but not yet deleted; pendingCount is raised once per hide and lowered once per
     * flush.
     */
    private var pendingItems = arrayListOf<HistorySessionItem>()
    private var pendingCount = 0

    // The numbers passed to notifyPropertyChanged are data binding field ids
    var averageScoreValue = 0; set(value) {
        // Notifies only on a real change, whereas sessionCountValue, sessionLimitValue and
        // isDeviceConnectedValue notify on every assignment.
        if(field != value) {
            field = value; notifyPropertyChanged(10)
        }
    }
    var averageScoreTextValue = ""; set(value) {
        if(field != value) {
            field = value; notifyPropertyChanged(11)
        }
    }
    var guidedAverageScoreValue = 0; set(value) {
        if(field != value) {
            field = value; notifyPropertyChanged(12)
        }
    }
    var sessionCountValue = 0; set(value) {
        field = value; notifyPropertyChanged(404)
    }
    /**
     * resetSessionLimit restores this default of 15.
     */
    var sessionLimitValue: Int = 15; set(value) {
        field = value; notifyPropertyChanged(76)
    }
    /**
     * Initial value comes from the display type at construction; updateScores overwrites it on
     * every merge.
     */
    var isDeviceConnectedValue : Boolean = deviceInteractor.getDisplayType() != DisplayType.NON_PD ; set(value) {
        field = value; notifyPropertyChanged(351)
    }

    /**
     * Sessions without sessionData are skipped. A null score is stored as 0 with showScore false,
     * so averages ignore it. Six-zone coverage is checked before sixteen-zone, so a session with
     * both counts as six-zone.
     */
    private val allGuidedCoachingSessionListObserver = Observer<List<GuidedCoachingSession>> { sessions ->
        AppScope.launch {
            synchronized(guidedSessions) {
                guidedSessions.clear()
                sessions.forEach {
                    it.sessionData?.let { session ->
                        val score = ScoreCalculator.sessionScore(it, deviceInteractor.isBrushModeSupported)
                        val displayType = when {
                            it.sixZoneCoverage != null -> DisplayType.PD_SIX_ZONE
                            it.sixteenZoneCoverage != null -> DisplayType.PD_SIXTEEN_ZONE
                            else -> DisplayType.NON_PD
                        }
                        val guidedData = HistorySessionDisplay(session.uuid, session.startTime, session.duration,
                                score ?: 0, session.sessionType, score != null, displayType,
                                session.macAddress, session.sessionId)
                        guidedSessions.add(guidedData)
                    }
                }
            }
            mergeAndUpdateSessionsList()
        }
    }

    /**
     * Each unguided session is stored as OFFLINE and NON_PD with score 0 and showScore false; its
     * uuid and MAC address come from the outer object, not from sessionData.
     */
    private val allUnguidedCoachingSessionListObserver = Observer<List<UnguidedCoachingSession>> { sessions ->
        AppScope.launch {
            synchronized(unguidedSessions) {
                unguidedSessions.clear()
                sessions.forEach {
                    it.sessionData?.let { session ->
                        unguidedSessions.add(HistorySessionDisplay(it.uuid, session.startTime,
                                session.duration, 0, SessionType.OFFLINE, false, DisplayType.NON_PD,
                                it.macAddress, session.sessionId))
                    }
                }
            }
            mergeAndUpdateSessionsList()
        }
    }

    /**
     * observeForever needs no lifecycle owner, so onCleared must remove both observers.
     */
    init {
        userProgressInteractor.guidedSessionsLive.observeForever(allGuidedCoachingSessionListObserver)
        userProgressInteractor.unguidedSessionsLive.observeForever(allUnguidedCoachingSessionListObserver)
    }

    override fun onCleared() {
        userProgressInteractor.guidedSessionsLive.removeObserver(allGuidedCoachingSessionListObserver)
        userProgressInteractor.unguidedSessionsLive.removeObserver(allUnguidedCoachingSessionListObserver)
        super.onCleared()
    }

    fun getSessionsLiveData(): MutableLiveData<ArrayList<HistorySessionDisplay>> = sessionsLiveData
    fun getWeekChartData(): MutableLiveDataKtx<List<BarDataSet>> = weekChartLiveData

    /**
     * Builds seven days of bars at x = 1..7, each day holding 2 to 5 bars whose height is the
     * session duration. For example, three sessions on day 2 give basePos = 2 - 0.15*2/2 = 1.85
     * and bars at 1.85, 2.0 and 2.15. An empty day is padded to two zero-height bars at i - 0.075
     * and i + 0.075.
     */
    private fun buildWeekChart(allSessions: List<HistorySessionDisplay>) {
        val chartData = arrayListOf<BarEntry>()
        // Midnight in the system zone six days ago, so the seventh iteration covers today.
        var start = ZonedDateTime.now().minusDays(6).toLocalDate().atStartOfDay(ZoneId.systemDefault())
        val maxSessionsPerDay = 5 // Maximum sessions per day
        val minSessionsPerDay = 2 // Minimum sessions per day (always show 2 slots)
        val sessionOffset = 0.15f // Equal spacing between all sessions

        startOfWeek = start.dayOfWeek

        // Add daily data
        for (i in 1..7) {
            // The end falls one nanosecond before the next day's start.
            val end = start.plusDays(1).minusNanos(1)

            // Get sessions for this day
            val sessions = allSessions
                .filter { TimeConstants.isWithinRange(it.time, start, end) }
                .take(maxSessionsPerDay)
                .toMutableList<HistorySessionDisplay?>()

            // Pad with nulls to ensure minimum number of slots
            while (sessions.size < minSessionsPerDay) {
                sessions.add(null)
            }

            // Reverse the order of sessions
            sessions.reverse()

            // Calculate base X position for the day
            val basePos = i - (sessionOffset * (sessions.size - 1) / 2f)

            // For a null padding slot, the second flag is true because null differs from OFFLINE.
            sessions.forEachIndexed { sessionIndex, session ->
                // Add spacing between all sessions
                val xPos = basePos + (sessionIndex * sessionOffset)
                val sessionData = session?.duration?.toFloat() ?: 0f

                // Place the value in the appropriate slot
                chartData.add(
                    BarEntry(
                        xPos,
                        sessionData,
                        BrushingSessionChartObject(TimeConstants.isAfterStartOfToday(start), session?.sessionType != SessionType.OFFLINE)
                    )
                )
            }

            // Move to next day
            start = start.plusDays(1)
        }

        val dataSets = listOf(BarDataSet(chartData, "Week Sessions"))
        // postValue is used because this runs from the background coroutine that calls the merge.
        weekChartLiveData.postValue(dataSets)
    }
    /**
     * For PD display types, it averages score over showScore sessions only. Otherwise it averages
     * the duration of all sessions, e.g. 100 and 131 give 115.5, truncated to 115. An empty list
     * averages to NaN, which becomes 0.
     */
    private fun updateScores(allSessions: List<HistorySessionDisplay>) {
        if(deviceInteractor.getDisplayType() != DisplayType.NON_PD) {
            isDeviceConnectedValue = true
            val scoredSessions = allSessions.filter { it.showScore }
            val sessionScore = scoredSessions.map { it.score }.average()
            guidedAverageScoreValue = when {
                sessionScore.isNaN() -> 0
                else -> sessionScore.toInt()
            }
        } else {
            isDeviceConnectedValue = false
            val sessionScore = allSessions.map { it.duration }.average()
            averageScoreValue = when {
                sessionScore.isNaN() -> 0
                else -> sessionScore.toInt()
            }
            averageScoreTextValue = StringConstants.formatDuration(averageScoreValue)
        }
    }

    /**
     * With no previous score the delta is 0, the same as an unchanged score, giving INVALID; 80
     * after 72 gives INCREASE with value 8.
     */
    private fun computeTrend(lastBrushScore: Int, secondLastBrushScore: Int?): BrushScoreTrend {
        val delta = if(secondLastBrushScore != null) lastBrushScore - secondLastBrushScore else 0
        return when {
            delta == 0 -> BrushScoreTrend(BrushScoreTrend.Trend.INVALID, 0)
            delta > 0 -> BrushScoreTrend(BrushScoreTrend.Trend.INCREASE, abs(delta))
            else -> BrushScoreTrend(BrushScoreTrend.Trend.DECREASE, abs(delta))
        }
    }

    /**
     * These navigation methods require brush data to be present; openSession, showScoreDialog and
     * loadMoreSessions have no such check.
     */
    fun navigateToCoverage() {
        if(!getIsBrushDisconnected()) {
            navigationEvent.postValue(ViewNavigation.Coverage)
        }
    }

    fun navigateToGumGuard() {
        if(!getIsBrushDisconnected()) {
            navigationEvent.postValue(ViewNavigation.GumGuard)
        }
    }

    fun navigateToPressure() {
        if(!getIsBrushDisconnected()) {
            navigationEvent.postValue(ViewNavigation.Pressure)
        }
    }

    fun navigateToRoutines() {
        if(!getIsBrushDisconnected()) {
            navigationEvent.postValue(ViewNavigation.Routines)
        }
    }

    /**
     * Looks only in the displayed list, so a hidden or unknown uuid posts nothing.
     */
    fun openSession(uuid: String) {
        sessionsLiveData.value?.let { sessions ->
            sessions.firstOrNull { it.uuid == uuid }?.let {
                navigationEvent.postValue(ViewNavigation.SessionSummary(it.uuid, it.displayType))
            }
        }
    }

    fun navigateToTime() {
        if(!getIsBrushDisconnected()) {
            navigationEvent.postValue(ViewNavigation.Time)
        }
    }

    /**
     * Flushes any existing pending items causing them to be deleted
     */
    fun flushPendingItems() {
        // if count is 1 can delete at this point
        if(pendingCount == 1) {
            pendingItems.forEach { item ->
                deleteSession(item.display)
            }
            pendingItems.clear()
            pendingCount = 0
        }
        if(pendingCount > 0) {
            pendingCount --
        }
    }

    fun resetSessionLimit() {
        sessionLimitValue = 15
    }

    /**
     * Uses the display type, while the two functions below test whether brush data is present.
     */
    fun checkDeviceConnected() = deviceInteractor.getDisplayType() != DisplayType.NON_PD
    fun emptyStateMessageRes() = if(deviceInteractor.brushData.value == null) R.string.history_manual_example else R.string.history_no_sessions_example
    fun getIsBrushDisconnected() = deviceInteractor.brushData.value == null
    fun getNavigationEvent() = navigationEvent
    /**
     * Returns false only for the four D36 types; with no brush data it returns true.
     */
    fun getIsUnsupportedBrushType(): Boolean {
        return when (deviceInteractor.brushData.value?.deviceType) {
            Brush.Type.D36_EXPERIMENTAL, Brush.Type.D36_X_MODE, Brush.Type.D36_6_MODE, Brush.Type.D36_5_MODE -> false
            else -> true
        }
    }

    fun showScoreDialog() {
        navigationEvent.postValue(ViewNavigation.ShowScoreDialog)
    }

    /**
     * Appends [session] to the displayed list and deletes all [pendingItems].
     *
     * @param session The new session to display in the history list
     */
    fun addSession(session: HistorySessionDisplay?) {
        val localSessions = sessionsLiveData.value
        localSessions?.add(session!!)
        sessionsLiveData.postValue(localSessions!!)
        if(pendingItems.isNotEmpty()) {
            pendingItems.reversed()
        }
        pendingItems.forEach {
            deleteSession(it.display)
        }
        pendingItems.clear()
        pendingCount = 0
    }

    fun loadMoreSessions() {
        navigationEvent.postValue(ViewNavigation.LoadMoreSessions)
    }

    /**
     * Deletes a session locally and through the platform service
     */
    fun deleteSession(display: HistorySessionDisplay?) {
        if(display != null) {
            if(display.sessionType.isOnlineSession) {
                userProgressInteractor.deleteGuidedSession(display.uuid)
            } else {
                userProgressInteractor.deleteUnguidedSession(display.uuid)
            }
            viewModelScope.launch {
                platformService.deleteSession(display.uuid)
            }
        }
    }

    /**
     * Removes the item only from the displayed list. The source lists still hold it, so a merge
     * before deletion shows it again.
     */
    fun hideSession(item: HistorySessionItem?) {
        pendingCount ++
        pendingItems.add(item!!)
        val index = sessionsLiveData.value?.indexOfFirst { it.uuid == item.display.uuid }
        val sessions = sessionsLiveData.value
        if(index != null && index >= 0 && sessions != null) {
            sessions.removeAt(index)
        }
        sessionsLiveData.postValue(sessions!!)
    }

    /**
     * Builds a combined list of offline/online sessions, sets the header model text, and computes
     * the trend between sessions
     */
    fun mergeAndUpdateSessionsList() {
        // Requests a platform sync on every merge, before either lock is taken.
        platformService.syncAllSessions()
        synchronized(unguidedSessions) {
            synchronized(guidedSessions) {
                val sessionCount = guidedSessions.count() + unguidedSessions.count()
                val sessions = arrayListOf<HistorySessionDisplay>()
                if(guidedSessions.size > 1) {
                    // Oldest first, so each guided session's trend compares it with the guided
                    // session before it; unguided sessions get no trend.
                    guidedSessions.sortBy { it.time }
                }
                guidedSessions.forEachIndexed { idx, element ->
                    val prevElement = if(idx > 0) {
                        guidedSessions[idx - 1].score
                    } else null
                    element.trend = computeTrend(element.score, prevElement)
                    sessions.add(element)
                }
                unguidedSessions.forEach { sessions.add(it) }
                if(sessions.size > 1) {
                    // Newest first, which the week chart relies on when it keeps each day's latest
                    // sessions.
                    sessions.sortByDescending { it.time }
                }
                this.sessionCountValue = sessionCount
                sessions.filter {
                    // Scores cover the last 12 weeks, while the chart below gets the last week and
                    // narrows it further per day.
                    TimeConstants.isWithinRange(it.time, ZonedDateTime.now().minusWeeks(12), ZonedDateTime.now())
                }.let {
                    updateScores(it)
                }
                sessions.filter {
                    TimeConstants.isWithinRange(it.time, ZonedDateTime.now().minusWeeks(1), ZonedDateTime.now())
                }.let {
                    buildWeekChart(it)
                }
                sessionsLiveData.postValue(sessions)
            }
        }
    }
}
